package com.selretra.starteng.PendingIntentActivities;

import android.content.Intent;

import com.selretra.starteng.LaunchActivity.SplashActivity;

/**
 * The content screen opened from a notification or a dynamic link (extra "JSON", a Gson
 * ContentModel). It is the in-app content screen, except that when it is the only screen of its
 * task, going back starts the splash screen instead of leaving the app.
 */
public class ViewContentActivity extends com.selretra.starteng.IntentActivities.ViewContentActivity {

    @Override
    public void onBackPressed() {
        if (isTaskRoot()) {
            sendToMainFrame();
        } else {
            super.onBackPressed();
        }
    }

    private void sendToMainFrame() {
        Intent intent = new Intent(this, SplashActivity.class);
        // CLEAR_TASK with NEW_TASK replaces this task, so the splash screen becomes its root.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
