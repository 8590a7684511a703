/*
 * Exposes the bottom_sheet_wallpaper layout through typed fields: three TextViews named both,
 * homeScreen and lockScreen, and a nested LinearLayout, all under a LinearLayout root. The
 * one-argument inflate passes a null parent and no attachment, while the three-argument form
 * inflates against the given parent. Both hand the root to bind, which fails with
 * NullPointerException naming the first view it cannot find.
 */
package org.garnelia.divine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.garnelia.divine.R;

public final class BottomSheetWallpaperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView both;

  @NonNull
  public final LinearLayout bottomSheetWallpaper;

  @NonNull
  public final TextView homeScreen;

  @NonNull
  public final TextView lockScreen;

  private BottomSheetWallpaperBinding(@NonNull LinearLayout rootView, @NonNull TextView both,
      @NonNull LinearLayout bottomSheetWallpaper, @NonNull TextView homeScreen,
      @NonNull TextView lockScreen) {
    this.rootView = rootView;
    this.both = both;
    this.bottomSheetWallpaper = bottomSheetWallpaper;
    this.homeScreen = homeScreen;
    this.lockScreen = lockScreen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only affects the layout params the root receives. The root is added to
    // the parent afterwards, and only when attachToParent is true, which then requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetWallpaperBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    String missingId;
    missingId: {
      TextView both = rootView.findViewById(R.id.both);
      if (both == null) {
        missingId = "both";
        break missingId;
      }
      // The nested bottomSheetWallpaper layout is a separate field from rootView. If the root
      // itself carried this ID, findViewById would return the root and both references would
      // coincide.
      LinearLayout bottomSheetWallpaper = rootView.findViewById(R.id.bottomSheetWallpaper);
      if (bottomSheetWallpaper == null) {
        missingId = "bottomSheetWallpaper";
        break missingId;
      }
      TextView homeScreen = rootView.findViewById(R.id.homeScreen);
      if (homeScreen == null) {
        missingId = "homeScreen";
        break missingId;
      }
      TextView lockScreen = rootView.findViewById(R.id.lockScreen);
      if (lockScreen == null) {
        missingId = "lockScreen";
        break missingId;
      }
      return new BottomSheetWallpaperBinding((LinearLayout) rootView, both, bottomSheetWallpaper,
          homeScreen, lockScreen);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
