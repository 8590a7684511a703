package org.garnelia.divine.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import org.garnelia.divine.databinding.ActivityAboutMaharajJiBinding

/**
 * The layout shows the description image and its text from the string resources.
 */
class AboutMaharajJi : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityAboutMaharajJiBinding.inflate(layoutInflater).root)
    }
}
