/*
 * Shows one announcement that arrives as JSON in the "JSON" intent extra. onCreate decodes it into
 * the activity's fields, renders its HTML into the WebView and fills the title and date. onStart
 * then shows or hides the comment section, depending on the announcement's flag. The activity is
 * also the callback target for the reply dialogs, which trigger push notifications, and for the
 * media permission dialog. A full audio grant starts the recorder, and the recorder's result
 * uploads the audio comment against this announcement's documentID.
 */
package com.selretra.starteng.PendingIntentActivities;

import android.content.Intent;
import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.selretra.starteng.CommentFunctionsPackage.CommentCommands;
import com.selretra.starteng.CommentFunctionsPackage.CommentDialogs.FirstReplyCommentDialog;
import com.selretra.starteng.CommentFunctionsPackage.CommentDialogs.OtherReplyCommentDialog;
import com.selretra.starteng.LaunchActivity.SplashActivity;
import com.selretra.starteng.ModelClasses.AnnouncementModel;
import com.selretra.starteng.ModelClasses.BlockedNotifications;
import com.selretra.starteng.ModelClasses.UsersModel;
import com.selretra.starteng.Dialogs.PermissionDialogMediaOnly;
import com.selretra.starteng.R;
import com.selretra.starteng.UtilityClasses.CommandHelpers.AppCommands;
import com.selretra.starteng.UtilityClasses.CommandHelpers.CloudMessageCommands;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;

/**
 * The four interfaces let the reply dialogs and the permission dialog call back into this
 * activity, so it must stay the host those dialogs are attached to.
 */
public class ViewAnnouncementActivity extends AppCompatActivity implements OtherReplyCommentDialog.SendNotificationInterface, FirstReplyCommentDialog.SendNotificationInterface, PermissionDialogMediaOnly.StartPermissionRequest_MEDIA, PermissionDialogMediaOnly.StartPermissionRequest_AUDIO {

    ImageView backArrow_iv;
    WebView webView;
    TextView titleText, timestamp;
    LinearLayout commentBar;
    View commentLayout, commentBarView;
    /**
     * These are filled only by getIntentStrings, so they are null until it runs; initWebView,
     * initAnnouncementView and initCommentSection all read them.
     */
    String webViewURL, dateString, documentID, title;
    /**
     * Copied from the model's comment-section flag; it decides the visibility set in
     * initCommentSection.
     */
    boolean enableComments;

    // Firebase
    FirebaseFirestore firebaseFirestore = FirebaseFirestore.getInstance();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCommands.setStatusBarTheme(ViewAnnouncementActivity.this);
        setContentView(R.layout.activity_view_announcement);

        // initialize widgets
        initWidgets();
        // The order matters: widgets must be found before anything sets them, and the intent must
        // be decoded before initWebView reads webViewURL and initAnnouncementView reads title and
        // dateString.
        getIntentStrings();
        initWebView();
        initAnnouncementView();

    }

    @Override
    protected void onStart() {
        super.onStart();
        // This runs on every start, not only the first, so the comment section is set up again
        // each time the activity becomes visible; it relies on documentID and enableComments
        // already set in onCreate.
        initCommentSection();
    }

    @Override
    public void onBackPressed() {
        // When no other activity sits below this one in its task, the default back action would
        // simply close it, so the splash screen is launched instead.
        if (isTaskRoot()) {
            sendToMainFrame();
        } else {
            super.onBackPressed();
        }
    }

    private void sendToMainFrame() {
        Intent intent = new Intent(this, SplashActivity.class);
        // NEW_TASK together with CLEAR_TASK discards the current task, including this activity,
        // and makes SplashActivity the root of a fresh one.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }


    private void initCommentSection() {
        if (enableComments) {
            commentLayout.setVisibility(View.VISIBLE);
            commentBar.setVisibility(View.VISIBLE);

            // The comment helper gets the announcement collection name and documentID to locate
            // the comments, the title for notifications, and the "announcement" type string.
            CommentCommands.addCommentSectionFunction(ViewAnnouncementActivity.this, commentLayout,
                    getString(R.string.announcementCollectionName), documentID, commentBarView, title, "announcement");

        } else {
            // GONE, unlike INVISIBLE, also frees the space these views would take in the layout.
            commentLayout.setVisibility(View.GONE);
            commentBar.setVisibility(View.GONE);
        }
    }


    private void initWebView() {
        // JavaScript is enabled so that scripts inside the announcement's HTML can run in the
        // page.
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient ensures we open links within
        // the WebView instead of in the browser.
        webView.setWebViewClient(new WebViewClient());

        // webViewURL holds the announcement's HTML markup (as in the IntentActivities copy), so it
        // is rendered as data, not fetched as a URL.
        webView.loadDataWithBaseURL(null, webViewURL, "text/html", "UTF-8", null);
    }

    private void initAnnouncementView() {
        titleText.setText(title);
        timestamp.setText(dateString);
    }

    private void initWidgets() {
        webView = findViewById(R.id.webView);
        backArrow_iv = findViewById(R.id.backArrow_iv);
        commentLayout = findViewById(R.id.commentLayout);
        titleText = findViewById(R.id.title);
        timestamp = findViewById(R.id.timestamp);

        // comment section
        commentBar = findViewById(R.id.commentBar);
        commentBarView = findViewById(R.id.commentBarView);

        backArrow_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // finish activity
                ViewAnnouncementActivity.this.finish();
            }
        });
    }

    private void getIntentStrings() {

        // get json object from intent extra
        String jsonString = getIntent().getStringExtra("JSON");

        // Uses Gson to convert the json string to the announcement model
        Gson gson = new Gson();
        // The JSON extra must be present: Gson returns null for a null string, and the lines below
        // dereference the model without a check.
        AnnouncementModel announcementModel = gson.fromJson(jsonString, AnnouncementModel.class);

        // The pattern yields a four-digit year, then a two-digit month and day joined by hyphens,
        // in the device's default time zone.
        dateString = new SimpleDateFormat("yyyy-MM-dd").format(announcementModel.getTimestamp());

        documentID = announcementModel.getDocumentID();
        webViewURL = announcementModel.getWebViewURL();
        title = announcementModel.getTitle();
        enableComments = announcementModel.isEnableCommentSection();
    }


    @Override
    public void sendCommentNotification(String commentUserID, String document_id, String contentTitle) {

        // The lookup is Users/{commentUserID}/{blocked collection}/{current user's uid}, the entry
        // the replied-to user keeps about the current user. No entry, or an entry whose
        // blockNotifications is false, leads to a second read of the user's document to get the
        // messaging token. Only success listeners are attached, so a failed read sends nothing.
        firebaseFirestore.collection("Users").document(commentUserID)
                .collection(getString(R.string.blocked_notification_collection)).document(FirebaseAuth.getInstance().getCurrentUser().getUid())
                .get().addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
            @Override
            public void onSuccess(DocumentSnapshot documentSnapshot) {
                if (documentSnapshot != null) {
                    if (documentSnapshot.exists()) {
                        // a block entry exists for me; only notify if notifications are not blocked
                        BlockedNotifications blockedNotifications = documentSnapshot.toObject(BlockedNotifications.class);
                        if (blockedNotifications != null) {
                            // An entry with notifications blocked ends the chain here, and no
                            // message is sent.
                            if (!blockedNotifications.isBlockNotifications()) {
                                firebaseFirestore.collection("Users").document(commentUserID)
                                        .get().addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
                                    @Override
                                    public void onSuccess(DocumentSnapshot documentSnapshot) {
                                        if (documentSnapshot != null) {
                                            if (documentSnapshot.exists()) {
                                                UsersModel usersModel = documentSnapshot.toObject(UsersModel.class);
                                                if (usersModel != null) {
                                                    // The message goes to the token stored on the
                                                    // replied-to user's document, with the
                                                    // announcement's id and title.
                                                    CloudMessageCommands.sendCommentReplyMessageAnnouncement(usersModel.getUserToken(), document_id, ViewAnnouncementActivity.this, contentTitle);
                                                }
                                            }
                                        }
                                    }
                                });
                            }
                        }
                    } else {
                        // With no block entry at all, the notification is sent unconditionally
                        // once the user document loads.
                        firebaseFirestore.collection("Users").document(commentUserID)
                                .get().addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
                            @Override
                            public void onSuccess(DocumentSnapshot documentSnapshot) {
                                if (documentSnapshot != null) {
                                    if (documentSnapshot.exists()) {
                                        UsersModel usersModel = documentSnapshot.toObject(UsersModel.class);
                                        if (usersModel != null) {
                                            CloudMessageCommands.sendCommentReplyMessageAnnouncement(usersModel.getUserToken(), document_id, ViewAnnouncementActivity.this, contentTitle);
                                        }
                                    }
                                }
                            }
                        });
                    }
                }
            }
        });


    }

    // PermissionDialogMediaOnly (opened by the comment bar's microphone) calls back here. The
    // requests mirror ViewAllCommentsActivity: a full audio grant starts the recorder.
    @Override
    public void initPermissionForMediaAndAudio() {
        // Request code 1 is the one onRequestPermissionsResult checks. The array order fixes the
        // indexes of grantResults there: read storage at 0, audio at 1, write storage at 2.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
    }

    @Override
    public void initPermissionForMedia() {
        // Camera access is requested with storage access under request code 0.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
    }

    // The recorder (CommentCommands.recordAudioComment, request code 0) returns here: the recording is posted to this
    // announcement's comments.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This code 0 belongs to activity results, a separate numbering from the permission
        // request codes above. Only a successful recording is uploaded; a cancelled one is
        // ignored.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            CommentCommands.uploadAudioComment(this, getString(R.string.announcementCollectionName), documentID, findViewById(R.id.uploadingMediaLT));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The length check guards the three index reads, so a cancelled request, which returns an
        // empty array, records nothing; any single denial also stops here.
        if (requestCode == 1 && grantResults.length > 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
            CommentCommands.recordAudioComment(this);
        }
    }
}
