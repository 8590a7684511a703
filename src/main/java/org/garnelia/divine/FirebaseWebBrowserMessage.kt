/*
 * Shows the page of the "link" extra in a WebView with JavaScript enabled, titled from the "title"
 * extra. The progress bar hides when the page finishes loading.
 */
package org.garnelia.divine

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import org.garnelia.divine.databinding.ActivityFirebaseWebBrowserMessageBinding

/**
 * A link message opened from its notification: the page of "link", titled with "title".
 */
class FirebaseWebBrowserMessage : AppCompatActivity() {
    private lateinit var binding: ActivityFirebaseWebBrowserMessageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFirebaseWebBrowserMessageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        title = intent.getStringExtra("title")
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // This fires again for every later page, so the bar stays hidden after the first
                // load.
                binding.progressBar.visibility = View.GONE
            }
        }
        // Without a link extra nothing is loaded and the progress bar stays visible.
        intent.getStringExtra("link")?.let { binding.webview.loadUrl(it) }
    }
}
