/*
 * Receives notification button actions and rebroadcasts each one under a single action, with the
 * original action string in the "actionname" extra, so listeners for that one action can tell the
 * buttons apart.
 */
package com.selretra.starteng.MusicPlayerPackage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class NotificationActionService extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.e("OnReceive","onReceive");
        // forward the notification button action as a "TRACKS_TRACKS" broadcast
        context.sendBroadcast(new Intent("TRACKS_TRACKS").putExtra("actionname", intent.getAction()));
    }
}
