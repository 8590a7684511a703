/*
 * Shows a message opened from its intent extras "Title", "Body" and "imageURL". It sets the window
 * title and the two text views, and Glide loads the image into the image view. Save stores
 * whatever bitmap is on screen at the moment of the tap in the device's image MediaStore. Share
 * sends the same three values as plain text through a chooser.
 */
package org.garnelia.divine

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.provider.MediaStore
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import org.garnelia.divine.databinding.ActivityFirebaseMessageBinding

/**
 * A picture message opened from its notification: title, body and image, with Save and Share.
 */
class FirebaseMessage : AppCompatActivity() {
    private lateinit var binding: ActivityFirebaseMessageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFirebaseMessageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val title = intent.getStringExtra("Title")
        val body = intent.getStringExtra("Body")
        val imageUrl = intent.getStringExtra("imageURL")
        this.title = title
        binding.messageTitle.text = title
        binding.messageBody.text = body
        Glide.with(this).load(imageUrl).into(binding.messageImage)

        binding.btnSave.setOnClickListener {
            // Only a BitmapDrawable yields a bitmap. Before Glide has set the image, or with any
            // other drawable type, this is null and nothing is inserted.
            val bitmap = (binding.messageImage.drawable as? BitmapDrawable)?.bitmap
            // insertImage returns the new image's URI string, or null when the insert fails. A
            // failed insert therefore shows the same "not loaded" toast as a missing bitmap.
            val saved = bitmap?.let { MediaStore.Images.Media.insertImage(contentResolver, it, title, body) }
            Toast.makeText(this, if (saved != null) "Image saved" else "The image is not loaded yet", Toast.LENGTH_SHORT).show()
        }
        binding.btnShare.setOnClickListener {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            // listOfNotNull drops missing extras, so a message with only a title and an image link
            // shares exactly two lines.
            intent.putExtra(Intent.EXTRA_TEXT, listOfNotNull(title, body, imageUrl).joinToString("\n"))
            startActivity(Intent.createChooser(intent, resources.getText(R.string.share)))
        }
    }
}
