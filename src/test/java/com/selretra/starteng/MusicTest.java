/*
 * Checks the music player screen against a loaded data set: the artist, quote and playlist pages,
 * search, and a signed-in user's favourite songs. It also checks playback through the list rows,
 * the next and previous buttons and the media notification's buttons. MusicPlayer keeps its player
 * and position in static fields, so setUp clears them and registers each test audio address with
 * Robolectric's ShadowMediaPlayer. The lists fill on their own threads, so tests wait with
 * waitFor() before reading rows. Playback checks compare the on-screen title, the notification
 * title and the player's data source and state.
 */
package com.selretra.starteng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.selretra.starteng.MusicPlayerPackage.CreateNotification;
import com.selretra.starteng.MusicPlayerPackage.MediaPlayerView;
import com.selretra.starteng.MusicPlayerPackage.MusicPlayer;
import com.selretra.starteng.MusicPlayerPackage.MusicPlayer_MainFrameActivity;
import com.selretra.starteng.MusicPlayerPackage.MusicYouTubeView;
import com.selretra.starteng.MusicPlayerPackage.NotificationActionService;
import com.selretra.starteng.MusicPlayerPackage.ViewGoodQuoteActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class MusicTest {

    /**
     * Playlist order follows musicPlayIndex, so SONGS[i] is expected at playlist row i.
     */
    private static final String[] SONGS = {"Song A", "Song B", "Song C"};

    private Context context;
    private MusicPlayer_MainFrameActivity activity;

    @Before
    public void setUp() {
        TestSupport.resetStores();
        TestSupport.load("src/test/resources/music/music.json");
        context = RuntimeEnvironment.getApplication();
        // The player's state is static and outlives an activity.
        MusicPlayer.staticMediaPlayer = null;
        MusicPlayer.isBeingPrepared = false;
        MusicPlayer.musicPosition = 0;
        MediaPlayerView.isPaused = false;
        for (int i = 0; i < 2; i++) {
            // ShadowMediaPlayer must have media info registered for a data source before that
            // source can be played. The quotes q1 and q2 last 60000 ms and the songs 200000 ms,
            // each with no preparation delay.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://127.0.0.1/q" + (i + 1) + ".mp3"),
                    new ShadowMediaPlayer.MediaInfo(60000, 0));
        }
        for (String song : SONGS) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url(song)), new ShadowMediaPlayer.MediaInfo(200000, 0));
        }
    }

    private static String url(String song) {
        return "http://127.0.0.1/" + song.replace(' ', '_') + ".mp3";
    }

    /** Signs a user in with the given songs as favourites, stored out of order by musicPlayIndex. */
    private void signInWithPlaylist(String... songs) {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("fan@example.com", "secret1");
        // The favourites path is built from this user's id, so the songs belong to whoever is
        // signed in.
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        // Writing in reverse stores f2, f1, f0 in that order. The playlist can then match SONGS
        // only if the screen sorts by musicPlayIndex rather than by write order.
        for (int i = songs.length - 1; i >= 0; i--) {
            Map<String, Object> song = new HashMap<>();
            song.put("musicTitle", songs[i]);
            song.put("musicMp3URL", url(songs[i]));
            song.put("documentID", "s" + i);
            song.put("lyrics", "");
            song.put("musicPlayIndex", (long) i);
            FirebaseFirestore.getInstance().document("Users/" + uid + "/FavoriteSongs/f" + i).set(song);
        }
    }

    private MusicPlayer_MainFrameActivity start() {
        activity = Robolectric.buildActivity(MusicPlayer_MainFrameActivity.class).setup().get();
        return activity;
    }

    /** The pages load on their own threads; run the main looper until the condition holds. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 100 rounds of idling and 20 ms sleeps, about two seconds. The final assertion
        // reports a condition that never held.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            TestSupport.idle(0);
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    private RecyclerView list(int id) {
        return activity.findViewById(id);
    }

    private static View row(RecyclerView list, int position) {
        // A RecyclerView binds rows only after measure and layout. A position that is still not
        // laid out returns a null holder, and reading itemView then throws NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private String playerTitle() {
        // Reads the title from the mini-player area, which holds the current song's details.
        return text(activity.findViewById(R.id.audioPreppedState), R.id.musicTitle);
    }

    private ShadowMediaPlayer player() {
        assertNotNull(MusicPlayer.staticMediaPlayer);
        return shadowOf(MusicPlayer.staticMediaPlayer);
    }

    private void assertPlaying(String song) {
        TestSupport.idle(0);
        assertEquals(song, playerTitle());
        assertEquals(song, notificationTitle());
        // All four checks must agree: mini-player title, notification title, the source the shared
        // player holds, and the STARTED state.
        assertEquals(DataSource.toDataSource(url(song)), player().getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, player().getState());
    }

    /** The title the media notification shows. */
    private String notificationTitle() {
        NotificationManager nm = context.getSystemService(NotificationManager.class);
        // The media notification is looked up under id 1; assertNotNull fails if nothing is posted
        // under that id.
        Notification notification = shadowOf(nm).getNotification(1);
        assertNotNull(notification);
        // The notification's custom layout is a RemoteViews; applying it inflates a real view
        // whose title text can be read.
        View shown = notification.contentView.apply(context, new FrameLayout(context));
        return text(shown, R.id.musicTitle);
    }

    private void playFromPlaylist(int position) throws InterruptedException {
        RecyclerView playlist = list(R.id.playListRecyclerView);
        waitFor(() -> playlist.getAdapter().getItemCount() == SONGS.length);
        row(playlist, position).performClick();
    }

    @Test
    public void pagesShowArtistsQuotesAndPlaylistFromTheData() throws InterruptedException {
        signInWithPlaylist(SONGS);
        start();

        RecyclerView artists = list(R.id.artistList);
        // The loaded data holds two artists, listed in the order their names are checked below.
        waitFor(() -> artists.getAdapter().getItemCount() == 2);
        assertEquals("First Artist", text(row(artists, 0), R.id.artistName));
        assertEquals("Second Artist", text(row(artists, 1), R.id.artistName));

        RecyclerView playlist = list(R.id.playListRecyclerView);
        waitFor(() -> playlist.getAdapter().getItemCount() == 3);
        for (int i = 0; i < SONGS.length; i++) {
            assertEquals(SONGS[i], text(row(playlist, i), R.id.musicTitle));
        }

        // The remove icon deletes the song from the user's favourites.
        row(playlist, 1).findViewById(R.id.remove).performClick();
        waitFor(() -> playlist.getAdapter().getItemCount() == 2);
        // After row 1 is removed, Song C moves up to row 1. The Firestore read after it confirms
        // the delete reached the store and did not only change the list.
        assertEquals("Song C", text(row(playlist, 1), R.id.musicTitle));
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        com.google.android.gms.tasks.Task<com.google.firebase.firestore.QuerySnapshot> favourites =
                FirebaseFirestore.getInstance().collection("Users/" + uid + "/FavoriteSongs").get();
        TestSupport.idle(0);
        assertEquals(2, favourites.getResult().size());

        // An artist's video card opens its YouTube music videos.
        row(artists, 1).findViewById(R.id.youtubeCard).performClick();
        Intent videos = shadowOf(activity).getNextStartedActivity();
        assertEquals(MusicYouTubeView.class.getName(), videos.getComponent().getClassName());
        assertEquals("Second Artist", videos.getStringExtra("collectionTag"));
    }

    @Test
    public void aRecreatedScreenBuildsItsPagesAgain() throws InterruptedException {
        activity = Robolectric.buildActivity(MusicPlayer_MainFrameActivity.class).setup().recreate().get();
        RecyclerView artists = list(R.id.artistList);
        waitFor(() -> artists.getAdapter().getItemCount() == 2);
    }

    @Test
    public void anArtistsSongCardOpensTheSearchPageOnItsSongsAndTypingNarrowsThem() throws InterruptedException {
        start();
        RecyclerView artists = list(R.id.artistList);
        waitFor(() -> artists.getAdapter().getItemCount() == 2);
        row(artists, 0).findViewById(R.id.musicCard).performClick();
        // Page 4 of the screen's pager is the search page; the artist card switches to it already
        // filtered to that artist's songs.
        assertEquals(4, ((androidx.viewpager.widget.ViewPager) activity.findViewById(R.id.viewPager)).getCurrentItem());

        RecyclerView found = list(R.id.searchRecyclerView);
        waitFor(() -> found.getAdapter().getItemCount() == 2);
        assertEquals("Song A", text(row(found, 0), R.id.musicTitle));
        assertEquals("Song C", text(row(found, 1), R.id.musicTitle));

        ((TextView) activity.findViewById(R.id.searchText)).setText("song c");
        assertEquals(1, found.getAdapter().getItemCount());
        assertEquals("Song C", text(row(found, 0), R.id.musicTitle));

        // The search tab, tapped on this page, searches all songs.
        activity.findViewById(R.id.tabSearch).performClick();
        waitFor(() -> found.getAdapter().getItemCount() == 3);
        // A search of all songs leaves the search title empty and lists all three songs.
        assertEquals("", text(activity.findViewById(android.R.id.content), R.id.searchTitle));
    }

    @Test
    public void quotesListNewestFirstAndAQuotePlaysItsAudio() throws InterruptedException {
        start();
        RecyclerView quotes = list(R.id.goodQuoteRecyclerView);
        waitFor(() -> quotes.getAdapter().getItemCount() == 2);

        // Newest first puts q2 at row 0, so its audio address is passed in the intent.
        row(quotes, 0).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewGoodQuoteActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("http://127.0.0.1/q2.mp3", open.getStringExtra("mp3URL"));

        ViewGoodQuoteActivity quote = Robolectric.buildActivity(ViewGoodQuoteActivity.class, open).setup().get();
        TestSupport.idle(0);
        assertEquals("Newer quote", ((TextView) quote.findViewById(R.id.goodQuoteText)).getText().toString());
        // The quote screen has its own player field, separate from MusicPlayer's.
        ShadowMediaPlayer audio = shadowOf(quote.staticMediaPlayer);
        assertEquals(DataSource.toDataSource("http://127.0.0.1/q2.mp3"), audio.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, audio.getState());

        quote.findViewById(R.id.playOrPause).performClick();
        assertEquals(ShadowMediaPlayer.State.PAUSED, audio.getState());
    }

    @Test
    public void aPlaylistSongPlaysAndNextPreviousWrapAround() throws InterruptedException {
        signInWithPlaylist(SONGS);
        start();
        playFromPlaylist(1);
        assertPlaying("Song B");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.audioPreppedState).getVisibility());

        // From B, next gives C and then wraps to A; previous from A wraps back to C and then gives
        // B.
        activity.findViewById(R.id.nextButton).performClick();
        assertPlaying("Song C");
        activity.findViewById(R.id.nextButton).performClick();
        assertPlaying("Song A");
        activity.findViewById(R.id.previousButton).performClick();
        assertPlaying("Song C");
        activity.findViewById(R.id.previousButton).performClick();
        assertPlaying("Song B");

        // A song picked while the one picked before it is still preparing plays.
        RecyclerView playlist = list(R.id.playListRecyclerView);
        // Row 0 is tapped and row 2 right after it, while the first may still be preparing; the
        // later pick is the one that must play.
        row(playlist, 0).performClick();
        row(playlist, 2).performClick();
        assertPlaying("Song C");
    }

    @Test
    public void nextAndPreviousKeepToThePlaylistAfterASongIsRemoved() throws InterruptedException {
        signInWithPlaylist(SONGS);
        start();
        playFromPlaylist(0);
        assertPlaying("Song A");
        activity.findViewById(R.id.nextButton).performClick();
        assertPlaying("Song B");
        activity.findViewById(R.id.nextButton).performClick();
        assertPlaying("Song C");

        RecyclerView playlist = list(R.id.playListRecyclerView);
        // With C playing, removing A leaves the list as B, C. Previous must then go to B, which
        // shows the position follows the shorter list.
        row(playlist, 0).findViewById(R.id.remove).performClick();
        waitFor(() -> playlist.getAdapter().getItemCount() == 2);
        activity.findViewById(R.id.previousButton).performClick();
        assertPlaying("Song B");
        activity.findViewById(R.id.nextButton).performClick();
        assertPlaying("Song C");

        row(playlist, 0).findViewById(R.id.remove).performClick();
        // With only C left, next wraps to C itself.
        waitFor(() -> playlist.getAdapter().getItemCount() == 1);
        activity.findViewById(R.id.nextButton).performClick();
        assertPlaying("Song C");
    }

    @Test
    public void notificationButtonsDriveThePlayer() throws InterruptedException {
        signInWithPlaylist(SONGS);
        start();
        playFromPlaylist(0);
        assertPlaying("Song A");

        tapNotification(CreateNotification.ACTION_NEXT);
        assertPlaying("Song B");
        tapNotification(CreateNotification.ACTION_PREVIOUS);
        assertPlaying("Song A");

        tapNotification(CreateNotification.ACTION_PLAY);
        assertEquals(ShadowMediaPlayer.State.PAUSED, player().getState());
        tapNotification(CreateNotification.ACTION_PLAY);
        assertEquals(ShadowMediaPlayer.State.STARTED, player().getState());

        // Close releases the shared player, hides the mini-player and removes notification 1.
        tapNotification(CreateNotification.ACTION_CLOSE);
        assertNull(MusicPlayer.staticMediaPlayer);
        assertEquals(View.GONE, activity.findViewById(R.id.audioPreppedState).getVisibility());
        assertNull(shadowOf(context.getSystemService(NotificationManager.class)).getNotification(1));
    }

    /** Sends the notification's own PendingIntent for the button, as the system does on a tap. */
    private void tapNotification(String action) {
        // FLAG_NO_CREATE only returns an existing PendingIntent with the same request code and
        // matching intent, and it returns null when the notification registered none for this
        // action. Sending it delivers the broadcast the same way a tap on that button does.
        PendingIntent button = PendingIntent.getBroadcast(context, 0,
                new Intent(context, NotificationActionService.class).setAction(action),
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
        assertNotNull("the notification holds a button for " + action, button);
        try {
            button.send();
        } catch (PendingIntent.CanceledException e) {
            // A cancelled PendingIntent fails the test as an assertion error, not as a checked
            // exception.
            throw new AssertionError(e);
        }
        TestSupport.idle(0);
    }
}
