/*
 * Shows a plain email and password sign-in screen that binds its views directly in onCreate and
 * sends filled-in credentials to Firebase Auth. A login press with both fields non-empty locks the
 * button and shows the progress bar. On success the main frame opens on a fresh task; on failure
 * the form is unlocked, both fields are cleared and an error message is set. No theme settings are
 * loaded here. Guest login restarts the app at the splash screen.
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
import com.selretra.starteng.LaunchActivity.SplashActivity;
import com.selretra.starteng.MainFrameControl.MainFrameActivity;
import com.selretra.starteng.R;
import com.selretra.starteng.UtilityClasses.CommandHelpers.AppCommands;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;

public class LogInTheme_4 extends AppCompatActivity implements GuestLogInDialog.guestLogInInterface {

    TextView topLogin_tv, topSignUp_tv,login_tv, errorMessage;
    EditText userName_ET, passWord_ET;
    ImageView kakao_Login, facebook_Login;
    ProgressBar progressBar;

    /**
     * Fetched when the activity object is constructed, before onCreate binds any views.
     */
    FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCommands.setStatusBarTheme(this);
        setContentView(R.layout.activity_login_theme4);

        //init the fields into view
        topLogin_tv = findViewById(R.id.topLogin_tv);
        topSignUp_tv =findViewById(R.id.topSignUp_tv);
        login_tv = findViewById(R.id.login_tv);
        userName_ET = findViewById(R.id.userName_ET);
        passWord_ET = findViewById(R.id.passWord_ET);
        kakao_Login = findViewById(R.id.kakao_Login);
        facebook_Login = findViewById(R.id.facebook_Login);
        errorMessage = findViewById(R.id.errorMessage);
        progressBar = findViewById(R.id.progressBar);

        // Only zero-length fields are rejected; email is checked first, so when both are empty
        // only the email prompt is shown.
        login_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String email = userName_ET.getText().toString();
                String password = passWord_ET.getText().toString();
                if (!TextUtils.isEmpty(email)){
                    if (!TextUtils.isEmpty(password)){
                        // The button is locked before the asynchronous call so a second tap cannot
                        // send another request while the first is pending.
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
     * Asynchronous sign-in; the listeners run on the main thread once Firebase answers, after this
     * method has returned.
     */
    private void initLogin(String email, String pass) {
        firebaseAuth.signInWithEmailAndPassword(email,pass)
                .addOnSuccessListener(new OnSuccessListener<AuthResult>() {
                    @Override
                    public void onSuccess(AuthResult authResult) {
                        Intent intent = new Intent(LogInTheme_4.this, MainFrameActivity.class);
                        // Clearing the task finishes this screen as well, so pressing back in the
                        // main frame does not return here.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    }
                }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                // Every failure reason leads here: the form is unlocked and emptied first, then
                // the error text is set.
                resetLogin();
                errorMessage.setText("이메일 또는 비밀번호를 잘못 입력하셨습니다. 다시 시도해 주세요");
            }
        });
    }


    /**
     * Undoes disableLogin and also wipes both inputs, so the user must type the email again along
     * with the password.
     */
    private void resetLogin(){
        login_tv.setEnabled(true);
        progressBar.setVisibility(View.INVISIBLE);
        userName_ET.setText("");
        passWord_ET.setText("");

    }

    /**
     * Guest callback from the dialog interface; the flags drop the current task and start the
     * splash screen as its new root.
     */
    @Override
    public void guestLogin() {
        //restart the app from the splash screen
        Intent intent = new Intent(getApplicationContext(), SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
