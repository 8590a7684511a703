package org.garnelia.divine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkRequest
import org.garnelia.divine.constant.Constants
import org.garnelia.divine.databinding.ActivitySplashBinding
import org.garnelia.divine.service.FetchQuotesWorker
import org.garnelia.divine.util.Utility

class SplashActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySplashBinding
    /**
     * Holds the last value read by checkingFirstStart; it starts as false until that runs.
     */
    var isAlreadyRun = false;
    /**
     * Delay in milliseconds before routing on; 2000 gives a two-second splash.
     */
    private val SPLASH_TIME: Long = 2000


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The quotes fetch is queued only when online. Offline, a toast is shown and the splash
        // still routes on after the delay.
        if (Utility.isDeviceOnline(applicationContext)) {
           val instance= WorkManager.getInstance(application)
            // A one-time request, so a new fetch is queued on each online launch.
            val request: WorkRequest = OneTimeWorkRequest.Builder(FetchQuotesWorker::class.java).build()
               instance.enqueue(request)


        } else {
            Toast.makeText(this, "Please check your internet connection", Toast.LENGTH_SHORT).show()
        }

        binding = ActivitySplashBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        /* A handler to handle the operations after SPLASH_TIME */
        Handler().postDelayed({
            /* the user may have left the splash with back meanwhile: then no screen is opened */
            if (isFinishing) return@postDelayed
            /*checking if the application open for the first time or not*/
            if (!checkingFirstStart()) {
                /* if it is the first start, redirects to the intro activity */
                val intent = Intent(application, IntroActivity::class.java)
                // Built from the application context rather than the activity.
                startActivity(intent)
            } else {
                /* if not first start , redirects to the main activity */
                intent = Intent(this, MainActivity::class.java)
                startActivity(intent)

            }
            /*calling finish() method of  activity to destroy it */
            finish()
        }, SPLASH_TIME)
    }

    /**
     * Reads IS_ALREADY_RUN with a default of false, so a key never written sends the user to the
     * intro. This method only reads the flag and never sets it.
     */
    private fun checkingFirstStart(): Boolean {
        /*Returns the single shared preference instance that can be used to retrieve and modify the values*/
        val pref = getSharedPreferences(Constants.DIVINE_PREF, Context.MODE_PRIVATE)

        /* true once the application has already been run, false by default */
        isAlreadyRun = pref.getBoolean(Constants.IS_ALREADY_RUN, false)

        return isAlreadyRun
    }




}
