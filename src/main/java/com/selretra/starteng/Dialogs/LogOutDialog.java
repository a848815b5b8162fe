/*
 * Asks the user to confirm logging out and leaves the sign-out to the host activity, which must
 * implement LogOutInterfaceCommand. Confirm closes the dialog and then calls logOut; cancel only
 * closes it. The window has no title and fills the screen with no background of its own.
 */
package com.selretra.starteng.Dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import com.selretra.starteng.R;

/**
 * Confirm for logging out. The host does the provider-specific sign-out and the restart.
 */
public class LogOutDialog extends AppCompatDialogFragment {

    public interface LogOutInterfaceCommand {
        void logOut();
    }

    LogOutInterfaceCommand logOutInterfaceCommand;
    TextView confirm_btn, cancel;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException when the host does not implement LogOutInterfaceCommand.
        logOutInterfaceCommand = (LogOutInterfaceCommand) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.logout_dialog, container);
        confirm_btn = view.findViewById(R.id.confirm_btn);
        cancel = view.findViewById(R.id.cancel);

        cancel.setOnClickListener(v -> dismissAllowingStateLoss());
        confirm_btn.setOnClickListener(v -> {
            // The dialog is dismissed first, so it is already gone when the host starts its
            // sign-out. dismissAllowingStateLoss avoids an exception if the host's state was
            // already saved.
            dismissAllowingStateLoss();
            logOutInterfaceCommand.logOut();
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
            // A full-size window with a null background leaves only the layout's own drawing
            // visible.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.getWindow().setBackgroundDrawable(null);
        }
    }
}
