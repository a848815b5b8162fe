package com.selretra.starteng.KakaoSNSPackage;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.selretra.starteng.LaunchActivity.SplashActivity;
import com.selretra.starteng.R;
import com.selretra.starteng.UtilityClasses.CommandHelpers.AppCommands;
import com.google.firebase.auth.FirebaseAuth;
import com.kakao.auth.AuthType;
import com.kakao.auth.ISessionCallback;
import com.kakao.auth.Session;
import com.kakao.util.exception.KakaoException;

import es.dmoral.toasty.Toasty;

/**
 * Kakao log-in, started from the log-in screens. Firebase has no Kakao provider and no token
 * server is in the project, so an opened Kakao session signs in to Firebase anonymously. On
 * success the app restarts from SplashActivity, which routes to the main frame or to profile
 * setup. Failure returns to the log-in screen.
 */
public class KakaoLogIn extends AppCompatActivity {

    FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();

    private final ISessionCallback sessionCallback = new ISessionCallback() {
        @Override
        public void onSessionOpened() {
            firebaseAuth.signInAnonymously()
                    .addOnSuccessListener(authResult -> restartFromSplash())
                    .addOnFailureListener(e -> showFailure());
        }

        @Override
        public void onSessionOpenFailed(KakaoException exception) {
            showFailure();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCommands.setStatusBarTheme(this);
        setContentView(R.layout.activity_sns_login);

        Session.getCurrentSession().addCallback(sessionCallback);
        Session.getCurrentSession().open(AuthType.KAKAO_LOGIN_ALL, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (Session.getCurrentSession().handleActivityResult(requestCode, resultCode, data)) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Session.getCurrentSession().removeCallback(sessionCallback);
    }

    private void restartFromSplash() {
        Intent intent = new Intent(getApplicationContext(), SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void showFailure() {
        Toasty.custom(this, "로그인에 실패했습니다. 다시 시도해 주세요", getDrawable(R.drawable.info_circle), getColor(R.color.pastelRed),
                getColor(R.color.white), Toasty.LENGTH_LONG, true, true).show();
        finish();
    }
}
