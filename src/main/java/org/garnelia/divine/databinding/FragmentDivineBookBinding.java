/*
 * Gives typed access to the fragment_divine_book layout: a RecyclerView and a
 * ContentLoadingProgressBar beneath a RelativeLayout root. Both inflate overloads defer to bind,
 * which resolves the two views and constructs the holder only when both exist.
 */
package org.garnelia.divine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import org.garnelia.divine.R;

public final class FragmentDivineBookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView bookRV;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  private FragmentDivineBookBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView bookRV, @NonNull ContentLoadingProgressBar progressBar) {
    this.rootView = rootView;
    this.bookRV = bookRV;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDivineBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDivineBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is handed to bind unattached. With attachToParent true and a null parent, the
    // addView call below throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_divine_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDivineBookBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    String missingId;
    missingId: {
      RecyclerView bookRV = rootView.findViewById(R.id.bookRV);
      if (bookRV == null) {
        missingId = "bookRV";
        break missingId;
      }
      ContentLoadingProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        missingId = "progressBar";
        break missingId;
      }
      // The root is cast rather than looked up, so bind accepts only a RelativeLayout root. For
      // example, a view from another layout whose root is a ConstraintLayout fails here with
      // ClassCastException even if both IDs are present.
      return new FragmentDivineBookBinding((RelativeLayout) rootView, bookRV, progressBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
