package com.selretra.starteng.MusicPlayerPackage;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.selretra.starteng.MusicPlayerPackage.Adapters.MusicMainFramePagerAdapter;
import com.selretra.starteng.R;
import com.selretra.starteng.UtilityClasses.LayoutClasses.NoSwipeViewPager;

/**
 * Hub of the music mode. It hosts the five music pages (home, quotes, recommendations, playlist,
 * search) in a pager without swiping, owns the player bar that MediaPlayerView binds, and answers
 * the media notification's buttons, which NotificationActionService relays as "TRACKS_TRACKS".
 */
public class MusicPlayer_MainFrameActivity extends AppCompatActivity {

    /**
     * Artist whose songs the search page lists; empty means a free search over all songs.
     */
    public static String collectionTag = "";
    public static NotificationManager notificationManager;

    NoSwipeViewPager viewPager;
    MusicPlayer musicPlayer;
    MediaPlayerView mediaPlayerView;
    TextView tabHome, tabQuotes, tabRecommendation, tabPlayList, tabSearch;

    //RECEIVES THE NOTIFICATION BUTTONS
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getStringExtra("actionname");
            if (action == null || MusicPlayer.staticMediaPlayer == null) {
                return;
            }
            switch (action) {
                case CreateNotification.ACTION_PREVIOUS:
                    musicPlayer.playPrevious();
                    break;
                case CreateNotification.ACTION_PLAY:
                    // Same toggle as the on-screen button, which also refreshes the notification.
                    mediaPlayerView.PlayOrPause.performClick();
                    break;
                case CreateNotification.ACTION_NEXT:
                    musicPlayer.playNext();
                    break;
                case CreateNotification.ACTION_CLOSE:
                    musicPlayer.killPlayer();
                    break;
            }
        }
    };

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The pages take this activity's player and pager through their constructors and cannot be
        // restored, so a recreated activity gets an empty bundle and builds fresh pages.
        outState.clear();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(Color.parseColor("#009c41"));
        setContentView(R.layout.activity_music_main_frame);

        // The player views are bound before the pages exist, so their ids resolve to the player bar.
        musicPlayer = new MusicPlayer();
        mediaPlayerView = new MediaPlayerView(this);
        musicPlayer.initializeStaticMediaPlayer(mediaPlayerView, this);
        mediaPlayerView.notifiyInitialize(musicPlayer);

        initNotification();
        initViewPager();
        initTabs();
    }

    private void initNotification() {
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = new NotificationChannel(CreateNotification.CHANNEL_ID,
                    getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW);
            notificationManager.createNotificationChannel(channel);
        }
        IntentFilter intentFilter = new IntentFilter("TRACKS_TRACKS");
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(broadcastReceiver, intentFilter);
        }
        // Keeps the process bound to the task, so removing the app from recents ends this activity
        // and with it the notification.
        startService(new Intent(getBaseContext(), OnClearFromRecentService.class));
    }

    private void initViewPager() {
        viewPager = findViewById(R.id.viewPager);
        viewPager.setOffscreenPageLimit(4);
        viewPager.setAdapter(new MusicMainFramePagerAdapter(getSupportFragmentManager(), musicPlayer, viewPager));
    }

    private void initTabs() {
        tabHome = findViewById(R.id.tabHome);
        tabQuotes = findViewById(R.id.tabQuotes);
        tabRecommendation = findViewById(R.id.tabRecommendation);
        tabPlayList = findViewById(R.id.tabPlayList);
        tabSearch = findViewById(R.id.tabSearch);
        final TextView[] tabs = {tabHome, tabQuotes, tabRecommendation, tabPlayList, tabSearch};
        for (int i = 0; i < tabs.length; i++) {
            final int page = i;
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (page == 4) {
                        collectionTag = "";
                        // On the search page already, no page-selected event comes, so the page
                        // loads all songs here.
                        if (viewPager.getCurrentItem() == 4) {
                            MusicMainFramePagerAdapter adapter = (MusicMainFramePagerAdapter) viewPager.getAdapter();
                            ((MusicSearchFragment) adapter.getItem(4)).loadSongs();
                        }
                    }
                    viewPager.setCurrentItem(page, false);
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        if (viewPager.getCurrentItem() != 0) {
            viewPager.setCurrentItem(0, false);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        musicPlayer.killPlayer();
        notificationManager.cancelAll();
        unregisterReceiver(broadcastReceiver);
    }
}
