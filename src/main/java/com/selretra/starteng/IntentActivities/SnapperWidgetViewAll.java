/*
 * Lists content items from one Firestore collection that match a tag taken from the launching
 * intent, ten at a time, newest first, in a two-column grid; the header image view is hidden.
 * onCreate reads the extras, binds the views, sets up the grid and adapter, runs the first query,
 * then loads the ad settings and an interstitial. Each successful page appends to contentModelList
 * and moves a cursor to its last document. Scrolling near the end calls resumeQuery to fetch the
 * page after that cursor. Clicks on items with a non-zero action target may show an interstitial,
 * by click count or by random chance.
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

public class SnapperWidgetViewAll extends AppCompatActivity {
    SimpleDraweeView headerImage;
    String tintColor, imageURI, collectionName, collectionTag;
    /**
     * Passed to the adapter at construction. Query callbacks only append to it and then call
     * notifyDataSetChanged; it is never cleared here.
     */
    List<ContentModel> contentModelList = new ArrayList<>();
    RecyclerView contentsRecyclerView;
    TYPE_CODE_16_SimpleContentListRecyclerAdapter simpleContentListRecyclerAdapter;
    /**
     * Last document of the latest non-empty page, used by startAfter in resumeQuery. It stays null
     * until the first page arrives, and resumeQuery is a no-op until then.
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
     * A new interstitial is assigned on each loadInterstitialAd call, and one follows every closed
     * ad.
     */
    InterstitialAd mInterstitialAd;
    /**
     * Counts clicks since the last ad slot in counter mode, starting at 0.
     */
    int adCounter;
    long adcounterRate, adShowCasteType;
    /**
     * Probability of an ad per click in mode 1. Since Math.random() lies in [0, 1), a value of 0
     * never triggers an ad and 1 or more always does.
     */
    double adPercentageRate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCommands.setStatusBarTheme(this);
        appCompatActivity =this;
        // Has to come before setContentView, because Android refuses window feature requests after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.slide_thread_view_all);
        // Runs after setContentView because it looks up the header view. It also supplies
        // collectionName and collectionTag, which initFirstQuery uses immediately.
        getIntents();
        setMenuWidgets();
        initRecyclerView();
        // Returns at once; the adapter and views its callbacks touch were set up by the preceding
        // calls.
        initFirstQuery();
        loadAdSettings();
        loadInterstitialAd();
    }

    private void loadInterstitialAd() {
        // Creates and starts loading an interstitial using the unit id from the stored ad
        // settings. Its listener calls this method again when an ad closes, since a loaded
        // interstitial can be shown only once.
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
                // Prepares a replacement ad for the next qualifying click.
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
     * Loads the ad mode, the click interval and the show probability. A null getAdShowRate makes
     * parseRate throw during onCreate; empty or non-numeric text counts as a rate of 0.
     */
    private void loadAdSettings() {
        AdSettingsModel adSettingsModel = MainFrameThemeJson.loadAdSettings(SnapperWidgetViewAll.this);
        adcounterRate = adSettingsModel.getAdShowCounter();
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
        // The header is hidden, so imageURL is only logged.
        headerImage.setVisibility(View.GONE);
        itemListTheme = 0;
        Log.e("INTENTSTRINGS", collectionName + "/" + collectionTag + "/" + imageURL);
    }

    private void initRecyclerView() {
        // A two-column grid. Because GridLayoutManager is a subclass of LinearLayoutManager, the
        // cast for the scroll listener is valid.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        simpleContentListRecyclerAdapter = new TYPE_CODE_16_SimpleContentListRecyclerAdapter(this, contentModelList, itemListTheme, "#000000");
        contentsRecyclerView = findViewById(R.id.contentsRecyclerView);
        // Tells RecyclerView that content changes leave its own size unchanged, so it need not
        // remeasure itself.
        contentsRecyclerView.setHasFixedSize(true);
        contentsRecyclerView.setLayoutManager(layoutManager);
        contentsRecyclerView.setAdapter(simpleContentListRecyclerAdapter);
        endlessRecyclerOnScrollListener = new EndlessRecyclerViewScrollListener((LinearLayoutManager) layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Loads the next page, but only after the first page has set the cursor.
                resumeQuery();
            }

        };
        simpleContentListRecyclerAdapter.setOnItemClickListener(new TYPE_CODE_16_SimpleContentListRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ContentModel item) {
                // Items whose actionTarget is 0 open immediately without any ad logic.
                int val = (int) item.getActionTarget();
                if (val == 0) {
                    ContentCommands.openContentView(item,SnapperWidgetViewAll.this);
                } else {
                    // 0: show an ad every adcounterRate clicks, 1: show an ad with probability adPercentageRate, other: no ad
                    int Ads = (int) adShowCasteType;
                    switch (Ads) {
                        case 0:
                            // With adcounterRate 2, the first two clicks take adCounter from 0 to
                            // 2 and open directly. The third click sees 2 == 2, resets the counter
                            // and reaches an ad slot, giving one slot every three clicks. If
                            // adcounterRate is 0, every click reaches a slot.
                            if (adCounter == adcounterRate) {
                                adCounter = 0;
                                if (mInterstitialAd != null) {
                                    if (mInterstitialAd.isLoaded()) {
                                        // The content opens, then the ad is shown. When no ad is
                                        // loaded, the content still opens and the counter has
                                        // already restarted, so that slot passes without an ad.
                                        ContentCommands.openContentView(item,SnapperWidgetViewAll.this);
                                        mInterstitialAd.show();
                                    } else {
                                        ContentCommands.openContentView(item,SnapperWidgetViewAll.this);
                                    }
                                } else {
                                    ContentCommands.openContentView(item,SnapperWidgetViewAll.this);
                                }
                            } else {
                                adCounter++;
                                ContentCommands.openContentView(item,SnapperWidgetViewAll.this);
                            }
                            break;

                        case 1:
                            // For example, a rate of 0.1 shows an ad on roughly one click in ten,
                            // after the content is opened.
                            if (Math.random() < adPercentageRate) {
                                ContentCommands.openContentView(item,SnapperWidgetViewAll.this);
                                mInterstitialAd.show();
                            } else {
                                ContentCommands.openContentView(item,SnapperWidgetViewAll.this);
                            }
                            break;
                        default:
                            ContentCommands.openContentView(item,SnapperWidgetViewAll.this);
                            break;
                    }
                }
            }
        });
        // Calls onLoadMore above as the user scrolls toward the end.
        contentsRecyclerView.addOnScrollListener(endlessRecyclerOnScrollListener);
    }

    private void setMenuWidgets() {
        backArrow_iv = findViewById(R.id.backArrow_iv);
        waitingLT = findViewById(R.id.waitingLT);
        headerImage = findViewById(R.id.headerImage);
        waitingBar = findViewById(R.id.waitingBar);

        // Tapping the back arrow closes the activity.
        backArrow_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initFirstQuery() {
        // Up to ten items tagged collectionTag with a timestamp no later than now, newest first.
        // Firestore requires the inequality field, timestamp, to lead the orderBy, and the
        // combined filter needs a composite index.
        firebaseFirestore.collection(collectionName).whereEqualTo("contentTag", collectionTag).limit(10)
                .whereLessThanOrEqualTo("timestamp", new Date())
                .orderBy("timestamp", Query.Direction.DESCENDING)
                .get().addOnSuccessListener(new OnSuccessListener<QuerySnapshot>() {
            @Override
            public void onSuccess(QuerySnapshot documentSnapshots) {
                if (documentSnapshots != null) {
                    // On an empty result the loading bar is hidden. On a null or empty result the
                    // cursor stays null, so no further pages are requested.
                    if (!documentSnapshots.isEmpty()) {
                        Log.e("TAG_QUERY", "exist SIMPLECONTENTLIST");
                        for (DocumentSnapshot documentSnapshot : documentSnapshots.getDocuments()) {
                            ContentModel snapshotContentModel = documentSnapshot.toObject(ContentModel.class);
                            contentModelList.add(snapshotContentModel);
                        }
                        // Redraws every item, then hides the loading bar and reveals the list.
                        simpleContentListRecyclerAdapter.notifyDataSetChanged();
                        waitingBar.setVisibility(View.GONE);
                        contentsRecyclerView.setVisibility(View.VISIBLE);
                        // Stores this page's last document so the next page can start after it.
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
                // Only the loading bar is hidden; no cursor is set, so scrolling will not request
                // more.
                Log.e("QUERY_FAILED", "Exc" + e);
                waitingBar.setVisibility(View.GONE);
            }
        });
    }

    private void resumeQuery() {
        if (lastDocumentSnapshot != null) {
            // Uses the same filter and descending order as the first query, plus
            // startAfter(cursor), so the page continues where the previous one ended. Items newer
            // than the cursor sort before it and are skipped, even though the current time is
            // taken again here.
            firebaseFirestore.collection(collectionName).whereLessThanOrEqualTo("timestamp", new Date())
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
                                    // Moves the cursor forward. An empty page keeps the previous
                                    // cursor.
                                    if (documentSnapshots.size() > 0)
                                        lastDocumentSnapshot = documentSnapshots.getDocuments().get(documentSnapshots.size() - 1);
                                }
                            }
                        }
                    }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                }
            });
        }
    }
}
