/*
 * Binds the activity_single_activity_page layout under a ConstraintLayout root. It exposes a
 * Material Chip, three text views and a SliderImage from com.custom.sliderimage. inflate creates
 * the tree and passes its root to bind. bind resolves the five views in a fixed order and either
 * constructs the object or throws, naming the first view that is missing.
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

import com.custom.sliderimage.logic.SliderImage;
import com.google.android.material.chip.Chip;

import org.garnelia.divine.R;

public final class ActivitySingleActivityPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Chip is a subclass of TextView, so text calls made on the text views below also work on this
   * field.
   */
  @NonNull
  public final Chip activityArea;

  @NonNull
  public final TextView activityDate;

  @NonNull
  public final TextView activityDescription;

  @NonNull
  public final TextView activityTitle;

  /**
   * findViewById is generic, so a layout that declares a different class under the slider id makes
   * the assignment in bind throw ClassCastException, not NullPointerException.
   */
  @NonNull
  public final SliderImage slider;

  /**
   * Three TextView parameters sit side by side here, and their order must match the lookups in
   * bind.
   */
  private ActivitySingleActivityPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Chip activityArea, @NonNull TextView activityDate,
      @NonNull TextView activityDescription, @NonNull TextView activityTitle,
      @NonNull SliderImage slider) {
    this.rootView = rootView;
    this.activityArea = activityArea;
    this.activityDate = activityDate;
    this.activityDescription = activityDescription;
    this.activityTitle = activityTitle;
    this.slider = slider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySingleActivityPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleActivityPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation keeps the inflated root, not the parent, as the value handed to
    // bind.
    View root = inflater.inflate(R.layout.activity_single_activity_page, parent, false);
    if (attachToParent) {
      // With attachToParent true, the parent must be non-null or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingleActivityPageBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported.
    String missingId;
    // Lookups run top to bottom. The first null breaks to the throw below with missingId naming
    // that field, so a missing activityDate is reported even if slider is missing too.
    missingId: {
      missingId = "activityArea";
      Chip activityArea = rootView.findViewById(R.id.activityArea);
      if (activityArea == null) {
        break missingId;
      }

      missingId = "activityDate";
      TextView activityDate = rootView.findViewById(R.id.activityDate);
      if (activityDate == null) {
        break missingId;
      }

      missingId = "activityDescription";
      TextView activityDescription = rootView.findViewById(R.id.activityDescription);
      if (activityDescription == null) {
        break missingId;
      }

      missingId = "activityTitle";
      TextView activityTitle = rootView.findViewById(R.id.activityTitle);
      if (activityTitle == null) {
        break missingId;
      }

      missingId = "slider";
      SliderImage slider = rootView.findViewById(R.id.slider);
      if (slider == null) {
        break missingId;
      }

      // The tree's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivitySingleActivityPageBinding((ConstraintLayout) rootView, activityArea,
          activityDate, activityDescription, activityTitle, slider);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
