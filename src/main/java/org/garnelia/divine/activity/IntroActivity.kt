package org.garnelia.divine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import org.garnelia.divine.constant.Constants
import org.garnelia.divine.databinding.Intro2Binding
import org.garnelia.divine.databinding.IntroBinding

/**
 * The first start's two intro pages. A tap on the second sets the first-run flag that
 * SplashActivity reads, so later starts go straight to MainActivity.
 */
class IntroActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intro = IntroBinding.inflate(layoutInflater)
        setContentView(intro.root)
        intro.main.setOnClickListener {
            val intro2 = Intro2Binding.inflate(layoutInflater)
            setContentView(intro2.root)
            intro2.main.setOnClickListener { finishIntro() }
        }
    }

    private fun finishIntro() {
        getSharedPreferences(Constants.DIVINE_PREF, Context.MODE_PRIVATE).edit()
            .putBoolean(Constants.IS_ALREADY_RUN, true).apply()
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
