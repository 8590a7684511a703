/*
 * Handles Firebase Cloud Messaging events: new registration tokens and incoming data messages. A
 * new token is saved locally, announced with an app broadcast, and posted as JSON to a
 * registration endpoint; after a 2xx or 3xx reply the device subscribes to the notification topic.
 * Each data message becomes either a link notification that opens a browser activity, or is handed
 * with its title, body and image URL to a picture-notification task. Both notification builders
 * here share one channel id and notification id 0.
 */
package org.garnelia.divine.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.DataOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.garnelia.divine.FirebaseMessage;
import org.garnelia.divine.FirebaseWebBrowserMessage;
import org.garnelia.divine.R;
import org.garnelia.divine.constant.Constants;
import org.garnelia.divine.storage.SharedPrefManager;
import org.garnelia.divine.util.GeneratePictureStyleNotification;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Action of the broadcast sent after a new token is stored; the intent carries only this
     * action and no extras.
     */
    public static final String TOKEN_BROADCAST = "fcmToken";

    Bitmap bitmap;


    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        Log.d("NEW_TOKEN", s);
        // The token is stored locally before the broadcast, so receivers read the new one, and
        // before the network post, so it is kept even when registration fails.
        storageToken(s);
        getApplicationContext().sendBroadcast(new Intent(TOKEN_BROADCAST));
        sendFirebaseToken(s);
    }

    private void storageToken(String token) {
        SharedPrefManager.getInstance(getApplicationContext()).storeToken(token);
    }

    /**
     * Posts the payload as a JSON body and returns true only for a status from 200 through 399.
     * Any exception, including a failed connection, is logged and reported as false.
     */
    private static Boolean executePost(String targetURL, JSONObject payload) {
        HttpURLConnection connection = null;

        try {
            URL url = new URL(targetURL);
            connection = (HttpURLConnection)url.openConnection();
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            connection.connect();

            DataOutputStream wr = new DataOutputStream(connection.getOutputStream());
            wr.writeBytes(payload.toString());
            wr.flush();
            wr.close();

            int responseCode = connection.getResponseCode();
            // Reading the content throws for a status of 400 or above, so in that range the catch
            // below returns false and the status check is not reached.
            Log.d("Firebase_Token", "firebase: " + connection.getContent().toString());


            // For example, 204 passes this check and 199 is rejected.
            if (responseCode < HttpURLConnection.HTTP_OK || responseCode > 399) {
                return false;
            }

            // Subscribe to the notification topic once the token was accepted
            FirebaseMessaging.getInstance().subscribeToTopic("notification")
                    .addOnCompleteListener(new OnCompleteListener< Void >() {
                        @Override
                        public void onComplete(Task < Void > task) {
                            Log.d(MyFirebaseMessagingService.class.getName(), "onComplete: subcribed to notification");
                        }
                    });

            return true;
        }catch(Exception ex){

            Log.e("API REQUEST", ex.getMessage());
            return false;

        }finally{
            // disconnect runs on every exit path, including the early false return and exceptions.
            if(connection != null) {
                connection.disconnect();
            }
        }
    }


    /**
     * Builds a nested body of the form {"name": ..., "tokenFCM": {"token": s}} and posts it,
     * ignoring the boolean result.
     */
    private void sendToken(String s){
        JSONObject params = new JSONObject();
       JSONObject subParam = new JSONObject();
        try {
            subParam.put("token", s);
            params.put("name", "Sample User");
            params.put("tokenFCM", subParam);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        executePost("http://192.168.0.110:8080/person", params);

    }


    /**
     * Builds a body of the form {"token": s} and posts it to the configured registration URL,
     * ignoring the boolean result.
     */
    private void sendFirebaseToken(String s){
        JSONObject params = new JSONObject();
        try {
            params.put("token", s);

        }catch (JSONException e){
            e.printStackTrace();
        }
        executePost(Constants.FIREBASE_REGISTRATION_URL, params);

    }


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        String notificationTitle = null, notificationBody = null, notificationImage = null, link = null;



        // Only the data payload is read, so a message carrying only a notification section yields
        // null for every field.
        Map<String, String> data = remoteMessage.getData();

        notificationImage = data.get("imageUrl");
        notificationTitle = data.get("title");
        notificationBody = data.get("body");
        // Boolean.valueOf is true only for the text true in any letter case; a missing linkType or
        // another value such as "web" selects the picture notification path.
        Boolean isWebBrowser = Boolean.valueOf(data.get("linkType"));

            if(isWebBrowser) {
                link = data.get("link");
                sendWebBrowserNotification(notificationTitle,notificationBody, link);

            }else {

                GeneratePictureStyleNotification generatePictureStyleNotification = new GeneratePictureStyleNotification(this, notificationTitle, notificationBody, notificationImage);
                generatePictureStyleNotification.execute();

            }
        }


    /**
     * Creates the channel on Android 8 and later, then posts a notification that opens the message
     * activity with title, body and image URL as extras. The big picture style is applied only
     * when an image URL was given, and it shows the passed bitmap, not anything loaded from the
     * URL here.
     */
    public void sendNotification(Bitmap bitmap, String notificationTitle, String notificationBody, String notificationImage){

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            CharSequence name = "My Channel";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            // Creating a channel whose id already exists only updates its name and description, so
            // repeating this for each message does not create duplicates.
            NotificationChannel notificationChannel = new NotificationChannel("myChannelId", name, importance);
            notificationChannel.setDescription("FirebaseNotification");
            NotificationManager mNotificationManager = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);
            mNotificationManager.createNotificationChannel(notificationChannel);
        }
        Intent intent = new Intent(this, FirebaseMessage.class);
        intent.putExtra("Title", notificationTitle);
        intent.putExtra("Body", notificationBody);
        intent.putExtra("imageURL", notificationImage);
        // If the target activity is already in the task, the activities above it are cleared and
        // it comes to the front.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 is shared with sendWebBrowserNotification. FLAG_ONE_SHOT lets the
        // PendingIntent be sent only once; FLAG_UPDATE_CURRENT gives an unopened one this message's
        // extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

        Uri defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder mNotificationBuilder = new NotificationCompat.Builder(this, "myChannelId")
                .setSmallIcon(R.drawable.ic_stat_ic_noti)
                .setContentTitle(notificationTitle)
                .setContentText(notificationBody)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);

        if(notificationImage != null) {
            NotificationCompat.BigPictureStyle s = new NotificationCompat.BigPictureStyle().bigPicture(bitmap);
            mNotificationBuilder.setStyle(s);
        }

        NotificationManager notificationManager=(NotificationManager)getSystemService(NOTIFICATION_SERVICE);
        // Notification id 0 is also used by the link notification, so a newer notification of
        // either kind replaces the one on screen.
        notificationManager.notify(0, mNotificationBuilder.build());
    }

    private void sendWebBrowserNotification(String title, String message, String linkUrl){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            CharSequence name = "My Channel";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel notificationChannel = new NotificationChannel("myChannelId", name, importance);
            notificationChannel.setDescription("FirebaseNotification");
            NotificationManager mNotificationManager = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);
            mNotificationManager.createNotificationChannel(notificationChannel);
        }
        // The link notification carries only link and title extras; the message appears only as
        // the notification text.
        Intent intent = new Intent(this, FirebaseWebBrowserMessage.class);
        intent.putExtra("link", linkUrl);
        intent.putExtra("title", title);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);


        Uri defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder mNotificationBuilder = new NotificationCompat.Builder(this, "myChannelId")
                .setSmallIcon(R.drawable.ic_stat_ic_noti)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager=(NotificationManager)getSystemService(NOTIFICATION_SERVICE);
        notificationManager.notify(0, mNotificationBuilder.build());
    }


    //Get bitmap
    public Bitmap getBitmapfromUrl(String imageUrl) {
        // Opens the URL and decodes the response stream into a bitmap. Any failure, such as a
        // malformed URL or a network error, returns null, and decodeStream also yields null when
        // the data is not an image.
        try {
            URL url = new URL(imageUrl);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            return BitmapFactory.decodeStream(input);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
