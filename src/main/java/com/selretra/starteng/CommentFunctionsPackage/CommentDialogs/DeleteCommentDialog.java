/*
 * Full-screen confirm dialog that deletes one Firestore document named by its path argument.
 * onCreateView always wires cancel, but wires confirm only when a non-empty path was passed.
 * Confirm disables itself and calls delete; on success it shows a toast and dismisses, and on
 * failure it enables itself again and shows an error toast. onCreateDialog removes the title bar,
 * and onStart stretches the window and clears its background.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selretra.starteng.R;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.FirebaseFirestore;

import es.dmoral.toasty.Toasty;

/**
 * Dialog that deletes the comment or reply document at the "documentPath" argument. The live
 * comment lists drop the row by themselves once the document is gone.
 */
public class DeleteCommentDialog extends AppCompatDialogFragment
{
    ConstraintLayout confirm_btn;
    ConstraintLayout cancel;
    FirebaseFirestore firebaseFirestore;

    public DeleteCommentDialog()
    {
        firebaseFirestore = FirebaseFirestore.getInstance();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.delete_comment, container);
        confirm_btn = view.findViewById(R.id.confirm_btn);
        cancel = view.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // dismissAllowingStateLoss does not throw when the host's state has already been
                // saved, unlike dismiss.
                DeleteCommentDialog.this.dismissAllowingStateLoss();
            }
        });
        // With no activity, no arguments or no path, only cancel works.
        if (getActivity() != null && getArguments() != null)
        {
            String documentPath = getArguments().getString("documentPath");
            if (documentPath != null && !TextUtils.isEmpty(documentPath))
            {
                confirm_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v)
                    {
                        // Disabled while the delete is pending so a second tap cannot send another
                        // request; the failure path enables it again for a retry.
                        confirm_btn.setEnabled(false);
                        // document() needs a path that names a document, with an even number of
                        // slash-separated segments, not a collection.
                        firebaseFirestore.document(documentPath).delete()
                                .addOnSuccessListener(new OnSuccessListener<Void>() {
                                    @Override
                                    public void onSuccess(Void aVoid)
                                    {
                                        // The callback can arrive after the dialog has left its
                                        // activity, when getActivity returns null; the toast is
                                        // then skipped, but dismissal still runs.
                                        if (getActivity() != null) {
                                            Toasty.custom(getActivity(), "삭제 완료", getActivity()
                                                            .getDrawable(R.drawable.ic_check_white_24dp), getActivity().getColor(R.color.confirmBlue),
                                                    getActivity().getColor(R.color.white), Toasty.LENGTH_LONG, true, true).show();
                                        }
                                        DeleteCommentDialog.this.dismissAllowingStateLoss();
                                    }
                                })
                                .addOnFailureListener(new OnFailureListener() {
                                    @Override
                                    public void onFailure(@NonNull Exception e)
                                    {
                                        confirm_btn.setEnabled(true);
                                        if (getActivity() != null) {
                                            Toasty.custom(getActivity(), "잠시후 다시 시도해주세요!", getActivity()
                                                            .getDrawable(R.drawable.info_circle), getActivity().getColor(R.color.pastelRed),
                                                    getActivity().getColor(R.color.white), Toasty.LENGTH_LONG, true, true).show();
                                        }
                                    }
                                });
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
        // requestFeature must run before the dialog's content is set, which is why it is called
        // here and not in onStart.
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
            // Applied in onStart, each time the dialog starts; matching the parent in both
            // directions makes the dialog cover the screen.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setGravity(Gravity.CENTER);
            // A null background removes the window's default frame, so only the layout's own
            // drawing shows.
            dialog.getWindow().setBackgroundDrawable(null);
        }
    }
}
