/*
 * Wraps the views of the activity_firebase_message layout so callers reach its two buttons, card,
 * body text, image and title as typed final fields instead of repeated lookups. Callers either
 * inflate the layout, which then runs bind on the new tree, or pass an existing tree straight to
 * bind. bind resolves every view and only then builds the object through the private constructor.
 * Once built, the fields never change, and getRoot returns the ScrollView at the top of the tree.
 */
package org.garnelia.divine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import org.garnelia.divine.R;

public final class ActivityFirebaseMessageBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView messageBody;

  @NonNull
  public final ImageView messageImage;

  @NonNull
  public final TextView messageTitle;

  private ActivityFirebaseMessageBinding(@NonNull ScrollView rootView, @NonNull Button btnSave,
      @NonNull Button btnShare, @NonNull CardView cardView, @NonNull TextView messageBody,
      @NonNull ImageView messageImage, @NonNull TextView messageTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnShare = btnShare;
    this.cardView = cardView;
    this.messageBody = messageBody;
    this.messageImage = messageImage;
    this.messageTitle = messageTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirebaseMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root detached and without layout params from any
    // container; the caller must add it to the window or a view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirebaseMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater here, because inflating with attach set to true
    // returns the parent rather than the new root, and bind needs the root. The parent is still
    // passed so the root gets layout params that fit it.
    View root = inflater.inflate(R.layout.activity_firebase_message, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this throws NullPointerException before any
      // binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirebaseMessageBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported.
    String missingId;
    // The labeled block ends in the return when every lookup succeeds, and any break skips that
    // return and reaches the throw. For example, if btnSave and btnShare exist but card_view does
    // not, missingId is "cardView" and the later lookups never run.
    missingId: {
      missingId = "btnSave";
      Button btnSave = rootView.findViewById(R.id.btnSave);
      if (btnSave == null) {
        break missingId;
      }

      missingId = "btnShare";
      Button btnShare = rootView.findViewById(R.id.btnShare);
      if (btnShare == null) {
        break missingId;
      }

      missingId = "cardView";
      // The error message would say cardView, the field name, while the resource id is card_view.
      CardView cardView = rootView.findViewById(R.id.card_view);
      if (cardView == null) {
        break missingId;
      }

      missingId = "messageBody";
      TextView messageBody = rootView.findViewById(R.id.messageBody);
      if (messageBody == null) {
        break missingId;
      }

      missingId = "messageImage";
      ImageView messageImage = rootView.findViewById(R.id.messageImage);
      if (messageImage == null) {
        break missingId;
      }

      missingId = "messageTitle";
      TextView messageTitle = rootView.findViewById(R.id.messageTitle);
      if (messageTitle == null) {
        break missingId;
      }

      // Even when all six children are found, this cast throws ClassCastException if the tree
      // handed to bind has a root other than a ScrollView.
      return new ActivityFirebaseMessageBinding((ScrollView) rootView, btnSave, btnShare, cardView,
          messageBody, messageImage, messageTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
