/*
 * Builds the settings screen: it binds the layout's views, wires the navigation rows, shows the
 * app version, and runs four push-notification switches plus a master switch that is on only when
 * all four are. The sign-in state picks the storage. With a Firebase user, changes go to the
 * user's Firestore document as partial updates, and a snapshot listener (added in onStart, removed
 * in onStop) pushes server values back into the switches. Without a user, values are read from and
 * saved to AppJson preferences. The switch views, not the boolean fields, are the state the
 * handlers test.
 */
package com.selretra.starteng.TargetActivities.TargetFragments;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.selretra.starteng.Dialogs.DeleteAccountDialog;
import com.selretra.starteng.IntentActivities.BlockedUsersActivity;
import com.selretra.starteng.ModelClasses.UsersModel;
import com.selretra.starteng.R;
import com.selretra.starteng.SharedPreferencesClasses.AppJson;
import com.selretra.starteng.UtilityClasses.CommandHelpers.AppCommands;
import com.selretra.starteng.UtilityClasses.CommandHelpers.FirestoreCollectionCommands;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.HashMap;

public class Settings extends Fragment {
    TextView appVersionText;
    /**
     * Captured once per fragment instance; each getCurrentUser() call below reads the sign-in
     * state at that moment, and the row visibility only follows a sign-in change when the view is
     * created again.
     */
    FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();

    Switch newContentsSwitch, noticeAllSwitch, newAnnouncementsSwitch, newEventSwitch, commentRepliesSwitch;
    /**
     * Values last read from preferences or the cached profile; click handlers never update them,
     * so after a click they can differ from the switches.
     */
    boolean commentReply, eventNotice, contentNotice, announcementNotice;

    /**
     * Host activity captured in onCreateView; it serves as the Context for AppJson and is cast to
     * AppCompatActivity where a fragment manager or dialog needs it. It is null until the view is
     * first created.
     */
    Context appCompatActivity;
    LinearLayout blockList, logInLt, updateApp, reviewApp, privacyAndPolicy, termsAndService, deleteAccount;

    View view;
    /**
     * Non-null only while a Firestore snapshot listener is registered, between onStart and onStop.
     */
    ListenerRegistration userSettingsRegistration;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        appCompatActivity = getActivity();
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment_settings, container, false);
        // Binding must run first, since every later step dereferences the widget fields, which are
        // null until then.
        initWidgetSettings();
        setClickListeners();
        setAppVersionName();
        setSwitchInterface();
        return view;
    }

    // Signed-in users keep their push settings in Firestore, others in local preferences.
    private void setSwitchInterface() {
        // Loading runs before the listeners are attached, and setChecked from code does not fire
        // an OnClickListener, so filling in the switches never writes anything back.
        if (firebaseAuth.getCurrentUser() != null) {
            loadUserSettingsFromFireStore();
            useFireStore();
        } else {
            loadUserSettingsFromPreference();
            usePreference();
        }
    }

    private void loadUserSettingsFromPreference() {
        commentReply = AppJson.loadPushSettings_COMMENT(appCompatActivity);
        eventNotice = AppJson.loadPushSettings_EVENTS(appCompatActivity);
        contentNotice = AppJson.loadPushSettings_CONTENT(appCompatActivity);
        announcementNotice = AppJson.loadPushSettings_ANNOUNCEMENT(appCompatActivity);

        Log.e("PreferenceSettings", "commentReply : " + commentReply);
        Log.e("PreferenceSettings", "eventNotice : " + eventNotice);
        Log.e("PreferenceSettings", "contentNotice : " + contentNotice);
        Log.e("PreferenceSettings", "announcementNotice : " + announcementNotice);

        // The master switch is on only when all four values are true; for example, comments,
        // events and content on with announcements off leaves it off.
        if (commentReply && eventNotice && contentNotice && announcementNotice) {
            noticeAllSwitch.setChecked(true);
        } else {
            noticeAllSwitch.setChecked(false);
        }

        // Setting these from code does not trigger the click handlers attached later, so loading
        // saves nothing.
        commentRepliesSwitch.setChecked(commentReply);
        newEventSwitch.setChecked(eventNotice);
        newContentsSwitch.setChecked(contentNotice);
        newAnnouncementsSwitch.setChecked(announcementNotice);
    }

    private void loadUserSettingsFromFireStore() {
        // Reads the profile cached in preferences rather than Firestore, so the switches get
        // values at once; the snapshot listener from onStart later overwrites them with the server
        // copy.
        UsersModel usersModel = AppJson.loadUserData(appCompatActivity);
        // Right after an e-mail log-in nothing has cached the profile yet: the switches keep their
        // defaults until the user document's snapshot arrives.
        if (usersModel == null) return;
        commentReply = usersModel.isCommentReplies();
        eventNotice = usersModel.isEventNotice();
        contentNotice = usersModel.isContentStory();
        announcementNotice = usersModel.isAnnouncementNotice();

        if (commentReply && eventNotice && contentNotice && announcementNotice) {
            noticeAllSwitch.setChecked(true);
        } else {
            noticeAllSwitch.setChecked(false);
        }

        commentRepliesSwitch.setChecked(commentReply);
        newEventSwitch.setChecked(eventNotice);
        newContentsSwitch.setChecked(contentNotice);
        newAnnouncementsSwitch.setChecked(announcementNotice);
    }

    private void useFireStore() {
        noticeAllSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each click sends a partial map, so only the listed fields of the user document
                // change.
                HashMap<String, Object> hashMap = new HashMap<>();
                // By the time onClick runs, isChecked already shows the new position, so unchecked
                // here means the user just turned the master off; all four fields are then cleared
                // in one update.
                if (!noticeAllSwitch.isChecked()) {
                    Log.e("SWITCHES", "CHECKED");
                    newContentsSwitch.setChecked(false);
                    newAnnouncementsSwitch.setChecked(false);
                    newEventSwitch.setChecked(false);
                    commentRepliesSwitch.setChecked(false);

                    // These keys must match the UsersModel properties read back in onStart; the
                    // content switch is stored under contentStory.
                    hashMap.put("announcementNotice", false);
                    hashMap.put("eventNotice", false);
                    hashMap.put("commentReplies", false);
                    hashMap.put("contentStory", false);
                    updateToFireStore(hashMap);
                } else {
                    Log.e("SWITCHES", "UNCHECKED");
                    newContentsSwitch.setChecked(true);
                    newAnnouncementsSwitch.setChecked(true);
                    newEventSwitch.setChecked(true);
                    commentRepliesSwitch.setChecked(true);

                    hashMap.put("announcementNotice", true);
                    hashMap.put("eventNotice", true);
                    hashMap.put("commentReplies", true);
                    hashMap.put("contentStory", true);
                    updateToFireStore(hashMap);
                }
            }
        });

        commentRepliesSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HashMap<String, Object> hashMap = new HashMap<>();
                // Turning a category off always clears the master switch; turning it on sets the
                // master only if the other three are already on, through checkAllSwitches.
                if (!commentRepliesSwitch.isChecked()) {
                    hashMap.put("commentReplies", false);
                    updateToFireStore(hashMap);
                    noticeAllSwitch.setChecked(false);
                } else {
                    hashMap.put("commentReplies", true);
                    updateToFireStore(hashMap);
                    checkAllSwitches();
                }
            }
        });

        newEventSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HashMap<String, Object> hashMap = new HashMap<>();
                if (!newEventSwitch.isChecked()) {
                    hashMap.put("eventNotice", false);
                    updateToFireStore(hashMap);
                    noticeAllSwitch.setChecked(false);
                } else {
                    hashMap.put("eventNotice", true);
                    updateToFireStore(hashMap);
                    checkAllSwitches();
                }
            }
        });

        newAnnouncementsSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HashMap<String, Object> hashMap = new HashMap<>();
                if (!newAnnouncementsSwitch.isChecked()) {
                    hashMap.put("announcementNotice", false);
                    noticeAllSwitch.setChecked(false);
                    updateToFireStore(hashMap);
                } else {
                    hashMap.put("announcementNotice", true);
                    updateToFireStore(hashMap);
                    checkAllSwitches();
                }
            }
        });

        newContentsSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HashMap<String, Object> hashMap = new HashMap<>();
                if (!newContentsSwitch.isChecked()) {
                    hashMap.put("contentStory", false);
                    noticeAllSwitch.setChecked(false);
                    updateToFireStore(hashMap);
                } else {
                    hashMap.put("contentStory", true);
                    updateToFireStore(hashMap);
                    checkAllSwitches();
                }
            }
        });
    }

    private void checkAllSwitches() {
        // Reads the views rather than the boolean fields, because click handlers change only the
        // views. Example: enabling events while announcements, content and comments are on gives
        // true; with comments off the master stays false.
        if (newAnnouncementsSwitch.isChecked() && newContentsSwitch.isChecked() && newEventSwitch.isChecked() && commentRepliesSwitch.isChecked()) {
            noticeAllSwitch.setChecked(true);
        } else {
            noticeAllSwitch.setChecked(false);
        }
    }

    private void updateToFireStore(HashMap<String, Object> hashMap) {
        // Without a signed-in user nothing is written, and the change exists only on screen.
        if (firebaseAuth.getCurrentUser() != null) {
            // update() changes only the given fields of the user document; only success is
            // observed here.
            FirestoreCollectionCommands.getUserDocumentRefence().update(hashMap).addOnSuccessListener(new OnSuccessListener<Void>() {
                @Override
                public void onSuccess(Void unused) {
                    Log.e("SETTINGS_MAP", "SUCCESS");
                }
            });
        }
    }

    private void usePreference() {
        // Sets only the master switch from the stored values; the four category switches keep the
        // states loadUserSettingsFromPreference gave them.
        commentReply = AppJson.loadPushSettings_COMMENT(appCompatActivity);
        eventNotice = AppJson.loadPushSettings_EVENTS(appCompatActivity);
        contentNotice = AppJson.loadPushSettings_CONTENT(appCompatActivity);
        announcementNotice = AppJson.loadPushSettings_ANNOUNCEMENT(appCompatActivity);

        if (commentReply && eventNotice && contentNotice && announcementNotice) {
            noticeAllSwitch.setChecked(true);
        } else {
            noticeAllSwitch.setChecked(false);
        }

        noticeAllSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checked after the click means turn everything on, so all four views change and
                // each of the four preference entries is saved.
                if (noticeAllSwitch.isChecked()) {
                    Log.e("SWITCHES", "CHECKED");
                    newContentsSwitch.setChecked(true);
                    newAnnouncementsSwitch.setChecked(true);
                    newEventSwitch.setChecked(true);
                    commentRepliesSwitch.setChecked(true);
                    AppJson.savePushSettings_COMMENT(appCompatActivity, true);
                    AppJson.savePushSettings_ANNOUNCEMENT(appCompatActivity, true);
                    AppJson.savePushSettings_CONTENT(appCompatActivity, true);
                    AppJson.savePushSettings_EVENTS(appCompatActivity, true);
                } else {
                    Log.e("SWITCHES", "NOT CHECKED");
                    newContentsSwitch.setChecked(false);
                    newAnnouncementsSwitch.setChecked(false);
                    newEventSwitch.setChecked(false);
                    commentRepliesSwitch.setChecked(false);
                    AppJson.savePushSettings_COMMENT(appCompatActivity, false);
                    AppJson.savePushSettings_ANNOUNCEMENT(appCompatActivity, false);
                    AppJson.savePushSettings_CONTENT(appCompatActivity, false);
                    AppJson.savePushSettings_EVENTS(appCompatActivity, false);
                }
            }
        });

        newContentsSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each category saves only its own preference entry right away, then the master
                // switch is recomputed from the views.
                if (!newContentsSwitch.isChecked()) {
                    AppJson.savePushSettings_CONTENT(appCompatActivity, false);
                    noticeAllSwitch.setChecked(false);
                } else {
                    AppJson.savePushSettings_CONTENT(appCompatActivity, true);
                    checkAllSwitches();
                }
            }
        });

        newAnnouncementsSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!newAnnouncementsSwitch.isChecked()) {
                    AppJson.savePushSettings_ANNOUNCEMENT(appCompatActivity, false);
                    noticeAllSwitch.setChecked(false);
                } else {
                    AppJson.savePushSettings_ANNOUNCEMENT(appCompatActivity, true);
                    checkAllSwitches();
                }
            }
        });

        newEventSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!newEventSwitch.isChecked()) {
                    AppJson.savePushSettings_EVENTS(appCompatActivity, false);
                    noticeAllSwitch.setChecked(false);
                } else {
                    AppJson.savePushSettings_EVENTS(appCompatActivity, true);
                    checkAllSwitches();
                }
            }
        });

        commentRepliesSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!commentRepliesSwitch.isChecked()) {
                    AppJson.savePushSettings_COMMENT(appCompatActivity, false);
                    noticeAllSwitch.setChecked(false);
                } else {
                    AppJson.savePushSettings_COMMENT(appCompatActivity, true);
                    checkAllSwitches();
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering with the activity ties the listener's lifetime to that activity, so
        // Firestore removes it when the activity stops. onStop also removes it when only this
        // fragment stops, and each onStart adds a fresh one.
        if (getActivity() != null) {
            if (firebaseAuth.getCurrentUser() != null) {
                userSettingsRegistration = FirestoreCollectionCommands.getUserDocumentRefence().addSnapshotListener(getActivity(), new EventListener<DocumentSnapshot>() {
                    @Override
                    public void onEvent(@Nullable DocumentSnapshot value, @Nullable FirebaseFirestoreException error) {
                        // A null value comes with an error, and a missing document means there is
                        // no profile; in both cases the switches stay as they are.
                        if (value != null && value.exists()) {
                            // toObject fills UsersModel from the document's fields, so the keys
                            // written in useFireStore must match its property names for the
                            // switches to reflect them.
                            UsersModel usersModel = value.toObject(UsersModel.class);
                            if (usersModel != null) {
                                // Server values replace whatever is on screen; setChecked does not
                                // fire the click handlers, so this refresh writes nothing back to
                                // Firestore.
                                newAnnouncementsSwitch.setChecked(usersModel.isAnnouncementNotice());
                                newContentsSwitch.setChecked(usersModel.isContentStory());
                                newEventSwitch.setChecked(usersModel.isEventNotice());
                                commentRepliesSwitch.setChecked(usersModel.isCommentReplies());

                                // The master switch is derived from the four views just set, the
                                // same way checkAllSwitches does it.
                                if (newAnnouncementsSwitch.isChecked() && newContentsSwitch.isChecked()
                                        && newEventSwitch.isChecked() && commentRepliesSwitch.isChecked()) {
                                    noticeAllSwitch.setChecked(true);
                                } else {
                                    noticeAllSwitch.setChecked(false);
                                }
                            }

                        }
                    }
                });
            }
        }
    }

    @Override
    public void onStop() {
        if (userSettingsRegistration != null) {
            // Removing the registration and clearing the field means a second onStop does nothing,
            // and the next onStart leaves exactly one listener.
            userSettingsRegistration.remove();
            userSettingsRegistration = null;
        }
        super.onStop();
    }

    private void setClickListeners() {
        blockList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getActivity() is null once the fragment is detached, so a late click does
                // nothing instead of crashing.
                if (getActivity() != null) {
                    getActivity().startActivity(new Intent(getActivity(), BlockedUsersActivity.class));
                }
            }
        });

        logInLt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppCommands.startIntentAsActivity(appCompatActivity, "login");
            }
        });

        updateApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The update row and the review row both trigger the same Play Store action.
                AppCommands.sendToPlayStore(appCompatActivity);
            }
        });

        reviewApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppCommands.sendToPlayStore(appCompatActivity);
            }
        });

        privacyAndPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast requires the host to be an AppCompatActivity; any other host throws
                // ClassCastException on click.
                AppCommands.openPrivacyDialog((AppCompatActivity) appCompatActivity);
            }
        });

        termsAndService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppCommands.openToSDialog((AppCompatActivity) appCompatActivity);
            }
        });

        deleteAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeleteAccountDialog deleteAccountDialog = new DeleteAccountDialog();
                // Shown through the activity's fragment manager rather than this fragment's child
                // manager. setCancelable(false) stops a back press or an outside touch from
                // dismissing it.
                deleteAccountDialog.show(((AppCompatActivity) appCompatActivity).getSupportFragmentManager(), "this");
                deleteAccountDialog.setCancelable(false);
            }
        });
    }

    private void initWidgetSettings() {
        blockList = view.findViewById(R.id.blockList);
        noticeAllSwitch = view.findViewById(R.id.noticeAllSwitch);
        logInLt = view.findViewById(R.id.logInLt);
        appVersionText = view.findViewById(R.id.appVersionText);
        deleteAccount = view.findViewById(R.id.deleteAccount);
        termsAndService = view.findViewById(R.id.termsAndService);
        commentRepliesSwitch = view.findViewById(R.id.commentRepliesSwitch);
        privacyAndPolicy = view.findViewById(R.id.privacyAndPolicy);
        reviewApp = view.findViewById(R.id.reviewApp);
        updateApp = view.findViewById(R.id.updateApp);
        newContentsSwitch = view.findViewById(R.id.newContentsSwitch);
        newAnnouncementsSwitch = view.findViewById(R.id.newAnnouncementsSwitch);
        newEventSwitch = view.findViewById(R.id.newEventSwitch);

        // Visibility is decided only when the view is built: signed-in users see the block list
        // and delete-account rows, while others see only the log-in row.
        if (firebaseAuth.getCurrentUser() != null) {
            logInLt.setVisibility(View.GONE);
            blockList.setVisibility(View.VISIBLE);
            deleteAccount.setVisibility(View.VISIBLE);
        } else {
            logInLt.setVisibility(View.VISIBLE);
            blockList.setVisibility(View.GONE);
            deleteAccount.setVisibility(View.GONE);
        }
    }

    private void setAppVersionName() {
        try {
            // Looks up this app's own package, so NameNotFoundException is not expected; if it is
            // thrown, the text keeps its layout value.
            PackageInfo pInfo = appCompatActivity.getPackageManager().getPackageInfo(appCompatActivity.getPackageName(), 0);
            String version = pInfo.versionName;
            // Shows the app name, then a line break, then versionName.
            appVersionText.setText(getString(R.string.app_name) + "\n" + version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
