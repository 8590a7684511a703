/*
 * doInBackground fetches the bitmap through the service on a worker thread. onPostExecute runs on
 * the main thread and passes the result and the texts to the service's sendNotification.
 */
package org.garnelia.divine.util;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import org.garnelia.divine.fcm.MyFirebaseMessagingService;

/**
 * Downloads the message's image off the main thread, then posts the service's notification with it.
 */
public class GeneratePictureStyleNotification extends AsyncTask<Void, Void, Bitmap> {
    private final MyFirebaseMessagingService service;
    private final String title, message, imageUrl;

    public GeneratePictureStyleNotification(MyFirebaseMessagingService service, String title, String message, String imageUrl) {
        this.service = service;
        this.title = title;
        this.message = message;
        this.imageUrl = imageUrl;
    }

    @Override
    protected Bitmap doInBackground(Void... params) {
        // Without an image url the result is null and no fetch is attempted.
        return imageUrl == null ? null : service.getBitmapfromUrl(imageUrl);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        // The bitmap can be null here, either with no url or when the fetch returned none, and it
        // is passed on as it is.
        service.sendNotification(bitmap, title, message, imageUrl);
    }
}
