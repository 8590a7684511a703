/*
 * Holds typed references to the views of the item_main layout, whose root is a card containing a
 * progress bar, a linear layout, a header text and a recycler view. Both inflate overloads build
 * the view tree and pass its root to bind. bind finds each child by id once and stores it in a
 * final field, so callers reach the views through these fields instead of repeated lookups.
 */
package org.garnelia.divine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import org.garnelia.divine.R;

public final class ItemMainBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ContentLoadingProgressBar activityProgressBar;

  @NonNull
  public final LinearLayout cardViewLayout;

  @NonNull
  public final TextView header;

  @NonNull
  public final RecyclerView mainItemAppRecyclerView;

  private ItemMainBinding(@NonNull CardView rootView,
      @NonNull ContentLoadingProgressBar activityProgressBar,
      @NonNull LinearLayout cardViewLayout, @NonNull TextView header,
      @NonNull RecyclerView mainItemAppRecyclerView) {
    this.rootView = rootView;
    this.activityProgressBar = activityProgressBar;
    this.cardViewLayout = cardViewLayout;
    this.header = header;
    this.mainItemAppRecyclerView = mainItemAppRecyclerView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters generated from a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout parameters for
    // the root. Attaching is done separately below, so the root passed to bind is the layout's own
    // view rather than the parent.
    View root = inflater.inflate(R.layout.item_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in field order, and the first one that finds nothing breaks out of this block.
    // For example, a layout without the header id stops there, never looks up the recycler view,
    // and throws with a message ending in header.
    missing: {
      ContentLoadingProgressBar activityProgressBar = rootView.findViewById(R.id.activityProgressBar);
      if (activityProgressBar == null) {
        missingId = "activityProgressBar";
        break missing;
      }

      LinearLayout cardViewLayout = rootView.findViewById(R.id.cardViewLayout);
      if (cardViewLayout == null) {
        missingId = "cardViewLayout";
        break missing;
      }

      TextView header = rootView.findViewById(R.id.header);
      if (header == null) {
        missingId = "header";
        break missing;
      }

      RecyclerView mainItemAppRecyclerView = rootView.findViewById(R.id.main_item_app_recycler_view);
      if (mainItemAppRecyclerView == null) {
        missingId = "mainItemAppRecyclerView";
        break missing;
      }

      // The root must itself be a CardView; any other view type makes this cast throw
      // ClassCastException.
      return new ItemMainBinding((CardView) rootView, activityProgressBar, cardViewLayout, header,
          mainItemAppRecyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
