/*
 * Binds the video_card layout, a RelativeLayout root containing a YouTube player view, so callers
 * get the player through one typed field. inflate creates the views and delegates to bind, which
 * looks the player up by id and refuses to build a binding without it.
 */
package org.garnelia.divine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import org.garnelia.divine.R;

public final class VideoCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  private VideoCardBinding(@NonNull RelativeLayout rootView,
      @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoCardBinding bind(@NonNull View rootView) {
    // findViewById searches the whole subtree under the root, so the player need not be a direct
    // child.
    YouTubePlayerView youtubePlayerView = rootView.findViewById(R.id.youtube_player_view);
    if (youtubePlayerView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("youtubePlayerView"));
    }

    // A root other than a RelativeLayout fails this cast with ClassCastException.
    return new VideoCardBinding((RelativeLayout) rootView, youtubePlayerView);
  }
}
