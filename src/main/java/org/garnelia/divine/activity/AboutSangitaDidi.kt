package org.garnelia.divine.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import org.garnelia.divine.databinding.ActivityAboutSangitaDidiBinding

/**
 * The layout shows the description image and its text from the string resources.
 */
class AboutSangitaDidi : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityAboutSangitaDidiBinding.inflate(layoutInflater).root)
    }
}
