/*
 * Binds the intro2 layout, whose LinearLayout root contains a LinearLayout with ID main. inflate
 * and bind produce an object that exposes only the root and that one child.
 */
package org.garnelia.divine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.garnelia.divine.R;

public final class Intro2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout main;

  private Intro2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Intro2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Intro2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // below.
    View root = inflater.inflate(R.layout.intro2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Intro2Binding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // View.findViewById matches the view it is called on as well as its descendants. If the root
      // itself carries R.id.main, main and rootView are the same object.
      LinearLayout main = rootView.findViewById(R.id.main);
      if (main == null) {
        missingId = "main";
        break missingId;
      }
      return new Intro2Binding((LinearLayout) rootView, main);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
