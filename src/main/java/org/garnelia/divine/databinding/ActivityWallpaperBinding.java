/*
 * Binds the activity_wallpaper layout, a RelativeLayout root holding a ContentLoadingProgressBar
 * and a RecyclerView. inflate creates the tree and hands it to bind. bind resolves both views in
 * order and constructs the object, or throws naming the first view that is absent.
 */
package org.garnelia.divine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import org.garnelia.divine.R;

public final class ActivityWallpaperBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * ContentLoadingProgressBar's show() and hide() apply a minimum delay and a minimum display
   * time, so calling them may not change visibility at once.
   */
  @NonNull
  public final ContentLoadingProgressBar wallpaperProgressBar;

  @NonNull
  public final RecyclerView wallpaperRecyclerview;

  private ActivityWallpaperBinding(@NonNull RelativeLayout rootView,
      @NonNull ContentLoadingProgressBar wallpaperProgressBar,
      @NonNull RecyclerView wallpaperRecyclerview) {
    this.rootView = rootView;
    this.wallpaperProgressBar = wallpaperProgressBar;
    this.wallpaperRecyclerview = wallpaperRecyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation keeps the RelativeLayout root as the value passed to bind, while
    // the parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallpaperBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "wallpaperProgressBar";
      ContentLoadingProgressBar wallpaperProgressBar = rootView.findViewById(R.id.wallpaperProgressBar);
      if (wallpaperProgressBar == null) {
        break missingId;
      }

      missingId = "wallpaperRecyclerview";
      // The id is wallpaper_recyclerview, but a failure here is reported under the field name
      // wallpaperRecyclerview.
      RecyclerView wallpaperRecyclerview = rootView.findViewById(R.id.wallpaper_recyclerview);
      if (wallpaperRecyclerview == null) {
        break missingId;
      }

      // A root other than a RelativeLayout makes this cast throw ClassCastException after both
      // lookups succeed.
      return new ActivityWallpaperBinding((RelativeLayout) rootView, wallpaperProgressBar,
          wallpaperRecyclerview);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
