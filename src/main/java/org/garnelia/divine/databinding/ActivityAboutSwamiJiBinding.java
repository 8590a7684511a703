/*
 * Exposes the description text and image of R.layout.activity_about_swami_ji as typed final fields
 * over a ConstraintLayout root. inflate builds the tree and hands its root to bind, which looks up
 * both children by id, returning a binding when both exist and otherwise throwing
 * NullPointerException naming the first one not found.
 */
package org.garnelia.divine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import org.garnelia.divine.R;

public final class ActivityAboutSwamiJiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView swamiJiDescription;

  @NonNull
  public final ImageView swamiJiDescriptionImage;

  private ActivityAboutSwamiJiBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView swamiJiDescription, @NonNull ImageView swamiJiDescriptionImage) {
    this.rootView = rootView;
    this.swamiJiDescription = swamiJiDescription;
    this.swamiJiDescriptionImage = swamiJiDescriptionImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutSwamiJiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller must place getRoot() in a container,
    // for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutSwamiJiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the inflater return the layout's own root rather than
    // parent, which bind needs for its cast; parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_about_swami_ji, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, otherwise this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutSwamiJiBinding bind(@NonNull View rootView) {
    // Each lookup first records the view's name so a missing one can be reported.
    String missingId;
    // Failed lookups exit this labeled block to the throw below; the text is checked first, so if
    // both views are missing swamiJiDescription is reported.
    missingId: {
      missingId = "swamiJiDescription";
      TextView swamiJiDescription = rootView.findViewById(R.id.swamiJiDescription);
      if (swamiJiDescription == null) {
        break missingId;
      }

      missingId = "swamiJiDescriptionImage";
      ImageView swamiJiDescriptionImage = rootView.findViewById(R.id.swamiJiDescriptionImage);
      if (swamiJiDescriptionImage == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type fails with
      // ClassCastException.
      return new ActivityAboutSwamiJiBinding((ConstraintLayout) rootView, swamiJiDescription,
          swamiJiDescriptionImage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
