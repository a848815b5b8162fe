/*
 * Connects a content item's comment section to Firestore. addCommentSectionFunction attaches the
 * input handlers first and then builds a live list over collectionName/documentId/Comments. Text
 * comments are written directly from the send button. For audio, recordAudioComment sets the
 * shared static AUDIO_FILE_PATH, and uploadAudioComment later reads that path, uploads the file to
 * Storage and passes the download URL to postAudioComment. The list uses a FirebaseUI Firestore
 * adapter whose callbacks open delete, edit, reply and report dialogs, toggle likes and open
 * profile previews. A second snapshot listener on the same query keeps the count and empty-state
 * views current.
 */
package com.selretra.starteng.CommentFunctionsPackage;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafe.adriel.androidaudiorecorder.AndroidAudioRecorder;
import cafe.adriel.androidaudiorecorder.model.AudioChannel;
import cafe.adriel.androidaudiorecorder.model.AudioSampleRate;
import cafe.adriel.androidaudiorecorder.model.AudioSource;

import com.selretra.starteng.CommentFunctionsPackage.CommentDialogs.DeleteCommentDialog;
import com.selretra.starteng.CommentFunctionsPackage.CommentDialogs.EditCommentDialog;
import com.selretra.starteng.CommentFunctionsPackage.CommentDialogs.FirstReplyCommentDialog;
import com.selretra.starteng.CommentFunctionsPackage.FireStoreUI_RecyclerAdapter.FirstCommentAdapter;
import com.selretra.starteng.Dialogs.ReportCommentDialog;
import com.selretra.starteng.IntentActivities.ViewAllCommentsActivity;
import com.selretra.starteng.ModelClasses.UsersModel;
import com.selretra.starteng.R;
import com.selretra.starteng.SharedPreferencesClasses.AppJson;
import com.selretra.starteng.SharedPreferencesClasses.MainFrameThemeJson;
import com.selretra.starteng.UtilityClasses.CommandHelpers.AppCommands;
import com.firebase.ui.firestore.FirestoreRecyclerOptions;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.gson.Gson;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class CommentCommands {

    /**
     * Shared by recordAudioComment, which overwrites it with a new random file name before each
     * recording, and uploadAudioComment, which uploads whatever path it holds. Until a recording
     * is started, it points at recorded_audio.wav in the external storage root.
     */
    public static String AUDIO_FILE_PATH =
            Environment.getExternalStorageDirectory().getPath() + "/recorded_audio.wav";

    /**
     * Both calls receive the same collectionName and documentId, so the send button writes into
     * the same Comments subcollection that the list reads. anchorView is the root for the
     * full-screen link and for the count, empty-state and list views.
     */
    public static void addCommentSectionFunction(AppCompatActivity activity, View anchorView, String collectionName, String documentId, View commentSection, String contentTitle, String ORIGIN_TARGET){

        setCommentOnClickListeners(anchorView, activity, collectionName, documentId, commentSection, contentTitle, ORIGIN_TARGET);

        initCommentQuery(collectionName, documentId, anchorView,
                activity, contentTitle);
    }

    /**
     * Each listener captures the collectionName, documentId, contentTitle and ORIGIN_TARGET passed
     * in. Calling this again on the same views replaces the earlier click listeners with ones
     * bound to the new values.
     */
    public static void setCommentOnClickListeners(View rootview, AppCompatActivity activity, String collectionName, String documentId, View commentSection, String contentTitle, String ORIGIN_TARGET){
        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
        // The send button and the microphone check the live sign-in state on each tap.
        FirebaseFirestore firebaseFirestore = FirebaseFirestore.getInstance();

        View enterComment = commentSection.findViewById(R.id.enterCommentText);
        View microPhone = commentSection.findViewById(R.id.microphone);
        View showMore = commentSection.findViewById(R.id.showMore);
        View mediaOptions = commentSection.findViewById(R.id.mediaOptions);
        View stickerImage = commentSection.findViewById(R.id.userStickerImage);
        // The input field and buttons are looked up under commentSection, but viewAllComment is
        // looked up under rootview, so each of those views must contain its ids.
        LinearLayout editFullScreenComment = rootview.findViewById(R.id.viewAllComment);
        EditText commentEditText = commentSection.findViewById(R.id.commentField_ET);

        // The sticker image is shown only when the community package setting is on. The same flag
        // decides whether profile previews get a handler in initCommentQuery.
        if(MainFrameThemeJson.loadAppSettings(activity).isUseCommunityPackage()){
            stickerImage.setVisibility(View.VISIBLE);
        }else {
            stickerImage.setVisibility(View.GONE);
        }

        // Tapping showMore hides showMore itself and reveals the media options row; nothing in
        // this method hides the row again.
        showMore.setOnClickListener(v -> {
            mediaOptions.setVisibility(View.VISIBLE);
            showMore.setVisibility(View.GONE);
        });

        // When the audio-permission setting is off, the microphone is hidden and gets no click
        // listener at all.
        if(MainFrameThemeJson.loadAppSettings(activity).isAskAudioPermission()){
            microPhone.setVisibility(View.VISIBLE);
            microPhone.setOnClickListener(v -> {

                if(firebaseAuth.getCurrentUser() != null){
                    // Read storage, record audio and write storage must all be granted. If any one
                    // is missing, the permission dialog opens and nothing is recorded, so the user
                    // has to tap again after granting.
                    boolean audioRecordPermissionGranted = ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                            ActivityCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED &&
                            ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

                    if (!audioRecordPermissionGranted) {
                        AppCommands.openPermissionDialogJustMedia(activity, true);

                    } else {
                        // This only launches the recorder at a fresh path; nothing in this
                        // listener uploads the file.
                        recordAudioComment(activity);
                    }
                }
                else {
                    AppCommands.requestLoginFromUser(activity);
                }
            });
        }else {
            microPhone.setVisibility(View.GONE);
        }

        enterComment.setOnClickListener(v -> {

            if(firebaseAuth.getCurrentUser() != null){

                // The text is stored as typed; only the emptiness check below trims it. For
                // example, "  hi " is posted with its spaces.
                String comment = commentEditText.getText().toString();

                // If no cached user profile loads, the tap does nothing: it shows no toast and
                // writes nothing.
                UsersModel usersModel = AppJson.loadUserData(activity);

                if(usersModel != null){
                    String userImageUri = usersModel.getUserImageUri();
                    String nickName = usersModel.getNickName();
                    String userId = usersModel.getUserId();

                    // An empty or whitespace-only field is refused.
                    if(!TextUtils.isEmpty(comment.trim())){
                        // A null collection or document id and an empty one lead to the same
                        // "cannot comment now" toast, and no write is attempted.
                        if(collectionName != null && documentId != null){
                            if(!TextUtils.isEmpty(collectionName) && !TextUtils.isEmpty(documentId)){

                                DocumentReference commentReference;

                                // The send button stays disabled until the write either succeeds
                                // or fails, so taps during the write post nothing extra.
                                enterComment.setEnabled(false);
                                // A random UUID with its four dashes removed leaves 32 hex
                                // characters. That value is both the Firestore document id and the
                                // commentId field, so the stored comment carries its own document
                                // id.
                                String commentId = UUID.randomUUID().toString().replace("-","");
                                Map<String, Object> commentMap = new HashMap<>();

                                commentMap.put("commenterUserId", userId);
                                commentMap.put("commentMessage", comment);
                                commentMap.put("commentId", commentId);
                                commentMap.put("collectionName", collectionName);
                                commentMap.put("documentId", documentId);
                                commentMap.put("nickName", nickName);
                                commentMap.put("commenterUserImage", userImageUri);
                                commentMap.put("edited", false);
                                // Both times are filled in by the server on write; the list query
                                // in initCommentQuery orders by timestamp.
                                commentMap.put("timestamp", FieldValue.serverTimestamp());
                                commentMap.put("editTimeStamp", FieldValue.serverTimestamp());
                                // Top-level comments use "main" as parent and store the literal
                                // string "null" for replyingTo and mediaURL, not a Java null.
                                // commentType 1 marks text, while postAudioComment writes 2 for
                                // audio.
                                commentMap.put("parentCommentID", "main");
                                commentMap.put("replyingTo", "null");
                                commentMap.put("mediaURL", "null");
                                commentMap.put("commentType", 1);

                                // The path is collectionName/documentId/Comments/commentId, the
                                // subcollection that initCommentQuery listens to, so a new comment
                                // reaches the list through that listener without a manual refresh.
                                commentReference = firebaseFirestore.collection(collectionName).document(documentId).collection("Comments").document(commentId);

                                commentReference.set(commentMap)
                                        .addOnSuccessListener(aVoid -> {
                                            Toasty.custom(activity, "등록 완료!", activity.getDrawable(R.drawable.ic_check_white_24dp),
                                                    activity.getColor(R.color.confirmBlue), activity.getColor(R.color.white),
                                                    Toasty.LENGTH_LONG, true, true).show();
                                            // The field is cleared only on success, so after a
                                            // failure the typed text is still there to send again.
                                            commentEditText.setText("");
                                            enterComment.setEnabled(true);
                                        }).addOnFailureListener(e -> {
                                    // On failure, the button is enabled again and the text stays
                                    // in the field.
                                    enterComment.setEnabled(true);
                                    Toasty.custom(activity, "잠시후 다시 시도해주세요!", activity.getDrawable(R.drawable.info_circle),
                                            activity.getColor(R.color.pastelRed), activity.getColor(R.color.white),
                                            Toasty.LENGTH_SHORT, true, true).show();
                                });
                            }
                            else {
                                Toasty.custom(activity, "지금은 댓글을 입력 할 수 없습니다", activity.getDrawable(R.drawable.info_circle),
                                        activity.getColor(R.color.pastelRed), activity.getColor(R.color.white),
                                        Toasty.LENGTH_SHORT, true, true).show();
                            }
                        }
                        else {
                            Toasty.custom(activity, "지금은 댓글을 입력 할 수 없습니다", activity.getDrawable(R.drawable.info_circle),
                                    activity.getColor(R.color.pastelRed), activity.getColor(R.color.white),
                                    Toasty.LENGTH_SHORT, true, true).show();
                        }
                    }
                    else {
                        Toasty.custom(activity, "댓글을 입력해주세요", activity.getDrawable(R.drawable.info_circle),
                                activity.getColor(R.color.pastelRed), activity.getColor(R.color.white),
                                Toasty.LENGTH_SHORT, true, true).show();
                    }
                }
            }
            else {
                AppCommands.requestLoginFromUser(activity);
            }

        });

        // Unlike the send button and microphone, this opens the full comment screen without
        // checking sign-in.
        editFullScreenComment.setOnClickListener(v -> {

            // The extras use the keys collectionName, documentID with capital ID, contentTitle and
            // originTarget, and the receiving screen must read those exact keys.
            Intent intent = new Intent(activity, ViewAllCommentsActivity.class);
            intent.putExtra("collectionName", collectionName);
            intent.putExtra("documentID", documentId);
            intent.putExtra("contentTitle", contentTitle);
            intent.putExtra("originTarget", ORIGIN_TARGET);
            activity.startActivity(intent);
        });

    }

    /**
     * Uploads the recording at AUDIO_FILE_PATH to Storage and posts it as an audio comment (commentType 2) on
     * collectionName/documentId, for a signed-in user. The uploading indicator shows until the comment is written.
     */
    public static void uploadAudioComment(AppCompatActivity activity, String collectionName, String documentId, View uploadingIndicator) {
        uploadingIndicator.setVisibility(View.VISIBLE);
        // A random UUID per upload, so each upload writes to its own storage path.
        String number = UUID.randomUUID().toString().replace("-", "");
        // The object name joins the user's uid, "_mp3_", the UUID and ".mp3". For example, uid u1
        // and id ab12 give mp3_files/u1_mp3_ab12.mp3.
        final StorageReference recordsRef = FirebaseStorage.getInstance()
                .getReference().child("mp3_files").child(FirebaseAuth.getInstance().getCurrentUser().getUid() + "_mp3_" + number + ".mp3");

        // The file is read from AUDIO_FILE_PATH at call time, so this uploads the most recent path
        // set by recordAudioComment.
        recordsRef.putFile(Uri.fromFile(new File(AUDIO_FILE_PATH))).addOnCompleteListener(upload ->
                upload.continueWithTask(task -> recordsRef.getDownloadUrl()).addOnCompleteListener(task -> {
                    // The comment is written only if the download URL comes back.
                    if (task.isSuccessful() && task.getResult() != null) {
                        postAudioComment(activity, collectionName, documentId, task.getResult().toString(), uploadingIndicator);
                    } else {
                        // The indicator is hidden here when the URL is missing. When the URL is
                        // present, it stays visible until postAudioComment's write finishes.
                        uploadingIndicator.setVisibility(View.GONE);
                        Toasty.custom(activity, "잠시후 다시 시도해주세요!", activity.getDrawable(R.drawable.info_circle), activity.getColor(R.color.pastelRed), activity.getColor(R.color.white), Toasty.LENGTH_SHORT, true, true).show();
                    }
                }));
    }

    /**
     * Writes the same fields as a text comment, but with an empty message, the download URL as
     * mediaURL and commentType 2. The comment id is a new UUID, separate from the one in the
     * storage file name.
     */
    private static void postAudioComment(AppCompatActivity activity, String collectionName, String documentId, String mediaUrl, View uploadingIndicator) {
        UsersModel usersModel = AppJson.loadUserData(activity);
        // If no cached user profile loads, nothing is written and the uploading indicator stays
        // visible.
        if (usersModel != null) {
            String commentID = UUID.randomUUID().toString().replace("-", "");

            HashMap<String, Object> commentMap = new HashMap<>();
            commentMap.put("commenterUserId", usersModel.getUserId());
            commentMap.put("commentMessage", "");
            commentMap.put("commentId", commentID);
            commentMap.put("collectionName", collectionName);
            commentMap.put("documentId", documentId);
            commentMap.put("nickName", usersModel.getNickName());
            commentMap.put("commenterUserImage", usersModel.getUserImageUri());
            commentMap.put("edited", false);
            commentMap.put("timestamp", FieldValue.serverTimestamp());
            commentMap.put("editTimeStamp", FieldValue.serverTimestamp());
            commentMap.put("parentCommentID", "main");
            commentMap.put("replyingTo", "null");
            commentMap.put("mediaURL", mediaUrl);
            commentMap.put("commentType", 2); // 2 = AUDIO

            // Written to the same Comments subcollection as text comments, so it appears in the
            // same time-ordered list.
            FirebaseFirestore.getInstance().collection(collectionName).document(documentId).collection("Comments").document(commentID).set(commentMap)
                    .addOnSuccessListener(aVoid -> {
                        uploadingIndicator.setVisibility(View.GONE);
                        Toasty.custom(activity, "등록 완료!", activity.getDrawable(R.drawable.ic_check_white_24dp), activity.getColor(R.color.confirmBlue), activity.getColor(R.color.white), Toasty.LENGTH_LONG, true, true).show();
                    })
                    // On failure the uploading indicator is hidden.
                    .addOnFailureListener(e -> {
                        uploadingIndicator.setVisibility(View.GONE);
                        Toasty.custom(activity, "잠시후 다시 시도해주세요!", activity.getDrawable(R.drawable.info_circle), activity.getColor(R.color.pastelRed), activity.getColor(R.color.white), Toasty.LENGTH_SHORT, true, true).show();
                    });
        }
    }

    /**
     * Each call picks a new file name and rewrites the static File_name_REC and AUDIO_FILE_PATH.
     * Only the latest recording's path is kept for uploadAudioComment.
     */
    public static void recordAudioComment(AppCompatActivity activity){

        // Math.random() * 999999 cast to int gives 0 to 999998. For example, 0.5 gives 499999 and
        // the name recorded_audio_499999.mp3.
        File_name_REC = "recorded_audio_" + Integer.toString((int)( Math.random() * 999999)) + ".mp3";

        AUDIO_FILE_PATH = Environment.getExternalStorageDirectory().getPath() + "/" + File_name_REC;

        Uri file_path = Uri.fromFile(new File(AUDIO_FILE_PATH));

        Log.e("FILE_PATH", AUDIO_FILE_PATH);

        // Records from the microphone in stereo at 48000 Hz, waits for the user to start, and
        // keeps the screen on. Request code 0 identifies the result returned to the activity.
        AndroidAudioRecorder.with(activity)
                // Required
                .setFilePath(AUDIO_FILE_PATH)
                .setRequestCode(0)

                // Optional
                .setSource(AudioSource.MIC)
                .setChannel(AudioChannel.STEREO)
                .setSampleRate(AudioSampleRate.HZ_48000)
                .setAutoStart(false)
                .setKeepDisplayOn(true)

                // Start recording
                .record();
    }

    /**
     * Name of the latest recording file, set together with AUDIO_FILE_PATH in recordAudioComment;
     * it is null until the first recording.
     */
    public static String File_name_REC;

    /**
     * Builds the live comment list and registers the adapter's callbacks. The same query feeds
     * both the adapter's rows and a second snapshot listener that updates the count and the
     * empty-state views.
     */
    private static void initCommentQuery(String collectionName, String documentId, View anchorView, AppCompatActivity activity, String contentTitle){

        FirebaseFirestore firebaseFirestore = FirebaseFirestore.getInstance();
        TextView commentCount = anchorView.findViewById(R.id.commentCount);
        TextView noCommentsTextView = anchorView.findViewById(R.id.noCommentsTextView);
        RecyclerView commentsRecyclerView = anchorView.findViewById(R.id.commentsRecyclerView);
        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
        boolean isUseCommunityPackage = MainFrameThemeJson.loadAppSettings(activity).isUseCommunityPackage();

        Log.e("Comments", "initCommentQuery : " + collectionName + "/" + documentId);

        // Ascending server timestamp puts the oldest comment first. There is no filter on
        // parentCommentID, so every document in the Comments subcollection is listed.
        Query query = firebaseFirestore
                .collection(collectionName)
                .document(documentId).collection("Comments")
                .orderBy("timestamp", Query.Direction.ASCENDING);

        // The activity is the lifecycle owner, so the adapter stops when it stops and starts again
        // when it starts; startListening is also called below.
        FirestoreRecyclerOptions<CommentModel> options = new FirestoreRecyclerOptions.Builder<CommentModel>()
                .setQuery(query, CommentModel.class)
                .setLifecycleOwner(activity)
                .build();

        // contentTitle reaches the adapter here, and it also goes to the reply dialog and the
        // full-screen view.
        FirstCommentAdapter adapter = new FirstCommentAdapter(options, contentTitle);

        // Size is not fixed because the number of rows changes with each snapshot, and nested
        // scrolling is turned off for the list.
        commentsRecyclerView.setHasFixedSize(false);
        commentsRecyclerView.setNestedScrollingEnabled(false);
        commentsRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        commentsRecyclerView.setAdapter(adapter);
        adapter.startListening();

        /*Listener for edit an delete*/
        adapter.setOnItemClickListener(new FirstCommentAdapter.OnCommentDeleteListener() {
            @Override
            public void OnCommentDelete(String documentPath) {

                Bundle bundle = new Bundle();

                // The delete dialog receives only the comment's document path, under the key
                // documentPath.
                bundle.putString("documentPath", documentPath);

                DeleteCommentDialog dialog = new DeleteCommentDialog();
                dialog.setArguments(bundle);
                dialog.show(activity.getSupportFragmentManager(), "this");

            }
        });

        adapter.setOnItemClickListener(new FirstCommentAdapter.OnCommentEditListener() {
            @Override
            public void OnCommentEdit(String documentPath, String commentMessage) {

                Bundle bundle = new Bundle();

                bundle.putString("documentPath", documentPath);
                // Along with the path, the edit dialog receives the current message text under
                // commentMessage.
                bundle.putString("commentMessage", commentMessage);

                EditCommentDialog dialog = new EditCommentDialog();
                dialog.setArguments(bundle);
                dialog.show(activity.getSupportFragmentManager(), "this");
            }
        });

        adapter.setOnItemClickListener(new FirstCommentAdapter.OnCommentLikeListener() {
            @Override
            public void OnCommentLike(String documentPath) {

                if(firebaseAuth.getCurrentUser() != null){

                    // Likes toggle on a document keyed by the signed-in user's uid in the
                    // comment's Likes subcollection. An existing like is deleted; otherwise one is
                    // created from the cached profile. This keeps each user to at most one like
                    // per comment.
                    firebaseFirestore.document(documentPath).collection("Likes").document(firebaseAuth.getCurrentUser().getUid())
                            .get().addOnSuccessListener(documentSnapshot -> {

                                if(documentSnapshot != null){
                                    // Removing a like shows no toast; only adding one shows the
                                    // heart toast.
                                    if(documentSnapshot.exists()){
                                        documentSnapshot.getReference().delete();
                                    }else {
                                        UsersModel usersModel = AppJson.loadUserData(activity);
                                        // Without a cached profile, no like is created.
                                        if (usersModel == null) return;

                                        String userImageUri = usersModel.getUserImageUri();
                                        String userId = usersModel.getUserId();
                                        String nickName = usersModel.getNickName();

                                        Map<String, Object> sendCommentMap = new HashMap<>();
                                        sendCommentMap.put("userImage", userImageUri);
                                        sendCommentMap.put("userID", userId);
                                        sendCommentMap.put("userName", nickName);
                                        sendCommentMap.put("timestamp", FieldValue.serverTimestamp());

                                        firebaseFirestore.document(documentPath).collection("Likes").document(firebaseAuth.getCurrentUser().getUid()).set(sendCommentMap)
                                                .addOnSuccessListener(aVoid -> Toasty.custom(activity, "좋아요!", activity.getDrawable(R.drawable.heart),
                                                        Color.parseColor("#D81B60"), activity.getColor(R.color.white),
                                                        Toasty.LENGTH_SHORT, true, true).show());
                                    }
                                }

                            });

                }
                else {
                    AppCommands.requestLoginFromUser(activity);
                }
            }
        });

        adapter.setOnItemClickListener(new FirstCommentAdapter.OnCommentReplyLister() {
            @Override
            public void OnCommentReply(CommentModel commentModel, String parentID) {

                if(firebaseAuth.getCurrentUser() != null){
                    String commenterImage = commentModel.getCommenterUserImage();
                    String commentName = commentModel.getNickName();
                    String commenterUserID = commentModel.getCommenterUserId();

                    Bundle bundle = new Bundle();

                    bundle.putString("collectionName", collectionName);
                    bundle.putString("documentID", documentId);
                    bundle.putString("parentCommentID", parentID);
                    bundle.putString("commenterImage", commenterImage);
                    bundle.putString("commentName", commentName);
                    bundle.putString("commenterUserID", commenterUserID);
                    bundle.putString("contentTitle", contentTitle);

                    // The reply dialog opens only when all six values are non-null and non-empty.
                    // Otherwise the tap does nothing and shows no message.
                    if(collectionName != null && documentId != null && parentID != null && commenterImage != null && commentName != null && commenterUserID != null){
                        if(!TextUtils.isEmpty(collectionName) && !TextUtils.isEmpty(documentId) && !TextUtils.isEmpty(parentID) && !TextUtils.isEmpty(commenterUserID) && !TextUtils.isEmpty(commenterImage) && !TextUtils.isEmpty(commentName)){

                            FirstReplyCommentDialog dialog = new FirstReplyCommentDialog();
                            dialog.setArguments(bundle);
                            dialog.show(activity.getSupportFragmentManager(), "this");

                        }
                    }
                }
                else {
                    AppCommands.requestLoginFromUser(activity);
                }

            }
        });

        // Profile taps get a handler only when the community package is on; otherwise no profile
        // listener is set on the adapter.
        if(isUseCommunityPackage) {
            adapter.setOnItemClickListener(new FirstCommentAdapter.OnProfileViewClickListener() {
                @Override
                public void OnProfileView(String userID) {
                    AppCommands.openProfilePreviewDialog(activity, userID);
                }
            });
        }

        adapter.setOnItemClickListener(new FirstCommentAdapter.OnReportCommentListener() {
            @Override
            public void ReportComment(CommentModel commentModel) {

                // The whole comment is serialized to JSON with Gson and passed to the report
                // dialog as one string under the key JSON.
                Gson gson = new Gson();
                String JSON_COMMENT = gson.toJson(commentModel);

                Bundle bundle = new Bundle();
                bundle.putString("JSON", JSON_COMMENT);

                ReportCommentDialog dialog = new ReportCommentDialog();
                dialog.setArguments(bundle);
                dialog.show(activity.getSupportFragmentManager(), "this");

            }
        });

        try {
            // Passing the activity ties this listener to it, so Firestore detaches the listener
            // when the activity stops. The listener updates only the count and the empty-state
            // views, while the adapter fills the rows.
            query.addSnapshotListener(activity, new EventListener<QuerySnapshot>() {
                @Override
                public void onEvent(@Nullable QuerySnapshot queryDocumentSnapshots, @Nullable FirebaseFirestoreException e) {
                    if (queryDocumentSnapshots != null) {

                        // The count is the number of documents the query returns; for example, 3
                        // documents show "3". When an error arrives, the snapshot is null and both
                        // views keep their last state.
                        commentCount.setText("" + queryDocumentSnapshots.size());

                        // An empty result hides the list and shows the no-comments text; any
                        // non-empty result reverses this.
                        if (!queryDocumentSnapshots.isEmpty()) {
                            noCommentsTextView.setVisibility(View.GONE);
                            commentsRecyclerView.setVisibility(View.VISIBLE);
                        } else {

                            noCommentsTextView.setVisibility(View.VISIBLE);
                            commentsRecyclerView.setVisibility(View.GONE);
                        }
                    }
                }
            });
        }catch (Exception exception){

        }
    }

}
