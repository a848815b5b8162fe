/*
 * Shows a full-screen prompt asking the user to log in. When the view is created, it loads the
 * saved app theme settings and uses Glide to load the theme's request-login image URL into the
 * image view. The review text opens the "login" target through AppCommands and then dismisses the
 * dialog. The exit text only dismisses it.
 */
package com.selretra.starteng.Dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import com.selretra.starteng.ModelClasses.AppMainThemeModel;
import com.selretra.starteng.R;
import com.selretra.starteng.SharedPreferencesClasses.MainFrameThemeJson;
import com.selretra.starteng.UtilityClasses.CommandHelpers.AppCommands;
import com.bumptech.glide.Glide;

public class RequestLogInFromUser extends AppCompatDialogFragment {
    ImageView reviewImage;
    TextView reviewAppText, exitAppText;

    public RequestLogInFromUser() {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
 @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.request_login,container);

       reviewAppText = view.findViewById(R.id.reviewAppText);
       exitAppText = view.findViewById(R.id.exitTextView);
       reviewImage = view.findViewById(R.id.reviewImage);

       // Loading the theme and calling Glide both need an Activity, so the image stays empty while
       // the fragment is not attached.
       if (getActivity() !=null){
           AppMainThemeModel json = MainFrameThemeJson.loadAppSettings(getActivity());
           String ImageURL = json.getRequestLogInImage();
           Glide.with(getActivity()).load(ImageURL).into(reviewImage);
       }

        reviewAppText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // The login screen is started before the dialog dismisses itself, while
               // getActivity() is still available.
               AppCommands.startIntentAsActivity(getActivity(),"login");
               dismissAllowingStateLoss();
            }
        });

        exitAppText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Any exception thrown while dismissing is caught and ignored, so it does not
                // reach the click handler's caller.
                try {
                    dismissAllowingStateLoss();
                }catch (Exception ignored){

                }

            }
        });
        return view;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Removes the title bar. This must be requested before the dialog's content is set.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {

                // Fills the screen and drops the window background, so only the inflated layout is
                // visible.
                dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                dialog.getWindow().setGravity(Gravity.CENTER);
                dialog.getWindow().setBackgroundDrawable(null);

        }
    }



}
