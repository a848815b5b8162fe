/*
 * Shows one announcement. Its HTML body, title, date, document ID and comment flag arrive as
 * intent extras, and it can attach a comment section backed by the announcement collection.
 * onCreate binds the views, reads the extras, renders the HTML in the WebView and fills the
 * header, and onStart then shows or hides the comment area. The class implements the comment
 * dialogs' SendNotificationInterface, whose sendCommentNotification checks the recipient's block
 * setting in Firestore before pushing a reply message. The permission and activity-result
 * callbacks chain the audio-comment path: a full audio grant starts the recorder, and a successful
 * recording is uploaded to this announcement's comments.
 */
package com.selretra.starteng.IntentActivities;

import android.Manifest;
import android.content.Intent;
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

public class ViewAnnouncementActivity extends AppCompatActivity implements
        FirstReplyCommentDialog.SendNotificationInterface,
        OtherReplyCommentDialog.SendNotificationInterface,
        PermissionDialogMediaOnly.StartPermissionRequest_MEDIA, PermissionDialogMediaOnly.StartPermissionRequest_AUDIO{

    WebView webView;
    ImageView backArrow_iv;
    View commentLayout;
    TextView title, timestamp;

    /**
     * webViewURL holds HTML markup from the "webView" extra, not an address. initWebView prefixes
     * it with a style block and loads it as page content.
     */
    String webViewURL, title_, dateString;
    /**
     * Firestore ID of the announcement document; it keys both the comment section and the audio
     * upload.
     */
    String documentID;
    /**
     * Defaults to false, so an intent without "enableComments" hides the whole comment area.
     */
    boolean enableComments;


    /**
     * commentBar is only toggled between visible and gone here, while commentBarView is the view
     * handed to CommentCommands.addCommentSectionFunction.
     */
    LinearLayout commentBar;
    View commentBarView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCommands.setStatusBarTheme(this);
        setContentView(R.layout.activity_view_announcement);

        // Order matters: views are bound first and extras read next, because initWebView and
        // initAnnouncementView use both the bound views and the extra fields.
        initWidgets();

        getIntentStrings();

        initWebView();
        initAnnouncementView();

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, not only after onCreate, so the comment section is set up again
        // each time the activity becomes visible again.
        initCommentSection();
    }

    private void initCommentSection(){
        // enableComments is read once in onCreate, so the same branch is taken on every restart of
        // this instance.
        if (enableComments){
            commentLayout.setVisibility(View.VISIBLE);
            commentBar.setVisibility(View.VISIBLE);
            // The announcement collection name and documentID locate the comments; title_ and the
            // literal "announcement" are passed through unchanged.
            CommentCommands.addCommentSectionFunction(ViewAnnouncementActivity.this,
                    commentLayout, getString(R.string.announcementCollectionName),
                    documentID, commentBarView, title_,
                    "announcement");
        }else{
            commentLayout.setVisibility(View.GONE);
            commentBar.setVisibility(View.GONE);
        }
    }

    private void initWebView(){
        // Setting a plain WebViewClient makes link taps load inside this WebView instead of being
        // handed to another app.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        // The rule keeps images inline, preserves their aspect ratio and caps them at the page
        // width, so wide images in the body don't overflow the view.
        String pish = "<style>img{display: inline;height: auto;max-width: 100%;}</style>";
        String vas = pish + webViewURL;
        // With a null base URL, relative links and image paths in the markup have no origin to
        // resolve against; UTF-8 is declared so non-ASCII text renders correctly.
        webView.loadDataWithBaseURL(null, vas, "text/html", "UTF-8", null);
    }

    private void initAnnouncementView(){
        // A missing extra leaves these fields null, and TextView shows null as empty text.
        title.setText(title_);
        timestamp.setText(dateString);
    }

    private void initWidgets(){
        webView = (WebView) findViewById(R.id.webView);
        backArrow_iv = (ImageView) findViewById(R.id.backArrow_iv);
        commentLayout = findViewById(R.id.commentLayout);
        title = (TextView) findViewById(R.id.title);
        timestamp = (TextView) findViewById(R.id.timestamp);

        commentBar = (LinearLayout) findViewById(R.id.commentBar);
        commentBarView = findViewById(R.id.commentBarView);


        backArrow_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewAnnouncementActivity.this.finish();
            }
        });



    }

    private void getIntentStrings(){
        // Keys must match what the launching code puts in; any missing string extra comes back
        // null.
        dateString = getIntent().getStringExtra("dateString");
        documentID = getIntent().getStringExtra("documentID");
        webViewURL = getIntent().getStringExtra("webView");
        title_ = getIntent().getStringExtra("title");
        enableComments = getIntent().getBooleanExtra("enableComments", false);
    }

    /**
     * Created when the activity instance is constructed, before onCreate; only
     * sendCommentNotification uses it.
     */
    FirebaseFirestore firebaseFirestore = FirebaseFirestore.getInstance();
    /**
     * The document read is Users/{commentUserID}/{blocked collection}/{current uid}, so a block is
     * stored per pair of users. The current user must be signed in, because getCurrentUser() is
     * dereferenced directly. Trace: if there is no block document, the token is fetched and a
     * message is sent; if blockNotifications is false, the same happens; if it is true, nothing is
     * sent.
     */
    @Override
    public void sendCommentNotification(String commentUserID, String document_id, String title) {

        // Notify the commenter unless they have blocked notifications from the current user
        firebaseFirestore.collection("Users")
                .document(commentUserID)
                .collection(getString(R.string.blocked_notification_collection))
                .document(
                        FirebaseAuth.getInstance().getCurrentUser().getUid()
                ).get()
                .addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
                    @Override
                    public void onSuccess(final DocumentSnapshot documentSnapshot) {
                        // Only success listeners are attached anywhere in this chain, so a failed
                        // read ends it with no message sent.
                        if(documentSnapshot != null){
                            // A missing block document counts as not blocked, and the else branch
                            // below runs the same token lookup.
                            if(documentSnapshot.exists()){
                                BlockedNotifications blockedNotifications = documentSnapshot.toObject(BlockedNotifications.class);
                                if (blockedNotifications != null) {
                                    // Only an explicit false sends; a stored true, or a document
                                    // that maps to null, ends the chain silently.
                                    if(!blockedNotifications.isBlockNotifications()){

                                        //get the userToken at that point
                                        firebaseFirestore.collection("Users")
                                                .document(commentUserID)
                                                .get()
                                                .addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
                                                    @Override
                                                    public void onSuccess(DocumentSnapshot documentSnapshot_) {
                                                        if (documentSnapshot_ != null){
                                                            if (documentSnapshot_.exists()) {
                                                                UsersModel usersModel = documentSnapshot_.toObject(UsersModel.class);
                                                                if (usersModel != null) {
                                                                    // document_id and title pass through unchanged from
                                                                    // the caller of sendCommentNotification.
                                                                    CloudMessageCommands.sendCommentReplyMessageAnnouncement(usersModel.getUserToken(), document_id, ViewAnnouncementActivity.this, title);
                                                                }
                                                            }
                                                        }

                                                    }
                                                });
                                    }
                                }
                            }else{

                                //get the userToken at that point
                                firebaseFirestore.collection("Users")
                                        .document(commentUserID)
                                        .get()
                                        .addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
                                            @Override
                                            public void onSuccess(DocumentSnapshot documentSnapshot_) {
                                                if (documentSnapshot_ != null){
                                                    if (documentSnapshot_.exists()) {
                                                        UsersModel usersModel = documentSnapshot_.toObject(UsersModel.class);
                                                        if (usersModel != null) {
                                                            CloudMessageCommands.sendCommentReplyMessageAnnouncement(usersModel.getUserToken(), document_id, ViewAnnouncementActivity.this, title);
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
        // Request code 1 marks the three-permission audio request, and onRequestPermissionsResult
        // reads its results in this same order.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
    }

    @Override
    public void initPermissionForMedia() {
        // Request code 0 is the camera variant. onRequestPermissionsResult below acts only on code
        // 1, so a grant here triggers nothing in this activity.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
    }

    // The recorder (CommentCommands.recordAudioComment, request code 0) returns here: the recording is posted to this
    // announcement's comments.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, such as a cancelled recording, uploads nothing.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            // uploadingMediaLT is looked up at this point rather than in initWidgets, and is
            // handed to the upload call.
            CommentCommands.uploadAudioComment(this, getString(R.string.announcementCollectionName), documentID, findViewById(R.id.uploadingMediaLT));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The length check guards the read at index 2. Results of [GRANTED, GRANTED, DENIED], or
        // the empty arrays returned when the dialog is cancelled, start no recording.
        if (requestCode == 1 && grantResults.length > 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
            CommentCommands.recordAudioComment(this);
        }
    }
}
