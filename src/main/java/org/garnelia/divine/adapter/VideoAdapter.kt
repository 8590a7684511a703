/*
 * Shows a list of Video items in a RecyclerView, with each card built from video_card and holding
 * an embedded YouTube player. When a card is bound, the player is cued with that item's videoId.
 * Each holder sends clicks on its root view to the listener set through SetOnVideoClickListener,
 * along with the holder's current adapter position. The listener is read at click time, so it can
 * be set or replaced at any point, and clicks are ignored while none is set.
 */
package org.garnelia.divine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

import java.util.ArrayList

import org.garnelia.divine.R
import org.garnelia.divine.model.Video

class VideoAdapter(var context: Context, private val list: ArrayList<Video>) : RecyclerView.Adapter<VideoAdapter.VideoHolder>(){

    /**
     * Stays null until SetOnVideoClickListener is called and is read anew on every click.
     */
    private var mListener: VideoClickListener? = null
    /**
     * Replaced by each onCreateViewHolder call, so it only refers to the most recently created
     * holder.
     */
    var holder: VideoHolder? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoHolder {
        return VideoHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.video_card,
                parent, false
            )
        ).also {
            holder = it
        }
    }

    override fun onBindViewHolder(holder: VideoHolder, position: Int) {
        holder.youTubePlayerView.getYouTubePlayerWhenReady(object : YouTubePlayerCallback {
            override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
                // cueVideo loads the video paused at 0 seconds rather than playing it. It runs at
                // once on a player that is already ready, as a recycled card's is, else when it
                // reports ready.
                youTubePlayer.cueVideo(list[position].videoId, 0f)
            }
        })
    }

    override fun getItemCount(): Int = list.size

    inner class VideoHolder(v: View) : RecyclerView.ViewHolder(v){
        var youTubePlayerView: YouTubePlayerView

        init {
            youTubePlayerView = v.findViewById(R.id.youtube_player_view)
            v.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // adapterPosition can be RecyclerView.NO_POSITION (-1) while the item is being
                    // removed, and it is passed on unchanged.
                    mListener?.handleClick(view, adapterPosition)
                }
            })
        }
    }

    interface VideoClickListener {
        fun handleClick(v: View?, position: Int)
    }

    /**
     * Passing null removes the listener, after which clicks do nothing.
     */
    fun SetOnVideoClickListener(mListener: VideoClickListener?) {
        this.mListener = mListener
    }
}
