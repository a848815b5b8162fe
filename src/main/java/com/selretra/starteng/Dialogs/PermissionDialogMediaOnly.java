/*
 * Variant of the permission dialog that asks only for media access, optionally together with
 * audio. It inflates the same themed layouts, hides the SMS and push rows, and always shows the
 * device row. It reads an "askAudio" flag from the fragment arguments, which shows or hides the
 * audio row and picks which host callback the permit button fires. The host must implement both
 * callback interfaces, and the permit button only gets a listener when arguments are set.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import com.selretra.starteng.ModelClasses.AppMainThemeModel;
import com.selretra.starteng.R;
import com.selretra.starteng.SharedPreferencesClasses.MainFrameThemeJson;

public class PermissionDialogMediaOnly extends AppCompatDialogFragment {

    /**
     * Called on confirm when the arguments have askAudio true.
     */
    StartPermissionRequest_AUDIO startPermissionRequest_audio;
    /**
     * Called on confirm when askAudio is false or absent.
     */
    StartPermissionRequest_MEDIA startPermissionRequest_media;
    LinearLayout permit_btn;
    LinearLayout devicePermission;
    LinearLayout pushNotificationPermission;
    LinearLayout rec_permit;
    int theme;
    String selectedTint;
    View view;
    LinearLayout smsLT;
    ImageView contentsPushAlarm,adPushAlarm;


    /**
     * Implemented by the host; requests media permission only.
     */
    public interface StartPermissionRequest_MEDIA {

        //override method
        void initPermissionForMedia();
    }
    /**
     * Implemented by the host; requests media and audio permissions together.
     */
    public interface StartPermissionRequest_AUDIO {
        void initPermissionForMediaAndAudio();
    }




    //create
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // With no attached activity, nothing is inflated and null is returned.
        if (getActivity()!=null)
        {
            AppMainThemeModel appMainThemeModel=  MainFrameThemeJson.loadAppSettings(getActivity());
            theme = (int) appMainThemeModel.getPermissionDialog_theme();

            // Same theme-to-layout mapping as PermissionDialog; values outside 1..5 use layout 01.
            switch (theme)
            {
                case 1:
                    view = inflater.inflate(R.layout.dialog_agreement_push_01,container);
                    selectedTint = "#24c1c7";
                    initPermissionInterface();
                    break;

                case 2:
                    view = inflater.inflate(R.layout.dialog_agreement_push_02,container);
                    selectedTint = "#F4511E";
                    initPermissionInterface();
                    break;

                case 3:
                    view = inflater.inflate(R.layout.dialog_agreement_push_03,container);
                    selectedTint = "#54c3ff";
                    initPermissionInterface();
                    break;

                case 4:
                    view = inflater.inflate(R.layout.dialog_agreement_push_04,container);
                    selectedTint =  "#4aa1ff";
                    initPermissionInterface();
                    break;

                case 5:
                    view = inflater.inflate(R.layout.dialog_agreement_push_05,container);
                    selectedTint = "#0047bb";
                    initPermissionInterface();
                    break;

                default:
                    view = inflater.inflate(R.layout.dialog_agreement_push_01,container);
                    selectedTint = "#24c1c7";
                    initPermissionInterface();
            }


        }




        return view;
    }

    /**
     * Views must be found before checkPermissionRequests touches them.
     */
    private void initPermissionInterface()
    {
        initWidgets();

        checkPermissionRequests();
    }



    /**
     * With no arguments, the audio row keeps the visibility set in its layout and the permit
     * button gets no click listener.
     */
    private void checkPermissionRequests()
    {
        Bundle bundle = this.getArguments();
        if (bundle!=null)
        {
            bundle.getBoolean("askAudio");

            // A missing key reads as false, so an absent askAudio hides the audio row.
            if (bundle.getBoolean("askAudio"))
            {
                rec_permit.setVisibility(View.VISIBLE);
            }
            else {
                rec_permit.setVisibility(View.GONE);
            }


            permit_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    initPermissionSequence();
                }
            });
        }


    }

    /**
     * Besides the lookups, sets this variant's rows: SMS and push hidden, and device shown
     * regardless of settings.
     */
    private void initWidgets()
    {
        permit_btn = (LinearLayout) view.findViewById(R.id.permit_btn);
        devicePermission = (LinearLayout)view.findViewById(R.id.devicePermission);
        pushNotificationPermission =(LinearLayout) view.findViewById(R.id.pushNotificationPermission);
        contentsPushAlarm = (ImageView)view.findViewById(R.id.pushbtn01);
        adPushAlarm = (ImageView)view.findViewById(R.id.pushbtn02);

        permit_btn = (LinearLayout) view.findViewById(R.id.permit_btn);

        rec_permit = (LinearLayout) view.findViewById(R.id.rec_permit);
        // Every themed layout must contain smsLT, since its visibility is set right after the
        // lookup.
        smsLT = (LinearLayout) view.findViewById(R.id.smsLT);

        smsLT.setVisibility(View.GONE);
        pushNotificationPermission.setVisibility(View.GONE);
        devicePermission.setVisibility(View.VISIBLE);


    }

    /**
     * Re-reads the arguments at click time; askAudio true calls the audio callback, anything else
     * calls the media-only one, and then the dialog dismisses.
     */
    private void initPermissionSequence()
    {
        if (getActivity()!=null) {

            Bundle bundle =this.getArguments();
            if (bundle!=null)
            {
                if (bundle.getBoolean("askAudio"))
                {
                    startPermissionRequest_audio.initPermissionForMediaAndAudio();
                    // Allows the dismissal even after the host's state has been saved.
                    dismissAllowingStateLoss();
                }
                else
                {
                    startPermissionRequest_media.initPermissionForMedia();
                    dismissAllowingStateLoss();

                }
            }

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
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // Both casts throw ClassCastException unless the host implements both interfaces.
        startPermissionRequest_audio = (StartPermissionRequest_AUDIO) context;
        startPermissionRequest_media = (StartPermissionRequest_MEDIA) context;
    }

    @Override
    public void onStart() {
        super.onStart();


        Dialog dialog = getDialog();
        if (dialog != null) {
            // Full-screen and centred, with the window background removed.
            dialog.getWindow().setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.getWindow().setBackgroundDrawable(null);
        }
    }
}
