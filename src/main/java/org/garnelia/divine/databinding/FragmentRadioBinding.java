/*
 * Binds the fragment_radio layout: play and stop ImageButtons, a ViewFlipper, a RelativeLayout
 * container and a view referred to as radioSeekBar, all under a ConstraintLayout root. bind looks
 * the five views up in declaration order and passes them to the private constructor, the only
 * place instances are created. The IDs for the buttons, container and seek bar repeat those in
 * fragment_aarati, so code moving between the two screens finds the same IDs with a different
 * container type.
 */
package org.garnelia.divine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import org.garnelia.divine.R;

public final class FragmentRadioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton playBtn;

  @NonNull
  public final ViewFlipper radioImageSlider;

  @NonNull
  public final RelativeLayout radioOpsCard;

  /**
   * Typed only as View, so findViewById's result is not cast and any view class with this ID is
   * accepted.
   */
  @NonNull
  public final View radioSeekBar;

  @NonNull
  public final ImageButton stopBtn;

  private FragmentRadioBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton playBtn,
      @NonNull ViewFlipper radioImageSlider, @NonNull RelativeLayout radioOpsCard,
      @NonNull View radioSeekBar, @NonNull ImageButton stopBtn) {
    this.rootView = rootView;
    this.playBtn = playBtn;
    this.radioImageSlider = radioImageSlider;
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
  public static FragmentRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that it returns the layout's own root. Had it attached, it
    // would return parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRadioBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    String missingId;
    missingId: {
      ImageButton playBtn = rootView.findViewById(R.id.playBtn);
      if (playBtn == null) {
        missingId = "playBtn";
        break missingId;
      }
      ViewFlipper radioImageSlider = rootView.findViewById(R.id.radioImageSlider);
      if (radioImageSlider == null) {
        missingId = "radioImageSlider";
        break missingId;
      }
      RelativeLayout radioOpsCard = rootView.findViewById(R.id.radioOpsCard);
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
      return new FragmentRadioBinding((ConstraintLayout) rootView, playBtn, radioImageSlider,
          radioOpsCard, radioSeekBar, stopBtn);
    }
    // With playBtn present but the ViewFlipper absent, the message ends in radioImageSlider and
    // the later views are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
