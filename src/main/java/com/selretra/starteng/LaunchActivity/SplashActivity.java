/*
 * Runs the app's launch screen: when the device is online it fetches the main settings document
 * from Firestore, stores its parts in local preferences and then chooses the next screen. The
 * success path loads the splash image and saves the settings. A first launch then goes through a
 * permission dialog whose callbacks lead back into this class. Other launches start a delay whose
 * length comes from the saved settings. When the delay ends, PerformSafetyCheck reads the saved
 * settings back, records the visit and routes by sign-in state. That route leads either to
 * MainFrameActivity, possibly after an interstitial ad request, or to another start screen. The
 * fields context, webURL and isAppFirstLaunch carry state across these asynchronous callbacks.
 */
package com.selretra.starteng.LaunchActivity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.selretra.starteng.Dialogs.PermissionDialog;
import com.selretra.starteng.MainFrameControl.MainFrameActivity;
import com.selretra.starteng.ModelClasses.AppMainThemeModel;
import com.selretra.starteng.ModelClasses.BottomNavModel;
import com.selretra.starteng.ModelClasses.RawDataModel;
import com.selretra.starteng.ModelClasses.UsersModel;
import com.selretra.starteng.R;
import com.selretra.starteng.RetroFitPackage.RetroFitApiCalls;
import com.selretra.starteng.SharedPreferencesClasses.AppJson;
import com.selretra.starteng.SharedPreferencesClasses.MainFrameThemeJson;
import com.selretra.starteng.UtilityClasses.CommandHelpers.AppCommands;
import com.selretra.starteng.UtilityClasses.CommandHelpers.ViewPagerCommands;
import com.selretra.starteng.UtilityClasses.FireBaseDataDecompiler;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Implements both PermissionDialog callbacks, so the dialog opened by
 * AppCommands.openPermissionDialog can hand control back here whether the user accepts or
 * declines.
 */
public class SplashActivity extends AppCompatActivity implements
        PermissionDialog.StartPermissionRequest,
        PermissionDialog.StartWithOutPermission {


    /**************************************************************************************************
     *                                             INTENTS + REFERENCES
     **************************************************************************************************/
    Context context;
    /**
     * Filled by Glide once the settings document supplies the splash image URI.
     */
    ImageView splashImage;
    /**
     * Both instances are taken when the activity is constructed; Firestore serves the settings and
     * Users lookups, and Auth decides which routing branch PerformSafetyCheck follows.
     */
    FirebaseFirestore firebaseFirestore = FirebaseFirestore.getInstance();
    FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();

    /**
     * The order in which these are placed in the request arrays fixes the grantResults indexes
     * checked in onRequestPermissionsResult.
     */
    String EXTERNAL_STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE;
    String CAMERA = Manifest.permission.CAMERA;
    String AUDIO = Manifest.permission.RECORD_AUDIO;
    String WRITE_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    /**
     * Request code sent with every permission request and matched on return, so results for other
     * codes are ignored.
     */
    private int PERMISSION_REQUESTS = 1;

    boolean isConnectedToInternet;
    /**
     * Set before the settings load starts and read only after it succeeds, to choose between the
     * permission dialog and the countdown.
     */
    boolean isAppFirstLaunch;

    /**
     * Forwarded to MainFrameActivity under the "webURL" extra. getStringExtra returns null when
     * the launch intent has no "webViewURL", so this can hold null as well as "".
     */
    String webURL = "";

    /**************************************************************************************************
     *                                             OnCREATE
     **************************************************************************************************/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            webURL = getIntent().getStringExtra("webViewURL");

        }catch (Exception e){
            webURL = "";
        }



        // requestWindowFeature has to run before setContentView, because Android rejects window
        // features once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);

        context = this;
        splashImage = findViewById(R.id.splashImage);

        // Only the online branch starts the launch chain; offline, the network error dialog is
        // shown and nothing else runs.
        isConnectedToInternet = AppCommands.isOnline(context);
        if (isConnectedToInternet) {
            checkIfFirstLaunch();
        } else {
            AppCommands.openNetWorkErrorDialog(context);

        }
    }


    /**
     * Looks up the advertising ID on a background thread, since that lookup blocks. It then
     * reports the ID to the visit endpoint. Navigation never waits for this report.
     */
    private void recordVisitToServer() {
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                AdvertisingIdClient.Info idInfo = null;
                try {
                    idInfo = AdvertisingIdClient.getAdvertisingIdInfo(getApplicationContext());
                } catch (GooglePlayServicesNotAvailableException e) {
                    e.printStackTrace();
                } catch (GooglePlayServicesRepairableException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                String advertId = null;
                try {
                    // idInfo stays null when any lookup above failed, and the caught
                    // NullPointerException turns that into a null advertId, which is still passed
                    // on.
                    advertId = idInfo.getId();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }

                return advertId;
            }

            @Override
            protected void onPostExecute(final String advertId) {
                Log.e("AdvertID", "advertID  :   " + advertId);

                AppMainThemeModel appMainThemeModel = MainFrameThemeJson.loadAppSettings(SplashActivity.this);
                String apiDomainURL = appMainThemeModel.getApiDomainURL();

                String url = apiDomainURL + "BUILDER3_VISIT/";

                // A null or empty domain skips the request entirely; the concatenated url above is
                // then unused.
                if (apiDomainURL != null && !apiDomainURL.isEmpty()) {
                    Retrofit retrofit = new Retrofit.Builder()
                            .baseUrl(url)
                            .addConverterFactory(GsonConverterFactory.create())
                            .build();
                    RetroFitApiCalls recordVisitsApi = retrofit.create(RetroFitApiCalls.class);

                    Call<Object> call = recordVisitsApi.recordUserVisit(advertId);
                    // Asynchronous; success and failure are only logged and neither affects the
                    // screen flow.
                    call.enqueue(new Callback<Object>() {
                        @Override
                        public void onResponse(Call<Object> call, Response<Object> response) {
                            if (!response.isSuccessful()) {
                                Log.e("Record_API", "Vist record failed :");
                                return;
                            } else {
                                Log.e("Record_API", "Vist record Success : " + advertId);
                            }
                        }

                        @Override
                        public void onFailure(Call<Object> call, Throwable t) {
                            Log.e("Record_API", "onFailure : " + t);
                        }
                    });
                }


            }
        }.execute();
    }

    /**
     * For each signing certificate of the app, takes a SHA-1 digest ("SHA" is the JDK alias) and
     * logs it Base64-encoded. Base64 flag 0 is DEFAULT, so each logged key ends with a newline.
     */
    public static void printHashKey(Context pContext) {
        try {
            PackageInfo info = pContext.getPackageManager().getPackageInfo(pContext.getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                String hashKey = new String(Base64.encode(md.digest(), 0));
                Log.i("HASH", "printHashKey() Hash Key: " + hashKey);
            }
        } catch (NoSuchAlgorithmException e) {
            Log.e("HASH", "printHashKey()", e);
        } catch (Exception e) {
            Log.e("HASH", "printHashKey()", e);
        }
    }

    /**
     * The first-launch flag must be stored before the Firestore read, because its success callback
     * reads it.
     */
    private void checkIfFirstLaunch() {
        isAppFirstLaunch = AppJson.checkIfFirstLaunch(context);

        loadAppDataFromFireBase();

    }

    /**
     * Reads the document named by the two string resources. Only an existing document continues to
     * the settings step; a null snapshot, a missing document or a failed read all open the app
     * error screen instead.
     */
    private void loadAppDataFromFireBase() {
        firebaseFirestore.collection(getString(R.string.mainSettingsCollection))
                .document(getString(R.string.mainSettingsDocument)).get()
                .addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
                    @Override
                    public void onSuccess(DocumentSnapshot documentSnapshot) {
                        if (documentSnapshot != null) {
                            if (documentSnapshot.exists()) {
                                decompileFireBaseData(documentSnapshot);
                            } else {
                                AppCommands.openAppError(context);
                            }
                        } else {
                            AppCommands.openAppError(context);
                        }
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        AppCommands.openAppError(context);
                    }
                });
    }

    /**
     * Maps the snapshot to RawDataModel; a null model stops here and the flow goes no further. The
     * writes below have to finish before the countdown, because PerformSafetyCheck and
     * LoadInterstitialAd later read the settings, bottom bar theme and ad settings back from
     * preferences.
     */
    private void decompileFireBaseData(DocumentSnapshot documentSnapshot) {
        RawDataModel rawDataModel = documentSnapshot.toObject(RawDataModel.class);

        if (rawDataModel != null) {
            String imageUri = rawDataModel.getSplashImage_imageURI();
            try {
                // Image loading failures are caught so that a bad URI cannot stop the settings
                // from being saved.
                Glide.with(this).load(imageUri).into(splashImage);
            } catch (Exception e) {
                e.printStackTrace();
            }

            FireBaseDataDecompiler.DecompileToAdSettings(context, documentSnapshot);
            FireBaseDataDecompiler.DecompileToAppMainSettings(context, rawDataModel, documentSnapshot);
            FireBaseDataDecompiler.DecomplileToBottomNavBar(context, rawDataModel, documentSnapshot);
            FireBaseDataDecompiler.DecomplieToActionBar(context, rawDataModel, documentSnapshot);
            FireBaseDataDecompiler.DecompileToSlideMenu(context, documentSnapshot);

            // Firestore's get returns null for a missing field, which is saved as null; a field
            // that is not a string makes the cast throw.
            MainFrameThemeJson.saveWizKey(this, (String) documentSnapshot.get("wizKey"));
            MainFrameThemeJson.saveDomainURL(this, (String) documentSnapshot.get("dynamicDomainURL"));
            MainFrameThemeJson.saveLinkURL(this, (String) documentSnapshot.get("dynamicLinkURL"));
            FireBaseDataDecompiler.DecompileFCMSettings(context, documentSnapshot);
            ViewPagerCommands.SaveViewPagerSettings_Nav1(this);
            ViewPagerCommands.SaveViewPagerSettings_Nav2(this);
            ViewPagerCommands.SaveViewPagerSettings_Nav3(this);
            ViewPagerCommands.SaveViewPagerSettings_Nav4(this);
            ViewPagerCommands.SaveViewPagerSettings_Nav5(this);
            ViewPagerCommands.SaveViewPagerSettings_Nav6(this);


            // The dialog's callbacks, initPermissionRequest or doNotRequest, continue the flow on
            // first launch; later launches skip straight to the countdown.
            if (isAppFirstLaunch) {
                AppCommands.openPermissionDialog(context);
            } else {
                startSplashCountDown();
            }

        }
    }

    /**************************************************************************************************
     *                                             PERMISSIONS
     **************************************************************************************************/

    @Override
    public void initPermissionRequest() {
        // Audio is requested only when the saved settings ask for it. With audio, the array order
        // is storage, camera, audio, write; without it, storage, camera, write.
        if (MainFrameThemeJson.loadAppSettings(context).isAskAudioPermission()) {
            ActivityCompat.requestPermissions(this, new String[]{EXTERNAL_STORAGE, CAMERA, AUDIO, WRITE_STORAGE},
                    PERMISSION_REQUESTS);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{EXTERNAL_STORAGE, CAMERA, WRITE_STORAGE},
                    PERMISSION_REQUESTS);
        }
    }

    @Override
    public void doNotRequest() {
        startSplashCountDown();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (MainFrameThemeJson.loadAppSettings(context).isAskAudioPermission()) {

            if (requestCode == PERMISSION_REQUESTS) {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED
                        && grantResults[2] == PackageManager.PERMISSION_GRANTED
                        && grantResults[3] == PackageManager.PERMISSION_GRANTED) {
                    startSplashCountDown();
                } else {
                    checkPermissions();
                }
            }
        } else {

            if (requestCode == PERMISSION_REQUESTS) {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED
                        && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                    startSplashCountDown();
                } else {
                    checkPermissions();
                }
            }
        }
    }

    /**
     * Checks the actual current grant state rather than the last dialog result. If anything is
     * still missing it reopens the permission dialog, so the cycle repeats until everything is
     * granted or the user declines.
     */
    private void checkPermissions() {

        if (MainFrameThemeJson.loadAppSettings(context).isAskAudioPermission()) {
            if (ActivityCompat.checkSelfPermission(this, CAMERA) == PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(this, EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(this, AUDIO) == PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(this, WRITE_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                Log.e("Cycle", "All permissions granted");
                startSplashCountDown();
            } else {
                AppCommands.openPermissionDialog(context);
            }
        } else {

            if (ActivityCompat.checkSelfPermission(this, CAMERA) == PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(this, EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(this, WRITE_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                Log.e("Cycle", "All permissions granted");
                startSplashCountDown();
            } else {
                Log.e("Cycle", "Permissions NOT granted");
                AppCommands.openPermissionDialog(context);
            }
        }
    }

    private void startSplashCountDown() {
        // The saved timeout is in seconds: a value of 3 becomes a 3000 ms delay, and 0 posts the
        // check almost at once.
        long currentCount = MainFrameThemeJson.loadAppSettings(context).getSplashImage_timeOut();

        // The no-argument Handler binds to the calling thread's looper, here the main thread, so
        // PerformSafetyCheck runs on the UI thread.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                PerformSafetyCheck();
            }
        }, (currentCount * 1000));
    }

    /**
     * Confirms that the saved settings and bottom bar theme can be read back; if either is null,
     * it shows the app error screen and goes no further. Otherwise it fires the visit report and
     * routes the user.
     */
    private void PerformSafetyCheck() {
        AppMainThemeModel appMainThemeModel = MainFrameThemeJson.loadAppSettings(context);
        BottomNavModel bottomNavModel = MainFrameThemeJson.loadBottomNavBarTheme(context);

        if (appMainThemeModel == null || bottomNavModel == null) {
            AppCommands.openAppError(context);

        } else {
            recordVisitToServer();

            String startPoint = appMainThemeModel.getSplashIntentPath();

            // Signed-in users are checked against their Users document. An existing document
            // caches the user and continues to the main frame; a missing one sends the user to the
            // "setUp" screen.
            if (firebaseAuth.getCurrentUser() != null) {

                //CONFIRM USER DATA
                firebaseFirestore.collection("Users").document(firebaseAuth.getCurrentUser().getUid()).get()
                        .addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
                            @Override
                            public void onSuccess(DocumentSnapshot documentSnapshot) {
                                if (documentSnapshot != null) {
                                    if (documentSnapshot.exists()) {
                                        UsersModel usersModel = documentSnapshot.toObject(UsersModel.class);
                                        AppJson.saveUserData(SplashActivity.this, usersModel);
                                        // If the first attempt throws, the load is retried with an
                                        // empty URL so the user still reaches the main frame.
                                        try {
                                            LoadInterstitialAd(webURL);
                                        } catch (Exception e) {
                                            LoadInterstitialAd("");
                                        }
                                    } else {
                                        AppCommands.startIntentAsActivity(context, "setUp");
                                        // Finishing removes the splash from the back stack, so
                                        // Back does not return to it.
                                        finish();

                                    }
                                }
                            }
                        })
                        .addOnFailureListener(new OnFailureListener() {
                            @Override
                            public void onFailure(@NonNull Exception e) {
                                AppCommands.openAppError(context);
                            }
                        });

            } else {
                // Signed-out users go to the main frame only when the saved start path is "main";
                // any other value is opened as an activity through
                // AppCommands.startIntentAsActivity.
                if (startPoint.equals("main")) {
                    try {
                        LoadInterstitialAd(webURL);
                    } catch (Exception e) {
                        LoadInterstitialAd("");
                    }
                } else {
                    AppCommands.startIntentAsActivity(context, startPoint);
                    finish();
                }

            }

        }
    }

    /**
     * Static so that showAdmob can reach the ad after this activity has finished. It is assigned
     * only when the ad branch in LoadInterstitialAd runs.
     */
    static InterstitialAd mInterstitialAd;

    /**
     * Chooses by the saved splash ad rate whether to request an interstitial before opening
     * MainFrameActivity. In the ad branch, navigation waits for the load outcome but does not show
     * the ad here. Both branches forward webUrl under the "webURL" extra.
     */
    private void LoadInterstitialAd(final String webUrl) {

        String interstitialKey = MainFrameThemeJson.loadAdSettings(SplashActivity.this).getAdMob_interstitialKey();

        //Generate percentage here


        double x = AppCommands.parseRate(MainFrameThemeJson.loadAppSettings(SplashActivity.this).getSplashAdPercent());

        Log.e("SPLASH_PERCENTAGE","% ======  "+x);

        // Math.random() returns a value in [0,1), so splashAdPercent is a fraction: "0.3" takes
        // the ad branch on about 30% of launches, "0" never does and "1" always does. A
        // non-numeric value is treated as "0".
        if (Math.random() < x) {

            // The Mobile Ads SDK is initialized before the ad object is created and loaded.
            MobileAds.initialize(this);

            mInterstitialAd = new InterstitialAd(this);
            mInterstitialAd.setAdUnitId(interstitialKey);

            mInterstitialAd.loadAd(new AdRequest.Builder().build());

            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int i) {
                    Log.e("SPLASH_PERCENTAGE","onAdFailedToLoad  ");
                    super.onAdFailedToLoad(i);
                    Intent intent = new Intent(context, MainFrameActivity.class);
                    intent.putExtra("webURL", webUrl);

                    startActivity(intent);
                    finish();
                }
                @Override
                public void onAdLoaded() {

                    super.onAdLoaded();
                    Log.e("SPLASH_PERCENTAGE","onAdLoaded  ");
                    Intent intent = new Intent(context, MainFrameActivity.class);
                    intent.putExtra("webURL", webUrl);
                    startActivity(intent);
                    finish();
                }
            });


        }else {

            // Taken when the random draw falls outside the rate; no ad is requested and the main
            // frame opens at once.
            Intent intent = new Intent(context, MainFrameActivity.class);
            intent.putExtra("webURL", webUrl);
            startActivity(intent);
            finish();

        }
    }

    /**
     * Lets other code display the interstitial loaded during the splash, using the static
     * reference set in LoadInterstitialAd.
     */
    public static void showAdmob(){
        mInterstitialAd.show();
    }
}
