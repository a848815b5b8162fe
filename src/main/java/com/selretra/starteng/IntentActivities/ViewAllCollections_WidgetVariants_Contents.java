/*
 * Shows a paged list of Firestore documents that share one content tag, ten at a time and newest
 * first, as a single column or a two-column grid depending on a theme number from the intent.
 * onCreate reads the screen width and the intent extras before it builds the adapter, because both
 * the adapter and the choice of layout manager depend on them. Network work starts only when the
 * device is online. initQuery loads the first page and stores its last document as a cursor. The
 * endless-scroll listener then calls resumeQuery, which continues after that cursor and appends
 * each page to the shared contentModelList. Item clicks may show an interstitial ad, either on a
 * click counter or at a random rate, using the ad settings loaded at start.
 */
package com.selretra.starteng.IntentActivities;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selretra.starteng.ModelClasses.AdSettingsModel;
import com.selretra.starteng.ModelClasses.ContentModel;
import com.selretra.starteng.R;
import com.selretra.starteng.RecyclerAdapters.ViewAllCollectionAdapter_widgetsVariant;
import com.selretra.starteng.SharedPreferencesClasses.MainFrameThemeJson;
import com.selretra.starteng.UtilityClasses.CommandHelpers.AppCommands;
import com.selretra.starteng.UtilityClasses.CommandHelpers.ContentCommands;
import com.selretra.starteng.UtilityClasses.LayoutClasses.EndlessRecyclerViewScrollListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ViewAllCollections_WidgetVariants_Contents extends AppCompatActivity {

    TextView titleName;
    RecyclerView recyclerView;
    RelativeLayout waitingLT;
    ImageView backArrow_iv;

    /**
     * listName becomes the screen title and contentTag filters every query. widgetTheme picks the
     * layout manager and is also passed to the adapter.
     */
    String listName,collectionName,contentTag;
    int widgetTheme;
    List<ContentModel> contentModelList = new ArrayList<>();
    ViewAllCollectionAdapter_widgetsVariant adapter;
    EndlessRecyclerViewScrollListener endlessRecyclerOnScrollListener;
    /**
     * Holds outMetrics.widthPixels, a width in pixels, which is handed to the adapter as it is.
     */
    int dpWidth;
    FirebaseFirestore firebaseFirestore = FirebaseFirestore.getInstance();
    /**
     * Paging cursor. It stays null until the first page arrives, and resumeQuery does nothing
     * while it is null.
     */
    DocumentSnapshot lastDocumentSnapshot =null;

    // widgets
    UnifiedNativeAdView native_layoutBanner;

    //ads
    long adShowCasteType,adcounterRate;
    /**
     * Used only in ad mode 1, where each click draws a value in [0, 1) and compares it with this
     * rate.
     */
    double adPercentageRate;
    /**
     * Clicks counted since the last ad slot in mode 0. It starts at 0 and is never reset between
     * pages.
     */
    int adCounter;
    InterstitialAd mInterstitialAd;

    // others
    AppCompatActivity appCompatActivity;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCommands.setStatusBarTheme(this);
        appCompatActivity =ViewAllCollections_WidgetVariants_Contents.this;
        setContentView(R.layout.activity_view_all_collections_theme2);

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        // The width is read before initRecyclerAdapter, which passes it to the adapter.
        dpWidth = outMetrics.widthPixels;
        // initWidgets must run before getIntentStrings because getIntentStrings writes into
        // titleName. getIntentStrings must run before initRecyclerAdapter so that widgetTheme is
        // set when the layout manager is chosen.
        initWidgets();
        getIntentStrings();
        // When offline, only the error dialog is shown. The list, the queries and the ads are
        // never set up.
        if (AppCommands.isOnline(ViewAllCollections_WidgetVariants_Contents.this)) {
            loadAdSettings();
            loadInterstitialAd();
            initRecyclerAdapter();
            initQuery();
            initAds();
        } else {
            AppCommands.openNetWorkErrorDialog(ViewAllCollections_WidgetVariants_Contents.this);
        }
    }

    /**
     * Reads the interstitial unit id from the stored ad settings, creates the ad and starts
     * loading it. The click handler later checks the ad with isLoaded() before showing it in mode
     * 0.
     */
    private void loadInterstitialAd() {
        String myInterstitialAdID = MainFrameThemeJson.loadAdSettings(appCompatActivity).getAdMob_interstitialKey();
        MobileAds.initialize(appCompatActivity);
        mInterstitialAd = new InterstitialAd(appCompatActivity);
        mInterstitialAd.setAdUnitId(myInterstitialAdID);
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                Log.e("LOADED","AD FAILED TO LOAD : "+errorCode);
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // Creates and loads a new ad after each close, so a later click can find a loaded
                // one.
                loadInterstitialAd();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Log.e("LOADED","AD LOADED VIEW ALL");
            }
        });
    }
    private void loadAdSettings() {
        AdSettingsModel adSettingsModel = MainFrameThemeJson.loadAdSettings(appCompatActivity);
        // In mode 0 this is the number of clicks that open content with no ad before an ad slot
        // comes up.
        adcounterRate = adSettingsModel.getAdShowCounter();
        // The value is compared with Math.random() in [0, 1), so 0.3 shows an ad on about 30% of
        // clicks. Empty or non-numeric text counts as a rate of 0.
        adPercentageRate = AppCommands.parseRate(adSettingsModel.getAdShowRate());
        adShowCasteType = adSettingsModel.getAdShowOptions();
        Log.e("AD_SYSTEM","ADRATE :"+adcounterRate);
        Log.e("AD_SYSTEM","AD_PERCENTAGE :"+adPercentageRate);
        Log.e("AD_SYSTEM","adShowCasteType :"+adShowCasteType);
    }

    private void initAds() {
        native_layoutBanner = (UnifiedNativeAdView) findViewById(R.id.native_layoutBanner);
        Log.e("LAYOUT",""+native_layoutBanner);
        AppCommands.loadNativeAd_BannerType(ViewAllCollections_WidgetVariants_Contents.this,native_layoutBanner);
    }

    /**
     * Runs the same query as initQuery, continuing with startAfter from the stored cursor. The new
     * documents are appended to the end of the list and the cursor moves forward. An empty page
     * leaves the cursor unchanged, so later scroll events send the same request again.
     */
    private void resumeQuery() {
        if (lastDocumentSnapshot != null) {
            // new Date() is evaluated on each call. Documents with a future timestamp stay out
            // until that time has passed.
            firebaseFirestore.collection(getString(R.string.collectionName)).orderBy("timestamp", Query.Direction.DESCENDING).whereLessThanOrEqualTo("timestamp", new Date()).whereEqualTo("contentTag",contentTag).limit(10).startAfter(lastDocumentSnapshot).get().addOnSuccessListener(new OnSuccessListener<QuerySnapshot>() {
                @Override
                public void onSuccess(QuerySnapshot queryDocumentSnapshots) {
                    if (queryDocumentSnapshots != null && !queryDocumentSnapshots.isEmpty()) {

                        for (DocumentSnapshot snapshot : queryDocumentSnapshots.getDocuments()) {
                            ContentModel contentModel = snapshot.toObject(ContentModel.class);
                            contentModelList.add(contentModel);
                        }

                        adapter.notifyDataSetChanged();

                        if (queryDocumentSnapshots.size() > 0) {
                            lastDocumentSnapshot = queryDocumentSnapshots.getDocuments().get(queryDocumentSnapshots.size() - 1);
                        }

                    }
                }
            });
        }
    }
    /**
     * First page: up to ten documents with the given contentTag and a timestamp no later than now,
     * newest first.
     */
    private void initQuery() {
        firebaseFirestore.collection(getString(R.string.collectionName)).orderBy("timestamp", Query.Direction.DESCENDING).whereLessThanOrEqualTo("timestamp", new Date()).whereEqualTo("contentTag",contentTag).limit(10).get().addOnSuccessListener(new OnSuccessListener<QuerySnapshot>() {
            @Override
            public void onSuccess(QuerySnapshot queryDocumentSnapshots) {
                if (queryDocumentSnapshots != null && !queryDocumentSnapshots.isEmpty()) {
                    for (DocumentSnapshot snapshot : queryDocumentSnapshots.getDocuments()) {
                        ContentModel contentModel = snapshot.toObject(ContentModel.class);
                        contentModelList.add(contentModel);

                    }

                    adapter.notifyDataSetChanged();

                    // The waiting layout is swapped for the list only when results arrive. An
                    // empty first page leaves the waiting layout showing.
                    waitingLT.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);

                    // add the bannerAdModel to the ContentModelList
                    if (queryDocumentSnapshots.size() >= 5) {
                        ContentModel bannerAdModel_model = new ContentModel();
                        contentModelList.add(3, bannerAdModel_model);
                    }

                    if (queryDocumentSnapshots.size() > 0) {
                        // The cursor comes from the query result, not from the list, so the
                        // inserted placeholder never affects paging.
                        lastDocumentSnapshot = queryDocumentSnapshots.getDocuments().get(queryDocumentSnapshots.size() - 1);
                    }

                }
            }
        });
    }

    private void initRecyclerAdapter() {
        adapter = new ViewAllCollectionAdapter_widgetsVariant(ViewAllCollections_WidgetVariants_Contents.this, contentModelList, dpWidth, widgetTheme);
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager;
        // Themes 1, 3, 5, 9, 10 and 11 use one column. Every other value, including the default 0,
        // uses a two-column grid.
        if (widgetTheme == 1 || widgetTheme == 3 || widgetTheme == 5 || widgetTheme == 11 || widgetTheme == 10 || widgetTheme == 9) {
            layoutManager = new LinearLayoutManager(ViewAllCollections_WidgetVariants_Contents.this);
        } else {
            layoutManager = new GridLayoutManager(ViewAllCollections_WidgetVariants_Contents.this, 2);
        }

        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setAdapter(adapter);

        // The cast also holds for the grid case, because GridLayoutManager extends
        // LinearLayoutManager.
        endlessRecyclerOnScrollListener = new EndlessRecyclerViewScrollListener((LinearLayoutManager) layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                resumeQuery();
            }
        };

        recyclerView.addOnScrollListener(endlessRecyclerOnScrollListener);

        adapter.setOnItemClickListener(new ViewAllCollectionAdapter_widgetsVariant.OnItemClickListener() {
            @Override
            public void onItemClick(ContentModel contentModel) {
                // An action target of 0 opens the content at once and skips all ad logic.
                if ((int)contentModel.getActionTarget() == 0){
                    ContentCommands.openContentView(contentModel, ViewAllCollections_WidgetVariants_Contents.this);
                } else {
                    // Only modes 0 and 1 show ads. Any other adShowCasteType opens the content with
                    // no ad.
                    switch ((int) adShowCasteType) {
                        case 0:
                            // Example with adcounterRate 3: clicks 1 to 3 raise the counter from 0
                            // to 3, and click 4 finds it equal, resets it to 0 and takes the ad
                            // branch. So every fourth click gets an ad slot.
                            if (adCounter == adcounterRate) {
                                adCounter = 0;
                                if (mInterstitialAd != null) {
                                    if (mInterstitialAd.isLoaded()) {
                                        // The content view is opened first, and the ad is shown on
                                        // top of it.
                                        ContentCommands.openContentView(contentModel, ViewAllCollections_WidgetVariants_Contents.this);
                                        mInterstitialAd.show();
                                    } else {
                                        ContentCommands.openContentView(contentModel, ViewAllCollections_WidgetVariants_Contents.this);
                                    }
                                } else {
                                    ContentCommands.openContentView(contentModel, ViewAllCollections_WidgetVariants_Contents.this);
                                }

                            } else {
                                adCounter++;
                                ContentCommands.openContentView(contentModel, ViewAllCollections_WidgetVariants_Contents.this);
                            }
                            break;
                        case 1:
                            // Example: with a rate of 0.3, a draw of 0.25 shows the ad and a draw
                            // of 0.7 does not.
                            double mathCalculation = Math.random();
                            if (mathCalculation < adPercentageRate) {
                                ContentCommands.openContentView(contentModel, ViewAllCollections_WidgetVariants_Contents.this);
                                mInterstitialAd.show();
                            } else {
                                ContentCommands.openContentView(contentModel, ViewAllCollections_WidgetVariants_Contents.this);
                            }

                            break;
                        default:
                            ContentCommands.openContentView(contentModel, ViewAllCollections_WidgetVariants_Contents.this);
                            break;
                    }

                }
            }
        });
    }

    private void getIntentStrings() {
        listName = getIntent().getStringExtra("listName");
        collectionName = getIntent().getStringExtra("collectionName");
        // A missing theme extra gives 0, which selects the grid layout.
        widgetTheme = getIntent().getIntExtra("theme",0);
        contentTag = getIntent().getStringExtra("contentTag");

        titleName.setText(listName);
    }

    private void initWidgets() {
        titleName = (TextView) findViewById(R.id.titleName);
        backArrow_iv = (ImageView)findViewById(R.id.backArrow_iv);
        recyclerView = (RecyclerView)findViewById(R.id.recyclerView);
        waitingLT = (RelativeLayout)findViewById(R.id.waitingLT);

        // The back arrow only finishes this activity.
        backArrow_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }
}
