/*
 * Wraps the fragment_menu layout, whose ConstraintLayout root holds a single RecyclerView exposed
 * as menuRV. inflate builds the root, and bind resolves menuRV or throws.
 */
package org.garnelia.divine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import org.garnelia.divine.R;

public final class FragmentMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView menuRV;

  private FragmentMenuBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView menuRV) {
    this.rootView = rootView;
    this.menuRV = menuRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuBinding bind(@NonNull View rootView) {
    // Declared unassigned. The labeled block below either returns or breaks after setting it, so
    // the throw always has a name to report.
    String missingId;
    missingId: {
      RecyclerView menuRV = rootView.findViewById(R.id.menuRV);
      if (menuRV == null) {
        missingId = "menuRV";
        break missingId;
      }
      // Binding a view whose root is not a ConstraintLayout throws ClassCastException here, after
      // menuRV has already been found.
      return new FragmentMenuBinding((ConstraintLayout) rootView, menuRV);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
