/*
 * Creates an email-and-password account through Firebase Authentication after checking the form
 * and both consent boxes. onCreate themes the status bar, inflates the layout and binds the views
 * in initWidgets, then attaches the checkbox and register listeners. The checkbox listeners keep
 * acceptService and acceptPrivacy in step with the boxes, and the register click reads those flags
 * before calling registerUser. On success the app opens the profile setup screen in a fresh task;
 * on failure the Firebase error text is shown and the button works again.
 */
package com.selretra.starteng.AppThemePackage.SignUpThemePackage;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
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

public class SignUpTheme_5 extends AppCompatActivity {

    /**
     * Default FirebaseAuth instance; registerUser uses it to create the account.
     */
    FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
    FirebaseFirestore firebaseFirestore = FirebaseFirestore.getInstance();
    /**
     * Holds this activity so the anonymous click listeners in initWidgets can pass it to the
     * dialog helpers.
     */
    AppCompatActivity appCompatActivity;
    /**
     * Consent flags are written only by the checkbox listeners and read by the register click,
     * which proceeds only when both are true.
     */
    boolean acceptPrivacy = false;
    boolean acceptService = false;
    SimpleDraweeView logoImage;
    EditText userName_ET, passWord_ET, confirmPassWord_ET;
    CheckBox checkAll_cb, serviceCheck_cb, privacyCheck_cb;
    TextView errorMessage, serviceText_tv, privacyText_tv, registerText_tv;
    ProgressBar progressBarRegister;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCommands.setStatusBarTheme(this);
        appCompatActivity = this;
        setContentView(R.layout.activity_register_theme5);
        // Views must be bound before the two listener setups below, which use these fields
        // straight away.
        initWidgets();
        setCheckBoxListeners();
        setClickListeners();
    }

    private void setClickListeners() {

        registerText_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rules are checked in a fixed order and only the first failure is shown; for
                // example, an empty email with a three-character password reports only the missing
                // email.
                String email = userName_ET.getText().toString();
                String password = passWord_ET.getText().toString();
                String confirmPassword = confirmPassWord_ET.getText().toString();
                if (!TextUtils.isEmpty(email)) {
                    if (!TextUtils.isEmpty(password)) {
                        // A password must have at least six characters; "abc12" (length 5) stops
                        // here before the confirmation is compared.
                        if (password.length() < 6) {
                            errorMessage.setText("비밀번호는 6자 이상 입력해주세요");
                        } else {
                            // String.equals is an exact, case-sensitive match, so "Secret1" and
                            // "secret1" count as different.
                            if (confirmPassword.equals(password)) {
                                if (acceptPrivacy && acceptService) {
                                    registerUser(email, password);
                                } else {
                                    errorMessage.setText("약관 동의 후 회원가입이 가능합니다");
                                }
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

    private void setCheckBoxListeners() {

        // A click listener fires only on taps, so the setChecked calls on this box from the child
        // listeners below do not re-enter this handler.
        checkAll_cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkAll_cb.isChecked()) {
                    acceptService = true;
                    acceptPrivacy = true;
                    // Changing the child boxes here also fires their change listeners, which set
                    // the same flags again and may set this box's state.
                    serviceCheck_cb.setChecked(true);
                    privacyCheck_cb.setChecked(true);
                } else {
                    acceptService = false;
                    acceptPrivacy = false;
                    serviceCheck_cb.setChecked(false);
                    privacyCheck_cb.setChecked(false);
                }
            }
        });

        // When service is ticked and privacy already is, the master box is ticked as well;
        // unticking it clears the master box but leaves privacy as it is.
        serviceCheck_cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    acceptService = true;
                    serviceCheck_cb.setChecked(true);
                    if (privacyCheck_cb.isChecked()) {
                        checkAll_cb.setChecked(true);
                    }
                } else {
                    acceptService = false;
                    serviceCheck_cb.setChecked(false);
                    checkAll_cb.setChecked(false);
                }
            }
        });
        // Mirrors the service listener, with the two child boxes swapped.
        privacyCheck_cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    acceptPrivacy = true;
                    privacyCheck_cb.setChecked(true);
                    if (serviceCheck_cb.isChecked()) {
                        checkAll_cb.setChecked(true);
                    }
                } else {
                    acceptPrivacy = false;
                    privacyCheck_cb.setChecked(false);
                    checkAll_cb.setChecked(false);
                }
            }
        });
    }

    private void initWidgets() {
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
        // The logo URI comes from the app theme settings loaded by MainFrameThemeJson.
        AppMainThemeModel themeModel = MainFrameThemeJson.loadAppSettings(this);
        logoImage.setImageURI(themeModel.getLoginImage());
        serviceText_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppCommands.openToSDialog(appCompatActivity);
            }
        });
        privacyText_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppCommands.openPrivacyDialog(appCompatActivity);
            }
        });
    }

    private void registerUser(String email, String password) {
        // The disabled button stops further taps while the request runs; only the failure path
        // enables it again and hides the spinner.
        registerText_tv.setEnabled(false);
        progressBarRegister.setVisibility(View.VISIBLE);
        firebaseAuth.createUserWithEmailAndPassword(email, password).addOnSuccessListener(new OnSuccessListener<AuthResult>() {
            @Override
            public void onSuccess(AuthResult authResult) {
                Intent intent = new Intent(SignUpTheme_5.this, ProfileSetUp_Theme_1.class);
                // NEW_TASK together with CLEAR_TASK clears the current task, so Back from the
                // profile screen does not return to this form.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                registerText_tv.setEnabled(true);
                progressBarRegister.setVisibility(View.INVISIBLE);
                // Shows Firebase's own exception message to the user.
                errorMessage.setText(e.getMessage());
            }
        });

    }
}
