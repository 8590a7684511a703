/*
 * Lets the user play four bundled aarati recordings through a RadioManager, either the whole set
 * from the play button or one at a time from four buttons that also swap the shown image. The
 * manager is created and bound in onCreate, so it exists before any click handler set in
 * onCreateView can fire. Playback status comes back as strings on the default EventBus. The
 * fragment is registered only between onStart and onStop, and onEvent reflects that status on the
 * play button's icon. The binding is cleared in onDestroyView, so binding may be read only while
 * the view exists.
 */
package org.garnelia.divine.fragment

import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.google.android.material.snackbar.Snackbar

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.garnelia.divine.R
import org.garnelia.divine.databinding.FragmentAaratiBinding
import org.garnelia.divine.player.RadioManager
import org.garnelia.divine.player.RadioService
import org.garnelia.divine.util.Utility

class AaratiFragment : Fragment() {

    /**
     * Backing field for the view binding. It is non-null only from onCreateView until
     * onDestroyView, and the binding getter throws if read outside that window.
     */
    private var _binding: FragmentAaratiBinding? = null
    private val binding get() = _binding!!
    private var mediaPlayer: MediaPlayer? = null

    private lateinit var radioManager: RadioManager
    /**
     * Raw resource ids in button order: index 0 to 3 serve btnAarati1 to btnAarati4 through
     * playAarati.
     */
    private lateinit var medias: Array<Int>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        radioManager = RadioManager.with(context)
        radioManager.bind()
        medias = arrayOf(R.raw.aarati1, R.raw.aarati2, R.raw.aarati3, R.raw.aarati4)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentAaratiBinding.inflate(inflater, container, false)

        // Playing the whole set requires the device to be online. When offline, the snackbar is
        // attached to the fragment's root view, and only if that view exists.
        binding.playBtn.setOnClickListener { _ ->
            if (Utility.isDeviceOnline(context)) {
                if (medias.isNotEmpty()) {
                    radioManager.playRawAllOrPause(medias)
                }
            } else view?.let { showSnackBar(it) }
        }
        binding.btnAarati1.setOnClickListener {
            binding.aaratiImageView.setImageResource(R.drawable.ysa)
            playAarati(0)
        }
        binding.btnAarati2.setOnClickListener {
            binding.aaratiImageView.setImageResource(R.drawable.vma)
            playAarati(1)
        }
        binding.btnAarati3.setOnClickListener {
            binding.aaratiImageView.setImageResource(R.drawable.ja)
            playAarati(2)
        }
        binding.btnAarati4.setOnClickListener {
            binding.aaratiImageView.setImageResource(R.drawable.mpa)
            playAarati(3)
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Indexes medias directly, so i must lie within 0 until medias.size. The manager is flagged as
     * aarati type after the play-or-pause request is made.
     */
    private fun playAarati(i: Int) {
        radioManager.playRawOrPause(medias[i])
        radioManager.setIsAaratiType(true)
    }

    private fun stopPlaying() {
        binding.playBtn.visibility = View.VISIBLE
        binding.stopBtn.visibility = View.GONE
        if (mediaPlayer != null) {
            mediaPlayer!!.stop()
            mediaPlayer!!.release()
            mediaPlayer = null
        }
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        // onStop runs before onDestroyView, so the binding is still set here. Unregistering first
        // means later status posts no longer reach onEvent.
        binding.playBtn.visibility = View.VISIBLE
        binding.stopBtn.visibility = View.GONE
        stopPlaying()
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        radioManager.bind()
    }

    /**
     * Status arrives through EventBus as a plain string. The play button shows the stop icon only
     * for RadioService.PLAYING; loading, error and any other status show the play icon.
     */
    @Subscribe
    fun onEvent(status: String) {
        when (status) {
            RadioService.LOADING -> {
            }
            RadioService.ERROR ->
                Toast.makeText(context, R.string.no_stream, Toast.LENGTH_SHORT).show()
        }
        binding.playBtn.setImageResource(
            if (status == RadioService.PLAYING) {
                R.drawable.ic_stop
            } else {
                R.drawable.ic_play
            }
        )
    }

    private fun showSnackBar(view: View) {
        Snackbar.make(view, "Unable to play the aarati", Snackbar.LENGTH_LONG)
                .setAction("Action", null).show()
    }


}
