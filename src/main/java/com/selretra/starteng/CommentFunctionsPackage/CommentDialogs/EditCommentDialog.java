/*
 * Lets a user change the text of an existing comment in Firestore from a full-screen dialog with
 * no title bar. The caller passes "documentPath" and the current "commentMessage" in the
 * arguments. onCreateView fills the text field with the old message and, only when the path is
 * non-empty, wires the confirm button to update that one document. onCreateDialog removes the
 * title bar before the content is set, and onStart then stretches the window to full screen with
 * no background. Both cancel and a successful update close the dialog; a failed update leaves it
 * open for another try.
 */
package com.selretra.starteng.CommentFunctionsPackage.CommentDialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selretra.starteng.R;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;
import java.util.Map;

public class EditCommentDialog extends AppCompatDialogFragment
{
    EditText commentField;
    ConstraintLayout confirm_btn;
    ConstraintLayout cancel;
    FirebaseFirestore firebaseFirestore;

    /**
     * The Firestore instance is fetched once at construction, and every confirm tap during this
     * dialog's life uses it.
     */
    public EditCommentDialog()
    {
        firebaseFirestore = FirebaseFirestore.getInstance();
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.edit_comment, container);
        commentField = view.findViewById(R.id.commentField);
        confirm_btn = view.findViewById(R.id.confirm_btn);
        cancel = view.findViewById(R.id.cancel);
        // dismissAllowingStateLoss lets the dialog close even after the host has saved its state;
        // the cost is that the dismissal is not recorded in that saved state.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                EditCommentDialog.this.dismissAllowingStateLoss();
            }
        });
        // If there are no arguments or no attached activity, the field stays empty and confirm
        // gets no listener, so tapping it does nothing.
        if (getActivity() != null && getArguments() != null)
        {
            Bundle arguments = EditCommentDialog.this.getArguments();
            String documentPath = arguments.getString("documentPath");
            String commentMessage = arguments.getString("commentMessage");
            // The old message is put in the field so the user edits it in place; a null message
            // leaves the field empty.
            commentField.setText(commentMessage);

            // A null or empty path leaves confirm unwired, because there would be no document to
            // update.
            if (documentPath != null && !TextUtils.isEmpty(documentPath))
            {
                confirm_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v)
                    {
                        String commentText = commentField.getText().toString();
                        // Empty or whitespace-only text is not sent and a warning is shown
                        // instead.
                        if (!TextUtils.isEmpty(commentText.trim()))
                        {
                            // The button is disabled before the write so repeat taps cannot send a
                            // second update while this one is pending. Only the failure path turns
                            // it back on, because success closes the dialog.
                            confirm_btn.setEnabled(false);
                            // The full slash-separated path from the arguments is resolved, so the
                            // dialog edits whichever comment document the caller names.
                            DocumentReference documentReference = firebaseFirestore.document(documentPath);
                            Map<String, Object> editedData = new HashMap<>();
                            // update changes only these three fields and leaves the author, id and
                            // other stored fields alone; it fails if the document no longer
                            // exists.
                            editedData.put("commentMessage", commentText);
                            editedData.put("edited", true);
                            // The edit time comes from the server clock, not the device clock, so
                            // edits from different devices sort consistently.
                            editedData.put("editTimeStamp", FieldValue.serverTimestamp());
                            documentReference.update(editedData)
                                    .addOnSuccessListener(new OnSuccessListener<Void>() {
                                        @Override
                                        public void onSuccess(Void aVoid)
                                        {
                                            // This callback can fire after the fragment has been
                                            // detached. With no activity there is no context for
                                            // the toast, so the method returns without dismissing.
                                            if (getActivity() == null)
                                            {
                                                return;
                                            }
                                            Toasty.custom(getActivity(), "수정 완료", getActivity()
                                                    .getDrawable(R.drawable.ic_check_white_24dp), getActivity().getColor(R.color.confirmBlue),
                                                    getActivity().getColor(R.color.white), Toasty.LENGTH_LONG, true, true).show();
                                            // The dialog closes only after the server confirms the
                                            // write, so a failed write keeps it open with the
                                            // typed text still there.
                                            EditCommentDialog.this.dismissAllowingStateLoss();
                                        }
                                    })
                                    .addOnFailureListener(new OnFailureListener() {
                                        @Override
                                        public void onFailure(@NonNull Exception e)
                                        {
                                            // The button is re-enabled before the activity check,
                                            // so a retry is possible even when no toast can be
                                            // shown.
                                            confirm_btn.setEnabled(true);
                                            if (getActivity() == null)
                                            {
                                                return;
                                            }
                                            Toasty.custom(getActivity(), "지금은 댓글을 입력 할 수 없습니다", getActivity()
                                                    .getDrawable(R.drawable.info_circle), getActivity().getColor(R.color.pastelRed),
                                                    getActivity().getColor(R.color.white), Toasty.LENGTH_LONG, true, true).show();
                                        }
                                    });
                        } else
                        {
                            Toasty.custom(getActivity(), "댓글을 입력해주세요", getActivity()
                                            .getDrawable(R.drawable.info_circle), getActivity().getColor(R.color.pastelRed),
                                    getActivity().getColor(R.color.white), Toasty.LENGTH_LONG, true, true).show();
                        }

                    }
                });

            }

        }
        return view;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // FEATURE_NO_TITLE has to be requested before the window's content is set, which is why it
        // happens here, before the view from onCreateView is installed.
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
            // This runs in onStart, after the dialog window exists. Making the window match the
            // parent on both axes and clearing its background lets the inflated layout fill the
            // screen and draw its own backdrop instead of the default framed dialog.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.getWindow().setBackgroundDrawable(null);
        }
    }
}
