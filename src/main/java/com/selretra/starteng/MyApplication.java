/*
 * Sets up process-wide services when the app process starts: Fresco image loading, two
 * notification channels, a subscription to a fixed Firebase Messaging topic, Firebase Analytics
 * and the Kakao SDK. Static references to the instance are set at the start of onCreate, one for
 * getInstance and one for the context handed to the Kakao config. clearApplicationData empties the
 * app's data directory by passing each entry except lib to the recursive deleteFile helper.
 */
package com.selretra.starteng;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.kakao.auth.IApplicationConfig;
import com.kakao.auth.KakaoAdapter;
import com.kakao.auth.KakaoSDK;

import java.io.File;

public class MyApplication extends Application {
    /**
     * Assigned in onCreate; getInstance returns null if called before then.
     */
    private static MyApplication instance;
    /**
     * Second self-reference, returned as the context in the Kakao SDK configuration.
     */
    private static MyApplication self;
    public static final String CHANNEL_1_ID = "ContentChannel";
    public static final String CHANNEL_2_ID = "newFriendChannel";

    public  static  MyApplication getInstance(){return instance;}

    public void clearApplicationData() {
        File cacheDirectory = getCacheDir();
        // The parent of the cache directory is the app's data directory, so every entry beside the
        // cache directory, and the cache directory itself, is processed.
        File applicationDirectory = new File(cacheDirectory.getParent());
        if (applicationDirectory.exists()) {
            String[] fileNames = applicationDirectory.list();
            for (String fileName : fileNames) {
                // Top-level entries named lib are kept; every other entry goes through deleteFile.
                if (!fileName.equals("lib")) {
                    deleteFile(new File(applicationDirectory, fileName));
                }
            }
        }
    }

    public static boolean deleteFile(File file) {
        boolean deletedAll = true;
        if (file != null) {
            // Directories themselves are not removed; only the regular files beneath them are
            // deleted, leaving the directory tree in place.
            if (file.isDirectory()) {
                String[] children = file.list();
                for (int i = 0; i < children.length; i++) {
                    // The recursive call comes before && so one failure does not stop later
                    // deletions; for example, with children a, b and c where b fails, c is still
                    // deleted and the result is false.
                    deletedAll = deleteFile(new File(file, children[i])) && deletedAll;
                }
            } else {
                deletedAll = file.delete();
            }
        }

        return deletedAll;
    }


    @Override
        public void onCreate() {
            super.onCreate();
            instance = this;
            self = this;
            // Fresco must be initialized before any SimpleDraweeView is inflated, so it runs here
            // before any activity starts.
            Fresco.initialize(this);
            createNotificationChannels();

            FirebaseMessaging.getInstance().subscribeToTopic("wiztheplanet");

            FirebaseAnalytics.getInstance(this);


            KakaoSDK.init(new KakaoAdapter() {
                @Override
                public IApplicationConfig getApplicationConfig() {
                    return new IApplicationConfig() {
                        @Override
                        public Context getApplicationContext() {
                            return self;
                        }
                    };
                }
            });
        }

        private void createNotificationChannels()
        {
            // Notification channels exist only from API 26; on older versions this method creates
            // nothing.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            {
                NotificationChannel notificationChannel1 = new NotificationChannel(CHANNEL_1_ID,
                        "Contents",
                        NotificationManager.IMPORTANCE_HIGH);
                notificationChannel1.setDescription("Content Messages");

                NotificationChannel notificationChannel2 = new NotificationChannel(CHANNEL_2_ID,
                        "Messages",
                        NotificationManager.IMPORTANCE_HIGH);
                notificationChannel2.setDescription("Community Replies");

                NotificationManager notificationManager = getSystemService(NotificationManager.class);
                // Creating a channel with an id that already exists does not add a duplicate, so
                // running this on every start still leaves one channel per id.
                notificationManager.createNotificationChannel(notificationChannel1);
                notificationManager.createNotificationChannel(notificationChannel2);


            }
        }
    }
