/*
 * Validates the sign-up form locally and calls Firebase Auth only after every check passes. The
 * checks run in a fixed order and stop at the first failure. Three check boxes and two boolean
 * flags are kept in step by listeners, and registration needs both flags set. onCreate must bind
 * the views in initWidgets before the listener setters run, because the setters use those fields.
 * While the account is being created, the register button is disabled and a progress bar is shown;
 * success replaces the whole task with profile setup, and failure restores the form.
 */
package com.selretra.starteng.AppThemePackage.SignUpThemePackage;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.selretra.starteng.AppThemePackage.SetProfilePackage.ProfileSetUp_Theme_1;
import com.selretra.starteng.ModelClasses.AppMainThemeModel;
import com.selretra.starteng.R;
import com.selretra.starteng.SharedPreferencesClasses.MainFrameThemeJson;
import com.selretra.starteng.UtilityClasses.CommandHelpers.AppCommands;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

/**
 * Sign-up screen for the third theme, with the same checks and flow as the first theme. It
 * collects email, password and confirmation, requires both terms to be accepted, creates a
 * Firebase Auth account, then opens profile setup.
 */
public class SignUpTheme_3 extends AppCompatActivity {

    ImageView backLeft_Img;

    SimpleDraweeView logoImage;

    EditText userName_ET,passWord_ET,confirmPassWord_ET;

    CheckBox checkAll_cb,serviceCheck_cb,privacyCheck_cb;

    TextView errorMessage,serviceText_tv,privacyText_tv,registerText_tv;

    ProgressBar progressBarRegister;

    FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
    FirebaseFirestore firebaseFirestore = FirebaseFirestore.getInstance();

    /**
     * These mirror the two terms check boxes. Only the check box listeners set them, and the
     * register click reads them; both must be true before registerUser runs.
     */
    boolean acceptPrivacy = false;
    boolean acceptService = false;

    /**
     * Held so the anonymous listeners in initWidgets can pass the activity to the terms dialogs.
     */
    AppCompatActivity appCompatActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //상태바 테마 설정
        AppCommands.setStatusBarTheme(this);
        appCompatActivity = this;

        setContentView(R.layout.activity_register_theme3);

        // Must run first, because the two listener setters below use the widget fields it assigns,
        // and those fields are null until then.
        initWidgets();
        setCheckBoxListeners();
        setOnClickListeners();
    }



    private void setOnClickListeners() {

        backLeft_Img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        registerText_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Raw field text with no trimming, so a password of six spaces counts as non-empty
                // and passes the length check.
                String email = userName_ET.getText().toString();
                String password= passWord_ET.getText().toString();
                String confirmPassword = confirmPassWord_ET.getText().toString();

                //이메일이 비어있지 않은 경우
                if(!TextUtils.isEmpty(email)) {

                    //비밀번호가 비어있지 않은 경우
                    if(!TextUtils.isEmpty(password)) {
                        // The length is checked before the confirmation. With password "abc" and
                        // confirmation "xyz", the user sees the length message, not the mismatch.
                        // Each failing branch overwrites the same errorMessage view, so only the
                        // first failing check is reported.
                        if(password.length() < 6) {

                            //비밀번호가 6자 미만 경우
                            //에러 메시지 출력
                            errorMessage.setText("비밀번호는 6자 이상 입력해주세요");


                        } else {

                            //confirm 패스워드가 일치하는 경우 진행
                            if(confirmPassword.equals(password)){

                                // Reached only after all field checks pass. With service accepted
                                // but privacy not, the terms message is shown and no network call
                                // is made.
                                if(acceptService && acceptPrivacy) {

                                    // The confirmation is not passed on; it is only compared
                                    // above.
                                    registerUser(email,password);

                                } else {
                                    errorMessage.setText("약관 동의 후 회원가입이 가능합니다");
                                }


                                //confirm 패스워드가 일치하지 않는경우 진행
                            } else {
                                errorMessage.setText("비밀번호가 일치하지 않습니다");
                            }
                        }
                    } else {
                        errorMessage.setText("비밀번호를 입력해주세요");
                    }
                } else {
                    errorMessage.setText("이메일을 입력해주세요");
                }
            }
        });
    }

    //체크박스가 클릭시 실행할 메소드
    private void setCheckBoxListeners() {

        // A click listener, not a checked-change listener, so the children's programmatic
        // checkAll_cb.setChecked calls do not re-run the toggle-all logic. Its own setChecked
        // calls on the two children do fire their checked-change listeners, which set the same
        // flags again.
        checkAll_cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(checkAll_cb.isChecked()) {

                    acceptPrivacy = true;
                    acceptService = true;

                    serviceCheck_cb.setChecked(true);
                    privacyCheck_cb.setChecked(true);

                } else {

                    acceptPrivacy = false;
                    acceptService = false;

                    serviceCheck_cb.setChecked(false);
                    privacyCheck_cb.setChecked(false);

                }
            }
        });

        // Example: privacy is already checked and the user checks service. acceptService becomes
        // true and, because privacy is checked, checkAll is ticked. Unchecking service clears
        // checkAll but leaves privacy checked.
        serviceCheck_cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if(isChecked) {
                    acceptService = true;
                    // This sets the state the box already has, so CompoundButton returns without
                    // calling this listener again and there is no recursion.
                    serviceCheck_cb.setChecked(true);

                    if(privacyCheck_cb.isChecked())
                        checkAll_cb.setChecked(true);

                } else {
                    acceptService = false;
                    serviceCheck_cb.setChecked(false);
                    checkAll_cb.setChecked(false);
                }
            }
        });

        // Same as the service listener, with the roles of the two boxes swapped.
        privacyCheck_cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if(isChecked) {

                    acceptPrivacy = true;
                    privacyCheck_cb.setChecked(true);

                    if(serviceCheck_cb.isChecked())
                        checkAll_cb.setChecked(true);

                } else {
                    acceptPrivacy = false;
                    privacyCheck_cb.setChecked(false);
                    checkAll_cb.setChecked(false);
                }
            }
        });
    }


    private void initWidgets() {

        backLeft_Img = findViewById(R.id.backLeft_Img);

        logoImage = findViewById(R.id.logoImage);

        userName_ET = findViewById(R.id.userName_ET);
        passWord_ET = findViewById(R.id.passWord_ET);
        confirmPassWord_ET = findViewById(R.id.confirmPassWord_ET);

        checkAll_cb = findViewById(R.id.checkAll_cb);
        serviceCheck_cb = findViewById(R.id.serviceCheck_cb);
        privacyCheck_cb = findViewById(R.id.privacyCheck_cb);

        errorMessage = findViewById(R.id.errorMessage);

        serviceText_tv = findViewById(R.id.serviceText_tv);
        privacyText_tv = findViewById(R.id.privacyText_tv);
        registerText_tv = findViewById(R.id.registerText_tv);
        progressBarRegister = findViewById(R.id.progressBarRegister);

        //이용약관 팝업창 띄우기 위한 설정
        serviceText_tv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                AppCommands.openToSDialog(appCompatActivity);

            }
        });

        //개인정보처리 약관창 설정
        privacyText_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppCommands.openPrivacyDialog(appCompatActivity);

            }
        });

        // The logo URI comes from the theme settings loaded by MainFrameThemeJson. The logo is set
        // once here.
        AppMainThemeModel appMainThemeModel= MainFrameThemeJson.loadAppSettings(this);

        logoImage.setImageURI(appMainThemeModel.getLoginAppLogoImage());

    }

    //유저가 회원가입 하는 과정
    private void registerUser(final String email, String password) {

        // Disabled before the asynchronous call so repeated taps cannot start a second account
        // creation while one is pending. Only the failure listener re-enables it.
        registerText_tv.setEnabled(false);
        progressBarRegister.setVisibility(View.VISIBLE);

        firebaseAuth.createUserWithEmailAndPassword(email, password).addOnSuccessListener(new OnSuccessListener<AuthResult>() {
            @Override
            public void onSuccess(AuthResult authResult) {

                //계정만들고 다음으로 넘김
                Intent intent = new Intent(SignUpTheme_3.this,ProfileSetUp_Theme_1.class);
                // Clearing the task removes this screen and everything below it, so Back from
                // profile setup cannot return to sign-up. The flags do this without an explicit
                // finish call.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {

                registerText_tv.setEnabled(true);
                progressBarRegister.setVisibility(View.INVISIBLE);
                // Every failure cause gets this same message about the email.
                errorMessage.setText("이메일을 다시 확인 해주세요");

            }
        });

    }

}
