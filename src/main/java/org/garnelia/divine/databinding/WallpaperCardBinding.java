/*
 * Binds the wallpaper_card layout, a RelativeLayout root holding one image view, to a typed field.
 * The inflate overloads create the views and, only when asked, add the root to the given parent.
 * bind then resolves the image view by id.
 */
package org.garnelia.divine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.garnelia.divine.R;

public final class WallpaperCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView wallpaperImage;

  private WallpaperCardBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView wallpaperImage) {
    this.rootView = rootView;
    this.wallpaperImage = wallpaperImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WallpaperCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallpaperCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wallpaper_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallpaperCardBinding bind(@NonNull View rootView) {
    // A missing image view throws NullPointerException naming wallpaperImage, so a layout whose id
    // changed fails when bound rather than on first use.
    ImageView wallpaperImage = rootView.findViewById(R.id.wallpaperImage);
    if (wallpaperImage == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("wallpaperImage"));
    }

    // The cast requires the root to be a RelativeLayout.
    return new WallpaperCardBinding((RelativeLayout) rootView, wallpaperImage);
  }
}
