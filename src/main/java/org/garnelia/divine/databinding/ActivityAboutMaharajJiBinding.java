/*
 * Exposes the description text and image of R.layout.activity_about_maharaj_ji as typed final
 * fields over a ConstraintLayout root. inflate builds the tree and hands the root to bind, which
 * looks up both children by id. It returns a binding only when both are found, and otherwise
 * throws NullPointerException naming the first one missing.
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

public final class ActivityAboutMaharajJiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView maharajJiDescription;

  @NonNull
  public final ImageView maharajJiDescriptionImage;

  private ActivityAboutMaharajJiBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView maharajJiDescription, @NonNull ImageView maharajJiDescriptionImage) {
    this.rootView = rootView;
    this.maharajJiDescription = maharajJiDescription;
    this.maharajJiDescriptionImage = maharajJiDescriptionImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutMaharajJiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must place getRoot() in a
    // container itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutMaharajJiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false means the inflater returns the layout's own root, not parent,
    // which bind needs for its cast.
    View root = inflater.inflate(R.layout.activity_about_maharaj_ji, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, otherwise this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutMaharajJiBinding bind(@NonNull View rootView) {
    // Each lookup first records the view's name so a missing one can be reported.
    String missingId;
    // A failed lookup breaks to the throw with missingId naming that view; the text view is
    // checked before the image, so if both are absent maharajJiDescription is reported.
    missingId: {
      missingId = "maharajJiDescription";
      TextView maharajJiDescription = rootView.findViewById(R.id.maharajJiDescription);
      if (maharajJiDescription == null) {
        break missingId;
      }

      missingId = "maharajJiDescriptionImage";
      ImageView maharajJiDescriptionImage = rootView.findViewById(R.id.maharajJiDescriptionImage);
      if (maharajJiDescriptionImage == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; another root type fails with
      // ClassCastException.
      return new ActivityAboutMaharajJiBinding((ConstraintLayout) rootView, maharajJiDescription,
          maharajJiDescriptionImage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
