/*
 * Posts a new top-level comment on a Firestore document from a full-screen dialog with no title
 * bar. onCreateView loads the user's stored profile to show their picture and nickname. If
 * arguments are present, it wires the send button to write a comment under
 * collectionName/documentId/Comments, using a fresh random id. The author's id, nickname and image
 * are copied into the comment at send time from that stored profile. onCreateDialog and onStart
 * shape the window the same way as the edit dialog: no title, full screen, no background.
 */
package com.selretra.starteng.CommentFunctionsPackage.CommentDialogs;

import android.app.Dialog;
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
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class FirstCommentDialog extends AppCompatDialogFragment
{
    EditText commentEt;
    ImageView userImage;
    TextView nickname;
    ConstraintLayout sendComment;
    ConstraintLayout close_iv;

    FirebaseFirestore firebaseFirestore;

    public FirstCommentDialog() {
        firebaseFirestore = FirebaseFirestore.getInstance();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.comment_dialog, container);
        commentEt = view.findViewById(R.id.commentField);
        userImage = view.findViewById(R.id.userImage);
        sendComment = view.findViewById(R.id.confirm_btn);
        nickname = view.findViewById(R.id.nickname);
        close_iv = view.findViewById(R.id.cancel);
        close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Closing throws away whatever was typed; nothing is kept as a draft.
                FirstCommentDialog.this.dismissAllowingStateLoss();
            }
        });
        // Arguments are read here but used only inside the activity check, so a detached fragment
        // shows a blank dialog whose send button is not wired.
        Bundle arguments = this.getArguments();
        if (getActivity() != null)
        {
            // The profile comes from AppJson.loadUserData rather than Firebase Auth. Its image,
            // nickname and id are held as finals so the click listener below can copy them into
            // the comment.
            UsersModel usersModel = AppJson.loadUserData(getActivity());
            final String imageUri = usersModel.getUserImageUri();
            final String nickName = usersModel.getNickName();
            final String userid = usersModel.getUserId();

            // Glide loads the avatar asynchronously and ties the request to the activity's
            // lifecycle.
            Glide.with(getActivity()).load(imageUri).into(userImage);
            nickname.setText(nickName);

            if (arguments != null) {
                String collectionName = arguments.getString("collectionName");
                // The key is "documentID" with a capital ID, the same key CommentRepliesThread
                // uses when it builds its reply bundle.
                String documentId = arguments.getString("documentID");
                // Both values are logged at error level every time the dialog opens, whether or
                // not they are null.
                Log.e("ARGUMENTS", "collectionName: " + collectionName);
                Log.e("ARGUMENTS", "document_id: " + documentId);
                sendComment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String comment = commentEt.getText().toString();
                        // Checks run at tap time. Missing ids or an empty or whitespace-only
                        // comment are ignored with no message.
                        if (collectionName != null && documentId != null && !TextUtils.isEmpty(collectionName) && !TextUtils.isEmpty(documentId) && !TextUtils.isEmpty(comment.trim()))
                        {
                            sendComment.setEnabled(false);
                            final String commentUntypedUUID = UUID.randomUUID().toString();
                            // Dashes are removed from the random UUID, so its 36 characters
                            // (8-4-4-4-12 plus four dashes) become one run of 32 hex digits. The
                            // same string is used as the document id and as the stored commentId
                            // field, so the two always match.
                            final String commentUUID = commentUntypedUUID.replace("-", "");
                            Map<String, Object> commentData = new HashMap<>();
                            commentData.put("commenterUserId", userid);
                            commentData.put("commentMessage", comment);
                            commentData.put("commentId", commentUUID);
                            commentData.put("collectionName",collectionName);
                            commentData.put("documentId",documentId);
                            commentData.put("nickName", nickName);
                            commentData.put("commenterUserImage", imageUri);
                            commentData.put("edited", false);
                            // timestamp and editTimeStamp both get the server time in the same
                            // write, so a new comment starts with equal creation and edit times
                            // until EditCommentDialog updates editTimeStamp.
                            commentData.put("timestamp", FieldValue.serverTimestamp());
                            commentData.put("editTimeStamp", FieldValue.serverTimestamp());
                            // Both values are stored as literal strings, not as Firestore nulls.
                            commentData.put("parentCommentID","main");
                            commentData.put("replyingTo","null");
                            CollectionReference collectionReference = firebaseFirestore.collection(collectionName);
                            // set with a chosen id creates the document, or replaces one that
                            // already has that id; with a fresh random id a clash is not expected.
                            collectionReference.document(documentId)
                                    .collection("Comments")
                                    .document(commentUUID)
                                    .set(commentData)
                                    .addOnSuccessListener(new OnSuccessListener<Void>() {
                                        @Override
                                        public void onSuccess(Void aVoid)
                                        {
                                            // Success only closes the dialog and shows no
                                            // confirmation toast, unlike the edit dialog.
                                            FirstCommentDialog.this.dismissAllowingStateLoss();
                                        }
                                    }).addOnFailureListener(new OnFailureListener() {
                                // A failure re-enables the button and shows a message, and the
                                // typed text stays in the field.
                                @Override
                                public void onFailure(@NonNull Exception e)
                                {
                                    // The toast takes the button's context rather than
                                    // getActivity, so showing it does not depend on the fragment
                                    // still being attached.
                                    Toast.makeText(sendComment.getContext(), "지금은 댓글을 입력 할 수 없습니다", Toast.LENGTH_SHORT).show();
                                    sendComment.setEnabled(true);
                                }
                            });
                        }
                    }
                });
            }

        }
        return view;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The title bar has to be removed before the content view is installed, so it is done when
        // the dialog is created.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onStart()
    {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null)
        {
            // This is applied in onStart, once the window exists, so the layout fills the screen
            // and supplies its own background.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.getWindow().setBackgroundDrawable(null);
        }

    }

}
