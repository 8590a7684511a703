/*
 * Holds typed references to the book_card layout: its CardView root, a CardView found by ID, a
 * cover ImageView and a title TextView. Callers get an instance either by inflating the layout or
 * by handing an existing view to bind, which every inflate path ends in. The fields are final, so
 * a holder never points at a different view after construction.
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

import org.garnelia.divine.R;

public final class BookCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView coverImageView;

  @NonNull
  public final TextView titleTextView;

  private BookCardBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView coverImageView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.coverImageView = coverImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BookCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.book_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookCardBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    String missingId;
    missingId: {
      // findViewById also tests the view it is called on. If the root itself carries
      // R.id.card_view, cardView may be the very same object as rootView.
      CardView cardView = rootView.findViewById(R.id.card_view);
      if (cardView == null) {
        missingId = "cardView";
        break missingId;
      }
      ImageView coverImageView = rootView.findViewById(R.id.coverImageView);
      if (coverImageView == null) {
        missingId = "coverImageView";
        break missingId;
      }
      TextView titleTextView = rootView.findViewById(R.id.titleTextView);
      if (titleTextView == null) {
        missingId = "titleTextView";
        break missingId;
      }
      return new BookCardBinding((CardView) rootView, cardView, coverImageView, titleTextView);
    }
    // Lookups run in field order. If both coverImageView and titleTextView are absent, only
    // coverImageView is named in the exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
