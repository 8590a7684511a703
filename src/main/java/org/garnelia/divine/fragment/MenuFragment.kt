/*
 * Builds the grid menu screen. A fixed list of fourteen DivineMenu entries, each pairing a
 * drawable, a label and a no-argument lambda, is filled once in onCreate. When the view is
 * created, that list is handed to DivineMenuAdapter in a three-column grid. Most lambdas start one
 * of the app's activities by class; Share App opens a share chooser with the store link, Rate App
 * opens the store page, and three entries only show a toast. The view binding lives only between
 * onCreateView and onDestroyView, while the menu list outlives view recreation.
 */
package org.garnelia.divine.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.garnelia.divine.R
import org.garnelia.divine.activity.AboutBhaktiMandir
import org.garnelia.divine.activity.AboutDYC
import org.garnelia.divine.activity.AboutMaharajJi
import org.garnelia.divine.activity.AboutSangitaDidi
import org.garnelia.divine.activity.AboutSwamiJi
import org.garnelia.divine.activity.CalendarActivity
import org.garnelia.divine.activity.DivyaDarshan
import org.garnelia.divine.activity.Setting
import org.garnelia.divine.activity.WallpaperActivity
import org.garnelia.divine.adapter.DivineMenuAdapter
import org.garnelia.divine.databinding.FragmentMenuBinding
import org.garnelia.divine.model.DivineMenu

/**
 * A simple [Fragment] subclass.
 */
class MenuFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no view references
     * while its view is gone.
     */
    private var _binding: FragmentMenuBinding? = null
    /**
     * Non-null accessor; it throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    private lateinit var recyclerView: RecyclerView
    /**
     * Filled in onCreate, not onCreateView, so recreating the view reuses the same fourteen
     * entries instead of appending another set.
     */
    val menus = ArrayList<DivineMenu>()

    /**
     * Each navigation lambda reads context when it runs, not when it is created, so it uses
     * whatever context the fragment has at that moment.
     */
    private val goToMaharajiActivity = {
        val intent = Intent(context, AboutMaharajJi::class.java)
        startActivity(intent)
    }

    private val goToSwamijiActivity = {
        val intent = Intent(context, AboutSwamiJi::class.java)
        startActivity(intent)
    }

    private val goToSangitaDidiActivity = {
        val intent = Intent(context, AboutSangitaDidi::class.java)
        startActivity(intent)
    }

    private val goToCalenderActivity = {
        val intent = Intent(context, CalendarActivity::class.java)
        startActivity(intent)
    }

    private val goToDivyaDarshanActivity = {
        val intent = Intent(context, DivyaDarshan::class.java)
        startActivity(intent)
    }

    private val goToWallpaperActivity = {
        val intent = Intent(context, WallpaperActivity::class.java)
        startActivity(intent)
    }

    private val goToBhaktiMandirActivity = {
        val intent = Intent(context, AboutBhaktiMandir::class.java)
        startActivity(intent)
    }

    private val goToDYCActivity = {
        val intent = Intent(context, AboutDYC::class.java)
        startActivity(intent)
    }

    private val goToSettingsActivity = {
        val intent = Intent(context, Setting::class.java)
        startActivity(intent)
    }

    /**
     * Tries the store app through the market scheme first. If no installed activity handles that
     * intent, startActivity throws ActivityNotFoundException and the same package id is opened as
     * an https store page instead.
     */
    private val rateApp = {
        val appName = context?.packageName
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$appName")
                )
            )
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$appName")
                )
            )
        }
    }

    /**
     * Sends the store link as plain text through a system chooser titled by the social_share_app
     * string, so the user picks the receiving app.
     */
    private val shareApp = {
        val appName = context?.packageName
        val url = "https://play.google.com/store/apps/details?id=$appName"
        if ("" != url) {
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.putExtra(Intent.EXTRA_TEXT, url)
            intent.type = "text/plain"
            startActivity(
                Intent.createChooser(
                    intent,
                    resources.getText(R.string.social_share_app)
                )
            )
        }
    }

    /**
     * Shared by the Centers, Meditation and Literature entries, which have no screen of their own.
     */
    private val showToast = {
        Toast.makeText(
            context,
            "We are working on it. Stay tuned",
            Toast.LENGTH_LONG
        ).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addMenu()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMenuBinding.inflate(inflater, container, false)
        recyclerView = binding.menuRV
        // Three columns: the fourteen entries fill four full rows and a fifth row of two (14 = 4 ×
        // 3 + 2).
        recyclerView.layoutManager = GridLayoutManager(context, 3)
        // The adapter is only built when the fragment has a context; otherwise the list is left
        // without an adapter.
        recyclerView.adapter = context?.let { DivineMenuAdapter(menus, it) }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Entries go into menus in the order they are added, and that is the order the adapter
     * receives them. The single var menu is reassigned each time, so each DivineMenu added is a
     * separate object.
     */
    private fun addMenu() {
        var menu = DivineMenu(R.drawable.mrji_icon, "Maharaji", goToMaharajiActivity)
        menus.add(menu)

        menu = DivineMenu(R.drawable.swamiji_icon, "Swamiji", goToSwamijiActivity)
        menus.add(menu)

        menu = DivineMenu(R.drawable.didi_icon, "Sangita Didi", goToSangitaDidiActivity)
        menus.add(menu)

        menu = DivineMenu(R.drawable.bm_icon, "Bhakti Mandir", goToBhaktiMandirActivity)
        menus.add(menu)

        menu = DivineMenu(R.drawable.dyc_logo_icon, "DYCN", goToDYCActivity)
        menus.add(menu)

        menu = DivineMenu(R.drawable.centers_icon, "Centers", showToast)
        menus.add(menu)

        menu = DivineMenu(R.drawable.meditation_icon, "Meditation", showToast)
        menus.add(menu)

        menu = DivineMenu(R.drawable.literature_icon, "Literature", showToast)
        menus.add(menu)

        menu = DivineMenu(R.drawable.divya_darshan_icon, "Divya Darshan", goToDivyaDarshanActivity)
        menus.add(menu)

        menu = DivineMenu(R.drawable.wallpaper_icon, "Wallpaper", goToWallpaperActivity)
        menus.add(menu)

        menu = DivineMenu(R.drawable.calendar_icon, "Calendar", goToCalenderActivity)
        menus.add(menu)

        menu = DivineMenu(R.drawable.setting_icon, "Settings", goToSettingsActivity)
        menus.add(menu)

        menu = DivineMenu(R.drawable.share_icon, "Share App", shareApp)
        menus.add(menu)

        menu = DivineMenu(R.drawable.rating_icon, "Rate App", rateApp)
        menus.add(menu)
    }
}
