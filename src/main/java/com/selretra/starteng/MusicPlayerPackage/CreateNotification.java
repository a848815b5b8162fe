/*
 * Builds and posts the ongoing media-control notification. It uses a custom RemoteViews layout
 * whose previous, play/pause, next and close buttons each fire a broadcast to
 * NotificationActionService, carrying one of the ACTION_ strings. Each call rebuilds the intents,
 * layout and notification from scratch and posts again under the same id, so the earlier
 * notification is replaced. MediaPlayerView calls it on every play/pause toggle, passing the icon
 * that matches the new state.
 */
package com.selretra.starteng.MusicPlayerPackage;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.selretra.starteng.MusicPlayerPackage.MusicModeFragments.MusicPlayListFragment2;
import com.selretra.starteng.R;

public class CreateNotification {

    /**
     * The builder posts to this channel id. On platforms that use channels, the channel has to
     * exist before this notification can appear.
     */
    public final static String CHANNEL_ID = "channel1";
    /**
     * The action strings are what keeps the four broadcasts apart. All four PendingIntents use
     * request code 0 and the same target, so without distinct actions their intents would match
     * and share one PendingIntent.
     */
    public final static String ACTION_PREVIOUS = "actionprevious";
    public final static String ACTION_PLAY = "actionplay";
    public final static String ACTION_NEXT = "actionnext";
    public final static String ACTION_CLOSE = "actionclose";

    /**
     * Every createNotification call overwrites both fields, so they hold only the most recent
     * notification and layout.
     */
    public static Notification notification;
    public static RemoteViews mRemoteViews;

    public static void createNotification(Context context, int Position, int playButton) {
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);

        PendingIntent pendingIntentPrevious = null;
        PendingIntent buttonPauseOrPlay = null;
        PendingIntent pendingIntentNext = null;
        PendingIntent pendingIntentClose = null;

        pendingIntentPrevious = PendingIntent.getBroadcast(context,0,new Intent(context, NotificationActionService.class)
                .setAction(ACTION_PREVIOUS),PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        buttonPauseOrPlay = PendingIntent.getBroadcast(context,0,new Intent(context, NotificationActionService.class)
                .setAction(ACTION_PLAY),PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        pendingIntentNext = PendingIntent.getBroadcast(context,0,new Intent(context, NotificationActionService.class)
                .setAction(ACTION_NEXT),PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        pendingIntentClose = PendingIntent.getBroadcast(context,0,new Intent(context, NotificationActionService.class)
                .setAction(ACTION_CLOSE),PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        mRemoteViews = new RemoteViews(context.getPackageName(),R.layout.custom_media_notif);
        // Position indexes the snapshot list of MusicPlayListFragment2.options. A position outside
        // that list throws here, before anything is posted.
        String title = MusicPlayListFragment2.options.getSnapshots().get(Position).getMusicTitle();
        mRemoteViews.setTextViewText(R.id.musicTitle,title);
        mRemoteViews.setOnClickPendingIntent(R.id.prev,pendingIntentPrevious);
        mRemoteViews.setOnClickPendingIntent(R.id.pausePlay,buttonPauseOrPlay);
        // playButton is a drawable resource id for the play/pause button. Callers pass the icon
        // for the state playback is entering; for example, play_m is passed right after a pause.
        mRemoteViews.setImageViewResource(R.id.pausePlay,playButton);
        mRemoteViews.setOnClickPendingIntent(R.id.next,pendingIntentNext);
        mRemoteViews.setOnClickPendingIntent(R.id.close,pendingIntentClose);

        // setOnlyAlertOnce stops the repeated posts from each toggle from alerting again.
        // setOngoing(true) and setAutoCancel(false) keep a tap from dismissing the controls.
        notification = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.trot_logo)
                .setOnlyAlertOnce(true)
                .setShowWhen(false)
                .setAutoCancel(false)
                .setOngoing(true)
                .setContent(mRemoteViews)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .build();

        // Reusing id 1 makes each call update the one existing notification instead of stacking
        // new ones.
        notificationManagerCompat.notify(1,notification);
    }
}
