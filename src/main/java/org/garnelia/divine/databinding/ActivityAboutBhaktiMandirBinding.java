/*
 * Wraps a screen whose root is a ScrollView holding a title, a description, two cards, an image
 * flipper and four floating action buttons, and exposes each child as a typed final field. The
 * inflate methods build the view tree from R.layout.activity_about_bhakti_mandir and pass its root
 * to bind. bind looks up all nine children by id and either returns a binding holding them or
 * throws NullPointerException naming the first child it could not find. Fields are set once in the
 * private constructor, and bind reaches that constructor only after every lookup succeeds, so a
 * binding never holds a null view.
 */
package org.garnelia.divine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.garnelia.divine.R;

public final class ActivityAboutBhaktiMandirBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the view it is given, so a root that is not a
   * ScrollView fails with ClassCastException after all lookups succeed.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView bmTitle;

  @NonNull
  public final FloatingActionButton directionbtn;

  @NonNull
  public final TextView dycDescription;

  @NonNull
  public final FloatingActionButton emailBtn;

  @NonNull
  public final MaterialCardView imageSliderCard;

  @NonNull
  public final ViewFlipper imgSlider;

  @NonNull
  public final MaterialCardView infoCard;

  @NonNull
  public final FloatingActionButton phoneBtn;

  @NonNull
  public final FloatingActionButton websiteBtn;

  private ActivityAboutBhaktiMandirBinding(@NonNull ScrollView rootView, @NonNull TextView bmTitle,
      @NonNull FloatingActionButton directionbtn, @NonNull TextView dycDescription,
      @NonNull FloatingActionButton emailBtn, @NonNull MaterialCardView imageSliderCard,
      @NonNull ViewFlipper imgSlider, @NonNull MaterialCardView infoCard,
      @NonNull FloatingActionButton phoneBtn, @NonNull FloatingActionButton websiteBtn) {
    this.rootView = rootView;
    this.bmTitle = bmTitle;
    this.directionbtn = directionbtn;
    this.dycDescription = dycDescription;
    this.emailBtn = emailBtn;
    this.imageSliderCard = imageSliderCard;
    this.imgSlider = imgSlider;
    this.infoCard = infoCard;
    this.phoneBtn = phoneBtn;
    this.websiteBtn = websiteBtn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBhaktiMandirBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no layout params from a
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBhaktiMandirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view; attaching is done by hand below, so bind always receives the
    // inflated root rather than parent.
    View root = inflater.inflate(R.layout.activity_about_bhakti_mandir, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBhaktiMandirBinding bind(@NonNull View rootView) {
    // Each lookup first records the view's name so a missing one can be reported.
    String missingId;
    // Any failed lookup breaks out of this labeled block straight to the throw, with missingId
    // still naming that view; the return inside is reached only if all nine lookups succeed.
    missingId: {
      // The reported name is the field name bmTitle, while the id looked up is bm_title, so the
      // message does not match the resource name here.
      missingId = "bmTitle";
      TextView bmTitle = rootView.findViewById(R.id.bm_title);
      if (bmTitle == null) {
        break missingId;
      }

      missingId = "directionbtn";
      FloatingActionButton directionbtn = rootView.findViewById(R.id.directionbtn);
      if (directionbtn == null) {
        break missingId;
      }

      missingId = "dycDescription";
      TextView dycDescription = rootView.findViewById(R.id.dycDescription);
      if (dycDescription == null) {
        break missingId;
      }

      missingId = "emailBtn";
      FloatingActionButton emailBtn = rootView.findViewById(R.id.emailBtn);
      if (emailBtn == null) {
        break missingId;
      }

      missingId = "imageSliderCard";
      MaterialCardView imageSliderCard = rootView.findViewById(R.id.imageSliderCard);
      if (imageSliderCard == null) {
        break missingId;
      }

      missingId = "imgSlider";
      ViewFlipper imgSlider = rootView.findViewById(R.id.imgSlider);
      if (imgSlider == null) {
        break missingId;
      }

      missingId = "infoCard";
      MaterialCardView infoCard = rootView.findViewById(R.id.infoCard);
      if (infoCard == null) {
        break missingId;
      }

      missingId = "phoneBtn";
      FloatingActionButton phoneBtn = rootView.findViewById(R.id.phoneBtn);
      if (phoneBtn == null) {
        break missingId;
      }

      missingId = "websiteBtn";
      FloatingActionButton websiteBtn = rootView.findViewById(R.id.websiteBtn);
      if (websiteBtn == null) {
        break missingId;
      }

      // The cast requires the root view itself to be a ScrollView.
      return new ActivityAboutBhaktiMandirBinding((ScrollView) rootView, bmTitle, directionbtn,
          dycDescription, emailBtn, imageSliderCard, imgSlider, infoCard, phoneBtn, websiteBtn);
    }
    // When several views are missing only the first in lookup order is named; with both emailBtn
    // and phoneBtn absent the message ends in emailBtn.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
