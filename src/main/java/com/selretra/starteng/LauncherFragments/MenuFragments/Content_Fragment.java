/*
 * Shows Firestore documents whose contentTag matches a given tag in a two-column staggered grid,
 * newest first, limited to documents timestamped no later than the moment of the query.
 * onCreateView first builds the grid and the pull-to-refresh handler, then the ad state, then
 * starts the first page query. Scrolling near the end starts further pages that continue after the
 * last document received. Both query runnables and the refresh handler work on contentModelList,
 * which is also the adapter's list, and on lastDocumentSnapshot, the paging cursor. Tapping an
 * item opens the content and, depending on the stored ad settings, may also show an interstitial
 * ad.
 */
package com.selretra.starteng.LauncherFragments.MenuFragments;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selretra.starteng.UtilityClasses.CommandHelpers.AppCommands;
import com.selretra.starteng.ModelClasses.AdSettingsModel;
import com.selretra.starteng.ModelClasses.AppMainThemeModel;
import com.selretra.starteng.ModelClasses.ContentModel;
import com.selretra.starteng.R;
import com.selretra.starteng.RecyclerAdapters.ContentsRecyclerAdapter;
import com.selretra.starteng.SharedPreferencesClasses.MainFrameThemeJson;
import com.selretra.starteng.UtilityClasses.CommandHelpers.ContentCommands;
import com.selretra.starteng.UtilityClasses.LayoutClasses.EndlessRecyclerViewScrollListener;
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

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Content_Fragment extends Fragment {
    View view;
    RecyclerView contentsRecyclerView;
    ContentsRecyclerAdapter contentsRecyclerAdapter;
    FirebaseFirestore firebaseFirestore = FirebaseFirestore.getInstance();
    /**
     * The adapter is given this list, so it is changed in place (add, clear) and each change is
     * followed by notifyDataSetChanged. Assigning a new list here would leave the adapter holding
     * the old one.
     */
    List<ContentModel> contentModelList = new ArrayList<>();
    String contentQueryTag;
    SwipeRefreshLayout refresh_layout;

    RelativeLayout parentView;
    /**
     * Paging cursor. It is set to the last document of each non-empty page, and ResumeQuery
     * continues after it through startAfter. It stays null until the first page arrives.
     */
    DocumentSnapshot lastDocumentSnapshot = null;
    EndlessRecyclerViewScrollListener endlessRecyclerOnScrollListener;
    int visibleItem = 0;
    /**
     * Theme number handed to the adapter. The constructor narrows the incoming long to int.
     */
    int subMenuListTheme;
    /**
     * Stays null until a first page brings the list to 25 or more items. The scroll listener
     * checks for null before using it.
     */
    RelativeLayout scrollToTop;

    /**
     * Share of the scrollable distance already scrolled, as a percentage. It is recomputed on
     * every scroll event.
     */
    float percentage;

    public Content_Fragment(String contentQueryTag, long theme) {
        this.contentQueryTag = contentQueryTag;
        this.subMenuListTheme = (int) theme;
    }

    /**
     * Taken from the inflater in onCreateView. The ad setup and ContentCommands.openContentView
     * both use it, so they only work after that assignment.
     */
    Context mContext;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Assigned first, because loadAdSettings and loadInterstitialAd read mContext.
        mContext = inflater.getContext();
        view = inflater.inflate(R.layout.content_fragment, container, false);
        parentView = (RelativeLayout) view.findViewById(R.id.view);
        // The recycler and the adapter must exist before the refresh handler or any query runs,
        // since both call contentsRecyclerAdapter.
        initRecyclerView();
        setRefreshInterface();


        // Failures during ad setup are only printed, and the grid still loads. The ad fields then
        // keep their defaults: with adShowCasteType 0 and adcounterRate 0, every click goes to the
        // counter branch, resets adCounter and, with no ad object, just opens the content.
        try {
            loadAdSettings();
            loadInterstitialAd();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }


        // The thread only issues the request. Firestore's get is asynchronous, so the results
        // arrive in the listeners and not on this thread.
        Thread load_data_from_firestore_inital = new Thread(new ContentQuery());
        load_data_from_firestore_inital.start();

        return view;
    }

    private void setRefreshInterface() {
        refresh_layout = (SwipeRefreshLayout) view.findViewById(R.id.refresh_layout);
        refresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                Log.e("On_Refresh", "REFRESHING");
                // Hides the grid and empties the shared list before running the first page query
                // again. The query's call to finishRefresh makes the grid visible again, on
                // success and on failure.
                contentsRecyclerView.setVisibility(View.GONE);
                contentModelList.clear();
                contentsRecyclerAdapter.notifyDataSetChanged();
                Thread load_data_from_firestore_inital = new Thread(new ContentQuery());
                load_data_from_firestore_inital.start();


            }
        });
    }

    /**
     * Binds the scroll-to-top control. It is called only after a first page fills the list to 25
     * or more items; shorter lists never bind it. scrollToPosition jumps straight to the top
     * without animating.
     */
    private void initSpaceShip() {
        scrollToTop = (RelativeLayout) view.findViewById(R.id.scrollToTop);
        scrollToTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                contentsRecyclerView.scrollToPosition(0);
            }
        });
    }

    /**
     * Loads the next page of up to 20 documents after lastDocumentSnapshot, using the same tag and
     * time filters as the first page. It starts from onLoadMore in the scroll listener.
     */
    private class ResumeQuery implements Runnable {

        @Override
        public void run() {
            firebaseFirestore.collection(getString(R.string.collectionName))
                    .whereEqualTo("contentTag", contentQueryTag)
                    .whereLessThanOrEqualTo("timestamp", new Date())
                    .limit(20)
                    .orderBy("timestamp", Query.Direction.DESCENDING)
                    .startAfter(lastDocumentSnapshot)
                    .get()
                    .addOnSuccessListener(new OnSuccessListener<QuerySnapshot>() {
                        @Override
                        public void onSuccess(QuerySnapshot queryDocumentSnapshots) {
                            // A null or empty page leaves the list and the cursor unchanged and
                            // does not notify the adapter.
                            if (queryDocumentSnapshots != null && !queryDocumentSnapshots.isEmpty()) {
                                for (DocumentSnapshot documentSnapshot : queryDocumentSnapshots.getDocuments()) {
                                    ContentModel contentModel = documentSnapshot.toObject(ContentModel.class);
                                    contentModelList.add(contentModel);
                                }

                                if (queryDocumentSnapshots.size() > 0) {
                                    lastDocumentSnapshot = queryDocumentSnapshots.getDocuments().get(queryDocumentSnapshots.size() - 1);
                                }


                                // The adapter update is posted to the main looper, so the view
                                // change runs on the UI thread.
                                Handler handler = new Handler(Looper.getMainLooper());
                                handler.post(new Runnable() {
                                    public void run() {
                                        contentsRecyclerAdapter.notifyDataSetChanged();
                                    }
                                });
                            }

                        }
                    });
        }
    }

    /**
     * First page: up to 25 of the newest documents for the tag, with timestamps no later than when
     * the query is built. It appends to contentModelList, so a fresh start depends on the list
     * already being empty: it is empty on first load, and the refresh handler clears it.
     */
    private class ContentQuery implements Runnable {

        @Override
        public void run() {
            firebaseFirestore.collection(getString(R.string.collectionName))
                    .whereEqualTo("contentTag", contentQueryTag)
                    .whereLessThanOrEqualTo("timestamp", new Date())
                    .limit(25)
                    .orderBy("timestamp", Query.Direction.DESCENDING)
                    .get()
                    .addOnSuccessListener(new OnSuccessListener<QuerySnapshot>() {
                        @Override
                        public void onSuccess(QuerySnapshot queryDocumentSnapshots) {
                            if (queryDocumentSnapshots != null) {
                                // The spinner stops and the grid is shown again for any non-null
                                // result, empty or not.
                                finishRefresh();
                                if (queryDocumentSnapshots.isEmpty()) {
                                    finishRefresh();
                                } else {
                                    finishRefresh();
                                    for (DocumentSnapshot documentSnapshot : queryDocumentSnapshots.getDocuments()) {
                                        ContentModel contentModel = documentSnapshot.toObject(ContentModel.class);
                                        contentModelList.add(contentModel);
                                    }

                                    if (queryDocumentSnapshots.size() > 0) {
                                        lastDocumentSnapshot = queryDocumentSnapshots.getDocuments().get(queryDocumentSnapshots.size() - 1);
                                    }


                                    Handler handler = new Handler(Looper.getMainLooper());
                                    handler.post(new Runnable() {
                                        public void run() {
                                            contentsRecyclerAdapter.notifyDataSetChanged();

                                            // 25 is the first page's limit, so the scroll-to-top
                                            // control is bound only when the list reaches at least
                                            // a full first page. With 24 items it is never bound.
                                            if (contentModelList.size() >= 25) {
                                                Log.e("CONTENTSIZE", "" + contentModelList.size());

                                                initSpaceShip();
                                            }
                                        }
                                    });
                                }


                            }
                        }
                    }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                    // When the query fails, the spinner still stops and the grid is shown again.
                    // After a refresh that grid is empty, because the list was cleared first.
                    Log.e("FAILED_QUERY", "QUERY HAS FAILED : " + e);
                    finishRefresh();
                }
            });
        }
    }

    private void initRecyclerView() {
        // Two columns, scrolling vertically.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);

        contentsRecyclerView = (RecyclerView) view.findViewById(R.id.contentsRecyclerView);

        contentsRecyclerAdapter = new ContentsRecyclerAdapter(contentModelList, subMenuListTheme);
        contentsRecyclerView.setHasFixedSize(true);

        contentsRecyclerView.setLayoutManager(staggeredGridLayoutManager);
        contentsRecyclerView.setAdapter(contentsRecyclerAdapter);
        // Created with no arguments, so it is bound to the looper of the thread running
        // initRecyclerView, which is the main thread under onCreateView. The scroll listener posts
        // its delayed visibility changes to it.
        Handler handler = new Handler();
        Log.e("Adapter_!", "Scroll to position");
        AppMainThemeModel appMainThemeModel = MainFrameThemeJson.loadAppSettings(getActivity());

        long contentGlobalMargin = appMainThemeModel.getContentGlobalMargin();
        // The division happens in long integer arithmetic before the result becomes a float, so a
        // margin of 15 gives 7.0, not 7.5.
        float margin = contentGlobalMargin / 2;
        // Each side gets the margin divided by the system display's horizontal dpi over 160
        // (DENSITY_DEFAULT), then rounded. With a margin of 7 and an xdpi of 320, that is 7 / 2 =
        // 3.5, which rounds to 4 pixels.
        contentsRecyclerView.setPadding(Math.round(margin / (Resources.getSystem().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT)),
                Math.round(margin / (Resources.getSystem().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT)),
                Math.round(margin / (Resources.getSystem().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT)),
                Math.round(margin / (Resources.getSystem().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT)));


        // The base listener decides when the end of the list is near and calls onLoadMore. Each
        // call starts a ResumeQuery that continues from lastDocumentSnapshot.
        endlessRecyclerOnScrollListener = new EndlessRecyclerViewScrollListener(staggeredGridLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                Thread resumeThread = new Thread(new ResumeQuery());
                resumeThread.start();
            }


            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int scrollY = recyclerView.computeVerticalScrollOffset();
                int scrollRange = recyclerView.computeVerticalScrollRange();
                int scrollContentSpareSpaception = recyclerView.computeVerticalScrollExtent();
                // Offset as a percentage of the scrollable distance, which is the total range
                // minus the visible extent. An offset of 600 with a range of 2000 and an extent of
                // 800 gives 600 * 100 / 1200 = 50.
                percentage = scrollY * 100.0F / (scrollRange - scrollContentSpareSpaception);
                Log.e("SCROLLTOTOP", "" + percentage);
                if (scrollToTop != null) {
                    // Above 50 percent the control is shown, otherwise it is hidden, each change
                    // 1.5 seconds later. Every scroll event posts one such change with the same
                    // delay, so the change posted last decides the final state.
                    if (percentage > 50) {

                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                scrollToTop.setVisibility(View.VISIBLE);

                            }
                        }, 1500);
                    } else {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                scrollToTop.setVisibility(View.GONE);

                            }
                        }, 1500);

                    }
                } else {
                    Log.e("SCROLLTOTOP", "IS NULL");
                }


            }
        };

        contentsRecyclerView.addOnScrollListener(endlessRecyclerOnScrollListener);
        contentsRecyclerAdapter.setOnItemClickListener(new ContentsRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ContentModel contentModel) {

                // Clicks do nothing once the fragment is no longer attached to an activity.
                if (getActivity() != null) {
                    // 0: show an ad every adcounterRate clicks, 1: show an ad with probability adPercentageRate, other: no ad
                    switch ((int) adShowCasteType) {
                        case 0: {
                            // Counter mode. Each click raises adCounter until it equals
                            // adcounterRate, and the next click resets it and shows the ad if one
                            // is loaded. With a rate of 3, clicks 1 to 3 only count up and click 4
                            // shows the ad.
                            if (adCounter == adcounterRate) {
                                adCounter = 0;
                                if (mInterstitialAd != null) {
                                    if (mInterstitialAd.isLoaded()) {
                                        // Every branch opens the content. The ad only comes in
                                        // addition, so a missing or unloaded ad never stops the
                                        // click from opening the content.
                                        ContentCommands.openContentView(contentModel, mContext);
                                        mInterstitialAd.show();
                                    } else {
                                        ContentCommands.openContentView(contentModel, mContext);
                                    }
                                } else {
                                    ContentCommands.openContentView(contentModel, mContext);
                                }

                            } else {
                                adCounter++;
                                ContentCommands.openContentView(contentModel, mContext);
                            }
                            break;
                        }
                        case 1: {
                            // Math.random returns a value in [0, 1). A rate of 0.3 therefore shows
                            // the ad on about 30 percent of clicks, a rate of 0 never shows it,
                            // and a rate of 1 or more always does.
                            double random = Math.random();


                            if (random < adPercentageRate) {
                                ContentCommands.openContentView(contentModel, mContext);
                                mInterstitialAd.show();
                            } else {
                                ContentCommands.openContentView(contentModel, mContext);
                            }
                            break;
                        }
                        default:
                            ContentCommands.openContentView(contentModel, mContext);
                            break;
                    }

                }

            }
        });

    }

    private void finishRefresh() {
        // The handler is bound to the looper of the calling thread. The Firestore listeners that
        // call this method run on the main thread by default. After a one-second delay it stops
        // the spinner and shows the grid.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                refresh_layout.setRefreshing(false);
                contentsRecyclerView.setVisibility(View.VISIBLE);
            }
        }, 1000);
    }


    InterstitialAd mInterstitialAd;
    /**
     * Clicks counted since the last ad in counter mode. It starts at 0 for each new fragment
     * instance.
     */
    int adCounter;
    /**
     * Compared with a Math.random value in mode 1, so it works as the probability of showing an
     * ad.
     */
    double adPercentageRate;
    boolean shown = false;
    /**
     * In mode 0, the number of clicks that only count up before a click shows the ad.
     */
    long adcounterRate;
    long adShowCasteType;


    /**
     * Builds a new interstitial with the stored ad unit id and requests an ad for it. Closing an
     * ad calls this method again, so mInterstitialAd is replaced with a newly requested ad.
     */
    private void loadInterstitialAd() throws GeneralSecurityException, IOException {
        AdSettingsModel appInterstitialTheme = MainFrameThemeJson.loadAdSettings(mContext);
        String adMobSlotId = appInterstitialTheme.getAdMob_interstitialKey();
        MobileAds.initialize(mContext);
        mInterstitialAd = new InterstitialAd(mContext);
        mInterstitialAd.setAdUnitId(adMobSlotId);
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                Log.e("LOADED", "AD FAILED TO LOAD : " + errorCode);
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                try {
                    // A new ad is requested after each close, because an interstitial object is
                    // shown only once.
                    loadInterstitialAd();
                } catch (GeneralSecurityException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Log.e("LOADED", "AD LOADED TYPE 10");
            }
        });
    }


    /**
     * The ad settings are read once for each view creation. A later change to the stored settings
     * takes effect on the next onCreateView.
     */
    private void loadAdSettings() throws GeneralSecurityException, IOException {
        AdSettingsModel adSettingsModel = MainFrameThemeJson.loadAdSettings(mContext);
        this.adcounterRate = adSettingsModel.getAdShowCounter();
        // The rate is stored as text. Empty or non-numeric text counts as a rate of 0.
        this.adPercentageRate = AppCommands.parseRate(adSettingsModel.getAdShowRate());
        this.adShowCasteType = adSettingsModel.getAdShowOptions();

        Log.e("AD_SYSTEM", "ADRATE :" + adcounterRate);
        Log.e("AD_SYSTEM", "AD_PERCENTAGE :" + adPercentageRate);
        Log.e("AD_SYSTEM", "adShowCasteType :" + adShowCasteType);


    }

}
