/*
 * Full-screen pop-up with an image and two actions. Tapping the image or the review text runs an
 * action chosen by the "intent_path" argument, and tapping the exit text finishes the host
 * activity. Path 1 opens a web link, path 2 loads an announcement from Firestore and opens it or a
 * not-found screen, and path 3 opens the store page and finishes the activity. The image and
 * listeners are set only when arguments are present and an activity is attached.
 */
package com.selretra.starteng.Dialogs;

import android.app.Dialog;
import android.content.Intent;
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

public class PopUpDialogClose extends AppCompatDialogFragment{

    /**
     * reviewAppText and reviewImage share the same action; exitAppText closes the host.
     */
    TextView reviewAppText,exitAppText;
    ImageView reviewImage;



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {

        View view =inflater.inflate(R.layout.review_dialog,container);





        reviewAppText = (TextView)view.findViewById(R.id.reviewAppText);

        exitAppText = (TextView)view.findViewById(R.id.exitTextView);


        reviewImage = (ImageView)view.findViewById(R.id.reviewImage);


        // Without arguments or an activity, the layout still shows, but no image loads and none of
        // the three views respond to taps.
        Bundle bundle =this.getArguments();
        if (bundle!=null&&getActivity()!=null)
        {

            // A missing intent_path reads as 0, which matches no case in handleIntent, so taps on
            // the image or text do nothing.
            int intent_path = bundle.getInt("intent_path");
            String custom_image = bundle.getString("custom_image");
            // One string serves both paths: a web address for path 1 and an announcement document
            // ID for path 2.
            String webViewURL = bundle.getString("customURL");



            // Glide loads the image from custom_image into the view, tied to the activity's
            // lifecycle.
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


            // Finishes the host and then dismisses; if either call throws, the catch still tries
            // to dismiss.
            exitAppText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (getActivity() != null)
                        {
                            getActivity().finish();
                            dismissAllowingStateLoss();
                        }
                    }catch (Exception e)
                    {
                        dismissAllowingStateLoss();
                    }
                }
            });

        }







        return view;
    }






    /**
     * Picks the action from intentPath; any value other than 1, 2 or 3 does nothing.
     */
    private void handleIntent(int intentPath, String value)
    {
        switch (intentPath)
        {
            case 2:
                // The read is asynchronous and only success is handled; the listener checks for an
                // activity because it can run after the dialog is detached.
                FirestoreCollectionCommands.getAnnouncementColleciton().document(value).get()
                        .addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
                            @Override
                            public void onSuccess(DocumentSnapshot documentSnapshot) {


                                if (documentSnapshot!=null && getActivity()!=null)
                                {
                                    // A missing document, or one that maps to null, opens
                                    // ContentNotFound.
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
            // Fills the screen, centred, with no window background.
            dialog.getWindow().setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.getWindow().setBackgroundDrawable(null);
        }
    }



}
