/*
 * Shows the settings screen: four push-notification switches plus a master switch, links to the
 * block list, store page, privacy and terms dialogs, account deletion, the app version and an
 * optional native ad banner. The notification switches are filled and saved along one of two
 * paths, chosen once in onCreate from the Firebase sign-in state. A signed-in user's switches come
 * from the locally cached profile and each change is written to the user's Firestore document. A
 * signed-out user's switches are read from and saved to local push preferences. On every start, a
 * snapshot listener re-caches the signed-in profile, and that cache is what the signed-in path
 * reads.
 */
package com.selretra.starteng.IntentActivities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.selretra.starteng.Dialogs.DeleteAccountDialog;
import com.selretra.starteng.LaunchActivity.SplashActivity;
import com.selretra.starteng.ModelClasses.UsersModel;
import com.selretra.starteng.R;
import com.selretra.starteng.SharedPreferencesClasses.AppJson;
import com.selretra.starteng.SharedPreferencesClasses.MainFrameThemeJson;
import com.selretra.starteng.UtilityClasses.CommandHelpers.AppCommands;
import com.selretra.starteng.UtilityClasses.CommandHelpers.FirestoreCollectionCommands;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;

import java.util.HashMap;

/**
 * Implements DeleteAccountDialog.DeleteAccountInterface so the dialog shown from the delete row
 * can call deleteAccount() on this activity.
 */
public class SettingsActivity extends AppCompatActivity implements DeleteAccountDialog.DeleteAccountInterface {
    LinearLayout logInLt, blockList, updateApp, reviewApp, privacyAndPolicy, termsAndService, deleteAccount;
    Switch newContentsSwitch, newAnnouncementsSwitch, newEventSwitch, commentRepliesSwitch, noticeAllSwitch;
    TextView appVersionText;
    ImageView backArrow;
    AppCompatActivity appCompatActivity;
    FirebaseAuth firebaseAuth;

    /**
     * Values from the last load of notification settings; only the two load methods read and write
     * them, and the click listeners use the switch states instead.
     */
    boolean commentReply, eventNotice, contentNotice, announcementNotice;
    UnifiedNativeAdView native_layoutBanner;

    /**
     * FirebaseAuth is taken at construction, but every sign-in check calls getCurrentUser() when
     * it runs, so each check sees the state at that moment.
     */
    public SettingsActivity() {
        firebaseAuth = FirebaseAuth.getInstance();
    }

    /**
     * The status bar theme is applied before super.onCreate and setContentView, and the widgets
     * are looked up before anything below touches a field.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        /*Set theme*/
        AppCommands.setStatusBarTheme(SettingsActivity.this);

        /*Instance other classes*/
        appCompatActivity = SettingsActivity.this;

        /*Calling super*/
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        /*Widget settings*/
        initWidgetSettings();
        // These three calls read the fields assigned by initWidgetSettings above; moving them
        // before it would hit null views.
        setAppVersionName();
        setClickListeners();
        setSwitchInterface();

        // The ad settings decide whether the banner loads or is removed from the layout with GONE,
        // so it takes no space.
        if (MainFrameThemeJson.loadAdSettings(SettingsActivity.this).isShowNativeAdBanner_settings()) {
            initAds();
        } else {
            native_layoutBanner.setVisibility(View.GONE);
        }
    }

    private void initAds() {
        AppCommands.loadNativeAd_BannerType(SettingsActivity.this, native_layoutBanner);
    }

    /**
     * Signed-out path: the four flags come from local push preferences written by the
     * usePreference listeners.
     */
    private void loadUserSettingsFromPreference() {
        commentReply = AppJson.loadPushSettings_COMMENT(appCompatActivity);
        eventNotice = AppJson.loadPushSettings_EVENTS(appCompatActivity);
        contentNotice = AppJson.loadPushSettings_CONTENT(appCompatActivity);
        announcementNotice = AppJson.loadPushSettings_ANNOUNCEMENT(appCompatActivity);

        Log.e("PreferenceSettings", "commentReply : " + commentReply);
        Log.e("PreferenceSettings", "eventNotice : " + eventNotice);
        Log.e("PreferenceSettings", "contentNotice : " + contentNotice);
        Log.e("PreferenceSettings", "announcementNotice : " + announcementNotice);


        // The master switch is on only when all four flags are on; for example true, true, false,
        // true leaves it off.
        if (commentReply && eventNotice && contentNotice && announcementNotice) {
            noticeAllSwitch.setChecked(true);
        } else {
            noticeAllSwitch.setChecked(false);
        }

        // setChecked here does not run the OnClickListeners attached later, so loading the saved
        // state writes nothing back.
        commentRepliesSwitch.setChecked(commentReply);
        newEventSwitch.setChecked(eventNotice);
        newContentsSwitch.setChecked(contentNotice);
        newAnnouncementsSwitch.setChecked(announcementNotice);

    }

    /**
     * Signed-in path: despite the name, this reads the profile cached by AppJson, which
     * checkUserStatus keeps up to date, and does not query Firestore itself.
     */
    private void loadUserSettingsFromFireStore() {
        UsersModel usersModel = AppJson.loadUserData(appCompatActivity);
        // Right after an e-mail log-in nothing has cached the profile yet: the switches keep their
        // defaults.
        if (usersModel == null) return;

        // Each profile field maps to one switch; contentStory drives newContentsSwitch, and these
        // names match the keys that useFireStore writes.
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

    /**
     * Chosen once per onCreate: if the sign-in state changes while this screen stays open, the
     * switches stay bound to the path picked here.
     */
    private void setSwitchInterface() {
        if (firebaseAuth.getCurrentUser() != null) {
            loadUserSettingsFromFireStore();
            useFireStore();
        } else {
            loadUserSettingsFromPreference();
            usePreference();
        }
    }

    /**
     * Each click builds a map holding only the changed keys; a Firestore update changes just those
     * fields in the user document and leaves the rest alone.
     */
    private void useFireStore() {
        noticeAllSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> settings = new HashMap<>();
                // A Switch has already toggled when its click listener runs, so isChecked() here
                // is the new state: false means the user has just turned the master switch off.
                if (!noticeAllSwitch.isChecked()) {
                    Log.e("SWITCHES", "CHECKED");
                    newContentsSwitch.setChecked(false);
                    newAnnouncementsSwitch.setChecked(false);
                    newEventSwitch.setChecked(false);
                    commentRepliesSwitch.setChecked(false);


                    // All four keys are written together, so one update sets every notification
                    // field in the document to the master switch's state.
                    settings.put("announcementNotice", false);
                    settings.put("eventNotice", false);
                    settings.put("commentReplies", false);
                    settings.put("contentStory", false);

                    updateToFireStore(settings);

                } else {
                    Log.e("SWITCHES", "UNCHECKED");
                    newContentsSwitch.setChecked(true);
                    newAnnouncementsSwitch.setChecked(true);
                    newEventSwitch.setChecked(true);
                    commentRepliesSwitch.setChecked(true);

                    settings.put("announcementNotice", true);
                    settings.put("eventNotice", true);
                    settings.put("commentReplies", true);
                    settings.put("contentStory", true);
                    updateToFireStore(settings);
                }
            }
        });

        commentRepliesSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> settings = new HashMap<>();

                // Turning one switch off always turns the master off; turning it on asks
                // checkAllSwitches, because the other three may still be off.
                if (!commentRepliesSwitch.isChecked()) {
                    settings.put("commentReplies", false);
                    updateToFireStore(settings);
                    noticeAllSwitch.setChecked(false);
                } else {
                    settings.put("commentReplies", true);
                    updateToFireStore(settings);
                    checkAllSwitches();
                }
            }
        });

        newEventSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> settings = new HashMap<>();

                if (!newEventSwitch.isChecked()) {
                    settings.put("eventNotice", false);
                    updateToFireStore(settings);
                    noticeAllSwitch.setChecked(false);
                } else {
                    settings.put("eventNotice", true);
                    updateToFireStore(settings);
                    checkAllSwitches();
                }
            }
        });

        newAnnouncementsSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> settings = new HashMap<>();

                // Same rule as the other individual switches; here the master switch is cleared
                // before the write instead of after, which changes nothing for the map being sent.
                if (!newAnnouncementsSwitch.isChecked()) {
                    settings.put("announcementNotice", false);
                    noticeAllSwitch.setChecked(false);
                    updateToFireStore(settings);

                } else {
                    settings.put("announcementNotice", true);
                    updateToFireStore(settings);
                    checkAllSwitches();
                }
            }
        });

        newContentsSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> settings = new HashMap<>();

                if (!newContentsSwitch.isChecked()) {
                    settings.put("contentStory", false);
                    noticeAllSwitch.setChecked(false);
                    updateToFireStore(settings);
                } else {
                    settings.put("contentStory", true);
                    updateToFireStore(settings);
                    checkAllSwitches();
                }
            }
        });

    }

    /**
     * Sets the master switch from the four individual switches; for example, if only events is
     * off, the master is set off even after another switch was just turned on.
     */
    private void checkAllSwitches() {
        if (newAnnouncementsSwitch.isChecked() && newContentsSwitch.isChecked() &&
                newEventSwitch.isChecked() && commentRepliesSwitch.isChecked()) {
            noticeAllSwitch.setChecked(true);
        } else {
            noticeAllSwitch.setChecked(false);
        }
    }

    /**
     * The user check is made again at write time; with no signed-in user the map is dropped and
     * the switch keeps only its on-screen state.
     */
    private void updateToFireStore(HashMap<String, Object> settings) {
        if (firebaseAuth.getCurrentUser() != null) {
            // Only success is observed and logged; the switch already shows the new value before
            // the write completes.
            FirestoreCollectionCommands.getUserDocumentRefence().
                    update(settings).addOnSuccessListener(new OnSuccessListener<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                    Log.e("SETTINGS_MAP", "SUCCESS");
                }
            });
        }
    }

    /**
     * The profile listener is attached on every start rather than once in onCreate, so it is in
     * place each time the screen becomes visible.
     */
    @Override
    protected void onStart() {
        super.onStart();
        checkUserStatus();
    }

    /**
     * Needs both the app's own login check and a Firebase user. Passing the activity to
     * addSnapshotListener scopes the listener so Firestore removes it when the activity stops.
     */
    private void checkUserStatus() {
        if (AppCommands.CheckUserLoginStatus() && firebaseAuth.getCurrentUser() != null) {
            FirestoreCollectionCommands.getUserDocumentRefence().addSnapshotListener(SettingsActivity.this, new EventListener<DocumentSnapshot>() {
                @Override
                public void onEvent(@Nullable DocumentSnapshot value, @Nullable FirebaseFirestoreException error) {
                    // value is null when the listener reports an error, and a missing document has
                    // nothing to cache, so both cases leave the stored profile unchanged.
                    if (value != null && value.exists()) {
                        UsersModel usersModel = value.toObject(UsersModel.class);
                        // Overwrites the cached profile that loadUserSettingsFromFireStore reads;
                        // the switches on screen are not refreshed from here.
                        AppJson.saveUserData(appCompatActivity, usersModel);
                    }
                }
            });
        }
    }

    /**
     * Mirrors useFireStore for signed-out users, saving each flag to local preferences instead of
     * sending a document update.
     */
    private void usePreference() {

        noticeAllSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The switch has already toggled, so checked means the user turned everything on;
                // all four preferences are saved to match.
                if (noticeAllSwitch.isChecked()) {
                    newContentsSwitch.setChecked(true);
                    newAnnouncementsSwitch.setChecked(true);
                    newEventSwitch.setChecked(true);
                    commentRepliesSwitch.setChecked(true);

                    AppJson.savePushSettings_COMMENT(appCompatActivity,true);
                    AppJson.savePushSettings_ANNOUNCEMENT(appCompatActivity,true);
                    AppJson.savePushSettings_CONTENT(appCompatActivity,true);
                    AppJson.savePushSettings_EVENTS(appCompatActivity,true);

                }else{
                    newContentsSwitch.setChecked(false);
                    newAnnouncementsSwitch.setChecked(false);
                    newEventSwitch.setChecked(false);
                    commentRepliesSwitch.setChecked(false);

                    AppJson.savePushSettings_COMMENT(appCompatActivity,false);
                    AppJson.savePushSettings_ANNOUNCEMENT(appCompatActivity,false);
                    AppJson.savePushSettings_CONTENT(appCompatActivity,false);
                    AppJson.savePushSettings_EVENTS(appCompatActivity,false);
                }
            }
        });

        newContentsSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turning a switch off clears the master; turning it on re-checks all four, since
                // the master can only go on when every switch is on.
                if (!newContentsSwitch.isChecked()) {
                        AppJson.savePushSettings_CONTENT(appCompatActivity,false);
                        noticeAllSwitch.setChecked(false);
                } else {
                    AppJson.savePushSettings_CONTENT(appCompatActivity,true);
                    checkAllSwitches();
                }
            }
        });
        newAnnouncementsSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!newAnnouncementsSwitch.isChecked()) {
                    AppJson.savePushSettings_ANNOUNCEMENT(appCompatActivity,false);
                    noticeAllSwitch.setChecked(false);
                } else {
                    AppJson.savePushSettings_ANNOUNCEMENT(appCompatActivity,true);
                    checkAllSwitches();
                }
            }
        });

        newEventSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!newEventSwitch.isChecked()) {
                    AppJson.savePushSettings_EVENTS(appCompatActivity,false);
                    noticeAllSwitch.setChecked(false);
                } else {
                    AppJson.savePushSettings_EVENTS(appCompatActivity,true);
                    checkAllSwitches();
                }
            }
        });

        commentRepliesSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!commentRepliesSwitch.isChecked()) {
                    AppJson.savePushSettings_COMMENT(appCompatActivity,false);
                    noticeAllSwitch.setChecked(false);
                } else {
                    AppJson.savePushSettings_COMMENT(appCompatActivity,true);
                    checkAllSwitches();
                }
            }
        });

    }

    /**
     * The update and review rows both open the store page through the same AppCommands call.
     */
    private void setClickListeners() {
        blockList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingsActivity.this, BlockedUsersActivity.class));
            }
        });

        updateApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                AppCommands.openPrivacyDialog(appCompatActivity);
            }
        });

        termsAndService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppCommands.openToSDialog(appCompatActivity);

            }
        });

        deleteAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is made non-cancelable, so it closes only through its own controls;
                // its callback arrives in deleteAccount() below.
                DeleteAccountDialog deleteAccountDialog = new DeleteAccountDialog();
                deleteAccountDialog.show(getSupportFragmentManager(), "this");
                deleteAccountDialog.setCancelable(false);
            }
        });
    }

    /**
     * Looks up every view the other methods use, then shows either the login row or the
     * delete-account row based on the current Firebase user.
     */
    private void initWidgetSettings() {
        /*Widgets*/
        native_layoutBanner = findViewById(R.id.native_layoutBanner);
        blockList = findViewById(R.id.blockList);
        logInLt = findViewById(R.id.logInLt);
        noticeAllSwitch = findViewById(R.id.noticeAllSwitch);
        appVersionText = findViewById(R.id.appVersionText);
        deleteAccount = findViewById(R.id.deleteAccount);
        termsAndService = findViewById(R.id.termsAndService);
        privacyAndPolicy = findViewById(R.id.privacyAndPolicy);
        reviewApp = findViewById(R.id.reviewApp);
        updateApp = findViewById(R.id.updateApp);
        newContentsSwitch = findViewById(R.id.newContentsSwitch);
        newAnnouncementsSwitch = findViewById(R.id.newAnnouncementsSwitch);
        newEventSwitch = findViewById(R.id.newEventSwitch);
        backArrow = findViewById(R.id.backArrow);
        commentRepliesSwitch = findViewById(R.id.commentRepliesSwitch);

        // A signed-in user sees delete but not login; a signed-out user sees the reverse, since
        // there is no account to delete.
        if (firebaseAuth.getCurrentUser() != null) {
            logInLt.setVisibility(View.GONE);
            deleteAccount.setVisibility(View.VISIBLE);
        } else {
            logInLt.setVisibility(View.VISIBLE);
            deleteAccount.setVisibility(View.GONE);
        }


        logInLt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the login screen through AppCommands using the "login" key as it is
                // passed here.
                AppCommands.startIntentAsActivity(appCompatActivity, "login");
            }
        });

        // Back closes only this activity, returning to whatever screen opened it.
        backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * Shows the app name and version name on two lines; if the package lookup throws, the text
     * keeps its layout default.
     */
    private void setAppVersionName() {
        String versionName = "";
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            appVersionText.setText(getString(R.string.app_name) + "\n" + versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Called back by DeleteAccountDialog. Restarting at SplashActivity with NEW_TASK and
     * CLEAR_TASK removes every screen from the old task, so Back cannot return to a screen from
     * the deleted account.
     */
    @Override
    public void deleteAccount() {
        Intent intent = new Intent(getApplicationContext(), SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
