/*
 * Shows the Wallpaper passed in the launching intent under "wallpaper" and lets the user apply it.
 * Glide loads wallpaper.url as a bitmap, stores it in image and shows it in wallpaperImage. A
 * bottom sheet, opened expanded, holds three buttons for home screen, lock screen and both. Each
 * button opens a confirmation dialog whose Yes action calls notLoaded if image is still
 * unassigned, and otherwise hands the bitmap to WallpaperManager. Lock-screen changes are made
 * only on API 24 and up.
 */
package org.garnelia.divine.activity

import android.app.WallpaperManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.garnelia.divine.databinding.ActivitySingleWallpaperBinding
import org.garnelia.divine.model.Wallpaper

class SingleWallpaperActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySingleWallpaperBinding
    /**
     * Assigned only when Glide delivers the bitmap in onResourceReady. The dialog actions below
     * read it, and only show a message while it is still unassigned.
     */
    lateinit var image :Bitmap
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=  ActivitySingleWallpaperBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // The extra must hold a Wallpaper; if it is missing, the cast throws and the screen fails
        // to open.
        val wallpaper: Wallpaper = intent.getSerializableExtra("wallpaper") as Wallpaper

        title="Set as Wallpaper"

        // The load is asynchronous, so onCreate returns and the buttons respond before image is
        // assigned; a CustomTarget built without a size asks Glide for the original dimensions.
        Glide
            .with(this)
            .asBitmap()
            .load(wallpaper.url)
            .into(object : CustomTarget<Bitmap>(){
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    image=resource
                  binding.wallpaperImage.setImageBitmap(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }

            })

        // The sheet starts fully expanded so the three buttons are visible without dragging.
        val sheetBehavior = BottomSheetBehavior.from(binding.bottomSheetWallpaper.bottomSheetWallpaper)

        sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

        binding.bottomSheetWallpaper.homeScreen.setOnClickListener{
            val builder =MaterialAlertDialogBuilder(this)
            builder.setTitle("Radhe Radhe")
                .setMessage("Set this image as your HomeScreen. Are you sure?")
                .setNegativeButton("No") { dialog, which ->
                }
                .setPositiveButton("Yes") { dialog, which ->
                    if (!::image.isInitialized) return@setPositiveButton notLoaded()
                    val wallpaperManager = WallpaperManager.getInstance(this)
                    // The one-argument setBitmap is available on every version this code checks
                    // for, so this action has no API branch.
                    wallpaperManager.setBitmap(image)
                    Toast.makeText(this, "Successful", Toast.LENGTH_LONG).show()
                }
                .show()
    }

        binding.bottomSheetWallpaper.lockScreen.setOnClickListener{
            val builder =MaterialAlertDialogBuilder(this)
        builder.setTitle("Radhe Radhe")
            .setMessage(" Set this image as your LockScreen. Are you sure?")
            .setNegativeButton("No") { dialog, which ->
            }
            .setPositiveButton("Yes") { dialog, which ->
                if (!::image.isInitialized) return@setPositiveButton notLoaded()
                // The four-argument setBitmap with flags exists only from API 24 (N); below that
                // the lock screen is left unchanged and a message is shown instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    val wallpaperManager = WallpaperManager.getInstance(this)
                    // A null crop hint uses the whole bitmap, true allows backup, and FLAG_LOCK
                    // limits the change to the lock screen.
                    wallpaperManager.setBitmap(image,null,true, WallpaperManager.FLAG_LOCK)
                    Toast.makeText(this, "Successful", Toast.LENGTH_LONG).show()
                }
                else{
                    Toast.makeText(this, "Operation not Available", Toast.LENGTH_LONG).show()

                }
            }
            .show()
        }

        binding.bottomSheetWallpaper.both.setOnClickListener{

            val builder =MaterialAlertDialogBuilder(this)
            builder.setTitle("Radhe Radhe. ")
                .setMessage("Set this image as HomeScreen and LockScreen. Are you sure?")
                .setNegativeButton("No") { dialog, which ->
                }
                .setPositiveButton("Yes") { dialog, which ->
                    if (!::image.isInitialized) return@setPositiveButton notLoaded()
                    val wallpaperManager = WallpaperManager.getInstance(this)
                    wallpaperManager.setBitmap(image)

                    // Below API 24 only the call above runs, yet "Successful" is still shown.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        wallpaperManager.setBitmap(image,null,true, WallpaperManager.FLAG_LOCK)
                    }
                    Toast.makeText(this, "Successful", Toast.LENGTH_LONG).show()
                }
                .show()
        }

    }
    /**
     * Returns Unit, which lets the Yes actions write return@setPositiveButton notLoaded() to leave
     * early.
     */
    private fun notLoaded() =
        Toast.makeText(this, "The image has not loaded yet", Toast.LENGTH_LONG).show()

    private fun slideUpDownBottomSheet() {
    }

    private  fun initView() {
    }



}
