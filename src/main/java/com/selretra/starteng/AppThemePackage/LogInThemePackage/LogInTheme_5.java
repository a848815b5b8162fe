/*
 * Shows a themed email and password sign-in screen whose logo, Kakao and Facebook buttons, and the
 * block holding those buttons depend on app settings loaded in onCreate. The settings are loaded
 * before initWidgets, which sets the logo from them, and the views are bound before
 * setOnClickListeners and checkSNSLoginStatus use them. A login press with both fields filled
 * locks the button, shows the progress bar and calls Firebase Auth. On success the task is
 * replaced by the main frame; on failure the form is unlocked and cleared and an error is shown.
 * Sign-up opens registration, and guest login opens a dialog whose callback restarts the app at
 * the splash screen.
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

public class LogInTheme_5 extends AppCompatActivity implements GuestLogInDialog.guestLogInInterface {

    EditText userName_ET, passWord_ET;

    TextView login_tv, errorMessage;
    RelativeLayout signIn;
    SimpleDraweeView logoImage;
    RelativeLayout guestLogin;

    ProgressBar progressBar;
    FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();

    ImageView kakaoLoginImage;
    ImageView faceBookImage;
    /**
     * Theme settings read once in onCreate; initWidgets and checkSNSLoginStatus both dereference
     * this, so it must be loaded first.
     */
    AppMainThemeModel appMainThemeModel;
    /**
     * Holds this activity so the anonymous listeners can pass it as a Context.
     */
    AppCompatActivity appCompatActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCommands.setStatusBarTheme(this);
        appCompatActivity = this;
        setContentView(R.layout.activity_login_theme5);

        //call the shared prefernces
        appMainThemeModel = MainFrameThemeJson.loadAppSettings(appCompatActivity);

        // Order matters: initWidgets reads appMainThemeModel for the logo, so the settings load
        // above must come first, and the next two calls use the views bound here.
        initWidgets();
        setOnClickListeners();

        checkSNSLoginStatus();
    }

    /**
     * Sets each social button from its own setting, then hides the whole snsUI block when both are
     * off so no empty section remains; with Kakao on and Facebook off, the block stays visible
     * with only the Kakao button.
     */
    private void checkSNSLoginStatus() {
        boolean isKakaoPossible = appMainThemeModel.isEnableKakaoLogin();
        boolean isFacebookPossible = appMainThemeModel.isEnableFacebookLogin();

        // Looked up here rather than in initWidgets; R.id.snsUI must exist in this layout or the
        // visibility calls below throw.
        View snsUi= findViewById(R.id.snsUI);

        //check for facebook login possibility
        if (isFacebookPossible){
            faceBookImage.setVisibility(View.VISIBLE);
        }else{
            faceBookImage.setVisibility(View.GONE);
        }


        //check for kakao login possibility
        if (isKakaoPossible){
            kakaoLoginImage.setVisibility(View.VISIBLE);
        }else{
            kakaoLoginImage.setVisibility(View.GONE);
        }

        //check for the login possibility and hide them
        if (!isFacebookPossible && !isKakaoPossible){
            snsUi.setVisibility(View.GONE);
        }else{
            snsUi.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Binds the views from activity_login_theme5, sets the logo from the theme settings and wires
     * the two social login buttons to their own activities.
     */
    private void initWidgets() {
        login_tv = findViewById(R.id.login_tv);
        logoImage = findViewById(R.id.logoImage);
        guestLogin = findViewById(R.id.guestLogin);
        errorMessage = findViewById(R.id.errorMessage);

        userName_ET = findViewById(R.id.userName_ET);
        passWord_ET = findViewById(R.id.passWord_ET);
        progressBar = findViewById(R.id.progressBar);
        kakaoLoginImage = findViewById(R.id.kakaoLoginImage);
        faceBookImage = findViewById(R.id.faceBookImage);
        signIn = findViewById(R.id.signIn);

        //set the logoImage
        logoImage.setImageURI(appMainThemeModel.getLoginImage());


        kakaoLoginImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //start kakao Login here
                Intent intent = new Intent(appCompatActivity, KakaoLogIn.class);
                // Social sign-in activities are pushed on top of this one, so this screen stays in
                // the back stack.
                startActivity(intent);
            }
        });

        faceBookImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(appCompatActivity, FaceBookLogIn.class );
                startActivity(intent);
            }
        });
    }

    private void setOnClickListeners() {

        signIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the registration screen through the shared command helper, selected by the
                // "register" key.
                AppCommands.startIntentAsActivity(appCompatActivity, "register");
            }
        });
        guestLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Guest access goes through a dialog first instead of starting right away.
                AppCommands.openGuestLogInDialog(appCompatActivity);
            }
        });

        login_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String email = userName_ET.getText().toString();
                String password = passWord_ET.getText().toString();

                // Only zero-length fields are rejected and email is checked first, so when both
                // are empty only the email prompt is shown.
                if (!TextUtils.isEmpty(email)){
                    if (!TextUtils.isEmpty(password)){
                        // The button is locked before the asynchronous call so repeated taps
                        // cannot start a second request.
                        disableLogin();
                        initLogin(email, password);
                    }
                    else {
                        errorMessage.setText("비밀번호를 입력해주세요");
                    }
                }
                else {
                    errorMessage.setText("이메일을 입력해주세요");
                }
            }
        });

    }

    private void disableLogin(){
        login_tv.setEnabled(false);
        progressBar.setVisibility(View.VISIBLE);

    }


    /**
     * Asynchronous Firebase sign-in; the listeners run on the main thread after this method
     * returns.
     */
    private void initLogin(String email, String pass) {
        firebaseAuth.signInWithEmailAndPassword(email,pass)
                .addOnSuccessListener(new OnSuccessListener<AuthResult>() {
                    @Override
                    public void onSuccess(AuthResult authResult) {
                        Intent intent = new Intent(LogInTheme_5.this, MainFrameActivity.class);
                        // NEW_TASK with CLEAR_TASK finishes every activity in the current task,
                        // this one included, so back from the main frame does not return here.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    }
                }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                // Any failure, including network errors, lands here: the form is unlocked and
                // emptied, then the error text is set.
                resetLogin();
                errorMessage.setText("이메일 또는 비밀번호를 잘못 입력하셨습니다. 다시 시도해 주세요");
            }
        });
    }


    /**
     * Undoes disableLogin and also wipes both inputs, so the user retypes the email too.
     */
    private void resetLogin(){
        login_tv.setEnabled(true);
        progressBar.setVisibility(View.INVISIBLE);
        userName_ET.setText("");
        passWord_ET.setText("");

    }

    /**
     * Guest callback from the dialog interface; the flags clear the current task so the splash
     * screen becomes its root.
     */
    @Override
    public void guestLogin() {
        //restart the app from the splash screen
        Intent intent = new Intent(getApplicationContext(), SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
