/*
 * Exposes the single WebView of R.layout.activity_divya_darshan as a typed final field over a
 * ConstraintLayout root. inflate builds the tree and passes its root to bind, which either returns
 * a binding holding the WebView or throws NullPointerException when it is absent.
 */
package org.garnelia.divine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import org.garnelia.divine.R;

public final class ActivityDivyaDarshanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView divyaDarshanWebView;

  private ActivityDivyaDarshanBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView divyaDarshanWebView) {
    this.rootView = rootView;
    this.divyaDarshanWebView = divyaDarshanWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDivyaDarshanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDivyaDarshanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done by hand so that bind gets the inflated
    // root.
    View root = inflater.inflate(R.layout.activity_divya_darshan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDivyaDarshanBinding bind(@NonNull View rootView) {
    // With only one view there is no labeled block; a missing WebView throws at once.
    WebView divyaDarshanWebView = rootView.findViewById(R.id.divyaDarshanWebView);
    if (divyaDarshanWebView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("divyaDarshanWebView"));
    }

    // The cast requires the root to be a ConstraintLayout, otherwise it fails with
    // ClassCastException.
    return new ActivityDivyaDarshanBinding((ConstraintLayout) rootView, divyaDarshanWebView);
  }
}
