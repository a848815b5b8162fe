/*
 * Shows a full-screen dialog in which the signed-in user writes a reply to an existing comment and
 * saves it to Firestore. The caller passes the target collection, the content document, the parent
 * comment and the replied-to commenter's details as fragment arguments. onCreateView reads these
 * together with the current user's profile from AppJson, then wires up the cancel and send
 * buttons. A valid send writes one reply document under the parent comment's CommentReplies
 * subcollection. On success it asks the host activity, through SendNotificationInterface, to
 * notify the commenter, then dismisses; the host must implement that interface because onAttach
 * casts to it.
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
 * Both the cancel button and a successful save close the dialog with dismissAllowingStateLoss, so
 * it can close even after the host activity has saved its state.
 */
public class FirstReplyCommentDialog extends AppCompatDialogFragment {


    FirebaseFirestore firebaseFirestore = FirebaseFirestore.getInstance();
    /**
     * Taken from the host context in onAttach and called only from the success listener of the
     * Firestore write.
     */
    SendNotificationInterface sendNotificationInterface;
    ConstraintLayout close_iv;
    EditText commentEt;
    /**
     * The current user's image URI and nickname, copied from the stored profile in onCreateView
     * and written into each reply; the header views show the person being replied to instead.
     */
    String imageUri;
    String nickName;
    TextView nickname;
    ImageView userImage;
    ConstraintLayout sendComment;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host that does not implement SendNotificationInterface makes this cast throw
        // ClassCastException when the dialog attaches.
        sendNotificationInterface = (FirstReplyCommentDialog.SendNotificationInterface) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout must contain commentField, userImage, confirm_btn, nickname and cancel;
        // without cancel, close_iv is null and the listener call below throws.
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
        // Without an attached activity, neither the profile nor the arguments are read, so the
        // send button gets no listener and tapping it does nothing.
        if (getActivity() != null) {

            UsersModel usersModel = AppJson.loadUserData(getActivity());
            imageUri = usersModel.getUserImageUri();
            nickName = usersModel.getNickName();
            String userid = usersModel.getUserId();
            // Missing arguments likewise leave the send button without a listener, while cancel
            // still closes the dialog.
            if (arguments != null) {
                String collectionName = arguments.getString("collectionName");
                String document_id = arguments.getString("documentID");
                String commentId = arguments.getString("parentCommentID");
                String commenterImage = arguments.getString("commenterImage");
                String commenterName = arguments.getString("commentName");
                String commenterUserID = arguments.getString("commenterUserID");
                String contentTitle = arguments.getString("contentTitle");
                // The header names the commenter being answered, e.g. commentName "alex" shows as
                // "@alex"; a missing name is concatenated as "@null".
                nickname.setText("@" + commenterName);
                Glide.with(getActivity()).load(commenterImage).into(userImage);


                Log.e("ARGUMENTS", "collectionName: " + collectionName);
                Log.e("ARGUMENTS", "document_id: " + document_id);
                Log.e("ARGUMENTS", "commentId: " + commentId);
                sendComment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Read when the button is tapped, so the latest text is sent; it is stored
                        // untrimmed even though the emptiness check trims it.
                        String commentMessage = commentEt.getText().toString();

                        // A null or empty collection, document or parent comment id all end in the
                        // same error toast, since the Firestore path below needs all three as
                        // segments.
                        if (collectionName != null && document_id != null && commentId != null) {
                            if (!TextUtils.isEmpty(collectionName) && !TextUtils.isEmpty(document_id) && !TextUtils.isEmpty(commentId)) {

                                // The message is trimmed before the check, so a reply of only
                                // spaces does not pass.
                                if (!TextUtils.isEmpty(commentMessage.trim())) {
                                    // Disabled before the asynchronous write so repeated taps
                                    // cannot store duplicate replies; only the failure listener
                                    // enables it again, because success closes the dialog.
                                    sendComment.setEnabled(false);

                                    String randomId = UUID.randomUUID().toString();
                                    // Removing the hyphens turns a 36-character UUID such as
                                    // 123e4567-e89b-12d3-a456-426614174000 into the 32-character
                                    // 123e4567e89b12d3a456426614174000, used both as the document
                                    // id and as the commentId field.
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
                                    // serverTimestamp is a placeholder that the Firestore server
                                    // replaces with its own clock at write time, so the device
                                    // clock plays no part.
                                    replyReference.put("timestamp", FieldValue.serverTimestamp());
                                    //for comment editing
                                    replyReference.put("editTimeStamp", FieldValue.serverTimestamp());
                                    // parentCommentID and replyingTo tie the reply to the comment
                                    // and the commenter it answers.
                                    replyReference.put("parentCommentID", commentId);
                                    replyReference.put("replyingTo", commenterName);
                                    //media fields
                                    replyReference.put("mediaURL", "null");
                                    //field to retrieve comment type replies
                                    replyReference.put("commentType", 1);

                                    // The reply lands at
                                    // collectionName/document_id/Comments/commentId/CommentReplies/uniqueId;
                                    // set replaces any document already there, but the random id
                                    // makes a clash unlikely.
                                    firebaseFirestore.collection(collectionName).document(document_id).collection("Comments").document(commentId).collection("CommentReplies").document(uniqueId).set(replyReference)
                                            .addOnSuccessListener(new OnSuccessListener<Void>() {
                                                @Override
                                                public void onSuccess(Void aVoid) {

                                                    // The notification request goes to the interface
                                                    // captured in onAttach before the activity check, so
                                                    // it is sent even when the dialog has lost its
                                                    // activity by the time the write completes.
                                                    sendNotificationInterface.sendCommentNotification(commenterUserID, document_id, contentTitle);
                                                    // The callback can arrive after the fragment has
                                                    // detached; getActivity() is then null, and both the
                                                    // toast and the dismissal are skipped.
                                                    if (FirstReplyCommentDialog.this.getActivity() == null) {
                                                        return;
                                                    }
                                                    Toasty.custom(FirstReplyCommentDialog.this.getActivity(), "등록 완료!", FirstReplyCommentDialog.this.getActivity().getDrawable(R.drawable.ic_check_white_24dp),
                                                            FirstReplyCommentDialog.this.getActivity().getColor(R.color.confirmBlue), FirstReplyCommentDialog.this.getActivity().getColor(R.color.white), Toast.LENGTH_LONG, true, true).show();

                                                    dismissAllowingStateLoss();
                                                }
                                            })
                                            .addOnFailureListener(new OnFailureListener() {
                                                @Override
                                                public void onFailure(@NonNull Exception e) {

                                                    // Re-enabled before the activity check so a retry is
                                                    // possible even when no toast can be shown.
                                                    sendComment.setEnabled(true);
                                                    if (FirstReplyCommentDialog.this.getActivity() == null) {
                                                        return;
                                                    }
                                                    Toasty.custom(FirstReplyCommentDialog.this.getActivity(), "지금은 댓글을 입력 할 수 없습니다", FirstReplyCommentDialog.this.getActivity().getDrawable(R.drawable.info_circle),
                                                            FirstReplyCommentDialog.this.getActivity().getColor(R.color.pastelRed), FirstReplyCommentDialog.this.getActivity().getColor(R.color.white), Toast.LENGTH_SHORT, true, true).show();
                                                }
                                            });
                                } else {
                                    // Reached when the message is empty or only whitespace; the
                                    // button stays enabled and nothing is written.
                                    Toasty.custom(FirstReplyCommentDialog.this.getActivity(), "댓글을 입력해주세요", FirstReplyCommentDialog.this.getActivity().getDrawable(R.drawable.info_circle),
                                            FirstReplyCommentDialog.this.getActivity().getColor(R.color.pastelRed), FirstReplyCommentDialog.this.getActivity().getColor(R.color.white), Toast.LENGTH_SHORT, true, true).show();
                                }
                            } else {
                                Toasty.custom(FirstReplyCommentDialog.this.getActivity(), "지금은 댓글을 입력 할 수 없습니다", FirstReplyCommentDialog.this.getActivity().getDrawable(R.drawable.info_circle),
                                        FirstReplyCommentDialog.this.getActivity().getColor(R.color.pastelRed), FirstReplyCommentDialog.this.getActivity().getColor(R.color.white), Toast.LENGTH_SHORT, true, true).show();
                            }
                        } else {
                            Toasty.custom(FirstReplyCommentDialog.this.getActivity(), "지금은 댓글을 입력 할 수 없습니다", FirstReplyCommentDialog.this.getActivity().getDrawable(R.drawable.info_circle),
                                    FirstReplyCommentDialog.this.getActivity().getColor(R.color.pastelRed), FirstReplyCommentDialog.this.getActivity().getColor(R.color.white), Toast.LENGTH_SHORT, true, true).show();
                        }

                    }
                });
            }

        }


        return view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requestFeature must run before the dialog receives its content view, which the fragment
        // sets later from onCreateView's result; dropping the title bar leaves the layout as the
        // whole dialog.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Applied after super.onStart has shown the dialog, so these settings override the
            // window defaults; MATCH_PARENT both ways plus a null background lets the layout's own
            // background fill the screen.
            dialog.getWindow().setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.getWindow().setBackgroundDrawable(null);
        }
    }


    /**
     * Implemented by the host activity; it receives the replied-to commenter's user id, the
     * content document id and the contentTitle argument, in that order.
     */
    public interface SendNotificationInterface {

        void sendCommentNotification(String commentUserId, String gameDocumentID, String gameTitle);
    }
}
