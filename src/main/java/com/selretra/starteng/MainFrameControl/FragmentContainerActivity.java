/*
 * Hosts one screen chosen from intent extras. navShowCase 0 shows a full-widget navigation
 * fragment and 2 shows the main menu fragment for menuIndex. navShowCase 3, the default, picks on
 * the intentPath text: some paths show a fragment, others open another activity and finish this
 * one. The activity also answers dialog callbacks. A photo change goes through a storage
 * permission check and a square crop, then uploads to Firebase Storage and writes the download URL
 * to the user's Firestore document. A log out signs out of the matching provider and Firebase,
 * then restarts at SplashActivity as a new task. The Firebase fields are created with the activity
 * and shared by the photo and log out paths.
 */
package com.selretra.starteng.MainFrameControl;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.selretra.starteng.BuilderCommunityPackage.CommunityMainPage;
import com.selretra.starteng.Dialogs.ChangePhotoDialog;
import com.selretra.starteng.Dialogs.LogOutDialog;
import com.selretra.starteng.IntentActivities.AnnouncementActivity;
import com.selretra.starteng.IntentActivities.BookMarkActivity;
import com.selretra.starteng.IntentActivities.SettingsActivity;
import com.selretra.starteng.LaunchActivity.SplashActivity;
import com.selretra.starteng.LauncherFragments.NavigationFragments.NavFragmentFullWidgetView;
import com.selretra.starteng.LauncherFragments.ViewPagerLayoutFragments.MainMenuFragment;
import com.selretra.starteng.ModalBottomDialog.NotificationMoreOptionsDialog;
import com.selretra.starteng.ModelClasses.AdSettingsModel;
import com.selretra.starteng.ModelClasses.MainMenuModel;
import com.selretra.starteng.R;
import com.selretra.starteng.SharedPreferencesClasses.MainFrameThemeJson;
import com.selretra.starteng.TargetActivities.TargetFragments.History;
import com.selretra.starteng.TargetActivities.TargetFragments.Notifications;
import com.selretra.starteng.TargetActivities.TargetFragments.Search;
import com.selretra.starteng.TargetActivities.TargetFragments.myPageThemes.MyPageTheme_1;
import com.selretra.starteng.TargetActivities.TargetFragments.myPageThemes.MyPageTheme_2;
import com.selretra.starteng.TargetActivities.TargetFragments.myPageThemes.MyPageTheme_3;
import com.selretra.starteng.UtilityClasses.CommandHelpers.AppCommands;
import com.selretra.starteng.UtilityClasses.CommandHelpers.ViewPagerCommands;
import com.facebook.login.LoginManager;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.UserInfo;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;
import com.kakao.usermgmt.UserManagement;
import com.kakao.usermgmt.callback.LogoutResponseCallback;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the callback target for ChangePhotoDialog, LogOutDialog and
 * NotificationMoreOptionsDialog.
 */
public class FragmentContainerActivity extends AppCompatActivity implements ChangePhotoDialog.ChangePhoto, LogOutDialog.LogOutInterfaceCommand, NotificationMoreOptionsDialog.ShowSnackbarMessage {

    CoordinatorLayout coordinatorLayout;

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // As in MainFrameActivity: the hosted fragments take their settings through their
        // constructors and cannot be restored, so a recreated activity gets an empty bundle and
        // onCreate builds its fragment again from the intent.
        outState.clear();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppCommands.setStatusBarTheme(this);
        setContentView(R.layout.activity_fragment_container);
        coordinatorLayout = findViewById(R.id.coordinatorLayout);
        UnifiedNativeAdView adView = findViewById(R.id.native_layoutBanner);
        // The native ad banner starts hidden, and only the "myPage" path can show it again.
        adView.setVisibility(View.GONE);

        // The My Page theme number is read once here but used only in the "myPage" branch.
        int myPageThemeSettings = (int) MainFrameThemeJson.loadAppSettings(this).getMyPageTheme();

        // A missing extra defaults to 3, the intentPath dispatch. Values other than 0, 2 and 3
        // commit no fragment, so the container stays empty.
        int navShowCase = getIntent().getIntExtra("navShowCase", 3);
        String intentPath = getIntent().getStringExtra("intentPath");
        String nav_fullWidget_CollectionName = getIntent().getStringExtra("nav_FWV_collectionName");
        String nav_ViewPager_CollectionName = getIntent().getStringExtra("nav_VPV_collectionName");
        // Defaults to 0. Case 2 uses it as an index into lstCollectionCategory, so it must be
        // below that list's size. Case 0 passes it on to the fragment.
        int menuIndex = getIntent().getIntExtra("menuIndex", 0);
        // Fetched on every call, though only case 2 reads it.
        ArrayList<ArrayList<MainMenuModel>> lstCollectionCategory = ViewPagerCommands.FetchCollectionOfViewPagerSettings(this);

        // Only one branch runs per call, so this one bundle never goes to two fragments.
        Bundle bundle = new Bundle();

        switch (navShowCase) {
            case 0:

                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container, new NavFragmentFullWidgetView(nav_fullWidget_CollectionName, menuIndex)).commit();

                break;

            case 2:

                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container, new MainMenuFragment(lstCollectionCategory.get(menuIndex), menuIndex, this)).commit();
                break;

            case 3:
                // A switch on a String throws NullPointerException on null, so case 3 needs the
                // "intentPath" extra. Text that matches no case leaves the container empty.
                switch (intentPath) {
                    case "settings":

                        Log.e("INTENTPATHS", "" + intentPath);
                        // Paths that open another activity call finish() at once, so this empty
                        // host is not left on the back stack.
                        startActivity(new Intent(this, SettingsActivity.class));
                        finish();
                        break;

                    case "history":

                        bundle.putString("intent", "activity");
                        History history = new History();
                        history.setArguments(bundle);
                        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, history).commit();

                        break;

                    case "notifications":

                        bundle.putString("intent", "activity");
                        Notifications nots = new Notifications();
                        nots.setArguments(bundle);
                        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, nots).commit();

                        break;
                    case "search":

                        bundle.putString("intent", "activity");
                        Search search = new Search();
                        search.setArguments(bundle);
                        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, search).commit();

                        break;

                    case "favorites":

                        startActivity(new Intent(this, BookMarkActivity.class));
                        finish();
                        break;

                    case "myPage":

                        // INVISIBLE keeps the banner's layout space while the ad may load. When
                        // the setting is off, the banner is changed to GONE instead.
                        adView.setVisibility(View.INVISIBLE);
                        AdSettingsModel adSettingsModel = MainFrameThemeJson.loadAdSettings(this);
                        if (adSettingsModel.isShowNativeAdBanner_myPage()) {
                            Log.e("SETTINGS_", "Enabled");
                            AppCommands.loadNativeAd_BannerType(this, adView);
                        } else {
                            adView.setVisibility(View.GONE);
                            Log.e("SETTINGS_", "Disabled");
                        }

                        // Theme values 1 to 3 each pick their own My Page fragment. Any other
                        // value commits none.
                        switch (myPageThemeSettings) {
                            case 1:

                                bundle.putString("intent", "activity");
                                MyPageTheme_1 theme_1 = new MyPageTheme_1();
                                theme_1.setArguments(bundle);
                                getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, theme_1).commit();
                                break;
                            case 3:

                                bundle.putString("intent", "activity");
                                MyPageTheme_3 theme_3 = new MyPageTheme_3();
                                theme_3.setArguments(bundle);
                                getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, theme_3).commit();
                                break;
                            case 2:

                                bundle.putString("intent", "activity");
                                MyPageTheme_2 theme_2 = new MyPageTheme_2();
                                theme_2.setArguments(bundle);
                                getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, theme_2).commit();
                                break;
                        }
                        break;

                    case "announcement":

                        startActivity(new Intent(this, AnnouncementActivity.class));
                        finish();
                        break;

                    case "community":
                        // CommunityMainPage is the only fragment on this path that gets no bundle.
                        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new CommunityMainPage()).commit();
                        break;
                }
                break;
        }
    }

    /**
     * The request code is not checked, and only the first grant result is. Any granted request
     * therefore opens the crop screen.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            // Starts the crop screen with guidelines and a fixed 1:1 aspect, so profile images
            // come out square.
            CropImage.activity().setGuidelines(CropImageView.Guidelines.ON).setAspectRatio(1, 1).start(this);

        }

    }

    /**
     * From API level M up, the crop opens directly if read access is already granted. Otherwise
     * permission is requested, and the crop then starts from onRequestPermissionsResult once
     * access is granted.
     */
    @Override
    public void initChangePhoto() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 0);

            } else {

                CropImage.activity().setGuidelines(CropImageView.Guidelines.ON).setAspectRatio(1, 1).start(this);

            }
        }

    }

    /**
     * These are set up when the activity object is created, so Firebase must be initialised before
     * then.
     */
    private StorageReference storageReference = FirebaseStorage.getInstance().getReference();
    FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
    FirebaseFirestore firebaseFirestore = FirebaseFirestore.getInstance();
    /**
     * Holds the last crop result's URI; the upload below reads it from here.
     */
    Uri ImageUri;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results with request code 203 are handled; all others pass through untouched.
        if (requestCode == 203) {

            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            final StorageReference filepath;
            if (resultCode == RESULT_OK) {

                if (result != null) {
                    ImageUri = result.getUri();
                }

                // The path is profile_images/<uid>.jpg, so each user has one image that every new
                // upload overwrites. It needs a signed-in user.
                filepath = storageReference.child("profile_images").child(firebaseAuth.getCurrentUser().getUid() + ".jpg");

                // The work is chained: the upload, then fetching the download URL, then the
                // Firestore write. The URL is fetched whatever the upload result; if that fetch
                // fails, the final listener's success check stops the write.
                filepath.putFile(ImageUri).addOnCompleteListener(new OnCompleteListener<UploadTask.TaskSnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<UploadTask.TaskSnapshot> task) {

                        task.continueWithTask(new Continuation<UploadTask.TaskSnapshot, Task<Uri>>() {
                            @Override
                            public Task<Uri> then(@NonNull Task<UploadTask.TaskSnapshot> task) throws Exception {

                                if (task.isSuccessful()) {

                                }

                                return filepath.getDownloadUrl();
                            }
                        }).addOnCompleteListener(new OnCompleteListener<Uri>() {
                            @Override
                            public void onComplete(@NonNull Task<Uri> task) {

                                if (task.isSuccessful() && task.getResult() != null) {
                                    String downlodedURI = task.getResult().toString();

                                    Map<String, Object> theme = new HashMap<>();
                                    // update() changes only the userImageUri field and fails if
                                    // the user's document does not exist.
                                    theme.put("userImageUri", downlodedURI);
                                    firebaseFirestore.collection("Users").document(firebaseAuth.getCurrentUser().getUid()).update(theme).addOnSuccessListener(new OnSuccessListener<Void>() {
                                        @Override
                                        public void onSuccess(Void aVoid) {

                                        }
                                    });
                                }
                            }
                        });
                    }
                });

            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Exception error = result.getError();
            }

        }
    }

    @Override
    public void logOut() {

        // With no signed-in user, nothing happens and no restart takes place.
        if (firebaseAuth.getCurrentUser() != null) {
            // Anonymous users go through a Facebook logout as well before the Firebase sign-out.
            if (firebaseAuth.getCurrentUser().isAnonymous()) {
                LoginManager.getInstance().logOut();
                signOutofFireBase();


            } else {

                // Only the first sign-in provider is handled. The "firebase" entry that every
                // account has is passed over when another follows; a Kakao account has no other.
                List<? extends UserInfo> providerData = firebaseAuth.getCurrentUser().getProviderData();
                for (UserInfo user : providerData) {

                    if (user.getProviderId().equals("firebase") && providerData.size() > 1) {
                        continue;
                    }

                    if (user.getProviderId().equals("facebook.com")) {

                        LoginManager.getInstance().logOut();
                        signOutofFireBase();

                    } else if (user.getProviderId().equals("password")) {

                        signOutofFireBase();

                    } else {

                        // Any provider other than Facebook or password is signed out through
                        // Kakao. The Firebase sign-out and restart wait for Kakao's completion
                        // callback.
                        UserManagement.getInstance().requestLogout(new LogoutResponseCallback() {
                            @Override
                            public void onCompleteLogout() {

                                signOutofFireBase();

                            }
                        });

                    }
                    break;
                }

            }
        }


    }

    /**
     * Signs out of Firebase and restarts the app at SplashActivity. The clear-task flags make the
     * splash screen the only activity in the new task, so Back cannot return to signed-in screens.
     */
    private void signOutofFireBase() {


        firebaseAuth.signOut();
        // The instance ID is dropped on its own thread; the restart goes ahead at once.
        AppCommands.deleteInstanceId();

        Intent intent = new Intent(FragmentContainerActivity.this, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);

    }

    @Override
    public void showResultMessage(String message) {

    }
}
