/*
 * Creates the signed-in user's profile document. The screen shows the default profile image from
 * the saved theme settings and waits for a nickname. On confirm it checks that a user is signed in
 * and that the nickname is not blank, then requests the messaging token, and only then calls
 * saveProfile. saveProfile builds the Users/{uid} map and writes it with set; on success it caches
 * the same model locally and moves to the main screen. The confirm button stays disabled from the
 * tap until the write fails.
 */
package com.selretra.starteng.AppThemePackage.SetProfilePackage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.selretra.starteng.ModelClasses.AppMainThemeModel;
import com.selretra.starteng.ModelClasses.UsersModel;
import com.selretra.starteng.R;
import com.selretra.starteng.SharedPreferencesClasses.AppJson;
import com.selretra.starteng.SharedPreferencesClasses.MainFrameThemeJson;
import com.selretra.starteng.UtilityClasses.CommandHelpers.AppCommands;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.iid.FirebaseInstanceId;

import java.util.HashMap;
import java.util.Map;

/**
 * Profile setup after sign-up (or for a signed-in user without a profile, sent here by Splash).
 * It is the only writer of the whole Users/{uid} document; every later write is an update. The
 * profile image starts as the app's default profile image, and the push flags start from the
 * choices saved on this device.
 */
public class ProfileSetUp_Theme_1 extends AppCompatActivity {

    SimpleDraweeView userImage;
    EditText nickName_ET;
    TextView errorMessage, confirm_btn;
    ProgressBar progressBar;

    FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
    FirebaseFirestore firebaseFirestore = FirebaseFirestore.getInstance();

    /**
     * Stays the empty string when there are no saved theme settings or no default image; the same
     * value is both shown and written as userImageUri.
     */
    String profileImage = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCommands.setStatusBarTheme(this);
        setContentView(R.layout.activity_profile_setup_theme1);

        userImage = findViewById(R.id.userImage);
        nickName_ET = findViewById(R.id.nickName_ET);
        errorMessage = findViewById(R.id.errorMessage);
        confirm_btn = findViewById(R.id.confirm_btn);
        progressBar = findViewById(R.id.progressBar);

        AppMainThemeModel appMainThemeModel = MainFrameThemeJson.loadAppSettings(this);
        if (appMainThemeModel != null && appMainThemeModel.getProfileDefaultImage() != null) {
            profileImage = appMainThemeModel.getProfileDefaultImage();
        }
        userImage.setImageURI(profileImage);

        confirm_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed, so a nickname of only spaces counts as empty and is rejected below.
                String nickName = nickName_ET.getText().toString().trim();
                if (firebaseAuth.getCurrentUser() == null) {
                    // No account to attach a profile to: back to log-in.
                    AppCommands.startIntentAsActivity(ProfileSetUp_Theme_1.this, "login");
                    finish();
                } else if (TextUtils.isEmpty(nickName)) {
                    errorMessage.setText("닉네임을 입력해주세요");
                } else {
                    // Disabled before the async token request so repeated taps cannot start a
                    // second save; only the write's failure path enables it again, because success
                    // finishes the screen.
                    confirm_btn.setEnabled(false);
                    progressBar.setVisibility(View.VISIBLE);
                    // The messaging token is refreshed by MainFrameActivity on every start, so an
                    // unavailable token is stored as empty here.
                    try {
                        // Exactly one of the success and failure listeners runs, so saveProfile is
                        // called once per tap; the catch covers an exception thrown while starting
                        // the request and also uses an empty token.
                        FirebaseInstanceId.getInstance().getInstanceId()
                                .addOnSuccessListener(result -> saveProfile(nickName, result.getToken()))
                                .addOnFailureListener(e -> saveProfile(nickName, ""));
                    } catch (Exception e) {
                        saveProfile(nickName, "");
                    }
                }
            }
        });
    }

    private void saveProfile(String nickName, String userToken) {
        // Relies on a user still being signed in when the token callback arrives, as checked at
        // the click.
        String uid = firebaseAuth.getCurrentUser().getUid();

        UsersModel usersModel = new UsersModel();
        usersModel.setUserId(uid);
        usersModel.setNickName(nickName);
        usersModel.setUserImageUri(profileImage);
        usersModel.setUserToken(userToken);
        // The four push flags come from this device's saved choices, so the server record starts
        // in step with the local settings.
        usersModel.setCommentReplies(AppJson.loadPushSettings_COMMENT(this));
        usersModel.setContentStory(AppJson.loadPushSettings_CONTENT(this));
        usersModel.setAnnouncementNotice(AppJson.loadPushSettings_ANNOUNCEMENT(this));
        usersModel.setEventNotice(AppJson.loadPushSettings_EVENTS(this));

        // The model is built first and then copied into this map, and the keys become the
        // document's field names, so renaming a key changes the stored fields.
        Map<String, Object> userData = new HashMap<>();
        userData.put("userId", usersModel.getUserId());
        userData.put("nickName", usersModel.getNickName());
        userData.put("userImageUri", usersModel.getUserImageUri());
        userData.put("userToken", usersModel.getUserToken());
        userData.put("commentReplies", usersModel.isCommentReplies());
        userData.put("contentStory", usersModel.isContentStory());
        userData.put("announcementNotice", usersModel.isAnnouncementNotice());
        userData.put("eventNotice", usersModel.isEventNotice());

        // set replaces the whole document, so any fields already at Users/{uid} that are not in
        // this map are dropped.
        firebaseFirestore.collection("Users").document(uid).set(userData)
                .addOnSuccessListener(aVoid -> {
                    // The model is cached locally only after the server accepts it, so the local
                    // copy and the document hold the same values.
                    AppJson.saveUserData(ProfileSetUp_Theme_1.this, usersModel);
                    AppCommands.startIntentAsActivity(ProfileSetUp_Theme_1.this, "main");
                    finish();
                })
                .addOnFailureListener(e -> {
                    // Undoes the state set at the tap so the user can retry with the same nickname
                    // or a changed one.
                    confirm_btn.setEnabled(true);
                    progressBar.setVisibility(View.INVISIBLE);
                    errorMessage.setText("잠시후 다시 시도해주세요");
                });
    }
}
