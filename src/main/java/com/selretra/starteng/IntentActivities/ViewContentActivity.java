/*
 * Shows one content item from an intent extra and lets a signed-in user favorite it, with an
 * optional comment section. onCreate decodes the content and stops at the not-found screen if
 * decoding yields nothing. Otherwise it builds the view, writes a History entry and reads the
 * Favorites document to color the favorite button. onStart then attaches or hides the comment
 * section. isFavorite is the shared state between the favorite read, the toggle and the button
 * tint, and it changes only inside Firestore success callbacks. Reply notifications and permission
 * results reach this activity through the dialog interfaces it implements.
 */
package com.selretra.starteng.IntentActivities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.selretra.starteng.CommentFunctionsPackage.CommentCommands;
import com.selretra.starteng.CommentFunctionsPackage.CommentDialogs.FirstReplyCommentDialog;
import com.selretra.starteng.CommentFunctionsPackage.CommentDialogs.OtherReplyCommentDialog;
import com.selretra.starteng.Dialogs.PermissionDialogMediaOnly;
import com.selretra.starteng.ModalBottomDialog.ShareContentDialog;
import com.selretra.starteng.ModelClasses.AppMainThemeModel;
import com.selretra.starteng.ModelClasses.BlockedNotifications;
import com.selretra.starteng.ModelClasses.ContentModel;
import com.selretra.starteng.ModelClasses.UsersModel;
import com.selretra.starteng.R;
import com.selretra.starteng.SharedPreferencesClasses.MainFrameThemeJson;
import com.selretra.starteng.UtilityClasses.CommandHelpers.AppCommands;
import com.selretra.starteng.UtilityClasses.CommandHelpers.CloudMessageCommands;
import com.selretra.starteng.UtilityClasses.CommandHelpers.FirestoreCollectionCommands;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.Gson;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;

/**
 * Shows one content item passed as Gson JSON in the "JSON" extra: title, header image and the HTML
 * markup of contentWebViewURL, with a share sheet, a favorite toggle and, when the app settings
 * enable comments, the comment section of the content document (origin "content"). A signed-in
 * user's visit is recorded in Users/{uid}/History, and favorites are kept in
 * Users/{uid}/Favorites, one document per content id holding the content's fields and the time
 * in "timestamp", which is what the History, Favorites and bookmark screens read back.
 * As the comment host it implements the callbacks the reply dialogs and the permission dialog
 * cast it to, the same way ViewAllCommentsActivity does.
 */
public class ViewContentActivity extends AppCompatActivity implements FirstReplyCommentDialog.SendNotificationInterface, OtherReplyCommentDialog.SendNotificationInterface, PermissionDialogMediaOnly.StartPermissionRequest_MEDIA, PermissionDialogMediaOnly.StartPermissionRequest_AUDIO {

    ImageView backArrow_iv, shareButton, favoriteButton;
    TextView contentTitle;
    SimpleDraweeView headerImage;
    WebView webView;
    LinearLayout commentBar;
    View commentLayout, commentBarView, uploadingMediaLT;

    ContentModel contentModel;
    String documentID, title;
    /**
     * Fixed once in onCreate. It needs both the comments setting and a non-null documentID,
     * because the comment section is keyed by that id.
     */
    boolean useComments;
    /**
     * Mirrors whether Users/{uid}/Favorites/{documentID} exists. It starts false and is only
     * changed through setFavoriteState.
     */
    boolean isFavorite = false;

    // firestore and auth
    FirebaseFirestore firebaseFirestore = FirebaseFirestore.getInstance();
    FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();

    /**
     * The same activity, kept under the AppCompatActivity type for the helpers, toasts and
     * permission calls that take it, including from inside anonymous listeners.
     */
    AppCompatActivity appCompatActivity;

    // permissions
    private static final int PERMISSION_REQUESTS_MEDIA = 0;
    /**
     * Request codes that onRequestPermissionsResult uses to tell the two permission dialogs apart.
     * Each request asks for three permissions.
     */
    private static final int PERMISSION_REQUESTS_AUDIO = 1;
    String EXTERNAL_STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE;
    String AUDIO = Manifest.permission.RECORD_AUDIO;
    String WRITE_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    String CAMERA = Manifest.permission.CAMERA;

    // audio
    int REQUEST_RECORD_AUDIO = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCommands.setStatusBarTheme(this);
        setContentView(R.layout.activity_view_content);
        appCompatActivity = ViewContentActivity.this;

        // The intent must carry the content as JSON; without it there is nothing to show.
        contentModel = new Gson().fromJson(getIntent().getStringExtra("JSON"), ContentModel.class);
        // Gson returns null when the extra is missing or empty, so this is how the activity
        // detects that no content was passed.
        if (contentModel == null) {
            AppCommands.ContentNotFound(this);
            finish();
            return;
        }
        documentID = contentModel.getDocumentID();
        title = contentModel.getContentMainTitle();

        AppMainThemeModel appMainThemeModel = MainFrameThemeJson.loadAppSettings(this);
        // A missing settings object counts as comments off.
        useComments = appMainThemeModel != null && appMainThemeModel.isUseComments() && documentID != null;

        // Order matters: widgets must be bound before initContentView and setFavoriteState touch
        // them.
        initWidgets();
        initContentView();
        recordHistory();
        initFavorite();
    }

    @Override
    protected void onStart() {
        // Runs after onCreate, so useComments and the bound views are already set.
        super.onStart();
        // Set up on every start, like the other comment hosts.
        initCommentSection();
    }

    private void initWidgets() {
        backArrow_iv = findViewById(R.id.backArrow_iv);
        shareButton = findViewById(R.id.shareButton);
        favoriteButton = findViewById(R.id.favoriteButton);
        contentTitle = findViewById(R.id.contentTitle);
        headerImage = findViewById(R.id.headerImage);
        webView = findViewById(R.id.webView);
        commentLayout = findViewById(R.id.commentLayout);
        commentBar = findViewById(R.id.commentBar);
        commentBarView = findViewById(R.id.commentBarView);
        // Looked up inside the comment bar, and passed to the audio upload as its progress view.
        uploadingMediaLT = commentBarView.findViewById(R.id.uploadingMediaLT);

        backArrow_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the normal back handling rather than finish(), so any back-press logic
                // still applies.
                onBackPressed();
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The share dialog gets the header image URL under both image keys, because the
                // content model carries only one image.
                bundle.putString("imageHeader", contentModel.getContentHeaderImage_URL());
                bundle.putString("imagePoster", contentModel.getContentHeaderImage_URL());
                bundle.putString("contentTitle", title);
                bundle.putString("documentID", documentID);
                ShareContentDialog shareContentDialog = new ShareContentDialog();
                shareContentDialog.setArguments(bundle);
                shareContentDialog.show(getSupportFragmentManager(), "this");
            }
        });

        favoriteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleFavorite();
            }
        });
    }

    private void initContentView() {
        contentTitle.setText(title);
        // Fresco loads the header image from the URL string. A null URL is passed through as it
        // is.
        headerImage.setImageURI(contentModel.getContentHeaderImage_URL());

        WebSettings webSettings = webView.getSettings();
        // JavaScript and DOM storage let the embedded markup run scripts and use local storage.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        // contentWebViewURL holds HTML markup. The style scales images down to the view width.
        String html = "<style>img{display: inline;height: auto;max-width: 100%;}</style>" + contentModel.getContentWebViewURL();
        // Loading with a null base URL and no history URL renders the string directly instead of
        // fetching a page.
        webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }

    private void initCommentSection() {
        // Returns when onCreate found no content to show.
        if (contentModel == null) {
            return;
        }
        if (useComments) {
            commentLayout.setVisibility(View.VISIBLE);
            commentBar.setVisibility(View.VISIBLE);
            // Comments are stored under the content collection and documentID, and tagged with the
            // "content" origin. The title is handed on for notification text.
            CommentCommands.addCommentSectionFunction(ViewContentActivity.this, commentLayout,
                    getString(R.string.collectionName), documentID, commentBarView, title, "content");
        } else {
            commentLayout.setVisibility(View.GONE);
            commentBar.setVisibility(View.GONE);
        }
    }

    /**
     * The fields the user lists map back to a ContentModel, with "timestamp" set to now so the
     * lists show the latest first.
     */
    private HashMap<String, Object> userCollectionEntry() {
        // Keys match ContentModel's property names, so the History and Favorites documents can be
        // read back with toObject.
        HashMap<String, Object> entry = new HashMap<>();
        entry.put("documentID", documentID);
        entry.put("contentMainTitle", contentModel.getContentMainTitle());
        entry.put("contentSubTitle", contentModel.getContentSubTitle());
        entry.put("contentHeaderImage_URL", contentModel.getContentHeaderImage_URL());
        entry.put("contentWebViewURL", contentModel.getContentWebViewURL());
        entry.put("youTubeURL", contentModel.getYouTubeURL());
        entry.put("contentTag", contentModel.getContentTag());
        entry.put("actionTarget", contentModel.getActionTarget());
        entry.put("contentGridStyle", contentModel.getContentGridStyle());
        entry.put("likeCount", contentModel.getLikeCount());
        entry.put("shareCount", contentModel.getShareCount());
        entry.put("viewCount", contentModel.getViewCount());
        // The server sets the time when the write is applied, so ordering does not depend on the
        // device clock.
        entry.put("timestamp", FieldValue.serverTimestamp());
        return entry;
    }

    /**
     * Signed-in users only. One History document per content id, so opening it again moves it to
     * the top.
     */
    private void recordHistory() {
        // set() replaces the whole document. A repeat visit overwrites the old entry and refreshes
        // its timestamp instead of adding a duplicate.
        if (AppCommands.CheckUserLoginStatus() && documentID != null) {
            FirestoreCollectionCommands.getUserDocumentRefence().collection("History").document(documentID)
                    .set(userCollectionEntry());
        }
    }

    private DocumentReference favoriteDocument() {
        // Callers must check documentID first, because document(null) would throw. initFavorite
        // and toggleFavorite both do.
        return FirestoreCollectionCommands.getUserDocumentRefence().collection("Favorites").document(documentID);
    }

    private void initFavorite() {
        if (AppCommands.CheckUserLoginStatus() && documentID != null) {
            // Only the success path is handled. If the read fails, the button keeps whatever state
            // it had before.
            favoriteDocument().get().addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
                @Override
                public void onSuccess(DocumentSnapshot documentSnapshot) {
                    // The favorite state is simply whether the document exists. Its contents are
                    // not read.
                    setFavoriteState(documentSnapshot != null && documentSnapshot.exists());
                }
            });
        } else {
            // Signed-out users and content without an id always show the inactive color.
            setFavoriteState(false);
        }
    }

    private void setFavoriteState(boolean favorite) {
        isFavorite = favorite;
        // Favorited content gets the pastel red tint. Otherwise the icon is a dark gray.
        favoriteButton.setColorFilter(favorite ? getColor(R.color.pastelRed) : Color.parseColor("#333333"));
    }

    /**
     * Signed-out users are asked to log in. Otherwise the content is added to or removed from the
     * user's Favorites.
     */
    private void toggleFavorite() {
        // Checked first, so a signed-out tap never reaches Firestore.
        if (!AppCommands.CheckUserLoginStatus()) {
            AppCommands.requestLoginFromUser(appCompatActivity);
            return;
        }
        if (documentID == null) {
            return;
        }
        // The branch follows the last confirmed state. Because isFavorite changes only on success,
        // a failed write leaves both the flag and the tint unchanged.
        if (isFavorite) {
            // Deleting removes only the favorite. The History entry for this content stays.
            favoriteDocument().delete().addOnSuccessListener(new OnSuccessListener<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                    setFavoriteState(false);
                }
            });
        } else {
            // A fresh userCollectionEntry gives the favorite the current server timestamp, so the
            // newest favorites come first.
            favoriteDocument().set(userCollectionEntry()).addOnSuccessListener(new OnSuccessListener<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                    setFavoriteState(true);
                    Toasty.custom(appCompatActivity, "보관함에 추가되었습니다", appCompatActivity.getDrawable(R.drawable.ic_check_white_24dp), appCompatActivity.getColor(R.color.confirmBlue), appCompatActivity.getColor(R.color.white), Toasty.LENGTH_LONG, true, true).show();
                }
            });
        }
    }

    /**
     * Pushes a reply notification to commentUserID unless that user has blocked notifications from
     * the current user: sent when there is no block entry, or when the entry has blockNotifications
     * false.
     */
    @Override
    public void sendCommentNotification(String commentUserID, String document_id, String contentTitle) {
        // The sender's uid is the key of the block document, so nothing can be checked or sent
        // without a signed-in user.
        if (firebaseAuth.getCurrentUser() == null) {
            return;
        }
        // Two reads run in sequence: first the block entry the recipient keeps for this sender,
        // then the recipient's user document for the messaging token.
        firebaseFirestore.collection("Users").document(commentUserID)
                .collection(getString(R.string.blocked_notification_collection)).document(firebaseAuth.getCurrentUser().getUid())
                .get().addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
            @Override
            public void onSuccess(DocumentSnapshot documentSnapshot) {
                // A null snapshot stops here, so no notification is sent.
                if (documentSnapshot != null) {
                    if (documentSnapshot.exists()) {
                        BlockedNotifications blockedNotifications = documentSnapshot.toObject(BlockedNotifications.class);
                        // An existing entry that cannot be mapped is treated as a block.
                        if (blockedNotifications == null || blockedNotifications.isBlockNotifications()) {
                            return;
                        }
                    }
                    firebaseFirestore.collection("Users").document(commentUserID)
                            .get().addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
                        @Override
                        public void onSuccess(DocumentSnapshot documentSnapshot) {
                            // If the recipient has no user document, the message is skipped.
                            if (documentSnapshot != null && documentSnapshot.exists()) {
                                UsersModel usersModel = documentSnapshot.toObject(UsersModel.class);
                                if (usersModel != null) {
                                    CloudMessageCommands.sendCommentReplyMessage(usersModel.getUserToken(), document_id, ViewContentActivity.this, contentTitle);
                                }
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 is the audio recording result. It shares the value 0 with
        // PERMISSION_REQUESTS_MEDIA, but the two arrive through different callbacks.
        if (requestCode == REQUEST_RECORD_AUDIO) {
            // A cancelled recording uploads nothing.
            if (resultCode == RESULT_OK) {
                // The recorder wrote CommentCommands.AUDIO_FILE_PATH.
                CommentCommands.uploadAudioComment(appCompatActivity, getString(R.string.collectionName), documentID, uploadingMediaLT);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSION_REQUESTS_MEDIA:
                // More than two results means all three requested permissions were answered. A
                // partial or cancelled result, which comes with an empty array, is ignored.
                if (grantResults.length > 2) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                        // The media path only confirms the grant. Picking media is left to the
                        // user's next action.
                        Toast.makeText(appCompatActivity, "MEDIA REQUEST COMPLETED THANKS", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case PERMISSION_REQUESTS_AUDIO:
                // Matches the three permissions requested in initPermissionForMediaAndAudio.
                if (grantResults.length > 2) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                        // Recording starts only when all three permissions are granted.
                        CommentCommands.recordAudioComment(appCompatActivity);
                    }
                }
                break;
        }
    }

    @Override
    public void initPermissionForMediaAndAudio() {
        Log.e("REQUEST_PERMISSION", "MEDIA AND AUDIO");
        // Despite the method name, this asks for storage and audio only. It uses the AUDIO request
        // code, so a full grant leads straight to recording.
        ActivityCompat.requestPermissions(
                appCompatActivity, new String[]{EXTERNAL_STORAGE, AUDIO, WRITE_STORAGE}, PERMISSION_REQUESTS_AUDIO);
    }

    @Override
    public void initPermissionForMedia() {
        Log.e("REQUEST_PERMISSION", "MEDIA ONLY");
        // Camera and both storage permissions, under the MEDIA code. A full grant only shows a
        // confirmation toast.
        ActivityCompat.requestPermissions(
                appCompatActivity, new String[]{EXTERNAL_STORAGE, CAMERA, WRITE_STORAGE}, PERMISSION_REQUESTS_MEDIA);
    }
}
