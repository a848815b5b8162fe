/*
 * Runs the app's main screen: a page pager switched by a themed six-tab bottom bar, a slide menu
 * in a right-hand drawer, a bottom ad banner, and start and exit pop-ups fetched from the
 * configured API. onCreate first hands the webURL extra to an external viewer. It then finds the
 * views, builds the bottom bar and both pagers, registers the messaging token, and requests the ad
 * and the start pop-up. onStart refreshes the slide-menu badges and mirrors the signed-in user's
 * Firestore document into local storage, while pageListener restyles the bar's view lists, filled
 * once in tab order, on each page change. The activity also answers dialog callbacks for changing
 * the profile photo, deleting the account and logging out; the last two end by restarting the task
 * at SplashActivity.
 */
package com.selretra.starteng.MainFrameControl;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.selretra.starteng.Dialogs.ChangePhotoDialog;
import com.selretra.starteng.Dialogs.DeleteAccountDialog;
import com.selretra.starteng.Dialogs.LogOutDialog;
import com.selretra.starteng.Dialogs.PopUpDialogClose;
import com.selretra.starteng.Dialogs.PopUpDialogStart;
import com.selretra.starteng.LaunchActivity.SplashActivity;
import com.selretra.starteng.ModalBottomDialog.NotificationMoreOptionsDialog;
import com.selretra.starteng.ModelClasses.AdSettingsModel;
import com.selretra.starteng.ModelClasses.AppMainThemeModel;
import com.selretra.starteng.ModelClasses.BottomNavModel;
import com.selretra.starteng.ModelClasses.UsersModel;
import com.selretra.starteng.PagerAdapters.MainFramePagerAdapter;
import com.selretra.starteng.PagerAdapters.SlideMenuPagerAdapter;
import com.selretra.starteng.R;
import com.selretra.starteng.RetroFitPackage.CustomAdFitModel;
import com.selretra.starteng.RetroFitPackage.CustomPopUpModel;
import com.selretra.starteng.RetroFitPackage.RetroFitApiCalls;
import com.selretra.starteng.SharedPreferencesClasses.AppJson;
import com.selretra.starteng.SharedPreferencesClasses.MainFrameThemeJson;
import com.selretra.starteng.UtilityClasses.CommandHelpers.AppCommands;
import com.selretra.starteng.UtilityClasses.CommandHelpers.BottomNavCommands;
import com.selretra.starteng.UtilityClasses.CommandHelpers.FirestoreCollectionCommands;
import com.selretra.starteng.UtilityClasses.LayoutClasses.NoSwipeViewPager;
import com.selretra.starteng.UtilityClasses.ThemeHelperClasses.BottomBarTheme;
import com.selretra.starteng.UtilityClasses.ThemeHelperClasses.SliderMenu;
import com.bumptech.glide.Glide;
import com.facebook.login.LoginManager;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.UserInfo;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.kakao.usermgmt.UserManagement;
import com.kakao.usermgmt.callback.LogoutResponseCallback;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Implements four dialog callback interfaces so that dialogs shown over this screen can call back
 * into it: photo change, account deletion, log-out and a snackbar message hook.
 */
public class MainFrameActivity extends AppCompatActivity implements ChangePhotoDialog.ChangePhoto, DeleteAccountDialog.DeleteAccountInterface, LogOutDialog.LogOutInterfaceCommand, NotificationMoreOptionsDialog.ShowSnackbarMessage {
    /**
     * Root of the default Firebase Storage bucket; onActivityResult writes profile photos under
     * profile_images below it.
     */
    private StorageReference storageReference = FirebaseStorage.getInstance().getReference();

    /**
     * One flag per tab, index 0 to 5, built in initBottomNavViewPager; when true, pageListener
     * swaps visibility between that tab's selected and unselected images.
     */
    List<Boolean> isUseChangeImagesList;
    /**
     * Action code per tab, reloaded on every click by onClickMenu: 0 switches the pager, 1 opens
     * an activity, and 2 opens the drawer.
     */
    ArrayList<Integer> actionTarget;

    /**
     * initBottomBar fills this list and the four below in tab order, so index i is tab i+1 in
     * every list; when the bar is disabled they stay empty.
     */
    ArrayList<ImageView> selectedImages = new ArrayList<>();
    ArrayList<ImageView> unSelectedImages = new ArrayList<>();

    ArrayList<LinearLayout> selectedShape = new ArrayList<>();
    ArrayList<TextView> bottomMenuText = new ArrayList<>();
    ArrayList<RelativeLayout> navLayout = new ArrayList<>();

    FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();



    /**
     * These views are static so other classes can reach them; each onCreate overwrites them with
     * the newest instance's views.
     */
    public static DrawerLayout drawerLayout;
    public static NoSwipeViewPager viewPager;
    public static NoSwipeViewPager slideMenuViewPager;
    /**
     * Root layout that onCreate passes to SliderMenu.initialize.
     */
    public RelativeLayout mainFrame;
    CoordinatorLayout coordinatorLayout;
    FirebaseFirestore firebaseFirestore = FirebaseFirestore.getInstance();
    /**
     * Set by the first back press under back option 2; from then on, a press on the first page
     * finishes the activity instead of showing the toast again.
     */
    boolean onback = false;
    View bottomNav;
    AppCompatActivity appCompatActivity;
    AppMainThemeModel appMainThemeModel;
    /**
     * Back-press mode cast from the stored settings: 0 shows the close pop-up, 1 shows the native
     * exit dialog, and 2 requires a second press; any other value makes back do nothing unless the
     * drawer is open.
     */
    int backOption;
    boolean isUserLoggedIn = false;
    /**
     * Comes from the launching intent's "webURL" extra; it is null when the extra is absent.
     */
    String webURL = "";
    /**
     * Set once the external viewer has been started, so that onResume shows the ad exactly once
     * when the user comes back.
     */
    boolean openYoutube = false;
    /**
     * Clearing the bundle after super drops everything the superclass wrote, including fragment
     * state, so a recreated activity rebuilds its pager pages from scratch instead of restoring
     * them.
     */
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.clear();
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Resetting the flag after the ad keeps later resumes, such as returning from the
            // drawer's activities, from showing it again.
            if(openYoutube) {
                SplashActivity.showAdmob();
                openYoutube = false;
            }
        } catch (Exception ex) {
        }

    }

    /**
     * Call order matters: views must be found before the pagers and slide menu use them, and the
     * bottom bar lists must be filled before initBottomNavViewPager styles the first tab.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCommands.setStatusBarTheme(MainFrameActivity.this);

        // Read before the layout is set, because the external view is launched first.
        webURL = getIntent().getStringExtra("webURL");
        Log.e("11111########!!!","00000000" + webURL);



        // Read as the splash reads it: empty or non-numeric text logs as 0.
        Log.e("SPLASH_PERCENTAGE","% ======  " + AppCommands.parseRate(MainFrameThemeJson.loadAppSettings(MainFrameActivity.this).getSplashAdPercent()));

        // Uri.parse throws on a null URL, and startActivity throws when no app handles the link;
        // in either case the ad is shown right away instead of after returning.
        try {
            // The external activity opens on top of this one while the rest of onCreate still
            // builds this screen underneath.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(webURL)));
            openYoutube = true;
        } catch (Exception ex) {
            try {
                SplashActivity.showAdmob();
            } catch (Exception exx) {
            }

        }



        // The views exist only from here on, so every find and init call below must follow this
        // line.
        setContentView(R.layout.activity_main_frame);

        appCompatActivity = MainFrameActivity.this;

        // Loaded once and kept for backOption; other methods reload the settings each time they
        // need them.
        appMainThemeModel = MainFrameThemeJson.loadAppSettings(MainFrameActivity.this);

        backOption = (int)appMainThemeModel.getMainFrameBackPressOption();

        // Fills drawerLayout, mainFrame and slideMenuViewPager, which initSlideMenuViewPager and
        // SliderMenu.initialize need.
        initActivityWidgets();

        // Fills the bottom bar view lists when the bar is enabled; this must precede
        // initBottomNavViewPager, whose first pageListener call indexes those lists.
        isBottomNavEnabled();

        initBottomNavViewPager();

        initSlideMenuViewPager();

        SliderMenu.initialize(MainFrameActivity.this,mainFrame);

        // Runs asynchronously; it writes only if a user is signed in when the token arrives.
        sendTokenToRegistrationServer();

        initAds();

        // The start pop-up fetch is asynchronous, so the dialog may appear after the screen is
        // already interactive.
        initPopUpStart();

    }






    /**
     * Fetches the start pop-up and shows it only when it carries an image that has no entry yet in
     * the "PopUp" preferences; this method only reads that file.
     */
    private void initPopUpStart() {

        // Retrofit's builder rejects a base URL that does not end in a slash, so a stored domain
        // must end with one.
        if(MainFrameThemeJson.loadAppSettings(MainFrameActivity.this).getApiDomainURL() != null) {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(MainFrameThemeJson.loadAppSettings(MainFrameActivity.this).getApiDomainURL())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

            RetroFitApiCalls retroFitApiCalls = retrofit.create(RetroFitApiCalls.class);

            Call<CustomPopUpModel> call1 = retroFitApiCalls.getCustomPopUpStart();

            call1.enqueue(new Callback<CustomPopUpModel>() {
                @Override
                public void onResponse(Call<CustomPopUpModel> call, Response<CustomPopUpModel> response) {
                    // Non-2xx replies, such as 404, are logged with their code and show nothing.
                    if (!response.isSuccessful()) {
                        Log.e("POPUP_API", "" + response.code());
                        return;
                    }

                    CustomPopUpModel  model1 = response.body();



                    // An empty body yields a null model and no pop-up.
                    if (model1 != null) {
                        String custom_image = model1.getCustom_image();
                        int intent_path = model1.getIntent_path();
                        String custom_url = model1.getCustom_url();

                        Log.e("POPUP_API",custom_image);
                        Log.e("POPUP_API","" +intent_path);
                        Log.e("POPUP_API",custom_url);

                        // The image string itself is the preference key; for example, a stored
                        // value under "banner.png" marks that pop-up as already seen.
                        SharedPreferences prefs = getSharedPreferences("PopUp", MODE_PRIVATE);

                        // The default "" stands for a key never stored, which is what lets a new
                        // image through.
                        String restoredText = prefs.getString(custom_image, "");

                        // An empty image field means the server has no pop-up to offer.
                        if(!(custom_image.equals(""))) {

                            if ((restoredText).equals("")) {
                                Log.e("POPUP_API", "OOH BABY A NEW ONE WANNA SEE~~~");

                                // PopUpDialogStart reads these three keys; "customURL" is spelled
                                // differently from the field it carries.
                                Bundle bundle = new Bundle();
                                bundle.putInt("intent_path", intent_path);
                                bundle.putString("custom_image", custom_image);
                                bundle.putString("customURL", custom_url);

                                PopUpDialogStart popUpDialogStart = new PopUpDialogStart();
                                popUpDialogStart.setArguments(bundle);
                                // Retrofit delivers callbacks on the main thread on Android, so
                                // the dialog can be shown directly from here.
                                popUpDialogStart.show(getSupportFragmentManager(), "this");
                            } else {
                                Log.e("POPUP_API", "SAME DONT WANNA SEE");
                            }
                        }

                    }
                }

                @Override
                public void onFailure(Call<CustomPopUpModel> call, Throwable t) {
                    Log.e("POPUP_API", "FAILURE : " + t.getMessage());
                }
            });
        }

    }

    /**
     * Called from onBackPressed on the first page under back option 0; unlike the start pop-up, it
     * is shown on every such press with no seen-before check.
     */
    private void initPopUpClose() {
        // As with the start pop-up, no domain means no client and no pop-up.
        if (MainFrameThemeJson.loadAppSettings(MainFrameActivity.this).getApiDomainURL() == null) return;
        // A lenient Gson accepts slightly malformed JSON, such as unquoted names, that the default
        // converter used for the start pop-up would reject.
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(MainFrameThemeJson.loadAppSettings(MainFrameActivity.this).getApiDomainURL())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        RetroFitApiCalls retroFitApiCalls = retrofit.create(RetroFitApiCalls.class);

        Call<CustomPopUpModel> call1 = retroFitApiCalls.getCustomPopUpClose();

        call1.enqueue(new Callback<CustomPopUpModel>() {
            @Override
            public void onResponse(Call<CustomPopUpModel> call, Response<CustomPopUpModel> response) {
                if(!response.isSuccessful()){
                    Log.e("POPUP_API",""+response.code());
                    return;
                }

                CustomPopUpModel model = response.body();

                if(model != null){
                    String custom_image = model.getCustom_image();
                    int intent_path = model.getIntent_path();
                    String custom_url = model.getCustom_url();

                    // Only a non-empty image shows the dialog; otherwise the back press does
                    // nothing visible.
                    if(!(custom_image.equals(""))) {

                        Log.e("POPUP_API",custom_image);
                        Log.e("POPUP_API","" +intent_path);
                        Log.e("POPUP_API",custom_url);

                        Bundle bundle = new Bundle();
                        bundle.putInt("intent_path",intent_path);
                        bundle.putString("custom_image",custom_image);
                        bundle.putString("customURL",custom_url);

                        PopUpDialogClose popUpDialogClose = new PopUpDialogClose();
                        popUpDialogClose.setArguments(bundle);
                        popUpDialogClose.show(getSupportFragmentManager(),"this");

                    }


                }
            }

            @Override
            public void onFailure(Call<CustomPopUpModel> call, Throwable t) {
                Log.e("POPUP_API","FAILURE : " + t.getMessage());
            }
        });
    }

    /**
     * Called from every onStart; it mirrors the user document into local storage while the
     * activity is started.
     */
    private void checkUserStatus() {
        // Both the app's own login flag and a Firebase user must be present before a listener is
        // attached.
        isUserLoggedIn = AppCommands.CheckUserLoginStatus();
        if (isUserLoggedIn) {
            if (firebaseAuth.getCurrentUser() != null) {

                // Passing the activity scopes the listener to it, so Firestore detaches it at
                // onStop; registering again in each onStart therefore does not stack listeners.
                FirestoreCollectionCommands.getUserDocumentRefence().addSnapshotListener(this, new EventListener<DocumentSnapshot>() {
                    @Override
                    public void onEvent(@Nullable DocumentSnapshot documentSnapshot, @Nullable FirebaseFirestoreException e) {
                        if (documentSnapshot != null) {
                            if (documentSnapshot.exists()) {
                                UsersModel usersModel = documentSnapshot.toObject(UsersModel.class);

                                // This runs on every change to the document, including the
                                // userImageUri update made by onActivityResult, so local data
                                // follows the server.
                                AppJson.saveUserData(appCompatActivity, usersModel);
                            }
                        }

                    }
                });

            }
        }

    }

    /**
     * Sets up the bottom banner from the stored ad settings; showCase 0 loads a native ad and 1
     * loads a server-defined image with a link, and any other value leaves the banner visible with
     * neither set up.
     */
    private void initAds() {
        AdSettingsModel adSettingsModel = MainFrameThemeJson.loadAdSettings(MainFrameActivity.this);
        UnifiedNativeAdView adView = findViewById(R.id.native_layoutBanner);
        ImageView customAdImage = findViewById(R.id.customAdImage);
        View customAdBanner = findViewById(R.id.customAdBanner);
        // When this is false, the whole banner is hidden and no ad is requested.
        boolean isShowAd = adSettingsModel.isMainFrameShowAd();
        int adShowCase = (int) adSettingsModel.getMainFrameAdShowCaseType();
        String customAdWebURL = adSettingsModel.getCustomAdWebURL();
        if (isShowAd) {

            Log.e("API_BOTTOM_AD", "isShowAd TRUE");

            customAdBanner.setVisibility(View.VISIBLE);
            switch (adShowCase) {
                case 0:
                    // The native view is kept invisible rather than gone, so it still holds its
                    // layout space while the ad loads.
                    adView.setVisibility(View.INVISIBLE);
                    customAdImage.setVisibility(View.GONE);
                    AppCommands.loadNativeAd_BannerType(this, adView);
                    break;
                case 1:

                    Log.e("API_BOTTOM_AD", "CUSTOM AD MODE");



                    // The image is shown at once, empty until Glide fills it from the fetched
                    // model.
                    adView.setVisibility(View.GONE);
                    customAdImage.setVisibility(View.VISIBLE);
                    // Without a domain no client can be built, so no custom ad is fetched.
                    if (MainFrameThemeJson.loadAppSettings(MainFrameActivity.this).getApiDomainURL() == null) break;

                    Retrofit retrofit = new Retrofit.Builder()
                            .baseUrl(MainFrameThemeJson.loadAppSettings(MainFrameActivity.this).getApiDomainURL())
                            .addConverterFactory(GsonConverterFactory.create())
                            .build();

                    RetroFitApiCalls retroFitApiCalls = retrofit.create(RetroFitApiCalls.class);

                    Call<CustomAdFitModel> call = retroFitApiCalls.getCustomMain();

                    call.enqueue(new Callback<CustomAdFitModel>() {
                        @Override
                        public void onResponse(Call<CustomAdFitModel> call, Response<CustomAdFitModel> response) {
                            if(!response.isSuccessful()){
                                Log.e("API_BOTTOM_AD","FAILED");
                                return;
                            }

                            CustomAdFitModel model = response.body();

                            if(model != null){

                                // Glide ties the load to the activity's lifecycle, so a reply that
                                // arrives after the activity is destroyed does not load into it.
                                Glide.with(appCompatActivity).load(model.getCustom_image()).into(customAdImage);
                                // The click opens the model's custom_url in whichever app handles
                                // ACTION_VIEW for it.
                                customAdImage.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(model.getCustom_url()));
                                        appCompatActivity.startActivity(browserIntent);
                                    }
                                });
                            }
                        }

                        @Override
                        public void onFailure(Call<CustomAdFitModel> call, Throwable t) {
                            Log.e("API_BOTTOM_AD", "onFailure " + t.getMessage());
                        }
                    });

                    break;
            }
        } else {
            customAdBanner.setVisibility(View.GONE);
        }
    }




    /**
     * Reads the bar switch from the stored theme; only when it is on are the bar's views collected
     * and themed by initBottomBar.
     */
    private void isBottomNavEnabled() {
        bottomNav = findViewById(R.id.bottomNav);
        if (MainFrameThemeJson.loadBottomNavBarTheme(MainFrameActivity.this).isUseNavigationBar()) {
            bottomNav.setVisibility(View.VISIBLE);
            initBottomBar();
        } else {
            bottomNav.setVisibility(View.GONE);
        }
    }

    /**
     * The slide-menu pager lives in the drawer and uses the same fragment manager as the main
     * pager; slideMenuViewPager must already be found.
     */
    private void initSlideMenuViewPager() {

        SlideMenuPagerAdapter sectionsPagerAdapter = new SlideMenuPagerAdapter(getSupportFragmentManager(), this);
        slideMenuViewPager.setAdapter(sectionsPagerAdapter);
        sectionsPagerAdapter.notifyDataSetChanged();

    }

    /**
     * Finds the views that later setup steps use; the main viewPager is found separately in
     * initBottomNavViewPager.
     */
    private void initActivityWidgets() {
        drawerLayout = findViewById(R.id.drawerLayout);
        mainFrame = findViewById(R.id.mainFrame);
        slideMenuViewPager = findViewById(R.id.slideMenuViewPager);
        coordinatorLayout = findViewById(R.id.coordinatorLayout);
    }

    /**
     * Runs on each return to the screen, so badges and the mirrored user data refresh every time.
     */
    @Override
    protected void onStart() {
        super.onStart();
        SliderMenu.initializeBadgeSystem(MainFrameActivity.this);
        checkUserStatus();
    }


    /**
     * Stores the current instance-ID token in the user's Firestore document so that messages can
     * target this device.
     */
    private void sendTokenToRegistrationServer(){


        FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(new OnSuccessListener<InstanceIdResult>() {
            @Override
            public void onSuccess(InstanceIdResult instanceIdResult) {
                String newToken = instanceIdResult.getToken();
                firebaseAuth = FirebaseAuth.getInstance();
                firebaseFirestore = FirebaseFirestore.getInstance();

                // With no signed-in user the token is not stored; signOutofFireBase and
                // deleteAccount drop the instance ID, so a later run gets a fresh token.
                if(firebaseAuth.getCurrentUser() != null){
                    String userId = firebaseAuth.getCurrentUser().getUid();

                    HashMap<String, Object> token = new HashMap<>();
                    token.put("userToken", newToken);

                    // Firestore update fails when the document does not exist, and only success is
                    // listened for, so such a failure passes silently.
                    firebaseFirestore.collection("Users").document(userId).update(token).addOnSuccessListener(new OnSuccessListener<Void>() {
                        @Override
                        public void onSuccess(Void aVoid) {
                        }
                    });
                }

            }
        });

    }

    /**
     * Builds the six change-image flags, then the main pager, and styles the first selected tab.
     */
    private void initBottomNavViewPager() {
        BottomNavModel bottomNavModel = MainFrameThemeJson.loadBottomNavBarTheme(MainFrameActivity.this);

        isUseChangeImagesList = new ArrayList<>();

        boolean isChange1 = bottomNavModel.isBottomNavIcon_1_useChangeImage();
        boolean isChange2 = bottomNavModel.isBottomNavIcon_2_useChangeImage();
        boolean isChange3 = bottomNavModel.isBottomNavIcon_3_useChangeImage();
        boolean isChange4 = bottomNavModel.isBottomNavIcon_4_useChangeImage();
        boolean isChange5 = bottomNavModel.isBottomNavIcon_5_useChangeImage();
        boolean isChange6 = bottomNavModel.isBottomNavIcon_6_useChangeImage();

        // List order is the tab order that pageListener indexes, 0 through 5.
        isUseChangeImagesList.add(isChange1);
        isUseChangeImagesList.add(isChange2);
        isUseChangeImagesList.add(isChange3);
        isUseChangeImagesList.add(isChange4);
        isUseChangeImagesList.add(isChange5);
        isUseChangeImagesList.add(isChange6);



        MainFramePagerAdapter sectionsPagerAdapter = new MainFramePagerAdapter(getSupportFragmentManager(), this);
        viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(sectionsPagerAdapter);
        sectionsPagerAdapter.notifyDataSetChanged();
        // With a limit of 6 pages on each side of the current one, all six tab pages stay created
        // and keep their state while switching.
        viewPager.setOffscreenPageLimit(6);
        // Tab index taken from the stored theme; for example, 2 opens on the third tab.
        int bottomBarFirstSelected = (int) bottomNavModel.getBottomBarFirstSelected();
        // The listener is added before setCurrentItem, so a first selection other than 0 already
        // fires onPageSelected.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // With the bar disabled its view lists are empty and there is no tab to mark.
                if (!bottomMenuText.isEmpty()) pageListener(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // ViewPager reports onPageSelected only when the item changes, so when the first selection
        // is 0, no event fires and the explicit call below does the styling.
        viewPager.setCurrentItem(bottomBarFirstSelected);
        // If the bar is disabled, the lists are empty and indexing them throws; the catch prints
        // the trace and setup continues.
        try {
            pageListener(bottomBarFirstSelected);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Restyles all six tabs so that only the one at position looks selected; each view list and
     * both tint color lists must hold at least six entries.
     */
    private void pageListener(int position) {

        BottomNavModel bottomNavModel = MainFrameThemeJson.loadBottomNavBarTheme(this);

        boolean isCircleShape = bottomNavModel.isUserBottomBarShape();
        boolean isTint = bottomNavModel.isUseBottomBarImageTint();

        // Every tab is visited, so a tab selected earlier is reset in the same pass; for position
        // 2, index 2 gets the selected style and 0, 1, 3, 4 and 5 get the unselected style.
        for(int i = 0; i<=5; i++){


            Log.e("CHANGE_IMAGES","IS CHANGE : : // index // " + i + " boolean " + String.valueOf(isUseChangeImagesList.get(i)));


            if(i == position){
                if (isTint) {
                        // Color.parseColor accepts forms such as "#RRGGBB" and throws on any other
                        // text, which would stop the loop part-way.
                        bottomMenuText.get(i).setTextColor(Color.parseColor(BottomNavCommands.FetchSelectedTintColors(appCompatActivity).get(i)));
                        selectedImages.get(i).setColorFilter(Color.parseColor(BottomNavCommands.FetchSelectedTintColors(appCompatActivity).get(i)));
                }

                // Tabs without change images keep whichever image visibility BottomBarTheme set
                // and only take the tint.
                if(isUseChangeImagesList.get(i)){
                    selectedImages.get(i).setVisibility(View.VISIBLE);
                    unSelectedImages.get(i).setVisibility(View.INVISIBLE);
                }else{
                    Log.e("CHANGE_IMAGES","IS CHANGE FALSE : : // index // " + i + " boolean " + String.valueOf(isUseChangeImagesList.get(i)));
                }


                // The selection shape is used only in circle mode; otherwise the shapes are never
                // touched here.
                if (isCircleShape) {
                    selectedShape.get(i).setVisibility(View.VISIBLE);
                }



            }else{
                if (isTint) {
                    bottomMenuText.get(i).setTextColor(Color.parseColor(BottomNavCommands.FetchUnSelectedTintColors(appCompatActivity).get(i)));
                    // Only the selected image views are tinted in both branches; unselected image
                    // views keep their own color.
                    selectedImages.get(i).setColorFilter(Color.parseColor(BottomNavCommands.FetchUnSelectedTintColors(appCompatActivity).get(i)));
                }

                if(isUseChangeImagesList.get(i)){
                    selectedImages.get(i).setVisibility(View.INVISIBLE);
                    unSelectedImages.get(i).setVisibility(View.VISIBLE);
                }else{
                    Log.e("CHANGE_IMAGES","IS CHANGE FALSE : : // index // " + i + " boolean " + String.valueOf(isUseChangeImagesList.get(i)));
                }

                if (isCircleShape) {
                    selectedShape.get(i).setVisibility(View.INVISIBLE);
                }


            }




        }

    }

    /**
     * Gathers each tab's layout, text, shape and two images into the shared lists, themes them
     * through BottomBarTheme, and wires each tab to onClickMenu.
     */
    private void initBottomBar() {


        RelativeLayout nav1 = findViewById(R.id.nav1);
        RelativeLayout nav2 = findViewById(R.id.nav2);
        RelativeLayout nav3 = findViewById(R.id.nav3);
        RelativeLayout nav4 = findViewById(R.id.nav4);
        RelativeLayout nav5 = findViewById(R.id.nav5);
        RelativeLayout nav6 = findViewById(R.id.nav6);


        TextView bottomMenu1 = findViewById(R.id.nav1_text);
        TextView bottomMenu2 = findViewById(R.id.nav2_text);
        TextView bottomMenu3 = findViewById(R.id.nav3_text);
        TextView bottomMenu4 = findViewById(R.id.nav4_text);
        TextView bottomMenu5 = findViewById(R.id.nav5_text);
        TextView bottomMenu6 = findViewById(R.id.nav6_text);

        // The shapes are found out of order, but they are added to the list below in 1 to 6 order,
        // which is what keeps index and tab aligned.
        LinearLayout selectedShape1 = findViewById(R.id.selectedShape_1);
        LinearLayout selectedShape2 = findViewById(R.id.selectedShape_2);
        LinearLayout selectedShape4 = findViewById(R.id.selectedShape_4);
        LinearLayout selectedShape3 = findViewById(R.id.selectedShape_3);
        LinearLayout selectedShape5 = findViewById(R.id.selectedShape_5);
        LinearLayout selectedShape6 = findViewById(R.id.selectedShape_6);


        ImageView selectedImage1 = findViewById(R.id.selectedImage_1);
        ImageView selectedImage2 = findViewById(R.id.selectedImage_2);
        ImageView selectedImage3 = findViewById(R.id.selectedImage_3);
        ImageView selectedImage4 = findViewById(R.id.selectedImage_4);
        ImageView selectedImage5 = findViewById(R.id.selectedImage_5);
        ImageView selectedImage6 = findViewById(R.id.selectedImage_6);

        ImageView unSelectedImage1 = findViewById(R.id.unSelectedImage_1);
        ImageView unSelectedImage2 = findViewById(R.id.unSelectedImage_2);
        ImageView unSelectedImage3 = findViewById(R.id.unSelectedImage_3);
        ImageView unSelectedImage4 = findViewById(R.id.unSelectedImage_4);
        ImageView unSelectedImage5 = findViewById(R.id.unSelectedImage_5);
        ImageView unSelectedImage6 = findViewById(R.id.unSelectedImage_6);

        selectedImages.add(selectedImage1);
        selectedImages.add(selectedImage2);
        selectedImages.add(selectedImage3);
        selectedImages.add(selectedImage4);
        selectedImages.add(selectedImage5);
        selectedImages.add(selectedImage6);

        unSelectedImages.add(unSelectedImage1);
        unSelectedImages.add(unSelectedImage2);
        unSelectedImages.add(unSelectedImage3);
        unSelectedImages.add(unSelectedImage4);
        unSelectedImages.add(unSelectedImage5);
        unSelectedImages.add(unSelectedImage6);




        selectedShape.add(selectedShape1);
        selectedShape.add(selectedShape2);
        selectedShape.add(selectedShape3);
        selectedShape.add(selectedShape4);
        selectedShape.add(selectedShape5);
        selectedShape.add(selectedShape6);

        bottomMenuText.add(bottomMenu1);
        bottomMenuText.add(bottomMenu2);
        bottomMenuText.add(bottomMenu3);
        bottomMenuText.add(bottomMenu4);
        bottomMenuText.add(bottomMenu5);
        bottomMenuText.add(bottomMenu6);

        navLayout.add(nav1);
        navLayout.add(nav2);
        navLayout.add(nav3);
        navLayout.add(nav4);
        navLayout.add(nav5);
        navLayout.add(nav6);

        // The BottomBarTheme calls receive the same lists in tab order; setImageSelectionTheme
        // runs last, after both image sets are themed.
        BottomBarTheme.initMenus(navLayout, selectedShape, selectedImages, unSelectedImages, bottomMenuText, this);
        BottomBarTheme.setThemeForSelectedImages(selectedImages, this);
        BottomBarTheme.setThemeForunSelectedImages(unSelectedImages, this);
        BottomBarTheme.setThemeForMenuText(bottomMenuText, this);
        BottomBarTheme.setImageSelectionTheme(selectedImages,unSelectedImages,this);

        // Each tab passes its zero-based index: nav1 passes 0 and nav6 passes 5.
        nav1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickMenu(0);
            }
        });
        nav2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickMenu(1);
            }
        });
        nav3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickMenu(2);
            }
        });
        nav4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickMenu(3);
            }
        });
        nav5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickMenu(4);
            }
        });
        nav6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickMenu(5);
            }
        });


    }

    /**
     * Looks up the clicked tab's action code and carries it out; a code other than 0, 1 or 2 does
     * nothing.
     */
    private void onClickMenu(int index) {

        // The list is reloaded on every click, so the latest stored settings apply.
        actionTarget = BottomNavCommands.FetchActionTargetList(this);

        // The code is unboxed from an Integer, so a null entry would throw here.
        switch (actionTarget.get(index)) {
            case 0:
                // Passing false switches the page without the slide animation; onPageSelected then
                // restyles the bar.
                viewPager.setCurrentItem(index, false);
                break;
            case 1:
                AppCommands.openInActivity(MainFrameActivity.this, index);
                break;
            case 2:
                drawerLayout.openDrawer(Gravity.RIGHT);
                break;
        }

    }

    /**
     * An open drawer always closes first; after that, the stored back option decides the outcome.
     */
    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            drawerLayout.closeDrawer(Gravity.RIGHT);
        } else {
            switch (backOption) {
                case 0:
                    // For back options 0 and 1, the exit prompt appears only on the first page;
                    // from any other page, back returns to page 0.
                    if (viewPager.getCurrentItem() == 0) {
                        // This does not finish the activity itself; leaving is up to the pop-up,
                        // and with no pop-up image the press does nothing.
                        initPopUpClose();
                    } else {
                        viewPager.setCurrentItem(0, false);
                    }
                    break;
                case 1:
                    if (viewPager.getCurrentItem() == 0) {
                        AppCommands.showNativeExitDialog(this);
                    } else {
                        viewPager.setCurrentItem(0, false);
                    }
                    break;
                case 2:
                    // For example, from page 3: the first press shows the toast and sets the flag,
                    // the second goes to page 0, and the third finishes the activity.
                    if (onback) {
                        if (viewPager.getCurrentItem() == 0) {
                            super.onBackPressed();
                        } else {
                            viewPager.setCurrentItem(0, false);
                        }
                    } else {
                        // The toast's text tells the user to press back once more to exit.
                        onback = true;
                        Toasty.custom(MainFrameActivity.this,"뒤로가기 버튼을 한 번 더 누르시면 종료됩니다",getDrawable(R.drawable.info_circle),getColor(R.color.pastelRed),getColor(R.color.white),Toasty.LENGTH_LONG,true,true).show();
                    }
                    break;
            }
        }
    }

    /**
     * Called by DeleteAccountDialog; it restarts the app at SplashActivity in a fresh task.
     */
    @Override
    public void deleteAccount() {

        // The instance ID is dropped on its own thread; the restart goes ahead at once.
        AppCommands.deleteInstanceId();

        Intent intent = new Intent(getApplicationContext(), SplashActivity.class);
        // CLEAR_TASK with NEW_TASK removes every activity in this task, so back from the splash
        // screen cannot return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * Called by LogOutDialog; it signs out of the matching provider SDK before Firebase, and it
     * does nothing when no Firebase user is signed in.
     */
    @Override
    public void logOut() {

        if (firebaseAuth.getCurrentUser() != null) {
            // Anonymous users still go through the Facebook logout, then Firebase sign-out.
            if (firebaseAuth.getCurrentUser().isAnonymous()) {
                LoginManager.getInstance().logOut();

                signOutofFireBase();
            } else {
                List<? extends UserInfo> providerData = firebaseAuth.getCurrentUser().getProviderData();
                // Only the first sign-in provider is handled. The "firebase" entry that every
                // account has is passed over when another follows; a Kakao account has no other.
                for (UserInfo userInfo : providerData) {
                    Log.e("UserInfo", "" + userInfo.getProviderId());
                    if (userInfo.getProviderId().equals("firebase") && providerData.size() > 1) {
                        continue;
                    }
                    if (userInfo.getProviderId().equals("facebook.com")) {
                        LoginManager.getInstance().logOut();
                        signOutofFireBase();
                    } else if (userInfo.getProviderId().equals("password")) {

                        signOutofFireBase();
                    } else {
                        // Any provider id other than facebook.com or password takes this branch,
                        // and Firebase sign-out waits for Kakao's completion callback.
                        UserManagement.getInstance()
                                .requestLogout(new LogoutResponseCallback() {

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
     * Signs out first, then drops the instance ID on its own thread so the old messaging token
     * stops working, and restarts at SplashActivity.
     */
    private void signOutofFireBase() {
        firebaseAuth.signOut();

        AppCommands.deleteInstanceId();

        Intent intent = new Intent(MainFrameActivity.this, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }


    /**
     * Only the first grant result is checked, and the request code is not, so any granted request
     * here opens the cropper.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denied or cancelled request yields no grant or an empty array, and then nothing
        // happens.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            CropImage.activity()
                    .setGuidelines(CropImageView.Guidelines.ON)
                    .setAspectRatio(1, 1)
                    .start(this);
        }
    }

    /**
     * Called by ChangePhotoDialog; it opens a square cropper once storage read access is granted,
     * and otherwise asks for it with request code 0.
     */
    @Override
    public void initChangePhoto() {

        // Below API 23 this check fails and nothing is opened.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(MainFrameActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(MainFrameActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
            } else {
                CropImage.activity()
                        .setGuidelines(CropImageView.Guidelines.ON)
                        .setAspectRatio(1, 1)
                        .start(this);
            }
        }

    }

    /**
     * Holds the last cropped image's URI and keeps it across results.
     */
    Uri ImageUri;

    /**
     * Uploads the cropped image to Storage, resolves its download URL, and writes that URL into
     * the user's Firestore document.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                if (result != null) {
                    ImageUri = result.getUri();
                }

                // The file is named after the user id, so each new photo replaces the previous one
                // at the same path.
                StorageReference filepath = storageReference.child("profile_images").child(firebaseAuth.getCurrentUser().getUid() + ".jpg");

                // The chain runs in three steps: the upload completes, continueWithTask asks for
                // the download URL, and the final listener writes it to Firestore.
                filepath.putFile(ImageUri).addOnCompleteListener(new OnCompleteListener<UploadTask.TaskSnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<UploadTask.TaskSnapshot> task) {
                        task.continueWithTask(new Continuation<UploadTask.TaskSnapshot, Task<Uri>>() {
                            @Override
                            public Task<Uri> then(@NonNull Task<UploadTask.TaskSnapshot> task) throws Exception {

                                task.isSuccessful();

                                // The download URL is requested whatever the upload result was; if
                                // the upload failed, this request fails too and the check below
                                // stops the write.
                                return filepath.getDownloadUrl();
                            }
                        }).addOnCompleteListener(new OnCompleteListener<Uri>() {
                            @Override
                            public void onComplete(@NonNull Task<Uri> task) {

                                // Only a successful URL lookup with a result reaches Firestore;
                                // any other outcome ends silently.
                                if (task.isSuccessful()) {
                                    if (task.getResult() != null) {
                                        String downloadUrl = task.getResult().toString();

                                        HashMap<String, Object> profileImage = new HashMap<>();
                                        profileImage.put("userImageUri", downloadUrl);

                                        // Because userImageUri changes here, the snapshot listener
                                        // from checkUserStatus, while attached, copies the new
                                        // value into AppJson.
                                        firebaseFirestore.collection("Users").document(firebaseAuth.getCurrentUser().getUid()).update(profileImage).addOnSuccessListener(new OnSuccessListener<Void>() {
                                            @Override
                                            public void onSuccess(Void aVoid) {
                                            }
                                        });

                                    }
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
    public void showResultMessage(String message) {

    }
}
