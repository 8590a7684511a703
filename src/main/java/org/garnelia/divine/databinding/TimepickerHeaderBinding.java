/*
 * Wraps the timepicker_header layout, whose root is a LinearLayout with no children referenced by
 * id, so the binding exposes only the root view.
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

public final class TimepickerHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TimepickerHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimepickerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimepickerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.timepicker_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimepickerHeaderBinding bind(@NonNull View rootView) {
    // No child lookup touches the root, so this check is what rejects a null view, with the
    // message rootView. Without it, a binding holding a null root would be created.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout, otherwise the cast throws ClassCastException.
    return new TimepickerHeaderBinding((LinearLayout) rootView);
  }
}
