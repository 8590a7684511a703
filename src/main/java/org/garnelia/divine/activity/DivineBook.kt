/*
 * Shows the PDF named by the "BookUrl" extra through PdfRequest.show. The screen is titled from
 * "BookTitle".
 */
package org.garnelia.divine.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import org.garnelia.divine.databinding.ActivityDivineBookBinding
import org.garnelia.divine.util.PdfRequest

/**
 * The book of the extras "BookUrl" and "BookTitle", in the PDF viewer.
 */
class DivineBook : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityDivineBookBinding.inflate(layoutInflater)
        setContentView(binding.root)
        title = intent.getStringExtra("BookTitle")
        // A missing url extra is passed as an empty string because show takes a non-null String.
        PdfRequest.show(this, intent.getStringExtra("BookUrl") ?: "", binding.pdfView, binding.progressBar1)
    }
}
