/*
 * Loads the fixed DIVYA_DARSHAN_URL into a WebView with JavaScript enabled.
 */
package org.garnelia.divine.activity

import android.os.Bundle
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import org.garnelia.divine.constant.Constants
import org.garnelia.divine.databinding.ActivityDivyaDarshanBinding

class DivyaDarshan : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityDivyaDarshanBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.divyaDarshanWebView.settings.javaScriptEnabled = true
        // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
        // handing it to an external browser.
        binding.divyaDarshanWebView.webViewClient = WebViewClient()
        binding.divyaDarshanWebView.loadUrl(Constants.DIVYA_DARSHAN_URL)
    }
}
