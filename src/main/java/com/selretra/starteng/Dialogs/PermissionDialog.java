/*
 * Full-screen permission and consent dialog. It reads the theme and permission flags from stored
 * app settings, inflates one of five layouts, shows or hides the device and audio permission rows,
 * and lets the user toggle two push-alarm icons. When the permit button is pressed, it saves the
 * toggle states as push settings, marks the first launch, hands control to the host activity
 * through one of two callback interfaces, and then dismisses. The host activity must implement
 * both interfaces, because onAttach casts the context to each.
 */
package com.selretra.starteng.Dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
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
import com.selretra.starteng.SharedPreferencesClasses.AppJson;
import com.selretra.starteng.SharedPreferencesClasses.MainFrameThemeJson;

public class PermissionDialog extends AppCompatDialogFragment {

    /**
     * Set in onAttach from the host context; called only when settings ask for device permission
     * on start.
     */
    StartPermissionRequest listener;
    /**
     * Set in onAttach from the host context; called in place of listener when no device permission
     * is asked.
     */
    StartWithOutPermission startWithOutPermission;
    LinearLayout permit_btn;
    LinearLayout devicePermission;
    LinearLayout pushNotificationPermission;
    LinearLayout rec_permit;
    /**
     * Theme number read from settings; 1 to 5 each pick their own layout, and any other value
     * falls back to layout 01.
     */
    int theme;
    /**
     * Hex tint for a checked push icon, set together with the layout so the checked colour matches
     * the theme.
     */
    String selectedTint;
    /**
     * Inflated root; stays null when no activity is attached, and then no widget setup runs.
     */
    View view;

    ImageView contentsPushAlarm,adPushAlarm;
    /**
     * Both toggles start accepted, so confirming without any taps stores true for every push
     * setting.
     */
    boolean acceptAdPushAlarm=true;
    boolean acceptContentPushAlarm=true;
    /**
     * Copied from settings in onCreateView; it controls both the device row's visibility and which
     * callback the permit button fires.
     */
    boolean askforDevicePermission;
    boolean useAudioPermission;

    /**
     * Implemented by the host activity; runs after confirmation when device permission is to be
     * requested.
     */
    public interface StartPermissionRequest {

        //override method
        void initPermissionRequest();
    }
    /**
     * Implemented by the host activity; runs after confirmation when no device permission is
     * requested.
     */
    public interface StartWithOutPermission {

        //override method
        void doNotRequest();
    }



    //create
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // Without an activity, settings cannot be loaded and nothing is inflated, so the method
        // returns null.
        if (getActivity()!=null)
        {
            AppMainThemeModel appMainThemeModel=  MainFrameThemeJson.loadAppSettings(getActivity());
            // Stored value is cast to int; for example, 3 inflates dialog_agreement_push_03 with
            // its own tint.
            theme = (int) appMainThemeModel.getPermissionDialog_theme();
            askforDevicePermission= appMainThemeModel.isAskPermissionOnStart();
            useAudioPermission = appMainThemeModel.isAskAudioPermission();

            // Each branch sets view and selectedTint before initPermissionInterface, which relies
            // on both.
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

                // Any theme outside 1..5, including 0, uses the theme-1 layout and tint.
                default:
                    view = inflater.inflate(R.layout.dialog_agreement_push_01,container);
                    selectedTint = "#24c1c7";
                    initPermissionInterface();
            }


        }




        return view;
    }

    /**
     * Order matters: views must be looked up before their visibility and click listeners are set.
     */
    private void initPermissionInterface()
    {
        initWidgets();

        checkPermissionRequests();

        savePushSettingsState();
    }

    /**
     * Each icon acts as a toggle: a click flips its flag and recolours the icon to match the new
     * value, so true becomes false with a grey tint and false becomes true with selectedTint.
     */
    private void savePushSettingsState()
    {
        adPushAlarm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               if (acceptAdPushAlarm)
               {
                   acceptAdPushAlarm= false;
                   setUnCheckedState(adPushAlarm);
               }
               else
               {
                   acceptAdPushAlarm= true;
                   setCheckState(adPushAlarm);
               }
            }
        });
        contentsPushAlarm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (acceptContentPushAlarm)
                {
                    acceptContentPushAlarm= false;
                    setUnCheckedState(contentsPushAlarm);
                }
                else
                {
                    acceptContentPushAlarm= true;
                    setCheckState(contentsPushAlarm);
                }
            }
        });
    }

    /**
     * Parses selectedTint on every call, so it must already be set by onCreateView.
     */
    private void setCheckState(ImageView image)
    {
        image.setColorFilter(Color.parseColor(selectedTint));
    }
    private void setUnCheckedState(ImageView image)
    {
        // Fixed grey tint for an icon whose flag is false.
        image.setColorFilter(Color.parseColor("#333333"));
    }

    /**
     * Each row is shown only when its settings flag is true; the permit button is armed in every
     * case.
     */
    private void checkPermissionRequests()
    {

        if (askforDevicePermission)
        {
            devicePermission.setVisibility(View.VISIBLE);
        }
        else {
            devicePermission.setVisibility(View.GONE);
        }

        if (useAudioPermission)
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

    /**
     * Casts assume each themed layout holds views of these types under these ids.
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

    }

    /**
     * The push choices and the first-launch marker are stored before the host callback runs.
     */
    private void initPermissionSequence()
    {
        if (getActivity()!=null) {


            // The ad icon maps to the events setting, and the contents icon feeds the
            // announcement, content and comment settings; tapping only the contents icon stores
            // events true and the other three false.
            AppJson.savePushSettings_EVENTS(getActivity(),acceptAdPushAlarm);
            AppJson.savePushSettings_ANNOUNCEMENT(getActivity(),acceptContentPushAlarm);
            AppJson.savePushSettings_CONTENT(getActivity(),acceptContentPushAlarm);
            AppJson.savePushSettings_COMMENT(getActivity(),acceptContentPushAlarm);

            // Both branches store 1 as first launch and then dismiss; only the callback differs.
            if (askforDevicePermission) {
                AppJson.changeFirstLaunch(getActivity(),1L);
                listener.initPermissionRequest();
                // Allows the dismissal to go through even after the host's state has been saved.
                dismissAllowingStateLoss();

            } else {
                AppJson.changeFirstLaunch(getActivity(),1L);
                startWithOutPermission.doNotRequest();
                dismissAllowingStateLoss();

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
        // A window feature has to be requested before content is set, which happens after this
        // dialog is returned.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // Throws ClassCastException if the host does not implement both interfaces.
        listener = (StartPermissionRequest) context;
        startWithOutPermission = (StartWithOutPermission) context;
    }

    @Override
    public void onStart() {
        super.onStart();


        Dialog dialog = getDialog();
        if (dialog != null) {
            // Stretches the window to fill the screen and removes its default background, so only
            // the inflated layout is visible.
            dialog.getWindow().setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.getWindow().setBackgroundDrawable(null);
        }
    }
}
