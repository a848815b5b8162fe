/*
 * Presents a full-screen dialog where the signed-in user replies to a comment, storing the reply
 * in Firestore. Fragment arguments name the collection, the content document, the parent comment
 * and the commenter being answered. onCreateView combines them with the current user's profile
 * loaded through AppJson and attaches the cancel and send handlers. Sending checks the ids and the
 * text, then writes a single document into the parent comment's CommentReplies subcollection.
 * After a successful write the host activity, reached through SendNotificationInterface, is asked
 * to notify the commenter, and the dialog closes if it still has an activity; onAttach requires
 * the host to implement that interface.
 */
package com.selretra.starteng.CommentFunctionsPackage.CommentDialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selretra.starteng.ModelClasses.UsersModel;
import com.selretra.starteng.R;
import com.selretra.starteng.SharedPreferencesClasses.AppJson;
import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Closing goes through dismissAllowingStateLoss on cancel and after a saved reply, so the dialog
 * closes without error even once the host's state has been saved.
 */
public class OtherReplyCommentDialog extends AppCompatDialogFragment {


    FirebaseFirestore firebaseFirestore = FirebaseFirestore.getInstance();
    /**
     * Assigned from the host context in onAttach; used only after a reply has been stored.
     */
    SendNotificationInterface sendNotificationInterface;
    EditText commentEt;
    ConstraintLayout close_iv;
    /**
     * The signed-in user's image URI and nickname, filled from the saved profile in onCreateView
     * and copied into every reply, while the on-screen header shows the replied-to commenter.
     */
    String imageUri;
    String nickName;
    ImageView userImage;
    TextView nickname;
    ConstraintLayout sendComment;
    
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Attaching to a host that lacks SendNotificationInterface throws ClassCastException here.
        sendNotificationInterface = (OtherReplyCommentDialog.SendNotificationInterface) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // commentField, userImage, confirm_btn, nickname and cancel must all exist in
        // reply_comment_dialog; a missing cancel view makes the setOnClickListener call below
        // throw.
        View view = inflater.inflate(R.layout.reply_comment_dialog, container);
       commentEt = view.findViewById(R.id.commentField);
        userImage = view.findViewById(R.id.userImage);
        sendComment = view.findViewById(R.id.confirm_btn);
        nickname = view.findViewById(R.id.nickname);

        close_iv = view.findViewById(R.id.cancel);
        close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dismissAllowingStateLoss();
            }
        });
        Bundle arguments = getArguments();
        // With no activity, the profile and arguments are never read and the send button keeps no
        // listener, so taps on it are ignored.
        if (getActivity() != null) {

            UsersModel usersModel = AppJson.loadUserData(getActivity());
            imageUri = usersModel.getUserImageUri();
            nickName = usersModel.getNickName();
            String userid = usersModel.getUserId();
            // When no arguments were set, only the cancel button works.
            if (arguments != null) {
               String collectionName = arguments.getString("collectionName");
               String document_id = arguments.getString("documentID");
               String commentId = arguments.getString("parentCommentID");
               String commenterImage = arguments.getString("commenterImage");
               String commenterName = arguments.getString("commentName");
               String commenterUserID = arguments.getString("commenterUserID");
               String contentTitle = arguments.getString("contentTitle");
               // commentName "alex" displays as "@alex"; a null name becomes "@null" through
               // string concatenation.
               nickname.setText("@" + commenterName);
               Glide.with(getActivity()).load(commenterImage).into(userImage);


                Log.e("ARGUMENTS", "collectionName: " + collectionName);
                Log.e("ARGUMENTS", "document_id: " + document_id);
                Log.e("ARGUMENTS", "commentId: " + commentId);
                sendComment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Fetched on each tap so the current text is used; the stored message
                        // keeps any surrounding spaces, because only the check trims.
                        String commentMessage = commentEt.getText().toString();

                        // Any null or empty id among collection, document and parent comment shows
                        // one generic error toast, because each is a segment of the Firestore
                        // path.
                        if (collectionName != null && document_id != null && commentId != null) {
                            if (!TextUtils.isEmpty(collectionName) && !TextUtils.isEmpty(document_id) && !TextUtils.isEmpty(commentId)) {

                                // The message is trimmed before the check, so a reply of only
                                // spaces does not pass.
                                if (!TextUtils.isEmpty(commentMessage.trim())) {
                                    // Turned off while the write is pending so extra taps cannot
                                    // create duplicate replies; the failure listener turns it back
                                    // on, and success dismisses the dialog.
                                    sendComment.setEnabled(false);

                                    String randomId = UUID.randomUUID().toString();
                                    // A UUID like 123e4567-e89b-12d3-a456-426614174000 loses its
                                    // four hyphens and becomes 32 hex characters, which serve as
                                    // both the document id and the commentId field.
                                    String uniqueId = randomId.replace("-", "");


                                    Map<String, Object> replyReference = new HashMap<>();

                                    replyReference.put("commenterUserId", userid);
                                    replyReference.put("commentMessage", commentMessage);
                                    replyReference.put("commentId", uniqueId);
                                    replyReference.put("collectionName", collectionName);
                                    replyReference.put("documentId", document_id);
                                    replyReference.put("nickName", nickName);
                                    replyReference.put("commenterUserImage", imageUri);
                                    replyReference.put("edited", false);
                                    // The server substitutes its own time for this placeholder
                                    // when the write is applied, so replies order by server time
                                    // rather than device time.
                                    replyReference.put("timestamp", FieldValue.serverTimestamp());
                                    //for comment editing
                                    replyReference.put("editTimeStamp", FieldValue.serverTimestamp());
                                    // These two fields link the reply to the comment and the
                                    // commenter it answers.
                                    replyReference.put("parentCommentID", commentId);
                                    replyReference.put("replyingTo", commenterName);
                                    //media fields
                                    replyReference.put("mediaURL", "null");
                                    //field to retrieve comment type replies
                                    replyReference.put("commentType", 1);

                                    // Writes to
                                    // collectionName/document_id/Comments/commentId/CommentReplies/uniqueId;
                                    // set would overwrite a document with that id, which the
                                    // random id keeps from happening in practice.
                                    firebaseFirestore.collection(collectionName).document(document_id).collection("Comments").document(commentId).collection("CommentReplies").document(uniqueId).set(replyReference)
                                            .addOnSuccessListener(new OnSuccessListener<Void>() {
                                                @Override
                                                public void onSuccess(Void aVoid) {

                                                    // The host is asked to send the notification first,
                                                    // through the interface stored in onAttach, whether
                                                    // or not the fragment still has an activity.
                                                    sendNotificationInterface.sendCommentNotification(commenterUserID, document_id, contentTitle);
                                                    // If the fragment detached while the write was
                                                    // pending, getActivity() is null and the dialog
                                                    // neither shows the toast nor dismisses.
                                                    if (OtherReplyCommentDialog.this.getActivity() != null) {
                                                        Toasty.custom(OtherReplyCommentDialog.this.getActivity(), "등록 완료!", OtherReplyCommentDialog.this.getActivity().getDrawable(R.drawable.ic_check_white_24dp),
                                                                OtherReplyCommentDialog.this.getActivity().getColor(R.color.confirmBlue), OtherReplyCommentDialog.this.getActivity().getColor(R.color.white), Toast.LENGTH_LONG, true, true).show();

                                                        dismissAllowingStateLoss();
                                                    }
                                                }
                                            })
                                            .addOnFailureListener(new OnFailureListener() {
                                                @Override
                                                public void onFailure(@NonNull Exception e) {

                                                    // The button is enabled again ahead of the activity
                                                    // check, letting the user retry even when the error
                                                    // toast is skipped.
                                                    sendComment.setEnabled(true);
                                                    if (OtherReplyCommentDialog.this.getActivity() != null) {
                                                        Toasty.custom(OtherReplyCommentDialog.this.getActivity(), "지금은 댓글을 입력 할 수 없습니다", OtherReplyCommentDialog.this.getActivity().getDrawable(R.drawable.info_circle),
                                                                OtherReplyCommentDialog.this.getActivity().getColor(R.color.pastelRed), OtherReplyCommentDialog.this.getActivity().getColor(R.color.white), Toast.LENGTH_SHORT, true, true).show();
                                                    }
                                                }
                                            });
                                } else {
                                    // Shown for an empty or whitespace-only message; no write
                                    // starts and the button remains enabled.
                                    Toasty.custom(OtherReplyCommentDialog.this.getActivity(), "댓글을 입력해주세요", OtherReplyCommentDialog.this.getActivity().getDrawable(R.drawable.info_circle),
                                            OtherReplyCommentDialog.this.getActivity().getColor(R.color.pastelRed), OtherReplyCommentDialog.this.getActivity().getColor(R.color.white), Toast.LENGTH_SHORT, true, true).show();
                                }
                            } else {
                                Toasty.custom(OtherReplyCommentDialog.this.getActivity(), "지금은 댓글을 입력 할 수 없습니다", OtherReplyCommentDialog.this.getActivity().getDrawable(R.drawable.info_circle),
                                        OtherReplyCommentDialog.this.getActivity().getColor(R.color.pastelRed), OtherReplyCommentDialog.this.getActivity().getColor(R.color.white), Toast.LENGTH_SHORT, true, true).show();
                            }
                        } else {
                            Toasty.custom(OtherReplyCommentDialog.this.getActivity(), "지금은 댓글을 입력 할 수 없습니다", OtherReplyCommentDialog.this.getActivity().getDrawable(R.drawable.info_circle),
                                    OtherReplyCommentDialog.this.getActivity().getColor(R.color.pastelRed), OtherReplyCommentDialog.this.getActivity().getColor(R.color.white), Toast.LENGTH_SHORT, true, true).show();
                        }

                    }
                });
            }

        }



        return view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The title feature has to be requested before the content view is set, which happens
        // later from onCreateView's view, so the layout forms the entire dialog.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if(dialog != null){
            // Runs after super.onStart shows the dialog so it overrides the window's default size;
            // full width and height plus a null background let the layout's own background cover
            // the screen.
            dialog.getWindow().setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.getWindow().setBackgroundDrawable(null);
        }
    }

    /**
     * The host activity implements this; the arguments are the replied-to commenter's user id, the
     * content document id and the contentTitle argument.
     */
    public interface SendNotificationInterface {

        void sendCommentNotification(String commentUserId, String gameDocumentID, String gameTitle);
    }
}
