/*
 * Shows a themed email and password sign-in screen whose logo and Kakao and Facebook buttons
 * depend on app settings loaded in onCreate. onCreate binds the views in initWidgets before
 * initClickListeners, checkSNSLoginStatus and setTheme use them, and it loads the settings model
 * before the last two read it. A login press checks both fields, locks the button, shows the
 * progress bar and hands the credentials to Firebase Auth. On success the whole task is replaced
 * by the main frame; on failure the form is unlocked, both fields are cleared and an error is
 * shown. Guest login restarts the app from the splash screen on a fresh task.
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

public class LogInTheme_3 extends AppCompatActivity implements GuestLogInDialog.guestLogInInterface{

    ImageView backLeft_Img;
    EditText userName_ET, passWord_ET;
    RelativeLayout kakaoLoginImage, faceBookImage, guestLogin;
    View underscore;
    TextView staticLogin_tv, staticWords_tv;
    TextView errorMessage;
    ProgressBar progressBar;
    TextView login_Tv;
    TextView registerText;
    SimpleDraweeView logoImage;

    /**
     * The shared FirebaseAuth instance is fetched when the activity object is constructed, before
     * onCreate runs.
     */
    FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
    /**
     * Theme settings are read once in onCreate; setTheme and checkSNSLoginStatus both dereference
     * this, so it must be loaded before they run.
     */
    AppMainThemeModel appMainThemeModel;
    /**
     * Holds this activity so the anonymous listeners can pass it as a Context without writing
     * LogInTheme_3.this.
     */
    AppCompatActivity appCompatActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCommands.setStatusBarTheme(this);
        setContentView(R.layout.activity_login_theme3);
        appCompatActivity = this;
        appMainThemeModel = MainFrameThemeJson.loadAppSettings(appCompatActivity);
        // Order matters: the calls below use the view fields bound here, so moving any of them
        // above this line would throw NullPointerException.
        initWidgets();
        initClickListeners();
        checkSNSLoginStatus();
        setTheme();
    }

    /**
     * Loads the login logo into the Fresco drawee view from the image location stored in the theme
     * settings.
     */
    private void setTheme() {
        //set image
        logoImage.setImageURI(appMainThemeModel.getLoginImage());
    }

    private void initClickListeners() {
        registerText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // Opens the registration screen through the shared command helper, selected by the
               // "register" key.
               AppCommands.startIntentAsActivity(appCompatActivity,"register");
            }
        });
        backLeft_Img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back arrow only closes this screen and returns to whichever activity
                // launched it.
                finish();
            }
        });
        guestLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //open the guest login dialog
                AppCommands.openGuestLogInDialog(appCompatActivity);
            }
        });

        login_Tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Text is taken untrimmed, so only a zero-length field is rejected below; a field
                // holding just " " counts as filled.
                String email = userName_ET.getText().toString();
                String password = passWord_ET.getText().toString();

                // Email is checked first, so when both fields are empty only the email prompt
                // appears; the request starts only when both are non-empty.
                if (!TextUtils.isEmpty(email)){
                    if (!TextUtils.isEmpty(password)){
                        // The button is locked before the asynchronous sign-in, so repeated taps
                        // cannot start a second request while the first is pending.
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

    /**
     * Binds every view field from activity_login_theme3 and wires the two social login buttons;
     * each id must exist in that layout or the calls that follow throw NullPointerException.
     */
    private void initWidgets() {
        //init the back arrow into the screen
        backLeft_Img = findViewById(R.id.backLeft_Img);
        logoImage = findViewById(R.id.logoImage);

        userName_ET = findViewById(R.id.userName_ET);
        passWord_ET = findViewById(R.id.passWord_ET);

        guestLogin = findViewById(R.id.guestLogin);
        kakaoLoginImage = findViewById(R.id.kakaoLoginImage);
        faceBookImage = findViewById(R.id.faceBookImage);

        //underscore for the words in the middle
        underscore = findViewById(R.id.underscore);
        staticLogin_tv = findViewById(R.id.staticLogin_tv);
        staticWords_tv = findViewById(R.id.staticWords_tv);

        errorMessage = findViewById(R.id.errorMessage);
        progressBar = findViewById(R.id.progressBar);
        login_Tv = findViewById(R.id.login_tv);
        registerText = findViewById(R.id.registerText);

        kakaoLoginImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //start kakao Login here
                Intent intent = new Intent(appCompatActivity, KakaoLogIn.class);
                // Kakao and Facebook sign-in run in their own activities pushed on top of this
                // one, so this screen stays in the back stack.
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

    /**
     * Shows or hides each social login button from its own flag in the theme settings; GONE
     * removes the button from the layout instead of leaving a blank gap.
     */
    private void checkSNSLoginStatus() {
        boolean isKakaoPossible = appMainThemeModel.isEnableKakaoLogin();
        boolean isFacebookPossible = appMainThemeModel.isEnableFacebookLogin();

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
    }

    /**
     * Puts the form into its waiting state; resetLogin is the counterpart that undoes it when
     * sign-in fails.
     */
    private void disableLogin(){
        login_Tv.setEnabled(false);
        progressBar.setVisibility(View.VISIBLE);

    }

    /**
     * Starts an asynchronous Firebase email and password sign-in; the listeners run later on the
     * main thread, after this method has returned.
     */
    private void initLogin(String email, String pass) {
        firebaseAuth.signInWithEmailAndPassword(email,pass)
                .addOnSuccessListener(new OnSuccessListener<AuthResult>() {
                    @Override
                    public void onSuccess(AuthResult authResult) {
                        Intent intent = new Intent(LogInTheme_3.this, MainFrameActivity.class);
                        // NEW_TASK together with CLEAR_TASK finishes every activity in the current
                        // task, this login screen included, so the main frame becomes the only
                        // screen and back does not return here.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    }
                }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                // Any failure, whether wrong credentials or a network error, ends here; the form
                // is unlocked and both fields are emptied before the error text is set.
                resetLogin();
                errorMessage.setText("이메일 또는 비밀번호를 잘못 입력하셨습니다. 다시 시도해 주세요");
            }
        });
    }


    private void resetLogin(){
        login_Tv.setEnabled(true);
        progressBar.setVisibility(View.INVISIBLE);
        userName_ET.setText("");
        passWord_ET.setText("");

    }

    /**
     * Callback from GuestLogInDialog.guestLogInInterface; the combined flags discard the whole
     * current task, so the splash screen starts over as its root.
     */
    @Override
    public void guestLogin() {
        //restart the app from the splash screen
        Intent intent = new Intent(getApplicationContext(), SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
