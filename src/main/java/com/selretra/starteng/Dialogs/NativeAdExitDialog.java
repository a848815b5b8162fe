/*
 * Exit confirmation that shows a native ad. The view takes its texts from string resources and
 * asks AppCommands to fill the ad view when an activity is attached. Exit finishes the host
 * activity; cancel only closes the dialog. There is no setCancelable call, so Back and outside
 * touches also close it, like cancel.
 */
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
import com.selretra.starteng.UtilityClasses.CommandHelpers.AppCommands;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Asked before leaving the app from the main frame's first page. It shows a native banner ad
 * (hidden when the ad fails to load); exit finishes the host activity, cancel only closes the
 * dialog.
 */
public class NativeAdExitDialog extends AppCompatDialogFragment {
    /**
     * Ad container that AppCommands.loadNativeAd_BannerType fills.
     */
    UnifiedNativeAdView native_exitAd;
    TextView exitTitle;
    TextView exitButton;
    TextView cancelButton;

    public NativeAdExitDialog() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the DialogFragment adds the returned view to its dialog
        // itself.
        View view = inflater.inflate(R.layout.native_exit_dialog, container, false);

        native_exitAd = view.findViewById(R.id.native_exitAd);
        exitTitle = view.findViewById(R.id.exitTitle);
        exitButton = view.findViewById(R.id.exitButton);
        cancelButton = view.findViewById(R.id.cancelButton);

        exitTitle.setText(R.string.exit_dialog_title);
        exitButton.setText(R.string.exit_dialog_exit);
        cancelButton.setText(R.string.exit_dialog_cancel);

        if (getActivity() != null) {
            // Skipped when the fragment is detached, because the loader needs an activity; the ad
            // view then stays unfilled.
            AppCommands.loadNativeAd_BannerType(getActivity(), native_exitAd);
        }

        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    // Finishing the host ends the screen the dialog sits on. The dialog is still
                    // dismissed so it does not stay up while the activity finishes.
                    getActivity().finish();
                }
                dismissAllowingStateLoss();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        return view;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // FEATURE_NO_TITLE must be requested before the dialog receives its content, so it is done
        // when the dialog is created.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }
}
