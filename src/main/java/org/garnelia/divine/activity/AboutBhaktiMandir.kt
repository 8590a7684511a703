/*
 * Shows a fading slider of three drawable images and four contact buttons. Each button builds an
 * intent from a string resource: map view, mail, dialer and website. Each of them goes through
 * open(), which turns a missing handler app into a toast instead of a crash.
 */
package org.garnelia.divine.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import org.garnelia.divine.R
import org.garnelia.divine.databinding.ActivityAboutBhaktiMandirBinding

class AboutBhaktiMandir : AppCompatActivity() {
    private lateinit var binding: ActivityAboutBhaktiMandirBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAboutBhaktiMandirBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The order of this array is the order in which the slider shows the images.
        for (image in intArrayOf(R.drawable.bm_slider_1, R.drawable.bm_slider_2, R.drawable.bm_slider_3)) {
            flipperImage(image)
        }
        binding.directionbtn.setOnClickListener { open(Intent.ACTION_VIEW, getString(R.string.bm_geo)) }
        // The "mailto:" scheme with ACTION_SENDTO limits the chooser to mail apps and fills in the
        // recipient.
        binding.emailBtn.setOnClickListener { open(Intent.ACTION_SENDTO, "mailto:" + getString(R.string.bm_email)) }
        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call,
        // so no call permission is involved.
        binding.phoneBtn.setOnClickListener { open(Intent.ACTION_DIAL, "tel:" + getString(R.string.bm_phone)) }
        binding.websiteBtn.setOnClickListener { open(Intent.ACTION_VIEW, getString(R.string.bm_website)) }
    }

    /** Fills the slider as RadioFragment fills its own: one image every 5 seconds, faded. */
    private fun flipperImage(image: Int) {
        val imageView = ImageView(this)
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        Glide.with(this).load(image).into(imageView)
        binding.imgSlider.addView(imageView)
        // These slider settings are applied on each of the three calls with identical values, so
        // the result matches setting them once.
        binding.imgSlider.flipInterval = 5000
        binding.imgSlider.isAutoStart = true
        binding.imgSlider.setInAnimation(this, android.R.anim.fade_in)
        binding.imgSlider.setOutAnimation(this, android.R.anim.fade_out)
    }

    private fun open(action: String, uri: String) {
        try {
            startActivity(Intent(action, Uri.parse(uri)))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, "No app on this device can open it", Toast.LENGTH_SHORT).show()
        }
    }
}
