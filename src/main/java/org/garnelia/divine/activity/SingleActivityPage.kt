/*
 * Shows one Activity passed in the launching intent under "activity": its title becomes both the
 * screen title and the header, area and date fill text views, the "url" string of each JSON entry
 * in images feeds the slider in order, and the description is rendered as HTML.
 */
package org.garnelia.divine.activity

import android.os.Build
import android.os.Bundle
import android.text.Html
import androidx.appcompat.app.AppCompatActivity
import com.custom.sliderimage.logic.SliderImage
import org.json.JSONObject
import org.garnelia.divine.R
import org.garnelia.divine.databinding.ActivitySingleActivityPageBinding
import org.garnelia.divine.model.Activity

class SingleActivityPage : AppCompatActivity() {
    private lateinit var binding: ActivitySingleActivityPageBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySingleActivityPageBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        val activity: Activity = intent.getSerializableExtra("activity") as Activity


        title = activity.title

        binding.activityTitle.text = activity.title
        binding.activityArea.text = activity.area
        binding.activityDate.text = activity.date
        val imageUrls=ArrayList<String>()

        for (s in activity.images){
            // Each entry must be JSON object text with a string "url"; otherwise JSONObject or
            // getString throws and onCreate fails.
            val jsonObject= JSONObject(s)
            imageUrls.add(jsonObject.getString("url"))
        }
        val slider : SliderImage =findViewById(R.id.slider)

        slider.setItems(imageUrls)



        // FROM_HTML_MODE_COMPACT needs API 24 (N); older devices fall back to the one-argument
        // fromHtml.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.activityDescription.setText(
                Html.fromHtml(activity.description, Html.FROM_HTML_MODE_COMPACT)
            )

        } else{
            binding.activityDescription.setText(
                Html.fromHtml(activity.description)
            );
        }


    }
}
