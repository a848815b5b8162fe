/*
 * Runs the Facebook log-in flow and turns its result into a Firebase sign-in. onCreate registers
 * the result callback on a CallbackManager, then starts the log-in with email and public profile
 * read permissions. Facebook's answer comes back through onActivityResult, which must be forwarded
 * for any callback to run. The access token is exchanged for a Firebase credential. Success
 * restarts the app from SplashActivity; a Firebase or Facebook failure shows a red toast and
 * closes this screen, and a cancel closes it without a message.
 */
package com.selretra.starteng;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.selretra.starteng.LaunchActivity.SplashActivity;
import com.selretra.starteng.UtilityClasses.CommandHelpers.AppCommands;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.FirebaseAuth;

import java.util.Arrays;

import es.dmoral.toasty.Toasty;

/**
 * Facebook log-in, started from the log-in screens. The Facebook access token becomes a Firebase
 * credential (provider "facebook.com", which logout checks). On success the app restarts from
 * SplashActivity, which sends a user with a profile to the main frame and one without to profile
 * setup. Cancel or failure returns to the log-in screen.
 */
public class FaceBookLogIn extends AppCompatActivity {

    CallbackManager callbackManager;
    /**
     * Set when the activity object is constructed, so it exists before onCreate uses it.
     */
    FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCommands.setStatusBarTheme(this);
        setContentView(R.layout.activity_sns_login);

        callbackManager = CallbackManager.Factory.create();
        // The callback is registered before logInWithReadPermissions so that the result has a
        // receiver when it arrives.
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                AuthCredential credential = FacebookAuthProvider.getCredential(loginResult.getAccessToken().getToken());
                firebaseAuth.signInWithCredential(credential)
                        .addOnSuccessListener(authResult -> restartFromSplash())
                        .addOnFailureListener(e -> showFailure());
            }

            @Override
            public void onCancel() {
                finish();
            }

            @Override
            public void onError(FacebookException error) {
                showFailure();
            }
        });
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("email", "public_profile"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands the log-in result to the CallbackManager; without this call none of the three
        // callback methods would run.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    private void restartFromSplash() {
        Intent intent = new Intent(getApplicationContext(), SplashActivity.class);
        // NEW_TASK together with CLEAR_TASK removes every activity in the task, so Back from
        // SplashActivity cannot return to the log-in screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void showFailure() {
        Toasty.custom(this, "로그인에 실패했습니다. 다시 시도해 주세요", getDrawable(R.drawable.info_circle), getColor(R.color.pastelRed),
                getColor(R.color.white), Toasty.LENGTH_LONG, true, true).show();
        // Closing after the toast returns the user to the screen that started this activity.
        finish();
    }
}
