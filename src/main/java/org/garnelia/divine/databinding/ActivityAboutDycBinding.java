/*
 * Exposes the two children of R.layout.activity_about_dyc, a TextView and an ImageView under a
 * ConstraintLayout root, as typed final fields. inflate builds the tree and passes its root to
 * bind, which finds both children by id and either returns a binding or throws
 * NullPointerException naming the first child not found.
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

public final class ActivityAboutDycBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dycDescription;

  @NonNull
  public final ImageView dycDescriptionImage;

  private ActivityAboutDycBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dycDescription, @NonNull ImageView dycDescriptionImage) {
    this.rootView = rootView;
    this.dycDescription = dycDescription;
    this.dycDescriptionImage = dycDescriptionImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutDycBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller must place getRoot() in a container, for example
    // through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutDycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done in the next step so that bind
    // receives the inflated root, not parent.
    View root = inflater.inflate(R.layout.activity_about_dyc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutDycBinding bind(@NonNull View rootView) {
    // Each lookup first records the view's name so a missing one can be reported.
    String missingId;
    // If dycDescription is missing the block exits at once, so dycDescriptionImage is never looked
    // up and the message names dycDescription.
    missingId: {
      missingId = "dycDescription";
      TextView dycDescription = rootView.findViewById(R.id.dycDescription);
      if (dycDescription == null) {
        break missingId;
      }

      missingId = "dycDescriptionImage";
      ImageView dycDescriptionImage = rootView.findViewById(R.id.dycDescriptionImage);
      if (dycDescriptionImage == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type fails with
      // ClassCastException.
      return new ActivityAboutDycBinding((ConstraintLayout) rootView, dycDescription,
          dycDescriptionImage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
