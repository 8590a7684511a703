/*
 * Binds the activity_main layout and exposes three things: a nested binding for the included app
 * bar, the bottom navigation view, and a ConstraintLayout found under drawer_layout. bind resolves
 * the include first and wraps it with AppBarHomeBinding.bind. It then looks up the other two views
 * and constructs the object around the ConstraintLayout root.
 */
package org.garnelia.divine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.garnelia.divine.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field holds a binding object, not a view, so the included layout's children are reached
   * through it.
   */
  @NonNull
  public final AppBarHomeBinding activityInc;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final ConstraintLayout drawerLayout;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarHomeBinding activityInc,
      @NonNull BottomNavigationView bottomNavigation, @NonNull ConstraintLayout drawerLayout) {
    this.rootView = rootView;
    this.activityInc = activityInc;
    this.bottomNavigation = bottomNavigation;
    this.drawerLayout = drawerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "activityInc";
      // The include is fetched as a plain View because its children are resolved by the nested
      // binding, not here.
      View activityInc = rootView.findViewById(R.id.activity_inc);
      if (activityInc == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so any exception thrown while binding the include
      // surfaces even if bottom_navigation or drawer_layout is also absent.
      AppBarHomeBinding binding_activityInc = AppBarHomeBinding.bind(activityInc);

      missingId = "bottomNavigation";
      BottomNavigationView bottomNavigation = rootView.findViewById(R.id.bottom_navigation);
      if (bottomNavigation == null) {
        break missingId;
      }

      missingId = "drawerLayout";
      // findViewById also matches the view it is called on, so this field is the same object as
      // getRoot() if the root itself carries this id.
      ConstraintLayout drawerLayout = rootView.findViewById(R.id.drawer_layout);
      if (drawerLayout == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, binding_activityInc,
          bottomNavigation, drawerLayout);
    }
    // Only a break reaches this line. For example, the message ends in "activityInc" when
    // activity_inc is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
