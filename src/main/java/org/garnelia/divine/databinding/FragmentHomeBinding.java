/*
 * Collects the fragment_home layout into typed fields under a NestedScrollView root: TextViews
 * quoteTextView and quoteByText, a KenBurnsView, two RelativeLayouts, three ImageViews with their
 * LinearLayout row, a ProgressBar, a plain view and two included sections. The included sections
 * are stored not as views but as ItemMainBinding instances, so this binding owns nested bindings
 * for home_activity and home_video. bind walks the IDs in field order, wrapping each include root
 * as it reaches it, and then constructs the holder.
 */
package org.garnelia.divine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.flaviofaria.kenburnsview.KenBurnsView;

import org.garnelia.divine.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView btnCopyQuote;

  @NonNull
  public final ImageView btnMessageQuote;

  @NonNull
  public final ImageView btnShareQuote;

  @NonNull
  public final LinearLayout btnSharingList;

  /**
   * A nested binding built from the view found at R.id.home_activity. The same ItemMainBinding
   * type also backs homeVideo, so both sections expose identically named children.
   */
  @NonNull
  public final ItemMainBinding homeActivity;

  @NonNull
  public final ItemMainBinding homeVideo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView quoteByText;

  @NonNull
  public final KenBurnsView quoteImage;

  @NonNull
  public final RelativeLayout quoteRL;

  @NonNull
  public final TextView quoteTextView;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Held as a plain View, so bind accepts any view class under R.id.view and performs no type
   * check for it.
   */
  @NonNull
  public final View view;

  private FragmentHomeBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView btnCopyQuote, @NonNull ImageView btnMessageQuote,
      @NonNull ImageView btnShareQuote, @NonNull LinearLayout btnSharingList,
      @NonNull ItemMainBinding homeActivity, @NonNull ItemMainBinding homeVideo,
      @NonNull ProgressBar progressBar, @NonNull TextView quoteByText,
      @NonNull KenBurnsView quoteImage, @NonNull RelativeLayout quoteRL,
      @NonNull TextView quoteTextView, @NonNull RelativeLayout relativeLayout, @NonNull View view) {
    this.rootView = rootView;
    this.btnCopyQuote = btnCopyQuote;
    this.btnMessageQuote = btnMessageQuote;
    this.btnShareQuote = btnShareQuote;
    this.btnSharingList = btnSharingList;
    this.homeActivity = homeActivity;
    this.homeVideo = homeVideo;
    this.progressBar = progressBar;
    this.quoteByText = quoteByText;
    this.quoteImage = quoteImage;
    this.quoteRL = quoteRL;
    this.quoteTextView = quoteTextView;
    this.relativeLayout = relativeLayout;
    this.view = view;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    String missingId;
    missingId: {
      ImageView btnCopyQuote = rootView.findViewById(R.id.btnCopyQuote);
      if (btnCopyQuote == null) {
        missingId = "btnCopyQuote";
        break missingId;
      }
      ImageView btnMessageQuote = rootView.findViewById(R.id.btnMessageQuote);
      if (btnMessageQuote == null) {
        missingId = "btnMessageQuote";
        break missingId;
      }
      ImageView btnShareQuote = rootView.findViewById(R.id.btnShareQuote);
      if (btnShareQuote == null) {
        missingId = "btnShareQuote";
        break missingId;
      }
      LinearLayout btnSharingList = rootView.findViewById(R.id.btnSharingList);
      if (btnSharingList == null) {
        missingId = "btnSharingList";
        break missingId;
      }
      // The include root is fetched as a plain View and handed to ItemMainBinding.bind. Any
      // exception from that call propagates before homeVideo and the later views are even looked
      // up.
      View homeActivity = rootView.findViewById(R.id.home_activity);
      if (homeActivity == null) {
        // The message uses the field name, not the resource name, so a missing R.id.home_activity
        // is reported as homeActivity.
        missingId = "homeActivity";
        break missingId;
      }
      ItemMainBinding bHomeActivity = ItemMainBinding.bind(homeActivity);
      View homeVideo = rootView.findViewById(R.id.home_video);
      if (homeVideo == null) {
        missingId = "homeVideo";
        break missingId;
      }
      ItemMainBinding bHomeVideo = ItemMainBinding.bind(homeVideo);
      // This is android.widget.ProgressBar, unlike the ContentLoadingProgressBar that
      // FragmentDivineBookBinding binds under the same field name.
      ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        missingId = "progressBar";
        break missingId;
      }
      TextView quoteByText = rootView.findViewById(R.id.quoteByText);
      if (quoteByText == null) {
        missingId = "quoteByText";
        break missingId;
      }
      KenBurnsView quoteImage = rootView.findViewById(R.id.quoteImage);
      if (quoteImage == null) {
        missingId = "quoteImage";
        break missingId;
      }
      RelativeLayout quoteRL = rootView.findViewById(R.id.quoteRL);
      if (quoteRL == null) {
        missingId = "quoteRL";
        break missingId;
      }
      TextView quoteTextView = rootView.findViewById(R.id.quoteTextView);
      if (quoteTextView == null) {
        missingId = "quoteTextView";
        break missingId;
      }
      RelativeLayout relativeLayout = rootView.findViewById(R.id.relativeLayout);
      if (relativeLayout == null) {
        missingId = "relativeLayout";
        break missingId;
      }
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        missingId = "view";
        break missingId;
      }
      // bHomeActivity and bHomeVideo fill the homeActivity and homeVideo fields. The raw include
      // views are not kept, only the bindings that wrap them.
      return new FragmentHomeBinding((NestedScrollView) rootView, btnCopyQuote, btnMessageQuote,
          btnShareQuote, btnSharingList, bHomeActivity, bHomeVideo, progressBar, quoteByText,
          quoteImage, quoteRL, quoteTextView, relativeLayout, view);
    }
    // Reached only via break. For example, a layout without quoteImage produces "Missing required
    // view with ID: quoteImage" after both nested bindings have already been built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
