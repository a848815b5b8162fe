/*
 * Drives the comment screens with Robolectric: ViewAllCommentsActivity, ViewContentActivity and
 * the announcement viewer. Each test clicks through their views and dialogs, then checks both the
 * Firestore documents written under the opened item's Comments collection and what the screen
 * shows. setUp builds the shared state every test reads: app and messaging settings saved through
 * the SharedPreferences helpers, a signed-up current user whose uid is held in me, a second user
 * "bob", and the cached profile. Tests seed documents with comment or set, open a screen, click,
 * call settle, and only then read back through doc or docs.
 */
package com.selretra.starteng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.gson.Gson;
import com.selretra.starteng.CommentFunctionsPackage.CommentCommands;
import com.selretra.starteng.CommentFunctionsPackage.CommentDialogs.DeleteCommentDialog;
import com.selretra.starteng.CommentFunctionsPackage.CommentDialogs.EditCommentDialog;
import com.selretra.starteng.CommentFunctionsPackage.CommentDialogs.FirstReplyCommentDialog;
import com.selretra.starteng.CommentFunctionsPackage.CommentDialogs.OtherReplyCommentDialog;
import com.selretra.starteng.Dialogs.PermissionDialogMediaOnly;
import com.selretra.starteng.Dialogs.ReportCommentDialog;
import com.selretra.starteng.Dialogs.UserPreviewDialog;
import com.selretra.starteng.IntentActivities.ViewAllCommentsActivity;
import com.selretra.starteng.IntentActivities.ViewContentActivity;
import com.selretra.starteng.ModelClasses.AppMainThemeModel;
import com.selretra.starteng.ModelClasses.UsersModel;
import com.selretra.starteng.ModelClasses.WizMessagingModel;
import com.selretra.starteng.SharedPreferencesClasses.AppJson;
import com.selretra.starteng.SharedPreferencesClasses.MainFrameThemeJson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Comments on a content item: write, reply, like, edit, delete, report, audio, profile preview, reply push. */
@RunWith(RobolectricTestRunner.class)
public class CommentsTest {
    /**
     * Path of the item every screen here points at. "Contents" and "content_view" are the
     * collectionName and documentID extras that open() sends, so comments land under DOC +
     * "/Comments".
     */
    private static final String DOC = "Contents/content_view";
    private FirebaseFirestore db;
    private Context ctx;
    private String me;

    @Before
    public void setUp() {
        // Runs first, before any settings save, sign-up or document write in this method.
        TestSupport.resetStores();
        db = FirebaseFirestore.getInstance();
        ctx = RuntimeEnvironment.getApplication();
        // What the splash screen stores from the settings document: the comment area reads these.
        MainFrameThemeJson.saveAppSettings(ctx, new Gson().fromJson(
                "{statusBarColor:'#FFFFFF',useCommunityPackage:true,askAudioPermission:true,useComments:true}", AppMainThemeModel.class));
        AppJson.saveWizMessagingSettings(ctx, new Gson().fromJson("{fcmCommentTitle:'Reply'}", WizMessagingModel.class));
        // The sign-up is a task; the idle call that follows comes before getCurrentUser() is read,
        // and me takes the generated uid that later assertions compare with commenterUserId,
        // reporterUserID and the Likes document id.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("alice@test.kr", "secret1");
        TestSupport.idle(1);
        me = FirebaseAuth.getInstance().getCurrentUser().getUid();
        set("Users/" + me, "userId", me, "nickName", "Alice", "userImageUri", "https://img.test/alice.png", "userToken", "token-alice");
        set("Users/bob", "userId", "bob", "nickName", "Bob", "userImageUri", "https://img.test/bob.png", "userToken", "token-bob");
        // The cached profile the main frame keeps from Users/{uid}.
        db.document("Users/" + me).get().addOnSuccessListener(s -> AppJson.saveUserData(ctx, s.toObject(UsersModel.class)));
        // Lets the get listener save the profile before any test opens a screen.
        TestSupport.idle(1);
    }

    @Test
    public void writtenCommentAppearsInTheListWithItsCount() {
        ViewAllCommentsActivity a = open("content");
        type(a, "Hello there");
        a.findViewById(R.id.enterCommentText).performClick();
        settle();
        // docs() sorts by timestamp, so with a single comment index 0 is the one just written.
        List<DocumentSnapshot> docs = docs(DOC + "/Comments");
        assertEquals(1, docs.size());
        assertEquals(me, docs.get(0).getString("commenterUserId"));
        assertEquals("Hello there", docs.get(0).getString("commentMessage"));
        // The commentId field stored in the body must equal the generated document id.
        assertEquals(docs.get(0).getId(), docs.get(0).getString("commentId"));
        assertEquals("1", text(a, R.id.commentCount));
        assertEquals("Hello there", text(row(a, 0), R.id.commentMessage));
        // A successful send clears the input box.
        assertEquals("", ((EditText) a.findViewById(R.id.commentField_ET)).getText().toString());
    }

    @Test
    public void commentTypedOnAContentItemAppearsInItsList() {
        // ViewContentActivity reads its item from a JSON extra; documentID 'content_view' makes
        // its comments share DOC with the screens open() builds.
        Intent i = new Intent(ctx, ViewContentActivity.class)
                .putExtra("JSON", "{documentID:'content_view',contentMainTitle:'View',contentWebViewURL:'<p>x</p>'}");
        ViewContentActivity a = Robolectric.buildActivity(ViewContentActivity.class, i).setup().get();
        settle();
        type(a, "On the item");
        a.findViewById(R.id.enterCommentText).performClick();
        settle();
        assertEquals("On the item", docs(DOC + "/Comments").get(0).getString("commentMessage"));
        assertEquals("1", text(a, R.id.commentCount));
        assertEquals("On the item", text(row(a, 0), R.id.commentMessage));
        a.findViewById(R.id.viewAllComment).performClick();
        // getNextStartedActivity only reads the intent that the view-all click queued;
        // ViewAllCommentsActivity is not launched.
        Intent all = shadowOf(a).getNextStartedActivity();
        assertEquals(ViewAllCommentsActivity.class.getName(), all.getComponent().getClassName());
        assertEquals("content_view", all.getStringExtra("documentID"));
        assertEquals("content", all.getStringExtra("originTarget"));
    }

    @Test
    public void contentItemSendAsksASignedOutUserToLogInAndWritesOnceTheyHave() {
        // Signed out before the screen is built, so the screen starts with no current user.
        FirebaseAuth.getInstance().signOut();
        Intent i = new Intent(ctx, ViewContentActivity.class)
                .putExtra("JSON", "{documentID:'content_view',contentMainTitle:'View',contentWebViewURL:'<p>x</p>'}");
        ViewContentActivity a = Robolectric.buildActivity(ViewContentActivity.class, i).setup().get();
        settle();
        type(a, "After log-in");
        a.findViewById(R.id.enterCommentText).performClick();
        settle();
        assertNotNull(dialog(a, com.selretra.starteng.Dialogs.RequestLogInFromUser.class));
        assertTrue(docs(DOC + "/Comments").isEmpty());
        // Signing in on the same screen instance, then pressing send again, writes the text left
        // in the field by the refused send.
        FirebaseAuth.getInstance().signInWithEmailAndPassword("alice@test.kr", "secret1");
        settle();
        a.findViewById(R.id.enterCommentText).performClick();
        settle();
        assertEquals("After log-in", docs(DOC + "/Comments").get(0).getString("commentMessage"));
    }

    @Test
    public void microphoneOnAnAnnouncementAsksPermissionsThenPostsTheRecordingToItsComments() throws Exception {
        Intent i = new Intent(ctx, com.selretra.starteng.PendingIntentActivities.ViewAnnouncementActivity.class)
                .putExtra("JSON", new Gson().toJson(map("documentID", "a1", "title", "Notice", "webViewURL", "<p>x</p>",
                        "enableCommentSection", true, "timestamp", new Date())));
        Activity a = Robolectric.buildActivity(com.selretra.starteng.PendingIntentActivities.ViewAnnouncementActivity.class, i).setup().get();
        settle();
        a.findViewById(R.id.microphone).performClick();
        settle();
        PermissionDialogMediaOnly d = dialog((androidx.fragment.app.FragmentActivity) a, PermissionDialogMediaOnly.class);
        d.getView().findViewById(R.id.permit_btn).performClick();
        settle();
        // The permit button in the dialog triggers a runtime request, which the shadow records
        // instead of showing a system prompt.
        ShadowActivity.PermissionsRequest request = shadowOf(a).getLastRequestedPermission();
        assertTrue(java.util.Arrays.asList(request.requestedPermissions).contains(Manifest.permission.RECORD_AUDIO));
        // Three results of 0, which is PackageManager.PERMISSION_GRANTED, one for each permission
        // the request is expected to carry. After that grant, the activity starts the recorder for
        // a result.
        a.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0, 0, 0});
        ShadowActivity.IntentForResult rec = shadowOf(a).getNextStartedActivityForResult();
        // The recorder never runs under the test, so the file it would leave at AUDIO_FILE_PATH is
        // written by hand, with its folder created first.
        File f = new File(CommentCommands.AUDIO_FILE_PATH);
        f.getParentFile().mkdirs();
        java.nio.file.Files.write(f.toPath(), new byte[]{1, 2, 3});
        // The RESULT_OK reply starts the upload of that file as a comment.
        shadowOf(a).receiveResult(rec.intent, Activity.RESULT_OK, null);
        settle();
        List<DocumentSnapshot> docs = docs("Announcements/a1/Comments");
        assertEquals(1, docs.size());
        // 2 marks an audio comment, against the 1 that comment() seeds for text.
        assertEquals(2L, (long) docs.get(0).getLong("commentType"));
        assertTrue(docs.get(0).getString("mediaURL").endsWith(".mp3"));
        // The uploading indicator must be hidden again once the upload has finished.
        assertEquals(View.GONE, a.findViewById(R.id.uploadingMediaLT).getVisibility());
    }

    @Test
    public void emptyCommentIsRefused() {
        // Nothing is typed, so the send meets an empty field.
        ViewAllCommentsActivity a = open("content");
        a.findViewById(R.id.enterCommentText).performClick();
        settle();
        // The toast text is compared exactly, so any change to that string breaks this test.
        assertEquals("댓글을 입력해주세요", ShadowToast.getTextOfLatestToast());
        assertTrue(docs(DOC + "/Comments").isEmpty());
        assertEquals(View.VISIBLE, a.findViewById(R.id.noCommentsTextView).getVisibility());
    }

    @Test
    public void signedOutSendAsksForLogInAndWritesNothing() {
        // The screen is opened with no signed-in user.
        FirebaseAuth.getInstance().signOut();
        ViewAllCommentsActivity a = open("content");
        type(a, "anonymous");
        a.findViewById(R.id.enterCommentText).performClick();
        settle();
        assertTrue(docs(DOC + "/Comments").isEmpty());
        assertNotNull(dialog(a, com.selretra.starteng.Dialogs.RequestLogInFromUser.class));
    }

    @Test
    public void ownCommentShowsEditAndDeleteOthersShowReplyAndReport() {
        // Seeded timestamps of 1 s and 2 s put c1 at row 0 and c2 at row 1.
        comment("c1", me, "Alice", "mine", 1);
        comment("c2", "bob", "Bob", "his", 2);
        ViewAllCommentsActivity a = open("content");
        View mine = row(a, 0), his = row(a, 1);
        // A comment by the current user shows the edit/delete options and hides reply and report;
        // another user's comment shows the reverse.
        assertEquals(View.VISIBLE, mine.findViewById(R.id.commentOptionsLT).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.replyCommentLT).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.reportCommentLT).getVisibility());
        assertEquals(View.GONE, his.findViewById(R.id.commentOptionsLT).getVisibility());
        assertEquals(View.VISIBLE, his.findViewById(R.id.replyCommentLT).getVisibility());
        assertEquals(View.VISIBLE, his.findViewById(R.id.reportCommentLT).getVisibility());
        assertEquals("2", text(a, R.id.commentCount));
    }

    @Test
    public void likeTogglesTheCount() {
        // The liked comment belongs to bob, so the like comes from a different user than the
        // author.
        comment("c2", "bob", "Bob", "his", 1);
        ViewAllCommentsActivity a = open("content");
        row(a, 0).findViewById(R.id.likeCommentLT).performClick();
        settle();
        // The like is a document keyed by the liker's uid under the comment's Likes, so one user
        // holds at most one like per comment. A second click deletes that document.
        DocumentSnapshot like = doc(DOC + "/Comments/c2/Likes/" + me);
        assertTrue(like.exists());
        assertEquals("Alice", like.getString("userName"));
        assertEquals("1", text(row(a, 0), R.id.heartCount));
        row(a, 0).findViewById(R.id.likeCommentLT).performClick();
        settle();
        assertFalse(doc(DOC + "/Comments/c2/Likes/" + me).exists());
        assertEquals("0", text(row(a, 0), R.id.heartCount));
    }

    @Test
    public void replyIsWrittenUnderTheCommentAndShownBelowIt() {
        comment("c2", "bob", "Bob", "his", 1);
        ViewAllCommentsActivity a = open("content");
        row(a, 0).findViewById(R.id.replyCommentLT).performClick();
        settle();
        FirstReplyCommentDialog d = dialog(a, FirstReplyCommentDialog.class);
        // The reply dialog labels the target with "@" plus the parent comment's nickName.
        assertEquals("@Bob", text(d.getView(), R.id.nickname));
        ((EditText) d.getView().findViewById(R.id.commentField)).setText("answer");
        d.getView().findViewById(R.id.confirm_btn).performClick();
        settle();
        List<DocumentSnapshot> replies = docs(DOC + "/Comments/c2/CommentReplies");
        assertEquals(1, replies.size());
        // A first-level reply stores the parent author's nickname in replyingTo and the parent's
        // commentId in parentCommentID.
        assertEquals("Bob", replies.get(0).getString("replyingTo"));
        assertEquals("c2", replies.get(0).getString("parentCommentID"));
        assertEquals(me, replies.get(0).getString("commenterUserId"));
        // Replies show in a RecyclerView nested inside the parent's row.
        RecyclerView nested = row(a, 0).findViewById(R.id.replyComments_recyclerView);
        assertEquals(1, nested.getAdapter().getItemCount());
        // contains rather than equals: the row text may hold more than the reply message.
        assertTrue(text(child(nested, 0), R.id.commentMessage).contains("answer"));
        // The thread line under the parent becomes visible once the comment has a reply.
        assertEquals(View.VISIBLE, row(a, 0).findViewById(R.id.commentLine).getVisibility());
    }

    @Test
    public void replyToAReplyStaysInTheSameThread() {
        comment("c1", me, "Alice", "mine", 1);
        set(DOC + "/Comments/c1/CommentReplies/r1", "commenterUserId", "bob", "commentMessage", "bob says", "commentId", "r1",
                "collectionName", "Contents", "documentId", "content_view", "nickName", "Bob", "commenterUserImage",
                "https://img.test/bob.png", "parentCommentID", "c1", "replyingTo", "Alice", "mediaURL", "null",
                "commentType", 1L, "edited", false, "timestamp", new Date(2000));
        ViewAllCommentsActivity a = open("content");
        View reply = child(row(a, 0).findViewById(R.id.replyComments_recyclerView), 0);
        // Replying from inside a reply row opens OtherReplyCommentDialog rather than
        // FirstReplyCommentDialog.
        reply.findViewById(R.id.replyCommentLT).performClick();
        settle();
        OtherReplyCommentDialog d = dialog(a, OtherReplyCommentDialog.class);
        ((EditText) d.getView().findViewById(R.id.commentField)).setText("back to you");
        d.getView().findViewById(R.id.confirm_btn).performClick();
        settle();
        List<DocumentSnapshot> replies = docs(DOC + "/Comments/c1/CommentReplies");
        // The new reply goes into c1's CommentReplies, the same thread, and not under r1.
        assertEquals(2, replies.size());
        // Ordered by timestamp, the new reply is second. It names r1's author, not c1's author, in
        // replyingTo.
        assertEquals("Bob", replies.get(1).getString("replyingTo"));
        assertEquals(2, ((RecyclerView) row(a, 0).findViewById(R.id.replyComments_recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void editShowsTheNewTextMarkedEdited() {
        comment("c1", me, "Alice", "old text", 1);
        ViewAllCommentsActivity a = open("content");
        row(a, 0).findViewById(R.id.editCommentLT).performClick();
        settle();
        EditCommentDialog d = dialog(a, EditCommentDialog.class);
        ((EditText) d.getView().findViewById(R.id.commentField)).setText("new text");
        d.getView().findViewById(R.id.confirm_btn).performClick();
        settle();
        DocumentSnapshot c = doc(DOC + "/Comments/c1");
        assertEquals("new text", c.getString("commentMessage"));
        // An edit sets edited to true besides replacing commentMessage.
        assertEquals(Boolean.TRUE, c.getBoolean("edited"));
        assertEquals("new text", text(row(a, 0), R.id.commentMessage));
        // The row's timestamp label for an edited comment begins with the asserted prefix.
        assertTrue(text(row(a, 0), R.id.timestamp).startsWith("수정, "));
    }

    @Test
    public void deleteRemovesTheComment() {
        comment("c1", me, "Alice", "to go", 1);
        ViewAllCommentsActivity a = open("content");
        row(a, 0).findViewById(R.id.deleteCommentLT).performClick();
        settle();
        DeleteCommentDialog d = dialog(a, DeleteCommentDialog.class);
        d.getView().findViewById(R.id.confirm_btn).performClick();
        settle();
        assertFalse(doc(DOC + "/Comments/c1").exists());
        // The count label falls to "0" and the empty-list label returns once the last comment is
        // deleted.
        assertEquals("0", text(a, R.id.commentCount));
        assertEquals(View.VISIBLE, a.findViewById(R.id.noCommentsTextView).getVisibility());
    }

    @Test
    public void reportNeedsAReasonThenWritesAReportsDocument() {
        comment("c2", "bob", "Bob", "rude words", 1);
        ViewAllCommentsActivity a = open("content");
        row(a, 0).findViewById(R.id.reportCommentLT).performClick();
        settle();
        ReportCommentDialog d = dialog(a, ReportCommentDialog.class);
        // Submitting before choosing an option must show the toast and write no report.
        d.getView().findViewById(R.id.reportSubmit).performClick();
        settle();
        assertEquals("신고 내용을 선택해주세요", ShadowToast.getTextOfLatestToast());
        assertTrue(docs("Reports").isEmpty());
        // Picking option_2 selects the reason whose label is text_2; that label is stored as
        // reportCriteria.
        d.getView().findViewById(R.id.option_2).performClick();
        d.getView().findViewById(R.id.reportSubmit).performClick();
        settle();
        List<DocumentSnapshot> reports = docs("Reports");
        assertEquals(1, reports.size());
        // userID is the reported comment's author, not the reporter; documentOrigin is the id of
        // the commented item.
        assertEquals("bob", reports.get(0).getString("userID"));
        assertEquals("rude words", reports.get(0).getString("commentMessage"));
        assertEquals(me, reports.get(0).getString("reporterUserID"));
        assertEquals("content_view", reports.get(0).getString("documentOrigin"));
        assertEquals(((TextView) d.getView().findViewById(R.id.text_2)).getText().toString(), reports.get(0).getString("reportCriteria"));
        assertEquals(View.VISIBLE, d.getView().findViewById(R.id.succesLT).getVisibility());
    }

    @Test
    public void commenterNameOpensTheProfilePreview() {
        comment("c2", "bob", "Bob", "his", 1);
        ViewAllCommentsActivity a = open("content");
        // The userLT area holds the commenter's name; clicking it opens the preview for that uid.
        row(a, 0).findViewById(R.id.userLT).performClick();
        settle();
        UserPreviewDialog d = dialog(a, UserPreviewDialog.class);
        assertEquals(View.VISIBLE, d.getView().findViewById(R.id.profileCard).getVisibility());
        // The preview reads its name from Users/bob and not from the comment's nickName, although
        // the two match here.
        assertEquals("Bob", text(d.getView(), R.id.userName));
    }

    @Test
    public void replyNotificationIsSentUnlessTheRepliedToUserBlockedTheReplier() {
        ViewAllCommentsActivity a = open("content");
        // Sends a reply push to bob about content_view; pushSentTo finds it through bob's
        // userToken in the log.
        a.sendCommentNotification("bob", "content_view", "View");
        settle();
        assertTrue(pushSentTo("token-bob"));
        // The log is cleared between rounds so an earlier send cannot satisfy a later check.
        ShadowLog.clear();
        set("Users/bob/BlockedNotifications/" + me, "userID", me, "blockNotifications", true, "blockedUserAccount", false);
        a.sendCommentNotification("bob", "content_view", "View");
        settle();
        assertFalse(pushSentTo("token-bob"));
        ShadowLog.clear();
        set("Users/bob/BlockedNotifications/" + me, "userID", me, "blockNotifications", false, "blockedUserAccount", false);
        a.sendCommentNotification("bob", "content_view", "View");
        settle();
        assertTrue(pushSentTo("token-bob"));
    }

    @Test
    public void audioCommentAsksPermissionThenRecordsAndPostsToTheOpenedCollection() throws Exception {
        Intent i = new Intent(ctx, ViewAllCommentsActivity.class).putExtra("collectionName", "Announcements")
                .putExtra("documentID", "n1").putExtra("contentTitle", "Notice").putExtra("originTarget", "announcement");
        List<android.media.MediaPlayer> players = new java.util.ArrayList<>();
        // Collects every MediaPlayer that is created, so the test can find the one the row starts.
        org.robolectric.shadows.ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        org.robolectric.android.controller.ActivityController<ViewAllCommentsActivity> screen =
                Robolectric.buildActivity(ViewAllCommentsActivity.class, i).setup();
        ViewAllCommentsActivity a = screen.get();
        settle();
        a.findViewById(R.id.microphone).performClick();
        settle();
        // Without granted permissions the first microphone click only shows the permission dialog.
        assertNotNull(dialog(a, PermissionDialogMediaOnly.class));
        // Granting on the application makes the second click skip the dialog and start the
        // recorder at once, with request code 0.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        a.findViewById(R.id.microphone).performClick();
        ShadowActivity.IntentForResult rec = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(0, rec.requestCode);
        File f = new File(CommentCommands.AUDIO_FILE_PATH);
        f.getParentFile().mkdirs();
        java.nio.file.Files.write(f.toPath(), new byte[]{1, 2, 3});
        shadowOf(a).receiveResult(rec.intent, Activity.RESULT_OK, null);
        settle();
        List<DocumentSnapshot> docs = docs("Announcements/n1/Comments");
        assertEquals(1, docs.size());
        assertEquals(2L, (long) docs.get(0).getLong("commentType"));
        assertTrue(docs.get(0).getString("mediaURL").endsWith(".mp3"));
        // The comment records the collection the screen was opened on, here "Announcements" and
        // not "Contents".
        assertEquals("Announcements", docs.get(0).getString("collectionName"));
        assertEquals(View.GONE, a.findViewById(R.id.uploadingMediaLT).getVisibility());

        // Its row plays the recording, and the playback ends with the screen.
        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource(
                docs.get(0).getString("mediaURL")), new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(60000, 0));
        row(a, 0).findViewById(R.id.playAudio).performClick();
        // The audio loads on a worker thread.
        for (int n = 0; n < 200 && players.stream().noneMatch(android.media.MediaPlayer::isPlaying); n++) {
            TestSupport.idle(0);
            Thread.sleep(25);
        }
        android.media.MediaPlayer playing = players.stream().filter(android.media.MediaPlayer::isPlaying).findFirst().orElse(null);
        assertNotNull(playing);
        // Pausing, stopping and destroying the screen must stop the playback it started.
        screen.pause().stop().destroy();
        assertFalse(playing.isPlaying());
    }

    // ---- helpers ----

    private ViewAllCommentsActivity open(String origin) {
        // Opens the comment list on DOC; the origin only changes the originTarget extra.
        Intent i = new Intent(ctx, ViewAllCommentsActivity.class).putExtra("collectionName", "Contents")
                .putExtra("documentID", "content_view").putExtra("contentTitle", "View").putExtra("originTarget", origin);
        ViewAllCommentsActivity a = Robolectric.buildActivity(ViewAllCommentsActivity.class, i).setup().get();
        settle();
        return a;
    }

    /** The replies list is built on its own thread, which posts to the main looper: let both run. */
    private static void settle() {
        // 15 rounds of an idle call plus a 40 ms sleep, about 600 ms of real time; the last idle
        // runs whatever the final sleep let in.
        for (int n = 0; n < 15; n++) {
            TestSupport.idle(1);
            try {
                Thread.sleep(40);
            } catch (InterruptedException e) {
                // Rethrown unchecked, so callers need no throws clause.
                throw new RuntimeException(e);
            }
        }
        TestSupport.idle(1);
    }

    private static void type(Activity a, String s) {
        ((EditText) a.findViewById(R.id.commentField_ET)).setText(s);
    }

    private static View row(Activity a, int pos) {
        return child(a.findViewById(R.id.commentsRecyclerView), pos);
    }

    private static View child(View list, int pos) {
        RecyclerView rv = (RecyclerView) list;
        // The exact width of 1080 and the unspecified height make the list lay out every item, so
        // findViewByPosition finds rows below a normal screen. The list is measured again on each
        // call, so rows added since the last call are laid out too.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        View v = rv.getLayoutManager().findViewByPosition(pos);
        // Fails with the row number if nothing is laid out at pos, for example an index past the
        // last item.
        assertNotNull("no row " + pos, v);
        return v;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @SuppressWarnings("unchecked")
    private static <T extends DialogFragment> T dialog(androidx.fragment.app.FragmentActivity a, Class<T> type) {
        // Scans only the activity's top-level support fragments and returns the first instance of
        // the type; fragments held in child managers are not searched.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return (T) f;
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    private static boolean pushSentTo(String token) {
        // A send counts if any CLOUDMESSAGING log message ends with the token.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("CLOUDMESSAGING")) {
            if (item.msg.endsWith(token)) return true;
        }
        return false;
    }

    private void comment(String id, String uid, String name, String msg, long second) {
        set(DOC + "/Comments/" + id, "commenterUserId", uid, "commentMessage", msg, "commentId", id, "collectionName", "Contents",
                "documentId", "content_view", "nickName", name, "commenterUserImage", "https://img.test/" + uid + ".png",
                "edited", false, "timestamp", new Date(second * 1000), "editTimeStamp", new Date(second * 1000),
                "parentCommentID", "main", "replyingTo", "null", "mediaURL", "null", "commentType", 1L);
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new HashMap<>();
        // Reads alternating key/value pairs; an odd count throws at kv[n + 1], a non-String key
        // throws ClassCastException, and a repeated key keeps its last value.
        for (int n = 0; n < kv.length; n += 2) m.put((String) kv[n], kv[n + 1]);
        return m;
    }

    private void set(String path, Object... kv) {
        // set without merge options replaces the whole document, so reseeding a path drops its
        // earlier fields.
        db.document(path).set(map(kv));
        TestSupport.idle(1);
    }

    private DocumentSnapshot doc(String path) {
        DocumentSnapshot[] out = new DocumentSnapshot[1];
        // The one-element array lets the lambda hand the snapshot out; out[0] stays null if the
        // get has not succeeded by the time idle returns.
        db.document(path).get().addOnSuccessListener(s -> out[0] = s);
        TestSupport.idle(1);
        return out[0];
    }

    private List<DocumentSnapshot> docs(String path) {
        QuerySnapshot[] out = new QuerySnapshot[1];
        // Firestore's orderBy leaves out documents with no timestamp field, so a document is
        // counted only if it carries one. Index i is the i-th oldest.
        db.collection(path).orderBy("timestamp", com.google.firebase.firestore.Query.Direction.ASCENDING).get()
                .addOnSuccessListener(s -> out[0] = s);
        TestSupport.idle(1);
        return out[0].getDocuments();
    }
}
