/*
 * Shows the first login screen theme and signs the user in to Firebase with an email and password.
 * onCreate runs its steps in a fixed order: it loads the theme settings first because initWidgets
 * reads the logo URI from them, and it binds the widgets before checkSNSLoginStatus and
 * setLoginInterface change or wire them. A login tap checks both fields, locks the button through
 * disableLogin, then either opens the main screen in a fresh task or restores the form through
 * resetLogin. Kakao and Facebook buttons open their own activities, and the guest path ends in
 * guestLogin.
 */
package com.selretra.starteng.AppThemePackage.LogInThemePackage;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.selretra.starteng.Dialogs.GuestLogInDialog;
import com.selretra.starteng.FaceBookLogIn;
import com.selretra.starteng.KakaoSNSPackage.KakaoLogIn;
import com.selretra.starteng.LaunchActivity.SplashActivity;
import com.selretra.starteng.MainFrameControl.MainFrameActivity;
import com.selretra.starteng.ModelClasses.AppMainThemeModel;
import com.selretra.starteng.R;
import com.selretra.starteng.SharedPreferencesClasses.MainFrameThemeJson;
import com.selretra.starteng.UtilityClasses.CommandHelpers.AppCommands;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;

/**
 * Implements GuestLogInDialog.guestLogInInterface, whose guestLogin method at the end of the class
 * starts the guest path.
 */
public class LogInTheme_1 extends AppCompatActivity implements GuestLogInDialog.guestLogInInterface {

    SimpleDraweeView  logoImage;
    ImageView kakaoLoginImage, faceBookImage, backLeft_Img;
    EditText userName_ET, passWord_ET;
    TextView login_tv, guestLogin_tv, signIn_tv;
    TextView errorMessage;
    ProgressBar progressBar;
    /**
     * Holds this activity so the anonymous click listeners can pass it as a context without
     * writing LogInTheme_1.this.
     */
    AppCompatActivity appCompatActivity;
    /**
     * Theme settings read once in onCreate; initWidgets and checkSNSLoginStatus both read it, so
     * it must be assigned before either runs.
     */
    AppMainThemeModel appMainThemeModel;

    /**
     * Firebase auth instance obtained when the activity object is constructed; initLoginProcess
     * uses it for every sign-in attempt.
     */
    FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppCommands.setStatusBarTheme(this);

        appCompatActivity = this;

        setContentView(R.layout.activity_login_theme1);
        // Must come before initWidgets, which dereferences this model for the logo URI.
        appMainThemeModel = MainFrameThemeJson.loadAppSettings(this);
        initWidgets();
        // Runs after initWidgets because it changes the visibility of the image views bound there.
        checkSNSLoginStatus();
        setLoginInterface();
    }

    private void setLoginInterface()
    {
        guestLogin_tv.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            AppCommands.openGuestLogInDialog(appCompatActivity);
        }
    });

        backLeft_Img.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    });

        signIn_tv.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Passes the key "register" to AppCommands, which decides which screen that key opens.
            AppCommands.startIntentAsActivity(appCompatActivity, "register");
        }
    });

        login_tv.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String username = userName_ET.getText().toString();
            String password = passWord_ET.getText().toString();

            // The email is checked first, so with both fields empty only the email prompt appears;
            // an empty password is reported only once an email is present.
            if(!TextUtils.isEmpty(username))
            {
               if(!TextUtils.isEmpty(password))
               {
                   // Locks the button before the asynchronous sign-in starts so repeated taps
                   // cannot start overlapping requests; only the failure path unlocks it again.
                   disableLogin();
                   initLoginProcess(username, password);
               }
               else
               {
                   errorMessage.setText("비밀번호를 입력해주세요");
               }
            }
            else
            {
                errorMessage.setText("이메일을 입력해주세요");
            }
        }
    });


    }

    private void initWidgets()
    {
        backLeft_Img = findViewById(R.id.backLeft_Img);
        logoImage = findViewById(R.id.logoImage);
        kakaoLoginImage = findViewById(R.id.kakaoLoginImage);
        faceBookImage = findViewById(R.id.faceBookImage);
        userName_ET = findViewById(R.id.userName_ET);
        passWord_ET = findViewById(R.id.passWord_ET);
        login_tv = findViewById(R.id.login_tv);
        guestLogin_tv = findViewById(R.id.guestLogin_tv);
        signIn_tv = findViewById(R.id.signIn_tv);
        errorMessage = findViewById(R.id.errorMessage);
        progressBar = findViewById(R.id.progressBar);

        // The logo comes from the theme settings, not from a bundled resource.
        logoImage.setImageURI(appMainThemeModel.getLoginAppLogoImage());

        kakaoLoginImage.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            startActivity(new Intent(appCompatActivity, KakaoLogIn.class));
        }
    });

        faceBookImage.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            startActivity(new Intent(appCompatActivity, FaceBookLogIn.class));
        }
    });

    }

    private void checkSNSLoginStatus()
    {
        boolean kakaoActive = appMainThemeModel.isEnableKakaoLogin();
        boolean facebookActive = appMainThemeModel.isEnableFacebookLogin();

        View snsPanel = findViewById(R.id.snsUI);

        // The panel shows when at least one provider is enabled; for example, Kakao on and
        // Facebook off shows the panel with only the Kakao image, and both off hides the whole
        // panel.
        if(facebookActive || kakaoActive)
            snsPanel.setVisibility(View.VISIBLE);
        else
            snsPanel.setVisibility(View.GONE);


        if(facebookActive)
            faceBookImage.setVisibility(View.VISIBLE);
        else
            faceBookImage.setVisibility(View.GONE);

        if(kakaoActive)
            kakaoLoginImage.setVisibility(View.VISIBLE);
        else
            kakaoLoginImage.setVisibility(View.GONE);

    }

    private void disableLogin()
    {
        login_tv.setEnabled(false);
        progressBar.setVisibility(View.VISIBLE);
    }

    private void initLoginProcess(String username, String password)
    {
        // The listeners run when the Firebase task completes, and one of them fires for each
        // attempt.
        firebaseAuth.signInWithEmailAndPassword(username, password).addOnSuccessListener(new OnSuccessListener<AuthResult>() {
        @Override
        public void onSuccess(AuthResult authResult) {
            Intent mainFrame = new Intent(LogInTheme_1.this, MainFrameActivity.class);
            // NEW_TASK combined with CLEAR_TASK empties the current task, so pressing back on the
            // main screen does not return to this login screen.
            mainFrame.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(mainFrame);
        }
    }).addOnFailureListener(new OnFailureListener() {
        @Override
        public void onFailure(@NonNull Exception e) {
            // Unlocks the button and clears both fields, so after a failed attempt the user
            // retypes the email as well as the password.
            resetLogin();
            errorMessage.setText("이메일 또는 비밀번호를 잘못 입력하셨습니다. 다시 시도해 주세요");
        }
    });

    }

    private void resetLogin()
    {
        login_tv.setEnabled(true);
        // INVISIBLE rather than GONE keeps the progress bar's layout space, so the form does not
        // shift between attempts.
        progressBar.setVisibility(View.INVISIBLE);
        userName_ET.setText("");
        passWord_ET.setText("");
    }

    //Guest Sign In
    @Override
    public void guestLogin() {
        // Starts the splash screen from the application context in a new, cleared task, which also
        // removes this login activity from the back stack.
        Intent splashIntent = new Intent(getApplicationContext(), SplashActivity.class);
        splashIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(splashIntent);
    }
}
