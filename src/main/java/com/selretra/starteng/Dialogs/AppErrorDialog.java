package com.selretra.starteng.Dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import com.selretra.starteng.R;

/**
 * Opened by AppCommands while the app starts. The main settings document could not be read (missing or empty), so the app cannot start: the dialog
 * says so, and its confirm button closes the host activity. It cannot be dismissed otherwise.
 */
public class AppErrorDialog extends AppCompatDialogFragment {
    TextView errorTitle;
    TextView errorMessage;
    TextView errorConfirm;

    public AppErrorDialog() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_app_error, container, false);

        errorTitle = view.findViewById(R.id.errorTitle);
        errorMessage = view.findViewById(R.id.errorMessage);
        errorConfirm = view.findViewById(R.id.errorConfirm);

        errorTitle.setText(R.string.app_error_title);
        errorMessage.setText(R.string.app_error_message);
        errorConfirm.setText(R.string.error_dialog_confirm);

        errorConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
                dismissAllowingStateLoss();
            }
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
}
