/*
 * Loads the terms of service text from the stored app settings into the dialog's text view, and
 * closes when the close button is tapped. onCreateDialog removes the title bar. onStart stretches
 * the window to full screen and clears its background. There is no setCancelable call, so Back
 * also closes the dialog.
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

import com.selretra.starteng.ModelClasses.AppMainThemeModel;
import com.selretra.starteng.R;
import com.selretra.starteng.SharedPreferencesClasses.MainFrameThemeJson;

/**
 * Shows the app's terms of service text from the stored settings, with a close button.
 */
public class TermsAndServiceDialog extends AppCompatDialogFragment {

    TextView dialogText, close;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.terms_service_dialog, container);
        dialogText = view.findViewById(R.id.dialogText);
        close = view.findViewById(R.id.close);

        if (getActivity() != null) {
            // The settings may be null or the fragment detached; in both cases the text view keeps
            // whatever the layout gives it.
            AppMainThemeModel appMainThemeModel = MainFrameThemeJson.loadAppSettings(getActivity());
            if (appMainThemeModel != null) {
                dialogText.setText(appMainThemeModel.getTermsAndServiceDialogString());
            }
        }
        // Closing has no other effect; nothing is saved or reported back to the host.
        close.setOnClickListener(v -> dismissAllowingStateLoss());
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
            // Clearing the window background leaves only the layout's own drawing visible across
            // the full-screen window.
            dialog.getWindow().setBackgroundDrawable(null);
        }
    }
}
