/*
 * Receives Firebase Cloud Messaging data messages, turns each into a system notification whose tap
 * target depends on the notificationType field, and records it under the signed-in user's
 * Notifications subcollection. A message goes from onMessageReceived to loading the per-type
 * on/off switches (from the locally held user record when signed in, otherwise from stored push
 * preferences), then copying the payload into fields, then choosing a PendingIntent, and last
 * checking that type's switch before building the notification. Content and announcement types
 * first read their Firestore document and hand it to the viewing activity as JSON; ad and event
 * types open a URL in an in-app web view; type 7 just opens the splash screen. Every step reads
 * the shared instance fields, so the per-message fields must be filled before the intent and build
 * steps run. Token refreshes are written to the signed-in user's document.
 */
package com.selretra.starteng.FireBaseServices;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.selretra.starteng.LaunchActivity.SplashActivity;
import com.selretra.starteng.MainFrameControl.WebViewInsideAppActivity;
import com.selretra.starteng.ModelClasses.AnnouncementModel;
import com.selretra.starteng.ModelClasses.ContentModel;
import com.selretra.starteng.ModelClasses.UsersModel;
import com.selretra.starteng.PendingIntentActivities.ViewAnnouncementActivity;
import com.selretra.starteng.PendingIntentActivities.ViewContentActivity;
import com.selretra.starteng.R;
import com.selretra.starteng.SharedPreferencesClasses.AppJson;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * Subclasses the FCM service so the platform delivers data messages and token changes here;
 * per-message state lives in instance fields that each message overwrites.
 */
public class FirebaseMessagingService extends com.google.firebase.messaging.FirebaseMessagingService {

    /**
     * Refreshed on every message and read again later from the Glide callbacks, after
     * onMessageReceived has already returned.
     */
    private NotificationManagerCompat notificationManager;//for notifications : basically its class to push to notif tray

    /**
     * Both are created when the service object is built; sendTokentoRegistrationServer reassigns
     * them to the same singleton instances.
     */
    FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
    FirebaseFirestore firebaseFirestore = FirebaseFirestore.getInstance();

    /**
     * Message now being handled; saveNotificationToFireStore reads the sender fields and
     * html_message from it, so the Firestore callbacks put their own message back here before
     * saving.
     */
    RemoteMessage remoteMessage;

    /**
     * Compared against the notificationType data field; they are strings because FCM data payloads
     * carry only string values.
     */
    public static final String NOTIFICATION_TYPE_CONTENT = "1";
    public static final String NOTIFICATION_TYPE_COMMENT_REPLY = "2";
    public static final String NOTIFICATION_TYPE_AD = "3";
    public static final String NOTIFICATION_TYPE_EVENT = "4";
    public static final String NOTIFICATION_TYPE_ANNOUNCEMENT = "5";
    public static final String NOTIFICATION_TYPE_ANNOUNCEMENT_REPLY = "6";
    public static final String NOTIFICATION_TYPE_JUST_MAIN = "7";

    /**
     * Filled from the data payload; a key missing from the payload leaves its field null, and that
     * null is what gets saved and shown.
     */
    String notificationTitle,notificationText,notificationImageURL,documentID,collectionName;
    String notificationType,webViewURL;

    /**
     * Per-type switches reloaded for every message and consulted only after the pending intent has
     * been prepared.
     */
    boolean isCommentNotificationEnabled,isContentNotificationEnabled,isAnnouncementNotificationEnabled,isEventNotificationEnabled;

    /**
     * Set to the service itself on each message and used as the Context for every Intent and
     * PendingIntent built here.
     */
    Context context;

    /**
     * Each path overwrites this with its newly built intent and also passes the same intent
     * straight to checkNotificationSettings.
     */
    PendingIntent notificationPendingIntent;//pending intent for notification

    /**
     * Each message overwrites the shared fields. Messages arrive on a worker thread, so the
     * Firestore callbacks lock the service and put back their own message's fields, and the Glide
     * callbacks use the title and text taken when the load began.
     */
    @Override
    public synchronized void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        context = this;
        this.remoteMessage = remoteMessage;

        notificationManager = NotificationManagerCompat.from(this);//setup notif manager

        // Starts the chain: loading the settings ends by calling checkDataMessage, so everything
        // runs on this thread under the lock until a Firestore read or a Glide load hands off to a
        // callback.
        FetchNotificationSettings();//inside it: checkdata in fetchsettings will call next step
    }

    /**
     * Picks the source of the switches by sign-in state: the signed-in user's locally held record,
     * otherwise the locally stored push preferences.
     */
    private void FetchNotificationSettings() {
        boolean isLogged = false;//TODO : simplify
        if(firebaseAuth.getCurrentUser() != null){
            isLogged = true;
        }

        if(isLogged){
            useFireBaseSettings();
        }else{
            usePreferenceSettings();
        }
    }

    /**
     * Signed-out path: each switch comes from its own stored preference, then processing continues
     * with the message.
     */
    private void usePreferenceSettings() {
        isCommentNotificationEnabled = AppJson.loadPushSettings_COMMENT(this);
        isContentNotificationEnabled = AppJson.loadPushSettings_CONTENT(this);
        isAnnouncementNotificationEnabled = AppJson.loadPushSettings_ANNOUNCEMENT(this);
        isEventNotificationEnabled = AppJson.loadPushSettings_EVENTS(this);

        checkDataMessage();
    }

    /**
     * Signed-in path: the switches come from the UsersModel that AppJson keeps on the device, so
     * no network read happens before the message is handled.
     */
    private void useFireBaseSettings() {
        UsersModel data = AppJson.loadUserData(this);
        isCommentNotificationEnabled = data.isCommentReplies();
        isContentNotificationEnabled = data.isContentStory();
        isAnnouncementNotificationEnabled = data.isAnnouncementNotice();
        isEventNotificationEnabled = data.isEventNotice();

        checkDataMessage();
    }

    /**
     * Only data messages are handled here; when the data map is empty, nothing is saved and no
     * notification is built.
     */
    private void checkDataMessage() {
        if(!remoteMessage.getData().isEmpty()){//IMPORTANT : THIS TELLS NOTIFICATION WAS SENT VIA DATA
            decompileDataMessageContent(remoteMessage);//data decompiled in big data MSG
            // Must run after the payload is copied, because the type switch and every intent
            // builder read notificationType, documentID and webViewURL from the fields.
            preparePendingIntent();//at the end, check for any pending intent data
        }

    }

    /**
     * Adds one record to Users/{uid}/Notifications, and does nothing when signed out.
     * contentJsonParam is the Gson JSON of the fetched document, or the literal string noJSON for
     * ad and event messages. It is called before the per-type switch is checked, so a record is
     * written even when the notification itself is not shown.
     */
    private void saveNotificationToFireStore(String contentJsonParam) {
        boolean isLogged = false;//TODO : simplify
        if(firebaseAuth.getCurrentUser() != null){
            isLogged = true;
        }

        if(isLogged){
            HashMap<String, Object> data = new HashMap<>();
            // The server sets the timestamp when the write lands, so record order does not depend
            // on the device clock.
            data.put("timestamp", FieldValue.serverTimestamp());
            data.put("notificationTitle",notificationTitle);
            data.put("notificationText",notificationText);
            data.put("notificationImageURL",notificationImageURL);
            data.put("notificationType",notificationType);
            data.put("collectionName",collectionName);
            data.put("documentID",documentID);
            data.put("webViewURL",webViewURL);
            data.put("contentJson",contentJsonParam);
            // Every new record starts with read set to false.
            data.put("read",false);
            // These three values come from the stored message rather than the copied fields, which
            // is why the callbacks must restore remoteMessage before calling this method.
            data.put("fromUserId",remoteMessage.getData().get("fromUserId"));
            data.put("fromUserNickName",remoteMessage.getData().get("fromUserNickName"));

            data.put("html_message",remoteMessage.getData().get("html_message"));

            // add creates a new document with a generated id on every call, so handling the same
            // message twice yields two records; the result of the write is not observed.
            firebaseFirestore.collection("Users").document(firebaseAuth.getCurrentUser().getUid())
                    .collection("Notifications").add(data);

        }
    }

    /**
     * Chooses the tap target by type. Content, comment reply and both announcement types wait for
     * a document read; ad, event and type 7 build their intent at once. A type outside "1" to "7"
     * matches no case, so nothing is saved or shown.
     */
    private void preparePendingIntent() {

        switch (notificationType) {
            case FirebaseMessagingService.NOTIFICATION_TYPE_CONTENT:
            case FirebaseMessagingService.NOTIFICATION_TYPE_COMMENT_REPLY:
                //get content result, turn that into json, send that in intent, check intent in view activity.
                fetchContent_BuildAndSave();
                break;

            case FirebaseMessagingService.NOTIFICATION_TYPE_AD:
            case FirebaseMessagingService.NOTIFICATION_TYPE_EVENT:
                // View AD is same for event: no content fetch, just open the url in a webview from the notification
                prepareWebView_BuildAndSave();
                break;
            case FirebaseMessagingService.NOTIFICATION_TYPE_ANNOUNCEMENT:
            case FirebaseMessagingService.NOTIFICATION_TYPE_ANNOUNCEMENT_REPLY:
                //open an activity which expects a json inside intent
                fetchAnnouncement_BuildAndSave();
                break;
            // Type 7 needs no document and is never saved to Firestore; its notification only
            // opens the splash screen.
            case FirebaseMessagingService.NOTIFICATION_TYPE_JUST_MAIN:
                Intent notificationIntent = new Intent(context, SplashActivity.class);
                // Request code 0 with FLAG_UPDATE_CURRENT makes a later pending intent for the
                // same activity replace this one's extras; FLAG_IMMUTABLE stops the receiving side
                // from altering the intent.
                notificationPendingIntent = PendingIntent.getActivity(context,0,notificationIntent,PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                checkNotificationSettings(notificationPendingIntent);//finally check for notification show/hide condition
                break;
        }
    }

    /**
     * Reads the document named by documentID from the collection named by the
     * announcementCollectionName string resource, then saves a record and shows the notification,
     * carrying the document as JSON.
     */
    private void fetchAnnouncement_BuildAndSave() {
        // Kept so the callback, which runs later, can restore this message's fields even if a
        // newer message has replaced them in the meantime.
        final RemoteMessage message = remoteMessage;

        firebaseFirestore.collection(getString(R.string.announcementCollectionName))
                .document(documentID)
                .get().addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
            @Override
            public void onSuccess(DocumentSnapshot documentSnapshot) {
                synchronized (FirebaseMessagingService.this) {
                    // Another message may have come in while the document was read.
                    FirebaseMessagingService.this.remoteMessage = message;
                    // Recopies the payload because the shared fields may now hold a newer
                    // message's title, type and ids.
                    decompileDataMessageContent(message);
                    // Only the success path is handled: when the read fails, no callback here
                    // runs, and when the document is missing, nothing is saved or shown.
                    if(documentSnapshot != null && documentSnapshot.exists()){
                        AnnouncementModel model = documentSnapshot.toObject(AnnouncementModel.class);
                        String contentJson = new Gson().toJson(model);//convert to json here only and preapre intent/notif using json

                        // ViewAnnouncementActivity receives the document as the JSON extra rather
                        // than an id, so opening the notification needs no further read.
                        Intent notificationIntent = new Intent(context, ViewAnnouncementActivity.class);//give this intent to notification
                        notificationIntent.putExtra("JSON",contentJson);//supply the json to intent
                        // The saved contentJson is the same string as the intent's JSON extra, so
                        // the record holds exactly what the activity will open.
                        saveNotificationToFireStore(contentJson);
                        // Every notification here uses request code 0, and all posts share
                        // notification id 2, so the newest message's extras replace older ones for
                        // the same activity.
                        notificationPendingIntent = PendingIntent.getActivity(context,0,notificationIntent,PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                        checkNotificationSettings(notificationPendingIntent);//finally check for notification show/hide condition
                    }
                }

            }
        });


    }

    /**
     * Ad and event messages skip the document read: webViewURL from the payload becomes the webURL
     * extra, and the record is saved with noJSON because there is no document.
     */
    private void prepareWebView_BuildAndSave() {
        saveNotificationToFireStore("noJSON");
        //open in app
        Intent notificationIntent = new Intent(context, WebViewInsideAppActivity.class);//give this intent to notification
        notificationIntent.putExtra("webURL",webViewURL);
        notificationPendingIntent = PendingIntent.getActivity(context,0,notificationIntent,PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        checkNotificationSettings(notificationPendingIntent);//finally check for notification show/hide condition
    }

    /**
     * Same flow as the announcement fetch, but it reads from the collection named by the
     * collectionName string resource, not the collectionName payload field, and opens
     * ViewContentActivity; content and comment-reply messages both come here.
     */
    private void fetchContent_BuildAndSave() {
        // Captured for the same reason as in the announcement fetch: the callback restores this
        // message, not whichever one arrived last.
        final RemoteMessage message = remoteMessage;
        firebaseFirestore.collection(getString(R.string.collectionName))
                .document(documentID)
                .get().addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
            @Override
            public void onSuccess(DocumentSnapshot documentSnapshot) {
                synchronized (FirebaseMessagingService.this) {
                    // Another message may have come in while the document was read.
                    FirebaseMessagingService.this.remoteMessage = message;
                    decompileDataMessageContent(message);
                    if(documentSnapshot != null && documentSnapshot.exists()){
                        // Gson serializes the ContentModel, so the JSON keys follow that class's
                        // fields; the viewing activity parses the same shape.
                        ContentModel model = documentSnapshot.toObject(ContentModel.class);
                        String contentJson = new Gson().toJson(model);//convert to json here only and preapre intent/notif using json
                        saveNotificationToFireStore(contentJson);//save as a json string in notif collection
                        Intent notificationIntent = new Intent(context, ViewContentActivity.class);//give this intent to notification
                        notificationIntent.putExtra("JSON",contentJson);//supply the json to intent
                        notificationPendingIntent = PendingIntent.getActivity(context,0,notificationIntent,PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                        checkNotificationSettings(notificationPendingIntent);//finally check for notification show/hide condition
                    }
                }

            }
        });
    }

    /**
     * Copies the seven expected keys into fields, giving null for any key that is missing. Called
     * once from checkDataMessage and again inside each Firestore callback.
     */
    private void decompileDataMessageContent(RemoteMessage remoteMessage) {//can be done as we know data format after sending
        notificationTitle = remoteMessage.getData().get("notificationTitle");
        notificationText = remoteMessage.getData().get("notificationText");
        notificationImageURL = remoteMessage.getData().get("notificationImageURL");
        collectionName = remoteMessage.getData().get("collectionName");
        documentID = remoteMessage.getData().get("documentID");
        webViewURL = remoteMessage.getData().get("webViewURL");
        notificationType = remoteMessage.getData().get("notificationType");
    }

    /**
     * Second gate: maps each type to one switch ("1" and "7" to content, "2" and "6" to comment
     * replies, "3" and "4" to events, "5" to announcements) and picks the layout. Example: a type
     * "6" message while comment replies are off is saved by the announcement fetch but never
     * posted.
     */
    private void checkNotificationSettings(PendingIntent pendingIntent) {//second step after getting the data message

        switch (notificationType){
            case FirebaseMessagingService.NOTIFICATION_TYPE_CONTENT:
            case FirebaseMessagingService.NOTIFICATION_TYPE_JUST_MAIN:
                if(isContentNotificationEnabled){
                    //means user wants to show content notifications, lets show
                    BuildAndShowNotifcationContent(pendingIntent);
                }
                break;
            case FirebaseMessagingService.NOTIFICATION_TYPE_COMMENT_REPLY:
            case FirebaseMessagingService.NOTIFICATION_TYPE_ANNOUNCEMENT_REPLY:
                if(isCommentNotificationEnabled){
                    //show comment notification either content comment or announcement comment
                    BuildAndShowNotifcation(pendingIntent);
                }
                break;

            case FirebaseMessagingService.NOTIFICATION_TYPE_AD:
            case FirebaseMessagingService.NOTIFICATION_TYPE_EVENT:
                if(isEventNotificationEnabled){
                    //show event or ad notification
                    BuildAndShowNotifcationEVENT(pendingIntent);
                }
                break;
            case FirebaseMessagingService.NOTIFICATION_TYPE_ANNOUNCEMENT:
                if(isAnnouncementNotificationEnabled){
                    //show announcement notification
                    BuildAndShowNotifcation(pendingIntent);
                }
                break;
            // No type reaches here from the current caller, since preparePendingIntent already
            // drops unknown types before building an intent.
            default:
                break;
        }
    }

    /**
     * Three ways to build: a null URL or an empty URL posts a text-only notification at once;
     * otherwise Glide loads the image, and the notification is posted from onResourceReady with
     * the bitmap as an expanded big picture.
     */
    private void BuildAndShowNotifcationEVENT(PendingIntent pendingIntent) {
        final String title = notificationTitle, text = notificationText;
        if(notificationImageURL != null){
            if(!notificationImageURL.isEmpty()){//with an image, load it first and show it as big picture

                // Loaded through the application context so the request is not tied to an activity
                // lifecycle; CustomTarget's no-argument form asks Glide for the image at its
                // original size before the center crop.
                Glide.with(getApplicationContext()).asBitmap()
                        .load(notificationImageURL)
                        .apply(RequestOptions.centerCropTransform())
                        .into(new CustomTarget<Bitmap>() {
                            // Runs on the main thread after this method has returned; it reads
                            // only the captured title and text, the pendingIntent parameter and
                            // the notificationManager field.
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                Bitmap imageBitmap = resource;
                                // On Android 8 and later a post appears only if a channel named
                                // ContentChannel exists; every builder here uses that one channel.
                                Notification notification = new NotificationCompat.Builder(FirebaseMessagingService.this.getApplicationContext(),"ContentChannel")
                                        .setSmallIcon(R.mipmap.ic_launcher)
                                        .setContentTitle(title)
                                        .setContentText(text)
                                        .setPriority(NotificationCompat.PRIORITY_HIGH)

                                        .setStyle(new NotificationCompat.BigPictureStyle()
                                                .bigPicture(imageBitmap))

                                        .setCategory(NotificationCompat.CATEGORY_SOCIAL)
                                        .setContentIntent(pendingIntent)
                                        .setAutoCancel(true)
                                        .build();

                                // Every notification this service posts uses id 2, so each new
                                // post replaces the one shown before it.
                                notificationManager.notify(2,notification);

                            }

                            // Nothing is held after posting, since the bitmap is handed to the
                            // notification, so clearing needs no cleanup.
                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                            }
                        });

            }else {

                // An empty URL is treated like a missing one; reading the fields directly is
                // correct here because the caller still holds the lock for this message.
                Notification notification = new NotificationCompat.Builder(FirebaseMessagingService.this.getApplicationContext(),"ContentChannel")
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(notificationTitle)
                        .setContentText(notificationText)
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setCategory(NotificationCompat.CATEGORY_SOCIAL)
                        .setContentIntent(pendingIntent)
                        .setAutoCancel(true)
                        .build();

                notificationManager.notify(2,notification);
            }


        }else{
            // Null image URL: the plain text notification is posted straight away, with the same
            // channel, priority and id as the other branches.
            Notification notification = new NotificationCompat.Builder(getApplicationContext(),"ContentChannel")
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(notificationTitle)
                    .setContentText(notificationText)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setCategory(NotificationCompat.CATEGORY_SOCIAL)
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true)
                    .build();

            notificationManager.notify(2,notification);
        }
    }

    /**
     * Used for comment replies and announcements; unlike the other two builders, the image is
     * circle-cropped and set as the large icon beside the text, not as an expanded picture.
     */
    private void BuildAndShowNotifcation(PendingIntent pendingIntent) {
        final String title = notificationTitle, text = notificationText;
        if(notificationImageURL != null){
            if(!notificationImageURL.isEmpty()){//with an image, show once it is loaded

                // circleCropTransform makes the loaded bitmap round before it reaches
                // setLargeIcon.
                Glide.with(getApplicationContext()).asBitmap()
                        .load(notificationImageURL)
                        .apply(RequestOptions.circleCropTransform())
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                Notification notification = new NotificationCompat.Builder(FirebaseMessagingService.this.getApplicationContext(),"ContentChannel")
                                        .setSmallIcon(R.mipmap.ic_launcher)
                                        .setLargeIcon(resource)
                                        .setContentTitle(title)
                                        .setContentText(text)
                                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                                        .setCategory(NotificationCompat.CATEGORY_SOCIAL)
                                        .setContentIntent(pendingIntent)
                                        .setAutoCancel(true)
                                        .build();

                                // Shares id 2 with the other builders, so a comment or
                                // announcement notification replaces any content or event one
                                // still shown.
                                notificationManager.notify(2,notification);

                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                            }
                        });

            }else {

                Notification notification = new NotificationCompat.Builder(FirebaseMessagingService.this.getApplicationContext(),"ContentChannel")
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(notificationTitle)
                        .setContentText(notificationText)
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setCategory(NotificationCompat.CATEGORY_SOCIAL)
                        .setContentIntent(pendingIntent)
                        .setAutoCancel(true)
                        .build();

                notificationManager.notify(2,notification);
            }


        }else{
            Notification notification = new NotificationCompat.Builder(getApplicationContext(),"ContentChannel")
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(notificationTitle)
                    .setContentText(notificationText)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setCategory(NotificationCompat.CATEGORY_SOCIAL)
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true)
                    .build();

            notificationManager.notify(2,notification);
        }
    }

    /**
     * Builds content and type 7 notifications in the same three ways as the event builder; the two
     * differ only in the switch that leads to them.
     */
    private void BuildAndShowNotifcationContent(PendingIntent pendingIntent) {
        final String title = notificationTitle, text = notificationText;
        if(notificationImageURL != null){
            if(!notificationImageURL.isEmpty()){//with an image, load it first and show it as big picture

                // The center-cropped image becomes the big picture, shown when the notification is
                // expanded.
                Glide.with(getApplicationContext()).asBitmap()
                        .load(notificationImageURL)
                        .apply(RequestOptions.centerCropTransform())
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                Bitmap imageBitmap = resource;
                                Notification notification = new NotificationCompat.Builder(FirebaseMessagingService.this.getApplicationContext(),"ContentChannel")
                                        .setSmallIcon(R.mipmap.ic_launcher)
                                        .setContentTitle(title)
                                        .setContentText(text)
                                        .setPriority(NotificationCompat.PRIORITY_HIGH)

                                        .setStyle(new NotificationCompat.BigPictureStyle()
                                                .bigPicture(imageBitmap))

                                        .setCategory(NotificationCompat.CATEGORY_SOCIAL)
                                        .setContentIntent(pendingIntent)
                                        .setAutoCancel(true)
                                        .build();

                                // Same shared id 2, so at most one notification from this service
                                // is shown at a time.
                                notificationManager.notify(2,notification);

                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                            }
                        });

            }else {

                Notification notification = new NotificationCompat.Builder(FirebaseMessagingService.this.getApplicationContext(),"ContentChannel")
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(notificationTitle)
                        .setContentText(notificationText)
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setCategory(NotificationCompat.CATEGORY_SOCIAL)
                        .setContentIntent(pendingIntent)
                        .setAutoCancel(true)
                        .build();

                notificationManager.notify(2,notification);
            }


        }else{
            Notification notification = new NotificationCompat.Builder(getApplicationContext(),"ContentChannel")
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(notificationTitle)
                    .setContentText(notificationText)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setCategory(NotificationCompat.CATEGORY_SOCIAL)
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true)
                    .build();

            notificationManager.notify(2,notification);
        }
    }

    /**
     * Called when FCM drops pending messages without delivering them; only the default handling
     * runs, so dropped messages are neither saved nor shown.
     */
    @Override
    public void onDeletedMessages() {
        super.onDeletedMessages();
    }

    /**
     * The token argument is only logged about; the token that gets stored is fetched again from
     * FirebaseInstanceId below.
     */
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);

        Log.e("CLOUDMESSAGING","NEW TOKEN received");

        // Only a success listener is attached, and the token is stored after this method returns.
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnSuccessListener(new OnSuccessListener<InstanceIdResult>() {
                    @Override
                    public void onSuccess(InstanceIdResult instanceIdResult) {
                        String newToken = instanceIdResult.getToken();
                        sendTokentoRegistrationServer(newToken);

                    }
                });

    }

    /**
     * Writes the token into the userToken field of Users/{uid}, and only when signed in. update
     * changes just that field and fails when the user document does not exist yet; only success is
     * logged.
     */
    private void sendTokentoRegistrationServer(String token) {
        //store the token in the logged in user's document
        boolean isLogged = false;//TODO : simplify
        if(firebaseAuth.getCurrentUser() != null){
            isLogged = true;
        }

        if(!isLogged)
            return;

        // Reassigns the same singleton instances, so the sign-in check below gives the same answer
        // as the one above.
        firebaseAuth = FirebaseAuth.getInstance();
        firebaseFirestore = FirebaseFirestore.getInstance();

        if(firebaseAuth.getCurrentUser() != null) {
            // Despite its name, this variable holds the user's uid, which is also the document id
            // under Users.
            String userEmail = firebaseAuth.getCurrentUser().getUid();

            Map<String, Object> updateToken = new HashMap<>();
            updateToken.put("userToken", token);
            firebaseFirestore.collection("Users").document(userEmail).update(updateToken)
                    .addOnSuccessListener(new OnSuccessListener<Void>() {
                        @Override
                        public void onSuccess(Void aVoid) {
                            Log.e("CLOUDMESSAGING","SENT TO REGISTRATION SUCCESS : ");
                        }
                    });
        }

    }

}
