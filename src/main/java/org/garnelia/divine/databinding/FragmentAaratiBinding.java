/*
 * Binds the fragment_aarati layout: a ConstraintLayout holding two LinearLayout rows, an
 * ImageView, four Buttons, play and stop ImageButtons, a CardView and a view referred to as
 * radioSeekBar. inflate creates the hierarchy, and bind resolves the eleven children by ID and
 * passes them to the private constructor in field declaration order. Nothing is stored beyond
 * these final references, so an instance stays tied to the hierarchy it was built from, and
 * callers that re-inflate must bind again.
 */
package org.garnelia.divine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import org.garnelia.divine.R;

public final class FragmentAaratiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout aarati1N2LL;

  @NonNull
  public final LinearLayout aarati3N4LL;

  @NonNull
  public final ImageView aaratiImageView;

  @NonNull
  public final Button btnAarati1;

  @NonNull
  public final Button btnAarati2;

  @NonNull
  public final Button btnAarati3;

  @NonNull
  public final Button btnAarati4;

  @NonNull
  public final ImageButton playBtn;

  /**
   * Typed as CardView here, while the same ID in FragmentRadioBinding is bound as a
   * RelativeLayout. Code shared between the two screens therefore cannot treat this field as one
   * type.
   */
  @NonNull
  public final CardView radioOpsCard;

  /**
   * Held only as a plain View, so callers need a cast for any seek-bar-specific API. bind accepts
   * any view class under this ID.
   */
  @NonNull
  public final View radioSeekBar;

  @NonNull
  public final ImageButton stopBtn;

  private FragmentAaratiBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout aarati1N2LL, @NonNull LinearLayout aarati3N4LL,
      @NonNull ImageView aaratiImageView, @NonNull Button btnAarati1, @NonNull Button btnAarati2,
      @NonNull Button btnAarati3, @NonNull Button btnAarati4, @NonNull ImageButton playBtn,
      @NonNull CardView radioOpsCard, @NonNull View radioSeekBar, @NonNull ImageButton stopBtn) {
    this.rootView = rootView;
    this.aarati1N2LL = aarati1N2LL;
    this.aarati3N4LL = aarati3N4LL;
    this.aaratiImageView = aaratiImageView;
    this.btnAarati1 = btnAarati1;
    this.btnAarati2 = btnAarati2;
    this.btnAarati3 = btnAarati3;
    this.btnAarati4 = btnAarati4;
    this.playBtn = playBtn;
    this.radioOpsCard = radioOpsCard;
    this.radioSeekBar = radioSeekBar;
    this.stopBtn = stopBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAaratiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAaratiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when a parent is given. Attachment happens below via
    // addView, so bind always receives the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_aarati, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAaratiBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    String missingId;
    missingId: {
      LinearLayout aarati1N2LL = rootView.findViewById(R.id.aarati1N2LL);
      if (aarati1N2LL == null) {
        missingId = "aarati1N2LL";
        break missingId;
      }
      LinearLayout aarati3N4LL = rootView.findViewById(R.id.aarati3N4LL);
      if (aarati3N4LL == null) {
        missingId = "aarati3N4LL";
        break missingId;
      }
      ImageView aaratiImageView = rootView.findViewById(R.id.aaratiImageView);
      if (aaratiImageView == null) {
        missingId = "aaratiImageView";
        break missingId;
      }
      // Each lookup result is assigned to a typed local. A view with the right ID but an
      // incompatible class throws ClassCastException instead of reaching the null check.
      Button btnAarati1 = rootView.findViewById(R.id.btnAarati1);
      if (btnAarati1 == null) {
        missingId = "btnAarati1";
        break missingId;
      }
      Button btnAarati2 = rootView.findViewById(R.id.btnAarati2);
      if (btnAarati2 == null) {
        missingId = "btnAarati2";
        break missingId;
      }
      Button btnAarati3 = rootView.findViewById(R.id.btnAarati3);
      if (btnAarati3 == null) {
        missingId = "btnAarati3";
        break missingId;
      }
      Button btnAarati4 = rootView.findViewById(R.id.btnAarati4);
      if (btnAarati4 == null) {
        missingId = "btnAarati4";
        break missingId;
      }
      ImageButton playBtn = rootView.findViewById(R.id.playBtn);
      if (playBtn == null) {
        missingId = "playBtn";
        break missingId;
      }
      CardView radioOpsCard = rootView.findViewById(R.id.radioOpsCard);
      if (radioOpsCard == null) {
        missingId = "radioOpsCard";
        break missingId;
      }
      View radioSeekBar = rootView.findViewById(R.id.radioSeekBar);
      if (radioSeekBar == null) {
        missingId = "radioSeekBar";
        break missingId;
      }
      ImageButton stopBtn = rootView.findViewById(R.id.stopBtn);
      if (stopBtn == null) {
        missingId = "stopBtn";
        break missingId;
      }
      return new FragmentAaratiBinding((ConstraintLayout) rootView, aarati1N2LL, aarati3N4LL,
          aaratiImageView, btnAarati1, btnAarati2, btnAarati3, btnAarati4, playBtn, radioOpsCard,
          radioSeekBar, stopBtn);
    }
    // Only the first gap is reported. A layout missing both btnAarati2 and stopBtn yields a
    // message ending in btnAarati2, and stopBtn stays unreported until that gap is resolved.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
