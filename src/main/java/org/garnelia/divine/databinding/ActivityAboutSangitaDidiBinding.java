/*
 * Exposes an image and a description text from R.layout.activity_about_sangita_didi as typed final
 * fields over a ConstraintLayout root. inflate builds the tree and passes its root to bind, which
 * looks up the image first and then the text. A binding is returned only when both are found;
 * otherwise NullPointerException names the first one missing.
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

public final class ActivityAboutSangitaDidiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView didDescriptionImage;

  @NonNull
  public final TextView didiDescription;

  private ActivityAboutSangitaDidiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView didDescriptionImage, @NonNull TextView didiDescription) {
    this.rootView = rootView;
    this.didDescriptionImage = didDescriptionImage;
    this.didiDescription = didiDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutSangitaDidiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutSangitaDidiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params; attaching is done below so that bind gets the
    // inflated root rather than parent.
    View root = inflater.inflate(R.layout.activity_about_sangita_didi, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutSangitaDidiBinding bind(@NonNull View rootView) {
    // Each lookup first records the view's name so a missing one can be reported.
    String missingId;
    // The image is checked before the text, so if both are absent the message names
    // didDescriptionImage; the reported names are the field names as written.
    missingId: {
      missingId = "didDescriptionImage";
      ImageView didDescriptionImage = rootView.findViewById(R.id.didDescriptionImage);
      if (didDescriptionImage == null) {
        break missingId;
      }

      missingId = "didiDescription";
      TextView didiDescription = rootView.findViewById(R.id.didiDescription);
      if (didiDescription == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new ActivityAboutSangitaDidiBinding((ConstraintLayout) rootView, didDescriptionImage,
          didiDescription);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
