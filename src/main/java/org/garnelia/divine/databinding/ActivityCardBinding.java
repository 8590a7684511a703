/*
 * Exposes the views of R.layout.activity_card, a CardView root holding a Chip, a nested CardView
 * field, an ImageView and a TextView, as typed final fields. inflate builds the tree and passes
 * its root to bind, which looks up the four children in a fixed order. A binding is returned only
 * when all are found; otherwise NullPointerException names the first one missing.
 */
package org.garnelia.divine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;

import org.garnelia.divine.R;

public final class ActivityCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Chip activityArea;

  @NonNull
  public final CardView activityCard;

  @NonNull
  public final ImageView coverImageView;

  @NonNull
  public final TextView titleTextView;

  private ActivityCardBinding(@NonNull CardView rootView, @NonNull Chip activityArea,
      @NonNull CardView activityCard, @NonNull ImageView coverImageView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.activityArea = activityArea;
    this.activityCard = activityCard;
    this.coverImageView = coverImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the card layout params from parent without
    // returning parent; attaching is done below by hand.
    View root = inflater.inflate(R.layout.activity_card, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, otherwise this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardBinding bind(@NonNull View rootView) {
    // Each lookup first records the view's name so a missing one can be reported.
    String missingId;
    // Lookups run in the order activityArea, activityCard, coverImageView, titleTextView, and the
    // first null breaks to the throw with that name.
    missingId: {
      missingId = "activityArea";
      Chip activityArea = rootView.findViewById(R.id.activityArea);
      if (activityArea == null) {
        break missingId;
      }

      missingId = "activityCard";
      // The id is activity_card while the reported name is activityCard; findViewById also matches
      // the view it is called on, so if the root itself carries this id the field is the same
      // object as getRoot().
      CardView activityCard = rootView.findViewById(R.id.activity_card);
      if (activityCard == null) {
        break missingId;
      }

      missingId = "coverImageView";
      ImageView coverImageView = rootView.findViewById(R.id.coverImageView);
      if (coverImageView == null) {
        break missingId;
      }

      missingId = "titleTextView";
      TextView titleTextView = rootView.findViewById(R.id.titleTextView);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast requires the root to be a CardView.
      return new ActivityCardBinding((CardView) rootView, activityArea, activityCard,
          coverImageView, titleTextView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
