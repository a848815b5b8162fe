/*
 * Entry screen for incoming Firebase Dynamic Links: it shows a splash image, makes sure the app's
 * remote settings are stored locally, then reads the link's route query parameter to decide where
 * to go. With a connection on a first launch, onCreate fetches the main settings document from
 * Firestore, its fields are written to local storage, and only then does getDynamicLink run. On
 * later launches the cached splash is shown and getDynamicLink runs at once. A content route looks
 * up the document named by cid and passes it to setTransitionToContent, which waits on an
 * interstitial ad before opening the content screen.
 */
package com.selretra.starteng.FireBaseServices;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.selretra.starteng.LaunchActivity.SplashActivity;
import com.selretra.starteng.ModelClasses.ContentModel;
import com.selretra.starteng.ModelClasses.RawDataModel;
import com.selretra.starteng.PendingIntentActivities.ViewContentActivity;
import com.selretra.starteng.R;
import com.selretra.starteng.SharedPreferencesClasses.AppJson;
import com.selretra.starteng.SharedPreferencesClasses.MainFrameThemeJson;
import com.selretra.starteng.UtilityClasses.CommandHelpers.AppCommands;
import com.selretra.starteng.UtilityClasses.CommandHelpers.ViewPagerCommands;
import com.selretra.starteng.UtilityClasses.FireBaseDataDecompiler;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.Gson;

/**
 * Holds the splash view and the Firestore client used for the settings fetch; the content lookup
 * in getDynamicLink calls getInstance separately.
 */
public class DynamicLinkActivity extends AppCompatActivity {
    Context context = this;
    SimpleDraweeView splashImage;
    FirebaseFirestore firebaseFirestore = FirebaseFirestore.getInstance();
    /**
     * Splash URI read from stored app settings; it stays null when reading those settings throws,
     * and then the splash view is left unset.
     */
    String splash;
    /**
     * Read once in onCreate to choose between fetching remote settings first and going straight to
     * link resolution.
     */
    boolean isFirstLaunch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Title removal has to come before setContentView, which is why the window is set up
        // before the layout is inflated.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_dynamic_link);
        splashImage = findViewById(R.id.splashImage);
        // Any exception while reading stored settings is printed and ignored so startup continues
        // without a cached splash.
        try {
            splash = MainFrameThemeJson.loadAppSettings(this).getSplashImage_imageURI();

        } catch (Exception e) {
            e.printStackTrace();
        }
        isFirstLaunch = AppJson.checkIfFirstLaunch(this);
        // Offline, neither the settings fetch nor link resolution starts; only the network error
        // dialog opens.
        if (AppCommands.isOnline(context)) {
            if (isFirstLaunch) {
                loadAppDataFromFireBase();
            } else {
                if (splash != null) {
                    splashImage.setImageURI(splash);
                }
                getDynamicLink();
            }
        } else {
            AppCommands.openNetWorkErrorDialog(context);
        }
    }

    /**
     * Resolves the pending dynamic link from the launching intent. Success with no link data, no
     * link, no route or a route outside the three cases leaves this screen open. A failed
     * resolution falls back to SplashActivity. Both listeners are scoped to this activity, so they
     * are removed if it stops first.
     */
    private void getDynamicLink() {

        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(getIntent())
                .addOnSuccessListener(this, new OnSuccessListener<PendingDynamicLinkData>() {
                    @Override
                    public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
                        if (pendingDynamicLinkData != null) {
                            Uri deepLink = pendingDynamicLinkData.getLink();
                            if (deepLink != null) {
                                Log.e("DYNAMIC_LINK", "" + deepLink.getQueryParameterNames());
                                Log.e("DYNAMIC_LINK", "" + deepLink.getQueryParameter("route"));
                                // For example, a link ending in ?route=content&cid=abc123 takes
                                // the content branch and fetches document abc123.
                                String route = deepLink.getQueryParameter("route");
                                if (route != null) {

                                    switch (route) {
                                        case "content":
                                            String cid = deepLink.getQueryParameter("cid");

                                            // Only a non-empty cid starts a lookup in the
                                            // collection named by the collectionName string
                                            // resource.
                                            if (cid != null && !TextUtils.isEmpty(cid)) {

                                                FirebaseFirestore.getInstance()
                                                        .collection(getString(R.string.collectionName))
                                                        .document(cid)
                                                        .get()
                                                        .addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
                                                            @Override
                                                            public void onSuccess(DocumentSnapshot documentSnapshot) {
                                                                // Only an existing document moves on to the
                                                                // transition; a missing one changes nothing.
                                                                if (documentSnapshot != null) {
                                                                    if (documentSnapshot.exists()) {

                                                                        setTransitionToContent(documentSnapshot);

                                                                    }
                                                                }
                                                            }
                                                        }).addOnFailureListener(new OnFailureListener() {
                                                    @Override
                                                    public void onFailure(@NonNull Exception e) {
                                                        // A failed fetch only shows a toast, and the
                                                        // activity stays on the splash.
                                                        Toast.makeText(DynamicLinkActivity.this, "NOT FOUND", Toast.LENGTH_SHORT).show();
                                                    }
                                                });

                                            }

                                            break;
                                        case "invite":
                                            // Invites carry no target, so the normal splash flow
                                            // takes over, and this screen is finished to keep it
                                            // off the back stack.
                                            startActivity(new Intent(DynamicLinkActivity.this, SplashActivity.class));
                                            finish();
                                            break;
                                        case "promotional":
                                            //TODO : Handle Promotional Content
                                            Toast.makeText(DynamicLinkActivity.this, "TO DO ", Toast.LENGTH_SHORT).show();
                                            break;
                                    }
                                }
                            }

                        }
                    }
                })
                .addOnFailureListener(this, new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        // Any failure to read the link is treated like a plain launch and goes
                        // through SplashActivity.
                        startActivity(new Intent(DynamicLinkActivity.this, SplashActivity.class));
                        finish();
                    }
                });
    }

    /**
     * Serializes the Firestore document into a JSON extra, then loads an interstitial using the
     * stored AdMob key. Navigation waits for the ad's outcome: both callbacks start
     * ViewContentActivity and finish this activity, so the content opens whether or not an ad
     * loads.
     */
    private void setTransitionToContent(DocumentSnapshot snapshot) {
        String key = MainFrameThemeJson.loadAdSettings(DynamicLinkActivity.this).getAdMob_interstitialKey();


        // toObject maps fields by name into ContentModel, and Gson re-encodes it so the receiving
        // screen can rebuild the model from the JSON extra.
        ContentModel contentModel = snapshot.toObject(ContentModel.class);
        String model = new Gson().toJson(contentModel);

        Intent intent = new Intent(DynamicLinkActivity.this, ViewContentActivity.class);
        intent.putExtra("JSON", model);

        // The Mobile Ads SDK is initialized here, right before the first ad request this screen
        // makes.
        MobileAds.initialize(DynamicLinkActivity.this);
        InterstitialAd mInterstitialAd = new InterstitialAd(DynamicLinkActivity.this);
        mInterstitialAd.setAdUnitId(key);
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                startActivity(intent);
                finish();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // The content screen is started before the ad is shown, so the ad appears above it
                // and closing the ad reveals the content.
                startActivity(intent);
                mInterstitialAd.show();
                finish();
            }
        });
    }

    /**
     * Fetches the main settings document named by two string resources. A null snapshot, a missing
     * document or a failed request each open the app error dialog, and link routing does not
     * start.
     */
    private void loadAppDataFromFireBase() {
        firebaseFirestore.collection(getString(R.string.mainSettingsCollection))
                .document(getString(R.string.mainSettingsDocument))
                .get()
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
     * Maps the settings document into RawDataModel and stores each section locally: ads, main
     * settings, bottom bar, action bar, slide menu, link keys and URLs, FCM settings, then pager
     * settings for six nav slots. getDynamicLink runs last so routing happens only after
     * everything is saved; a null model stops here.
     */
    private void decompileFireBaseData(DocumentSnapshot documentSnapshot) {
        RawDataModel raw = documentSnapshot.toObject(RawDataModel.class);
        if (raw != null) {
            // The fetched splash is shown here because the first-launch branch in onCreate skips
            // the cached one.
            String splash = raw.getSplashImage_imageURI();
            splashImage.setImageURI(splash);
            FireBaseDataDecompiler.DecompileToAdSettings(context, documentSnapshot);
            //App Main Settings
            FireBaseDataDecompiler.DecompileToAppMainSettings(context, raw, documentSnapshot);
            //Bottom Navigation Bar
            FireBaseDataDecompiler.DecomplileToBottomNavBar(context, raw, documentSnapshot);
            //Action Bar
            FireBaseDataDecompiler.DecomplieToActionBar(context, raw, documentSnapshot);
            //SlideMenu Items
            FireBaseDataDecompiler.DecompileToSlideMenu(context, documentSnapshot);
            // These three values are read directly from the snapshot and cast to String rather
            // than taken from RawDataModel.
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


            getDynamicLink();
        }
    }

    /**
     * Back presses are ignored, so the user cannot leave while settings load or the link resolves;
     * the screen closes only through the finish calls above.
     */
    @Override
    public void onBackPressed() {

    }
}
