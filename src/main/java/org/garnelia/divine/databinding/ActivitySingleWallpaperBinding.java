/*
 * Binds the activity_single_wallpaper layout, which has a CoordinatorLayout root, a wallpaper
 * ImageView and an included bottom sheet. The bottom sheet is exposed as its own
 * BottomSheetWallpaperBinding. bind looks up the include, binds it, then looks up the image before
 * constructing the object. inflate builds the tree and then delegates to bind.
 */
package org.garnelia.divine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import org.garnelia.divine.R;

public final class ActivitySingleWallpaperBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This is a nested binding, so the bottom sheet's own views are reached through this field
   * rather than directly.
   */
  @NonNull
  public final BottomSheetWallpaperBinding bottomSheetWallpaper;

  @NonNull
  public final ImageView wallpaperImage;

  private ActivitySingleWallpaperBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomSheetWallpaperBinding bottomSheetWallpaper, @NonNull ImageView wallpaperImage) {
    this.rootView = rootView;
    this.bottomSheetWallpaper = bottomSheetWallpaper;
    this.wallpaperImage = wallpaperImage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySingleWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind receives it and not the parent. The parent, if
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_single_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingleWallpaperBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "bottomSheetWallpaper";
      // The include is fetched as a plain View so that BottomSheetWallpaperBinding.bind can
      // resolve the sheet's children.
      View bottomSheetWallpaper = rootView.findViewById(R.id.bottomSheetWallpaper);
      if (bottomSheetWallpaper == null) {
        break missingId;
      }
      // This runs before wallpaperImage is looked up, so any exception from the nested bind
      // surfaces even when the image is also missing.
      BottomSheetWallpaperBinding binding_bottomSheetWallpaper = BottomSheetWallpaperBinding.bind(bottomSheetWallpaper);

      missingId = "wallpaperImage";
      ImageView wallpaperImage = rootView.findViewById(R.id.wallpaperImage);
      if (wallpaperImage == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout makes this cast throw ClassCastException.
      return new ActivitySingleWallpaperBinding((CoordinatorLayout) rootView,
          binding_bottomSheetWallpaper, wallpaperImage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
