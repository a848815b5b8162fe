/*
 * Image pop-up with the same themed layout and tap actions as PopUpDialogClose, but its exit text
 * gets a fixed label and a different job. Tapping the image or review text runs the action chosen
 * by "intent_path": path 1 opens a link, path 2 opens a Firestore announcement or a not-found
 * screen, and path 3 opens the store and finishes the activity. Tapping the exit text stores the
 * image URL in the private "PopUp" preferences and dismisses without finishing the host. Listeners
 * are set only when arguments are present and an activity is attached.
 */
package com.selretra.starteng.Dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import com.selretra.starteng.IntentActivities.ContentNotFound;
import com.selretra.starteng.ModelClasses.AnnouncementModel;
import com.selretra.starteng.R;
import com.selretra.starteng.UtilityClasses.CommandHelpers.AppCommands;
import com.selretra.starteng.UtilityClasses.CommandHelpers.FirestoreCollectionCommands;
import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;

public class PopUpDialogStart extends AppCompatDialogFragment {

    TextView reviewAppText, exitAppText;
    ImageView reviewImage;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.review_dialog, container);


        reviewAppText = (TextView) view.findViewById(R.id.reviewAppText);

        exitAppText = (TextView) view.findViewById(R.id.exitTextView);
        // Replaces the layout's exit text with this variant's fixed label.
        exitAppText.setText("다시보지않기");

        reviewImage = (ImageView) view.findViewById(R.id.reviewImage);

        Bundle bundle = this.getArguments();

        // Without arguments or an activity, nothing loads and no view responds to taps.
        if (bundle != null && getActivity() != null) {

            // A missing intent_path reads as 0 and matches no case in handleIntent.
            int intent_path = bundle.getInt("intent_path");
            // Captured by the exit listener and used there as both the preference key and its
            // value.
            final String custom_image = bundle.getString("custom_image");
            // A web address for path 1 or an announcement document ID for path 2.
            String webViewURL = bundle.getString("customURL");


            Glide.with(getActivity()).load(custom_image).into(reviewImage);

            reviewAppText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    handleIntent(intent_path,webViewURL);
                }
            });

            reviewImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    handleIntent(intent_path,webViewURL);
                }
            });


            exitAppText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Writes custom_image under itself as key in the private "PopUp" file; tapping
                    // again for the same image overwrites that one entry.
                    SharedPreferences.Editor editor = getActivity().getSharedPreferences("PopUp", Context.MODE_PRIVATE).edit();
                    editor.putString(custom_image,custom_image);
                    // apply saves in the background, so the dialog dismisses without waiting for
                    // the write.
                    editor.apply();
                    dismissAllowingStateLoss();

                }
            });


        }


        return view;
    }


    /**
     * Same dispatch as the close pop-up: 1 opens a link, 2 opens an announcement, 3 opens the
     * store; other values do nothing.
     */
    private void handleIntent(int intentPath, String value)
    {
        switch (intentPath)
        {
            case 2:
                // Asynchronous read where only success is handled; a missing or unmappable
                // document opens ContentNotFound.
                FirestoreCollectionCommands.getAnnouncementColleciton().document(value).get()
                        .addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
                            @Override
                            public void onSuccess(DocumentSnapshot documentSnapshot) {


                                if (documentSnapshot!=null)
                                {
                                    if (documentSnapshot.exists())
                                    {
                                        AnnouncementModel announcementModel = documentSnapshot.toObject(AnnouncementModel.class);

                                        if (announcementModel!=null)
                                        {
                                                AppCommands.setToViewAnnouncementActivity(getActivity(),announcementModel);
                                        }
                                        else {
                                            getActivity().startActivity(new Intent(getActivity(), ContentNotFound.class));
                                        }
                                    }
                                    else {
                                        getActivity().startActivity(new Intent(getActivity(), ContentNotFound.class));
                                    }
                                }


                            }
                        });
                break;

            case 1:
                String url = value;
                if (!url.startsWith("http://") && !url.startsWith("https://"))
                    url = "http://" + url;


                // Hands the URL to whichever app handles ACTION_VIEW for it.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                break;
            case 3:
                // Opens the store page, then finishes the host activity.
                AppCommands.sendToPlayStore(getActivity());
                getActivity().finish();
                break;

        }
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Must be requested before content is set on the dialog window.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();


        Dialog dialog = getDialog();
        if (dialog != null) {
            // Fills the screen, centred, with the window background removed.
            dialog.getWindow().setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.getWindow().setBackgroundDrawable(null);
        }
    }


}
