/*
 * Lets the user change the nickname in their user document. The field is prefilled from the cached
 * profile. Confirm trims the entry and rejects an empty one with a red info toast; otherwise it
 * sends a one-field update while confirm is disabled. Success shows a blue check toast and closes
 * the dialog; failure re-enables confirm and shows a red toast. This dialog needs no host
 * callback.
 */
package com.selretra.starteng.Dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import com.selretra.starteng.ModelClasses.UsersModel;
import com.selretra.starteng.R;
import com.selretra.starteng.SharedPreferencesClasses.AppJson;
import com.selretra.starteng.UtilityClasses.CommandHelpers.FirestoreCollectionCommands;

import java.util.HashMap;
import java.util.Map;

import es.dmoral.toasty.Toasty;

/**
 * Edits the signed-in user's nickname: Users/{uid}.nickName. The profile screens' snapshot
 * listeners pick up the change and re-cache the profile.
 */
public class EditNameDialog extends AppCompatDialogFragment {

    EditText nickName_ET;
    TextView confirm_btn, cancel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.edit_name_dialog, container);
        nickName_ET = view.findViewById(R.id.nickName_ET);
        confirm_btn = view.findViewById(R.id.confirm_btn);
        cancel = view.findViewById(R.id.cancel);

        cancel.setOnClickListener(v -> dismissAllowingStateLoss());
        if (getActivity() != null) {
            // The cached profile may be null; the field then keeps whatever text the layout gives
            // it.
            UsersModel usersModel = AppJson.loadUserData(getActivity());
            if (usersModel != null) {
                nickName_ET.setText(usersModel.getNickName());
            }
        }
        confirm_btn.setOnClickListener(v -> {
            // Trimming saves "  abc  " as "abc". An entry of only spaces becomes "" and is
            // rejected below.
            String nickName = nickName_ET.getText().toString().trim();
            // Every toast below needs the activity as its Context, so with no activity the tap
            // does nothing.
            if (getActivity() == null) {
                return;
            }
            if (TextUtils.isEmpty(nickName)) {
                Toasty.custom(getActivity(), "닉네임을 입력해주세요", getActivity().getDrawable(R.drawable.info_circle), getActivity().getColor(R.color.pastelRed),
                                getActivity().getColor(R.color.white), Toasty.LENGTH_LONG, true, true).show();
                return;
            }
            // Disabled so that repeated taps do not send several updates while one is pending.
            confirm_btn.setEnabled(false);
            Map<String, Object> data = new HashMap<>();
            // Only the nickName key is written. Firestore's update leaves the document's other
            // fields unchanged, and it fails if the document does not exist.
            data.put("nickName", nickName);
            FirestoreCollectionCommands.getUserDocumentRefence().update(data)
                    .addOnSuccessListener(aVoid -> {
                        if (getActivity() != null) {
                            Toasty.custom(getActivity(), "수정 완료", getActivity().getDrawable(R.drawable.ic_check_white_24dp), getActivity().getColor(R.color.confirmBlue),
                                    getActivity().getColor(R.color.white), Toasty.LENGTH_LONG, true, true).show();
                        }
                        // The dialog is dismissed whether or not the activity is still there. The
                        // success toast may be skipped, but the dialog still closes.
                        dismissAllowingStateLoss();
                    })
                    .addOnFailureListener(e -> {
                        // Re-enabled so the user can edit the name and try again.
                        confirm_btn.setEnabled(true);
                        if (getActivity() != null) {
                            Toasty.custom(getActivity(), "잠시후 다시 시도해주세요!", getActivity().getDrawable(R.drawable.info_circle), getActivity().getColor(R.color.pastelRed),
                                getActivity().getColor(R.color.white), Toasty.LENGTH_LONG, true, true).show();
                        }
                    });
        });
        return view;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.getWindow().setBackgroundDrawable(null);
        }
    }
}
