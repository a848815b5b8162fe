/*
 * Hosts the comment section for one document and handles audio comments and reply notifications.
 * onCreate finds the views and reads the collection, document, title and origin from the intent.
 * onStart passes them to CommentCommands.addCommentSectionFunction, which builds the section. The
 * class implements callbacks from the reply dialogs and the permission dialog. Reply dialogs call
 * sendCommentNotification. The permission dialog calls one of the two request methods, whose
 * answers arrive in onRequestPermissionsResult, where a granted audio request starts recording. A
 * finished recording comes back through onActivityResult and is uploaded to Firebase Storage; its
 * download URL is then saved as a comment document of type 2. uploadingMediaLT is shown while this
 * runs.
 */
package com.selretra.starteng.IntentActivities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.selretra.starteng.CommentFunctionsPackage.CommentCommands;
import com.selretra.starteng.CommentFunctionsPackage.CommentDialogs.FirstReplyCommentDialog;
import com.selretra.starteng.CommentFunctionsPackage.CommentDialogs.OtherReplyCommentDialog;
import com.selretra.starteng.Dialogs.PermissionDialogMediaOnly;
import com.selretra.starteng.ModelClasses.BlockedNotifications;
import com.selretra.starteng.ModelClasses.UsersModel;
import com.selretra.starteng.R;
import com.selretra.starteng.SharedPreferencesClasses.AppJson;
import com.selretra.starteng.UtilityClasses.CommandHelpers.AppCommands;
import com.selretra.starteng.UtilityClasses.CommandHelpers.CloudMessageCommands;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.HashMap;
import java.util.Random;
import java.util.UUID;

public class ViewAllCommentsActivity extends AppCompatActivity implements FirstReplyCommentDialog.SendNotificationInterface, OtherReplyCommentDialog.SendNotificationInterface, PermissionDialogMediaOnly.StartPermissionRequest_MEDIA , PermissionDialogMediaOnly.StartPermissionRequest_AUDIO {

    /**
     * commentBarView and commentSectionView are handed to CommentCommands. uploadingMediaLT is the
     * progress layout inside the comment bar.
     */
    View commentBarView, commentSectionView, uploadingMediaLT;
    /**
     * originTarget decides which notification method sendCommentNotification uses: "content" or
     * "announcement".
     */
    String collectionName, documentID,contentTitle,originTarget;

    // firestore and auth
    FirebaseFirestore firebaseFirestore = FirebaseFirestore.getInstance();
    FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();

    // others
    AppCompatActivity appCompatActivity;

    // permissions
    private static final int PERMISSION_REQUESTS_MEDIA = 0;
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
        setContentView(R.layout.activity_view_all_comments);
        appCompatActivity = ViewAllCommentsActivity.this;
        ImageView backArrow_iv = (ImageView) findViewById(R.id.backArrow_iv);
        backArrow_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        commentBarView = findViewById(R.id.commentBarView);
        commentSectionView = findViewById(R.id.commentSectionView);

        // The progress layout is looked up inside the comment bar, not across the whole screen.
        uploadingMediaLT = commentBarView.findViewById(R.id.uploadingMediaLT);
        collectionName = getIntent().getStringExtra("collectionName");
        documentID = getIntent().getStringExtra("documentID");
        contentTitle = getIntent().getStringExtra("contentTitle");
        originTarget = getIntent().getStringExtra("originTarget");
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs each time the activity comes back to the foreground, so this setup runs
        // again every time.
        CommentCommands.addCommentSectionFunction(ViewAllCommentsActivity.this, commentSectionView, collectionName, documentID, commentBarView,contentTitle,originTarget);
    }

    @Override
    public void sendCommentNotification(String commenterUserId, String repliesId, String contentTitle) {
        // Looks up the commenter's token, then checks the entry the commenter keeps for the
        // current user. A message is sent unless that entry exists with isBlockNotifications()
        // true; a missing entry sends it.
        firebaseFirestore.collection("Users").document(commenterUserId).get().addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
            @Override
            public void onSuccess(DocumentSnapshot documentSnapshot) {
                // No notification is sent if the snapshot is null, if no user is signed in, if the
                // commenter's user document is missing, or if it maps to null.
                if (documentSnapshot != null) {
                    if (FirebaseAuth.getInstance().getCurrentUser() != null) {
                        if (documentSnapshot.exists()) {
                            UsersModel usersModel = documentSnapshot.toObject(UsersModel.class);

                            if (usersModel != null) {

                                String userToken = usersModel.getUserToken();

                                // An originTarget other than the two cases shown sends nothing.
                                switch (originTarget){
                                    case "content":
                                        // The entry is the document named by the current user's
                                        // uid inside the commenter's blocked-notification
                                        // collection.
                                        firebaseFirestore.collection("Users").document(commenterUserId).collection(getString(R.string.blocked_notification_collection)).document(FirebaseAuth.getInstance().getCurrentUser().getUid()).get().addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
                                            @Override
                                            public void onSuccess(DocumentSnapshot documentSnapshot) {
                                                if (documentSnapshot != null) {
                                                    if (documentSnapshot.exists()) {
                                                        BlockedNotifications blockedNotifications = documentSnapshot.toObject(BlockedNotifications.class);
                                                        // An entry that exists but maps to null sends
                                                        // nothing, unlike a missing entry.
                                                        if (blockedNotifications != null) {
                                                            if (!blockedNotifications.isBlockNotifications()) {
                                                                CloudMessageCommands.sendCommentReplyMessage(userToken, repliesId, ViewAllCommentsActivity.this, contentTitle);
                                                            }
                                                        }
                                                    } else {
                                                        CloudMessageCommands.sendCommentReplyMessage(userToken, repliesId, ViewAllCommentsActivity.this, contentTitle);
                                                    }
                                                }
                                            }
                                        });
                                        break;
                                    case "announcement":
                                        // The same lookup as the "content" case; only the message
                                        // method that is called differs.
                                        firebaseFirestore.collection("Users").document(commenterUserId).collection(getString(R.string.blocked_notification_collection)).document(FirebaseAuth.getInstance().getCurrentUser().getUid()).get().addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
                                            @Override
                                            public void onSuccess(DocumentSnapshot documentSnapshot) {
                                                if (documentSnapshot != null) {
                                                    if (documentSnapshot.exists()) {
                                                        BlockedNotifications blockedNotifications = documentSnapshot.toObject(BlockedNotifications.class);
                                                        if (blockedNotifications != null) {
                                                            if (!blockedNotifications.isBlockNotifications()) {
                                                                CloudMessageCommands.sendCommentReplyMessageAnnouncement(userToken, repliesId, ViewAllCommentsActivity.this, contentTitle);
                                                            }
                                                        }
                                                    } else {
                                                        CloudMessageCommands.sendCommentReplyMessageAnnouncement(userToken, repliesId, ViewAllCommentsActivity.this, contentTitle);
                                                    }
                                                }
                                            }
                                        });
                                        break;
                                }

                            }
                        }
                    }
                }
            }
        });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a cancelled result, leaves the comment bar unchanged.
        if (requestCode == REQUEST_RECORD_AUDIO) {
            if (resultCode == RESULT_OK) {

                // The upload runs asynchronously, so the progress layout appears at once and is
                // hidden later by the upload or write callbacks.
                uploadToFireStore(CommentCommands.AUDIO_FILE_PATH);
                uploadingMediaLT.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Uploads the recorded file under mp3_files. The name is built from the uid, "_mp3_", the
     * random number, an underscore, a dash-free UUID of 32 hex characters and ".mp3". Example: for
     * uid abc and number 42, the name is abc_mp3_42_ followed by the 32 hex characters and .mp3.
     */
    private void uploadToFireStore(String AUDIO_FILE_PATH_I) {

        int min = 1;
        int max = 9999;
        Random random = new Random();
        // nextInt(9999) + 1 gives 1 to 9999.
        int number = random.nextInt((max - min) + 1) + min;

        final StorageReference recordsRef = FirebaseStorage.getInstance()
                .getReference().child("mp3_files").child(firebaseAuth.getCurrentUser().getUid()+"_mp3_"+number+"_"+UUID.randomUUID().toString().replace("-", "")+".mp3");

        Uri recordUri = Uri.fromFile(new File(AUDIO_FILE_PATH_I));


        recordsRef.putFile(recordUri).addOnCompleteListener(new OnCompleteListener<UploadTask.TaskSnapshot>() {
            @Override
            public void onComplete(@NonNull Task<UploadTask.TaskSnapshot> task) {
                // The continuation returns the download-URL request whether or not the upload
                // succeeded. The listener below decides only by the result of the URL task.
                task.continueWithTask(new Continuation<UploadTask.TaskSnapshot, Task<Uri>>() {
                    @Override
                    public Task<Uri> then(@NonNull Task<UploadTask.TaskSnapshot> task) throws Exception {
                        if (task.isSuccessful()) {

                        }
                        return recordsRef.getDownloadUrl();
                    }
                }).addOnCompleteListener(new OnCompleteListener<Uri>() {
                    @Override
                    public void onComplete(@NonNull Task<Uri> task) {
                        // Success requires a non-null URI. Otherwise the progress layout is hidden
                        // and the error toast is shown.
                        if (task.isSuccessful() && task.getResult() != null) {
                            String downloadURL = task.getResult().toString();
                            uploadCommentToFireStore(downloadURL);
                        } else {
                            uploadingMediaLT.setVisibility(View.GONE);
                            Toasty.custom(appCompatActivity, "잠시후 다시 시도해주세요!", appCompatActivity.getDrawable(R.drawable.info_circle), appCompatActivity.getColor(R.color.pastelRed), appCompatActivity.getColor(R.color.white), Toasty.LENGTH_SHORT, true, true).show();
                        }
                    }
                });
            }
        });
    }
    /**
     * Builds an audio comment from the user profile saved on the device and the uploaded file's
     * URL. If no profile is stored, nothing is written.
     */
    private void uploadCommentToFireStore(String mediaUrl) {
        UsersModel usersModel = AppJson.loadUserData(appCompatActivity);
        if (usersModel != null) {
            String commenterUserImage = "", nickName = "", commenterUserId = "", commentID = "";

            commenterUserImage = usersModel.getUserImageUri();
            nickName = usersModel.getNickName();
            commenterUserId = usersModel.getUserId();


            // The same dash-free UUID is both the Firestore document id and the commentId field.
            commentID = UUID.randomUUID().toString().replace("-", "");

            HashMap<String, Object> commentMap = new HashMap<>();

            commentMap.put("commenterUserId", commenterUserId);
            // The message text stays empty because the content of this comment is the file at
            // mediaURL.
            commentMap.put("commentMessage", "");
            commentMap.put("commentId", commentID);
            commentMap.put("collectionName", collectionName);
            commentMap.put("documentId", documentID);
            commentMap.put("nickName", nickName);
            commentMap.put("commenterUserImage", commenterUserImage);
            commentMap.put("edited", false);
            // Both timestamps are filled in by the server when the document is written, not by the
            // device clock.
            commentMap.put("timestamp", FieldValue.serverTimestamp());
            commentMap.put("editTimeStamp", FieldValue.serverTimestamp());
            // Fixed values for this comment: parentCommentID is "main", and replyingTo is the text
            // "null", not a Java null.
            commentMap.put("parentCommentID", "main");
            commentMap.put("replyingTo", "null");
            commentMap.put("mediaURL",mediaUrl);
            commentMap.put("commentType", 2); // 2 = AUDIO


            // Written under the collection named by the collectionName extra, like text comments.
            firebaseFirestore.collection(collectionName).document(documentID).collection("Comments").document(commentID).set(commentMap).addOnSuccessListener(new OnSuccessListener<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                    // On success, the progress layout is hidden before the confirmation toast.
                    uploadingMediaLT.setVisibility(View.GONE);
                    Toasty.custom(appCompatActivity, "등록 완료!", appCompatActivity.getDrawable(R.drawable.ic_check_white_24dp), appCompatActivity.getColor(R.color.confirmBlue), appCompatActivity.getColor(R.color.white), Toasty.LENGTH_LONG, true, true).show();
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                    Toasty.custom(appCompatActivity, "잠시후 다시 시도해주세요!", appCompatActivity.getDrawable(R.drawable.info_circle), appCompatActivity.getColor(R.color.pastelRed), appCompatActivity.getColor(R.color.white), Toasty.LENGTH_SHORT, true, true).show();
                }
            });
        }
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The request codes come from initPermissionForMedia and initPermissionForMediaAndAudio,
        // each of which asks for three permissions.
        switch (requestCode) {

            case PERMISSION_REQUESTS_MEDIA:

                // The three checks match the three permissions in each request array. All three
                // must be granted.
                if (grantResults.length > 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                        Toast.makeText(appCompatActivity, "MEDIA REQUEST COMPLETED THANKS", Toast.LENGTH_SHORT).show();
                    }

                }

                break;
            case PERMISSION_REQUESTS_AUDIO:

                if (grantResults.length > 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED) {

                        // Only a full grant of the audio request starts recording. The media
                        // request only shows a toast.
                        CommentCommands.recordAudioComment(appCompatActivity);

                    }

                }

                break;

        }
    }

    @Override
    public void initPermissionForMediaAndAudio() {
        Log.e("REQUEST_PERMISSION", "MEDIA AND AUDIO");
        ActivityCompat.requestPermissions(
                appCompatActivity, new String[]{EXTERNAL_STORAGE, AUDIO, WRITE_STORAGE}, PERMISSION_REQUESTS_AUDIO);

    }

    @Override
    public void initPermissionForMedia() {
        Log.e("REQUEST_PERMISSION", "MEDIA ONLY");

        ActivityCompat.requestPermissions(
                appCompatActivity, new String[]{EXTERNAL_STORAGE, CAMERA, WRITE_STORAGE}, PERMISSION_REQUESTS_MEDIA);
    }
}
