/*
 * Shows a two-column, newest-first grid of content items from one Firestore collection, filtered
 * by a tag passed in the launching intent, under a header image loaded from an intent URL.
 * onCreate reads the extras, binds the views, builds the grid and its adapter, starts the first
 * query, then reads the ad settings and begins loading an interstitial. The first query fills
 * contentModelList and records its last document as a cursor. Scrolling near the end calls
 * resumeQuery, which fetches the next ten after that cursor. Item clicks open the content directly
 * or pass through a counter-based or probability-based ad rule chosen by the stored ad settings.
 */
package com.selretra.starteng.IntentActivities;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selretra.starteng.ModelClasses.AdSettingsModel;
import com.selretra.starteng.ModelClasses.ContentModel;
import com.selretra.starteng.R;
import com.selretra.starteng.SharedPreferencesClasses.MainFrameThemeJson;
import com.selretra.starteng.UtilityClasses.CommandHelpers.AppCommands;
import com.selretra.starteng.UtilityClasses.CommandHelpers.ContentCommands;
import com.selretra.starteng.UtilityClasses.LayoutClasses.EndlessRecyclerViewScrollListener;
import com.selretra.starteng.WidgetPackage.WidgetRecyclerAdapters.TYPE_CODE_16_SimpleContentListRecyclerAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SliderImageActivity_Case_5_ViewAll extends AppCompatActivity {
    SimpleDraweeView headerImage;
    String tintColor, imageURI, collectionName, collectionTag;
    /**
     * Backing list handed to the adapter. Both query callbacks append to it and then call
     * notifyDataSetChanged, so items accumulate in page order; nothing here clears it.
     */
    List<ContentModel> contentModelList = new ArrayList<>();
    RecyclerView contentsRecyclerView;
    TYPE_CODE_16_SimpleContentListRecyclerAdapter simpleContentListRecyclerAdapter;
    /**
     * Paging cursor: the last document of the most recent non-empty page. While it is null,
     * resumeQuery issues no query.
     */
    DocumentSnapshot lastDocumentSnapshot = null;
    EndlessRecyclerViewScrollListener endlessRecyclerOnScrollListener;
    int itemListTheme;
    ImageView backArrow_iv;
    FirebaseFirestore firebaseFirestore = FirebaseFirestore.getInstance();
    AVLoadingIndicatorView waitingBar;
    RelativeLayout waitingLT;
    AppCompatActivity appCompatActivity;
    /**
     * Replaced by a new instance every time loadInterstitialAd runs, including after each closed
     * ad.
     */
    InterstitialAd mInterstitialAd;
    /**
     * Clicks counted since the last ad slot in counter mode. It starts at 0 and returns to 0 when
     * a slot is reached.
     */
    int adCounter;
    long adcounterRate, adShowCasteType;
    /**
     * Compared against Math.random(), which returns values in [0, 1). A rate of 0 never shows an
     * ad, and a rate of 1 or more always does.
     */
    double adPercentageRate;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCommands.setStatusBarTheme(this);
        appCompatActivity =this;
        // Window features must be requested before setContentView; Android rejects the request
        // once content has been added, so this call precedes it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.slide_thread_view_all);
        // Needs the inflated layout for the header view. It must set collectionName and
        // collectionTag before initFirstQuery builds its query from them.
        getIntents();
        setMenuWidgets();
        initRecyclerView();
        // Asynchronous; its callbacks use the adapter and views created by the two calls above.
        initFirstQuery();
        loadAdSettings();
        loadInterstitialAd();
    }
    private void loadInterstitialAd() {
        // Reads the interstitial unit id from the stored ad settings, creates a new interstitial
        // and starts loading it. The listener builds a replacement whenever an ad closes, because
        // each loaded interstitial is shown only once.
        AdSettingsModel adSettingsModel = MainFrameThemeJson.loadAdSettings(appCompatActivity);
        String newUnitId = adSettingsModel.getAdMob_interstitialKey();
        MobileAds.initialize(appCompatActivity);
        mInterstitialAd = new InterstitialAd(appCompatActivity);
        mInterstitialAd.setAdUnitId(newUnitId);
        mInterstitialAd.loadAd(new
                AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                Log.e("LOADED", "AD FAILED TO LOAD : " + i);
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // Loads a fresh ad so the next qualifying click can find one ready.
                loadInterstitialAd();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Log.e("LOADED", "AD LOADED VIEW ALL");
            }
        });
    }
    /**
     * Reads the ad mode and its two parameters. A null getAdShowRate makes parseRate throw
     * inside onCreate; empty or non-numeric text counts as a rate of 0.
     */
    private void loadAdSettings() {
        AdSettingsModel adSettingsModel = MainFrameThemeJson.loadAdSettings(SliderImageActivity_Case_5_ViewAll.this);
        adcounterRate = adSettingsModel.getAdShowCounter();
        // The rate is stored as text. Empty or non-numeric text counts as a rate of 0.
        adPercentageRate = AppCommands.parseRate(adSettingsModel.getAdShowRate());
        adShowCasteType = adSettingsModel.getAdShowOptions();
        Log.e("AD_SYSTEM", "ADRATE :" + adcounterRate);
        Log.e("AD_SYSTEM", "AD_PERCENTAGE :" + adPercentageRate);
        Log.e("AD_SYSTEM", "adShowCasteType :" + adShowCasteType);
    }

    private void getIntents() {
        collectionName = getIntent().getStringExtra("collectionName");
        collectionTag = getIntent().getStringExtra("collectionTag");
        String imageURL = getIntent().getStringExtra("imageURL");
        headerImage = findViewById(R.id.headerImage);
        headerImage.setImageURI(imageURL);
        itemListTheme = 0;
        Log.e("INTENTSTRINGS", collectionName + "/" + collectionTag + "/" + imageURL);
    }

    private void initRecyclerView() {
        // Two columns. GridLayoutManager extends LinearLayoutManager, so the cast passed to the
        // scroll listener below holds.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        simpleContentListRecyclerAdapter = new TYPE_CODE_16_SimpleContentListRecyclerAdapter(this, contentModelList, itemListTheme, "#000000");
        contentsRecyclerView = findViewById(R.id.contentsRecyclerView);
        // Declares that adapter changes do not alter the RecyclerView's own size, so it can skip
        // measuring itself again.
        contentsRecyclerView.setHasFixedSize(true);
        contentsRecyclerView.setLayoutManager(layoutManager);
        contentsRecyclerView.setAdapter(simpleContentListRecyclerAdapter);
        endlessRecyclerOnScrollListener = new EndlessRecyclerViewScrollListener((LinearLayoutManager) layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Asks for the next page. Nothing is fetched until the first page has set
                // lastDocumentSnapshot.
                resumeQuery();
            }
        };
        simpleContentListRecyclerAdapter.setOnItemClickListener(new TYPE_CODE_16_SimpleContentListRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ContentModel item) {
                // An actionTarget of 0 opens the content with no ad check. Any other value goes
                // through the ad rules below.
                int val = (int) item.getActionTarget();
                if (val == 0) {
                    ContentCommands.openContentView(item,SliderImageActivity_Case_5_ViewAll.this);
                } else {
                    // 0: show an ad every adcounterRate clicks, 1: show an ad with probability adPercentageRate, other: no ad
                    int Ads = (int) adShowCasteType;
                    switch (Ads) {
                        case 0:
                            // With adcounterRate 3, clicks one to three raise adCounter from 0 to
                            // 3 and open directly. The fourth click finds 3 == 3, resets the
                            // counter and reaches an ad slot, so one slot comes every four clicks.
                            // With adcounterRate 0, every click reaches a slot.
                            if (adCounter == adcounterRate) {
                                adCounter = 0;
                                if (mInterstitialAd != null) {
                                    if (mInterstitialAd.isLoaded()) {
                                        // The item is opened first and the ad is shown after. If
                                        // no ad is loaded, the content still opens and the slot is
                                        // used up, since adCounter was already reset.
                                        ContentCommands.openContentView(item,SliderImageActivity_Case_5_ViewAll.this);
                                        mInterstitialAd.show();
                                    } else {
                                        ContentCommands.openContentView(item,SliderImageActivity_Case_5_ViewAll.this);
                                    }
                                } else {
                                    ContentCommands.openContentView(item,SliderImageActivity_Case_5_ViewAll.this);
                                }
                            } else {
                                adCounter++;
                                ContentCommands.openContentView(item,SliderImageActivity_Case_5_ViewAll.this);
                            }
                            break;

                        case 1:
                            // With adPercentageRate 0.25, about one click in four shows an ad. The
                            // content is opened before the ad is shown.
                            if (Math.random() < adPercentageRate) {
                                ContentCommands.openContentView(item,SliderImageActivity_Case_5_ViewAll.this);
                                mInterstitialAd.show();
                            } else {
                                ContentCommands.openContentView(item,SliderImageActivity_Case_5_ViewAll.this);
                            }
                            break;
                        default:
                            ContentCommands.openContentView(item,SliderImageActivity_Case_5_ViewAll.this);
                            break;
                    }
                }
            }
        });
        // Drives paging from the scroll position through onLoadMore above.
        contentsRecyclerView.addOnScrollListener(endlessRecyclerOnScrollListener);
    }

    private void setMenuWidgets() {
        backArrow_iv = findViewById(R.id.backArrow_iv);
        waitingLT = findViewById(R.id.waitingLT);
        headerImage = findViewById(R.id.headerImage);
        waitingBar = findViewById(R.id.waitingBar);

        // The back arrow finishes the activity.
        backArrow_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initFirstQuery() {
        // First page: up to ten items with the given contentTag and a timestamp at or before the
        // current time, newest first. Firestore needs the range field, timestamp, to be the first
        // orderBy, and this equality-plus-range query needs a composite index.
        firebaseFirestore.collection(collectionName).whereEqualTo("contentTag",collectionTag)
                .limit(10).whereLessThanOrEqualTo("timestamp",new Date())
                .orderBy("timestamp", Query.Direction.DESCENDING)
                .get().addOnSuccessListener(new OnSuccessListener<QuerySnapshot>() {
            @Override
            public void onSuccess(QuerySnapshot documentSnapshots) {
                if (documentSnapshots != null) {
                    // On an empty result the loading bar is hidden. On a null or empty result
                    // lastDocumentSnapshot stays null, so scrolling never loads more.
                    if (!documentSnapshots.isEmpty()) {
                        Log.e("TAG_QUERY", "exist SIMPLECONTENTLIST");
                        for (DocumentSnapshot documentSnapshot : documentSnapshots.getDocuments()) {
                            ContentModel snapshotContentModel = documentSnapshot.toObject(ContentModel.class);
                            contentModelList.add(snapshotContentModel);
                        }
                        // Redraws the whole grid, then swaps the loading bar for the list.
                        simpleContentListRecyclerAdapter.notifyDataSetChanged();
                        waitingBar.setVisibility(View.GONE);
                        contentsRecyclerView.setVisibility(View.VISIBLE);
                        // The last document of this page becomes the cursor that resumeQuery
                        // starts after.
                        if (documentSnapshots.size() > 0)
                            lastDocumentSnapshot = documentSnapshots.getDocuments().get(documentSnapshots.size() - 1);
                    } else {
                        Log.e("TAG_QUERY", "Not exist SIMPLECONTENTLIST");
                        waitingBar.setVisibility(View.GONE);
                    }
                }
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                // Only the loading bar is hidden here. The list is not made visible and no cursor
                // is set, so scrolling fetches nothing.
                Log.e("QUERY_FAILED", "Exc" + e);
                waitingBar.setVisibility(View.GONE);
            }
        });
    }

    private void resumeQuery() {
        if (lastDocumentSnapshot != null) {
            // Repeats the first query's filter and order and adds startAfter(cursor); only the
            // identical ordering makes the cursor continue the same sequence. Because the order is
            // descending and the page starts after the cursor, the later current time used here
            // does not bring in items newer than the cursor.
            firebaseFirestore .collection(collectionName).whereLessThanOrEqualTo("timestamp", new Date())
                    .whereEqualTo("contentTag", collectionTag).limit(10)
                    .orderBy("timestamp", Query.Direction.DESCENDING).startAfter(lastDocumentSnapshot).get()
                    .addOnSuccessListener(new OnSuccessListener<QuerySnapshot>() {
                        @Override
                        public void onSuccess(QuerySnapshot documentSnapshots) {
                            if (documentSnapshots != null) {
                                if (!documentSnapshots.isEmpty()) {
                                    for (DocumentSnapshot documentSnapshot : documentSnapshots.getDocuments()) {
                                        ContentModel snapshotContentModel = documentSnapshot.toObject(ContentModel.class);
                                        contentModelList.add(snapshotContentModel);
                                    }
                                    simpleContentListRecyclerAdapter.notifyDataSetChanged();
                                    // Advances the cursor to this page's last document. An empty
                                    // page leaves the cursor where it was.
                                    if (documentSnapshots.size() > 0)
                                        lastDocumentSnapshot = documentSnapshots.getDocuments().get(documentSnapshots.size() - 1);
                                }
                            }
                        }
                    }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                    // A failed page is only logged, and the cursor stays unchanged.
                    Log.e("QUERY_FAILED", "Exc" + e);
                }
            });
        }
    }
}
