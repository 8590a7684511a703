/*
 * Shows the radio screen: a play button that starts or pauses the stream URL through RadioManager,
 * and an auto-flipping slider of three images. RadioManager is created in onCreate and bound in
 * onStart and onResume. Between onStart and onStop the fragment is registered on the default
 * EventBus, and onEvent turns posted status strings into a button icon and, for errors, a toast.
 */
package org.garnelia.divine.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.garnelia.divine.R
import org.garnelia.divine.constant.Constants
import org.garnelia.divine.databinding.FragmentRadioBinding
import org.garnelia.divine.player.RadioManager
import org.garnelia.divine.player.RadioService
import org.garnelia.divine.util.Utility

/**
 * A simple [Fragment] subclass.
 */
class RadioFragment : Fragment() {
    private var _binding: FragmentRadioBinding? = null
    private val binding get() = _binding!!
    /**
     * Created in onCreate; the later lifecycle methods dereference it with !!, relying on onCreate
     * always running before onStart.
     */
    var radioManager: RadioManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        radioManager = RadioManager.with(context)
    }

    override fun onStart() {
        super.onStart()
        radioManager!!.bind()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentRadioBinding.inflate(inflater, container, false)

        // When online and with a non-empty stream URL, a tap toggles playback. When offline, a
        // snackbar is shown on the fragment's root view instead, and with an empty URL nothing
        // happens.
        binding.playBtn.setOnClickListener { v ->
            if (Utility.isDeviceOnline(context)) {
                if (!TextUtils.isEmpty(Constants.STREAM_URL)) radioManager!!.playOrPause(
                    Constants.STREAM_URL
                )
            } else {
                if (view != null) showSnackBar(view!!)
            }
        }

        val divineImages = intArrayOf(
            R.drawable.maharaji_slider,
            R.drawable.swamiji_slider,
            R.drawable.didi_slider
        )
        // Each image becomes its own ImageView child of the slider, in array order.
        for (image in divineImages) {
            flipperImage(image)
        }
        return binding.root
    }

    private fun flipperImage(image: Int) {
        val imageView = ImageView(context)
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        // Glide.with(this) ties the image load to this fragment's lifecycle.
        Glide.with(this).load(image).into(imageView)
        binding.radioImageSlider.addView(imageView)
        // The interval is in milliseconds, so each image stays five seconds before fading to the
        // next. These settings are reapplied on every call but end up the same.
        binding.radioImageSlider.flipInterval = 5000
        binding.radioImageSlider.isAutoStart = true
        binding.radioImageSlider.setInAnimation(context, android.R.anim.fade_in)
        binding.radioImageSlider.setOutAnimation(context, android.R.anim.fade_out)
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        radioManager!!.bind()
    }

    /**
     * Receives every String posted to the default bus while registered. The button shows the stop
     * icon only for PLAYING; LOADING, ERROR and any other status reset it to the play icon, and
     * ERROR also shows a toast.
     */
    @Subscribe
    fun onEvent(status: String) {
        when (status) {
            RadioService.LOADING -> {}
            RadioService.ERROR -> Toast.makeText(
                context,
                R.string.no_stream,
                Toast.LENGTH_SHORT
            ).show()
        }
        binding.playBtn.setImageResource(
            if (status == RadioService.PLAYING) R.drawable.ic_stop else R.drawable.ic_play
        )
    }

    private fun showSnackBar(view: View) {
        val snackBar = Snackbar.make(view, "Please check your internet connection", Snackbar.LENGTH_LONG
        ).setAction("Action", null)
        snackBar.show()
    }
}
