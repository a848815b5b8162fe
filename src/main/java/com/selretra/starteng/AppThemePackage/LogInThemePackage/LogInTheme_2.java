/*
 * Shows the second login screen theme: a themed background image and logo, an email and password
 * form signed in through Firebase, a sign-up card, a guest option and optional Kakao and Facebook
 * buttons. onCreate loads the theme settings before initWidgets reads both image URIs from them,
 * then attaches the form listeners, and last hides or shows the social buttons. A login tap checks
 * both fields and locks the button through disableLogin. initLogin then either opens the main
 * screen in a fresh task or calls resetLogin to restore the form. Guest sign-in finishes in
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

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
 * Implements GuestLogInDialog.guestLogInInterface; its guestLogin method at the end of the class
 * carries out the guest path.
 */
public class LogInTheme_2 extends AppCompatActivity implements GuestLogInDialog.guestLogInInterface {

    ImageView  kakaoLoginImage, faceBookImage, backLeft_Img;
    CardView signUp_Card;
    SimpleDraweeView logoImage, background_Img;
    EditText userName_ET, passWord_ET;
    TextView login_tv;
    TextView errorMessage;
    /**
     * A whole layout acts as the guest button here, rather than a text view.
     */
    RelativeLayout guestLogin;
    ProgressBar progressBar;

    /**
     * Holds this activity so the anonymous listeners can pass it to AppCommands and to Intent
     * constructors.
     */
    AppCompatActivity appCompatActivity;

    //Firebase Auth
    FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
    /**
     * Set in onCreate before initWidgets and checkSNSLoginStatus, which both read it.
     */
    AppMainThemeModel appMainThemeModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppCommands.setStatusBarTheme(this);

        appCompatActivity = this;

        setContentView(R.layout.activity_login_theme2);
        // Must run before initWidgets, which reads the logo and background URIs from this model.
        appMainThemeModel = MainFrameThemeJson.loadAppSettings(this);
        initWidgets();
        setClickListeners();
        // Runs last, after the views it hides or shows have been bound in initWidgets.
        checkSNSLoginStatus();
    }

    private void setClickListeners()
    {
        guestLogin.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            AppCommands.openGuestLogInDialog(appCompatActivity);
        }
    });

        signUp_Card.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Passes the key "register" to AppCommands, which decides what that key opens.
            AppCommands.startIntentAsActivity(appCompatActivity, "register");
        }
    });

        backLeft_Img.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    });

        login_tv.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String email = userName_ET.getText().toString();
            String password = passWord_ET.getText().toString();

            // The email is validated before the password, so an empty form only shows the email
            // prompt.
            if(!TextUtils.isEmpty(email))
            {
                if(!TextUtils.isEmpty(password))
                {
                    // Locks the button and shows the spinner before the asynchronous call so a
                    // second tap cannot start another sign-in; resetLogin reverses this on
                    // failure.
                    disableLogin();
                    initLogin(email, password);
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
        signUp_Card = findViewById(R.id.signUp_Card);
        backLeft_Img = findViewById(R.id.backLeft_Img);
        background_Img = findViewById(R.id.background_Img);
        logoImage = findViewById(R.id.logoImage);
        kakaoLoginImage = findViewById(R.id.kakaoLoginImage);
        faceBookImage = findViewById(R.id.faceBookImage);
        userName_ET = findViewById(R.id.userName_ET);
        passWord_ET = findViewById(R.id.passWord_ET);
        guestLogin = findViewById(R.id.guestLogin);
        errorMessage = findViewById(R.id.errorMessage);
        progressBar = findViewById(R.id.progressBar);
        login_tv = findViewById(R.id.login_tv);

        logoImage.setImageURI(appMainThemeModel.getLoginAppLogoImage());
        // The background image is themed as well as the logo; both URIs come from the same
        // settings model.
        background_Img.setImageURI(appMainThemeModel.getLoginImage());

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

        // The panel hides only when both providers are off; each image then follows its own flag,
        // for example Facebook on and Kakao off leaves only the Facebook image inside a visible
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

    private void initLogin(String email, String password)
{
    // Exactly one of the two listeners below runs when the Firebase task completes.
    firebaseAuth.signInWithEmailAndPassword(email, password).addOnSuccessListener(new OnSuccessListener<AuthResult>() {
        @Override
        public void onSuccess(AuthResult authResult) {
            Intent mainFrame = new Intent(LogInTheme_2.this, MainFrameActivity.class);
            // Clearing the task means back from the main screen leaves the app rather than
            // returning here.
            mainFrame.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(mainFrame);
        }
    }).addOnFailureListener(new OnFailureListener() {
        @Override
        public void onFailure(@NonNull Exception e) {
            // Restores the form before the error text is set; resetLogin leaves errorMessage
            // alone, so the message stays visible.
            resetLogin();
            errorMessage.setText("이메일 또는 비밀번호를 잘못 입력하셨습니다. 다시 시도해 주세요");
        }
    });
}

private void resetLogin()
{
    login_tv.setEnabled(true);
    // INVISIBLE keeps the progress bar's space in the layout, so the form does not move between
    // attempts.
    progressBar.setVisibility(View.INVISIBLE);
    // Both fields are cleared, so a retry needs the email typed again too.
    userName_ET.setText("");
    passWord_ET.setText("");
}

    //Guest Sign In
    @Override
    public void guestLogin() {
        // Starts the splash screen from the application context with flags that clear the whole
        // task, so this login activity is not left behind it.
        Intent splashIntent = new Intent(getApplicationContext(), SplashActivity.class);
        splashIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(splashIntent);
    }
}
