/*
 * Binds the activity_registration layout under a ConstraintLayout root. It holds two text inputs
 * with their TextInputLayout wrappers, a radio group with four radio buttons and a label, a card
 * view and a registration button. Callers usually go through inflate, which builds the tree and
 * passes its root to bind. bind checks all twelve views in field order and either returns a fully
 * populated object or throws, naming the first view it could not find. The fields are public and
 * final, so for the life of the tree the object is a fixed mapping from names to views.
 */
package org.garnelia.divine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

import org.garnelia.divine.R;

public final class ActivityRegistrationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView buyCardView;

  @NonNull
  public final RadioGroup categoryRadioGroup;

  @NonNull
  public final TextView categoryTextView;

  /**
   * The EditText for email is held apart from textInputLayoutEmail, and the two are separate
   * objects found by separate ids.
   */
  @NonNull
  public final EditText email;

  @NonNull
  public final EditText name;

  /**
   * Each of the four radio buttons has its own field, separate from categoryRadioGroup, so each is
   * reachable directly by name.
   */
  @NonNull
  public final RadioButton radio0;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final RadioButton radio3;

  @NonNull
  public final Button registration;

  @NonNull
  public final TextInputLayout textInputLayoutEmail;

  @NonNull
  public final TextInputLayout textInputLayoutName;

  /**
   * The argument order matches the lookup order in bind. Several arguments share a type, so
   * swapping two of them would still compile but would wire the wrong view to a field.
   */
  private ActivityRegistrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView buyCardView, @NonNull RadioGroup categoryRadioGroup,
      @NonNull TextView categoryTextView, @NonNull EditText email, @NonNull EditText name,
      @NonNull RadioButton radio0, @NonNull RadioButton radio1, @NonNull RadioButton radio2,
      @NonNull RadioButton radio3, @NonNull Button registration,
      @NonNull TextInputLayout textInputLayoutEmail, @NonNull TextInputLayout textInputLayoutName) {
    this.rootView = rootView;
    this.buyCardView = buyCardView;
    this.categoryRadioGroup = categoryRadioGroup;
    this.categoryTextView = categoryTextView;
    this.email = email;
    this.name = name;
    this.radio0 = radio0;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radio3 = radio3;
    this.registration = registration;
    this.textInputLayoutEmail = textInputLayoutEmail;
    this.textInputLayoutName = textInputLayoutName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so the inflated root, not the parent, reaches bind.
    // The parent only lends layout params, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistrationBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported.
    String missingId;
    // Every found view moves control to the next lookup. The first null breaks out with missingId
    // naming that field, so the constructor is never reached with a null argument.
    missingId: {
      missingId = "buyCardView";
      CardView buyCardView = rootView.findViewById(R.id.buyCardView);
      if (buyCardView == null) {
        break missingId;
      }

      missingId = "categoryRadioGroup";
      RadioGroup categoryRadioGroup = rootView.findViewById(R.id.categoryRadioGroup);
      if (categoryRadioGroup == null) {
        break missingId;
      }

      missingId = "categoryTextView";
      TextView categoryTextView = rootView.findViewById(R.id.categoryTextView);
      if (categoryTextView == null) {
        break missingId;
      }

      missingId = "email";
      EditText email = rootView.findViewById(R.id.email);
      if (email == null) {
        break missingId;
      }

      missingId = "name";
      EditText name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      // radio0 through radio3 are checked in numeric order, so if radio1 and radio3 are both
      // missing the error names radio1.
      missingId = "radio0";
      RadioButton radio0 = rootView.findViewById(R.id.radio0);
      if (radio0 == null) {
        break missingId;
      }

      missingId = "radio1";
      RadioButton radio1 = rootView.findViewById(R.id.radio1);
      if (radio1 == null) {
        break missingId;
      }

      missingId = "radio2";
      RadioButton radio2 = rootView.findViewById(R.id.radio2);
      if (radio2 == null) {
        break missingId;
      }

      missingId = "radio3";
      RadioButton radio3 = rootView.findViewById(R.id.radio3);
      if (radio3 == null) {
        break missingId;
      }

      missingId = "registration";
      Button registration = rootView.findViewById(R.id.registration);
      if (registration == null) {
        break missingId;
      }

      missingId = "textInputLayoutEmail";
      // The resource id here is text_input_layout_email, but the error message would report the
      // field name textInputLayoutEmail.
      TextInputLayout textInputLayoutEmail = rootView.findViewById(R.id.text_input_layout_email);
      if (textInputLayoutEmail == null) {
        break missingId;
      }

      missingId = "textInputLayoutName";
      TextInputLayout textInputLayoutName = rootView.findViewById(R.id.text_input_layout_name);
      if (textInputLayoutName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException, even when
      // all twelve lookups succeeded.
      return new ActivityRegistrationBinding((ConstraintLayout) rootView, buyCardView,
          categoryRadioGroup, categoryTextView, email, name, radio0, radio1, radio2, radio3,
          registration, textInputLayoutEmail, textInputLayoutName);
    }
    // A missing view is reported as a NullPointerException, so a caller catching layout errors
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
