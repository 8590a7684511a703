/*
 * A Volley request that returns the raw response bytes, together with the show and failed helpers
 * used by CalendarActivity and DivineBook. show makes its own request queue, loads the downloaded
 * bytes into the PDFView and hides the progress bar on load or on any error. Download errors and
 * rendering errors produce different toasts.
 */
package org.garnelia.divine.util

import android.content.Context
import android.view.View
import android.widget.Toast
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.HttpHeaderParser
import com.android.volley.toolbox.Volley
import com.github.barteksc.pdfviewer.PDFView

/**
 * Downloads a document's bytes with Volley.
 */
class PdfRequest(
    url: String,
    private val listener: Response.Listener<ByteArray>,
    errorListener: Response.ErrorListener
) : Request<ByteArray>(Method.GET, url, errorListener) {

    override fun parseNetworkResponse(response: NetworkResponse): Response<ByteArray> =
        Response.success(response.data, HttpHeaderParser.parseCacheHeaders(response))

    /**
     * Volley delivers responses on the main thread, so the listener can update views directly.
     */
    override fun deliverResponse(response: ByteArray) = listener.onResponse(response)

    companion object {
        /** Downloads the PDF at url and hands it to pdfView; progressBar shows until it is loaded or fails. */
        fun show(context: Context, url: String, pdfView: PDFView, progressBar: View) {
            progressBar.visibility = View.VISIBLE
            // Each call creates a new request queue.
            Volley.newRequestQueue(context).add(PdfRequest(url, { bytes ->
                pdfView.fromBytes(bytes)
                    .onLoad { progressBar.visibility = View.GONE }
                    .onError { error ->
                        error.printStackTrace()
                        // This is a rendering failure of bytes that did download, so it gets a
                        // toast separate from download errors.
                        progressBar.visibility = View.GONE
                        Toast.makeText(context, "Unable to open the document", Toast.LENGTH_SHORT).show()
                    }
                    .load()
            }, { error -> failed(context, progressBar, error) }))
        }

        // Handles both network errors and the JSON errors from CalendarActivity: it logs the
        // error, hides the progress bar and shows the download toast.
        fun failed(context: Context, progressBar: View, error: Exception) {
            error.printStackTrace()
            progressBar.visibility = View.GONE
            Toast.makeText(context, "Unable to download the document", Toast.LENGTH_SHORT).show()
        }
    }
}
