/*
 * Signs the user in anonymously after confirmation and then calls the host, which must implement
 * guestLogInInterface. Confirm is disabled and a progress bar shows while the sign-in runs. On
 * failure both are restored and a red info toast appears; cancel only closes the dialog. The
 * window has no title and fills the screen with no background of its own.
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

import com.selretra.starteng.R;
import com.google.firebase.auth.FirebaseAuth;

import es.dmoral.toasty.Toasty;

/**
 * Non-cancelable confirm for entering as a guest. Confirm signs in anonymously, so the app has a
 * current user (logout tells it apart by isAnonymous()), then hands over to the host, which
 * restarts from SplashActivity; Splash sends a user without a Users document to profile setup.
 */
public class GuestLogInDialog extends AppCompatDialogFragment {

    public interface guestLogInInterface {
        void guestLogin();
    }

    guestLogInInterface guestLogInInterface;
    TextView confirm_btn, cancel;
    ProgressBar progressBar;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The field has the same name as the interface. The cast throws ClassCastException if the
        // host does not implement it.
        guestLogInInterface = (guestLogInInterface) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.guest_login_dialog, container);
        confirm_btn = view.findViewById(R.id.confirm_btn);
        cancel = view.findViewById(R.id.cancel);
        progressBar = view.findViewById(R.id.progressBar);

        cancel.setOnClickListener(v -> dismissAllowingStateLoss());
        confirm_btn.setOnClickListener(v -> {
            // Blocks a second sign-in request while the first is pending.
            confirm_btn.setEnabled(false);
            progressBar.setVisibility(View.VISIBLE);
            FirebaseAuth.getInstance().signInAnonymously()
                    .addOnSuccessListener(authResult -> {
                        // Here the host is called before the dialog is dismissed, the reverse of
                        // the order in the other confirm dialogs.
                        guestLogInInterface.guestLogin();
                        dismissAllowingStateLoss();
                    })
                    .addOnFailureListener(e -> {
                        // On failure the dialog stays open and returns to its idle state so the
                        // user can retry.
                        confirm_btn.setEnabled(true);
                        progressBar.setVisibility(View.GONE);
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
        // getDialog can return null when the fragment has no dialog, so the window is styled only
        // when one exists.
        if (dialog != null) {
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.getWindow().setBackgroundDrawable(null);
        }
    }
}
