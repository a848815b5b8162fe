/*
 * Checks that starting the app under Robolectric sets up its shared state. The application's
 * static instance must be the running app, Fresco must be initialized, and both notification
 * channels must be registered with the NotificationManager.
 */
package com.selretra.starteng;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;

import org.robolectric.RuntimeEnvironment;

import com.facebook.drawee.backends.pipeline.Fresco;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {
    @Test
    public void applicationStartsWithChannels() {
        // Robolectric builds the application class named in the manifest before the test runs, so
        // this cast holds only while the manifest names MyApplication.
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        assertSame(app, MyApplication.getInstance());
        assertTrue(Fresco.hasBeenInitialized());
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        assertNotNull(nm.getNotificationChannel(MyApplication.CHANNEL_1_ID));
        assertNotNull(nm.getNotificationChannel(MyApplication.CHANNEL_2_ID));
    }
}
