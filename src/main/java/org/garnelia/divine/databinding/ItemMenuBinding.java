/*
 * Binds the item_menu layout, a ConstraintLayout root holding a circular image view and a text
 * view, to typed fields. The inflate overloads create the views and delegate to bind, which
 * resolves both children by id and fails at once if either is absent.
 */
package org.garnelia.divine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import org.garnelia.divine.R;

public final class ItemMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView menuIV;

  @NonNull
  public final TextView menuTV;

  private ItemMenuBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView menuIV,
      @NonNull TextView menuTV) {
    this.rootView = rootView;
    this.menuIV = menuIV;
    this.menuTV = menuTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters here; adding the root to
    // the parent happens in the next step, and only when requested.
    View root = inflater.inflate(R.layout.item_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuBinding bind(@NonNull View rootView) {
    String missingId;
    // The image view is checked first, so when both ids are missing the thrown message names
    // menuIV.
    missing: {
      CircleImageView menuIV = rootView.findViewById(R.id.menuIV);
      if (menuIV == null) {
        missingId = "menuIV";
        break missing;
      }

      TextView menuTV = rootView.findViewById(R.id.menuTV);
      if (menuTV == null) {
        missingId = "menuTV";
        break missing;
      }

      // Passing a root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ItemMenuBinding((ConstraintLayout) rootView, menuIV, menuTV);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
