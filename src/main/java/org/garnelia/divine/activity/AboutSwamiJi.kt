package org.garnelia.divine.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import org.garnelia.divine.databinding.ActivityAboutSwamiJiBinding

/**
 * The layout shows the description image and its text from the string resources.
 */
class AboutSwamiJi : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityAboutSwamiJiBinding.inflate(layoutInflater).root)
    }
}
