/*
 * Shows the content documents for one tag from a Firestore collection in a two-column staggered
 * grid. It loads more pages as the user scrolls and can show an interstitial ad when an item is
 * clicked. onCreateView builds the grid, reads the ad settings, prepares an interstitial, then
 * starts ContentQuery for up to 25 documents. ResumeQuery appends up to 20 more after
 * lastDocumentSnapshot whenever the endless scroll listener asks, and RefreshQuery reloads the
 * first page after setRefreshInterface clears the list. All three append to the shared
 * contentModelList, which the adapter reads, then repaint through notifyDataSetChanged on the main
 * looper.
 */
package com.selretra.starteng.LauncherFragments.WebToonViewModePackage;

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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.selretra.starteng.UtilityClasses.CommandHelpers.AppCommands;
import com.selretra.starteng.ModelClasses.AdSettingsModel;
import com.selretra.starteng.ModelClasses.ContentModel;
import com.selretra.starteng.R;
import com.selretra.starteng.RecyclerAdapters.ContentsRecyclerAdapter;
import com.selretra.starteng.SharedPreferencesClasses.MainFrameThemeJson;
import com.selretra.starteng.UtilityClasses.CommandHelpers.ContentCommands;
import com.selretra.starteng.UtilityClasses.LayoutClasses.EndlessRecyclerViewScrollListener;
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

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class WebToonModeContent extends Fragment
{
    FirebaseFirestore firebaseFirestore = FirebaseFirestore.getInstance();
    View view;
    Context mContext;
    RecyclerView contentsRecyclerView;
    ContentsRecyclerAdapter contentsRecyclerAdapter;
    /**
     * Backing list handed to the adapter and never reassigned, so every query appends here and
     * then only needs notifyDataSetChanged to repaint.
     */
    List<ContentModel> contentModelList = new ArrayList<>();
    EndlessRecyclerViewScrollListener endlessRecyclerOnScrollListener;
    /**
     * Paging cursor: set to the last document of each non-empty result and passed to startAfter in
     * ResumeQuery; it is null until a first page arrives.
     */
    DocumentSnapshot lastDocumentSnapshot = null;
    /**
     * Value matched against the contentTag field in every query this fragment issues.
     */
    String contentQueryTag;
    int subMenuListTheme;

    //AD
    InterstitialAd mInterstitialAd;
    /**
     * Ad settings copied in loadAdSettings; if that throws they keep their default of 0, which
     * selects case 0 with a counter rate of 0.
     */
    long adcounterRate;
    /**
     * Clicks counted since the last ad attempt in counter mode; reset to 0 when it reaches
     * adcounterRate.
     */
    int adCounter;
    double adPercentageRate;
    long adShowCasteType;
    /**
     * Scroll position as a percentage of the scrollable distance, rewritten on every scroll event.
     */
    float percentage;

    /**
     * Stays null until initSpaceShip runs, which happens only after a load leaves 25 or more items
     * in the list.
     */
    RelativeLayout scrollToTop;

    /**
     * Keeps the tag used by every query and narrows the theme value to int for the adapter; a
     * value outside int range would wrap.
     */
    public WebToonModeContent(String contentQueryTag, long subMenuListTheme) {
        this.contentQueryTag = contentQueryTag;
        this.subMenuListTheme = (int) subMenuListTheme;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // Taken from the inflater before anything else runs, because the ad setup and item clicks
        // use mContext.
        mContext = inflater.getContext();
        view = inflater.inflate(R.layout.content_webtoon_fragment_,container,false);
        initRecyclerView();
        // Settings load before the ad; if loadAdSettings throws, loadInterstitialAd is skipped and
        // mInterstitialAd stays null, a case the counter mode checks for.
        try
        {
            loadAdSettings();
            loadInterstitialAd();
        }
        catch (GeneralSecurityException e) { e.printStackTrace(); }
        catch (IOException e) { e.printStackTrace(); }

        // The thread only issues the query; Firestore's get is asynchronous and the listeners
        // receive the result.
        new Thread(new ContentQuery()).start();

        return view;
    }

    /**
     * Clears first because RefreshQuery appends to the same list as the other queries, so without
     * the clear the first page would appear twice. The grid stays hidden until a result or failure
     * listener calls finishRefresh.
     */
    public void setRefreshInterface(WebToonRefresher refresher)
    {
        Log.e("On_Refresh","REFRESHING");
        contentsRecyclerView.setVisibility(View.GONE);
        contentModelList.clear();
        contentsRecyclerAdapter.notifyDataSetChanged();
        new Thread(new RefreshQuery(refresher)).start();
    }

    /**
     * Wires the scroll-to-top button, and assigning scrollToTop here is what lets onScrolled start
     * toggling it. It runs after every load that leaves 25 or more items, so the same click
     * listener may be bound more than once.
     */
    private void initSpaceShip()
    {
        scrollToTop = view.findViewById(R.id.scrollToTop);
        scrollToTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                contentsRecyclerView.scrollToPosition(0);
            }
        });

        TextView buttonTextView = view.findViewById(R.id.buttonText);
        SimpleDraweeView buttonImageView = view.findViewById(R.id.buttonImageURI);

    }

    private void initRecyclerView()
    {
        // Two columns laid out vertically, so items of different heights stack in each column.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL);

        contentsRecyclerView = view.findViewById(R.id.contentsRecyclerView);
        contentsRecyclerAdapter = new ContentsRecyclerAdapter(contentModelList,subMenuListTheme);
        contentsRecyclerView.setHasFixedSize(true);
        contentsRecyclerView.setLayoutManager(staggeredGridLayoutManager);
        contentsRecyclerView.setAdapter(contentsRecyclerAdapter);

        // Half of the configured margin with integer division, so an odd value such as 15 gives 7.
        long globalMargin = MainFrameThemeJson.loadAppSettings(getActivity()).getContentGlobalMargin()/2;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // Divides by xdpi/160: with xdpi 320 the factor is 2, so 7 becomes 3.5 and rounds to 4.
        // The same value is used on all four sides.
        params.setMargins(
                Math.round((float)globalMargin / (Resources.getSystem().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT)),
                Math.round((float)globalMargin / (Resources.getSystem().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT)),
                Math.round((float)globalMargin / (Resources.getSystem().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT)),
                Math.round((float)globalMargin / (Resources.getSystem().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT)));
        contentsRecyclerView.setLayoutParams(params);

        // Created on the main thread during onCreateView, so the delayed visibility changes run
        // there.
        Handler handler = new Handler();

        endlessRecyclerOnScrollListener = new EndlessRecyclerViewScrollListener(staggeredGridLayoutManager)
        {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view)
            {
                // Each request starts a thread that fetches the next page after
                // lastDocumentSnapshot.
                new Thread(new ResumeQuery()).start();
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy)
            {
                super.onScrolled(recyclerView, dx, dy);

                int verticalScrollOffset = recyclerView.computeVerticalScrollOffset();
                int verticalScrollExtent = recyclerView.computeVerticalScrollExtent();
                int verticalScrollRange = recyclerView.computeVerticalScrollRange();
                // Offset over scrollable distance, times 100: offset 600 with range 2000 and
                // extent 800 gives 50. When the content fits the view the divisor is 0, and offset
                // 0 then gives NaN, which fails the > 50 test and hides the button.
                percentage = (100 * verticalScrollOffset) / (float) (verticalScrollRange - verticalScrollExtent);

                Log.e("SCROLLTOTOP",""+percentage);

                if(scrollToTop != null)
                {
                    // Each scroll event posts its own change 1.5 seconds later, so the button
                    // follows where the list was 1.5 seconds earlier, and the last change posted
                    // wins.
                    if(percentage > 50)
                    {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() { scrollToTop.setVisibility(View.VISIBLE); }
                        }, 1500);
                    }
                    else
                    {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() { scrollToTop.setVisibility(View.GONE); }
                        }, 1500);
                    }
                }
                else Log.e("SCROLLTOTOP","IS NULL");
            }

        };

        contentsRecyclerView.addOnScrollListener(endlessRecyclerOnScrollListener);

        // Handles clicks only while an activity is attached; with getActivity null the click opens
        // nothing at all.
        contentsRecyclerAdapter.setOnItemClickListener(new ContentsRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ContentModel model) {

                if(getActivity() != null)
                {
                    // Only types 0 and 1 show ads. Any other value opens the content with no ad.
                    switch ((int) adShowCasteType)
                    {
                        case 0:
                            // With a rate of 3, clicks one to three raise the counter from 0 to 3
                            // and open directly, and the fourth tries an ad and resets it, so an
                            // ad is tried every rate+1 clicks; a rate of 0 tries one on every
                            // click.
                            if(adCounter == adcounterRate)
                            {
                                adCounter = 0;
                                if(mInterstitialAd != null)
                                {
                                    if(mInterstitialAd.isLoaded())
                                    {
                                        // Content is opened before the ad is shown, so the ad
                                        // appears over the newly opened screen.
                                        ContentCommands.openContentView(model,mContext);
                                        mInterstitialAd.show();
                                    }
                                    else
                                        ContentCommands.openContentView(model,mContext);
                                }
                                else
                                    ContentCommands.openContentView(model,mContext);
                            }
                            else
                            {
                                adCounter++;
                                ContentCommands.openContentView(model,mContext);
                            }
                            break;
                        case 1:
                            // Math.random returns a value in [0,1), so a rate of 0.25 shows the ad
                            // on about a quarter of clicks, 0 never does and 1 or more always
                            // does.
                            if(Math.random() < adPercentageRate)
                            {
                                ContentCommands.openContentView(model,mContext);
                                mInterstitialAd.show();
                            }
                            else ContentCommands.openContentView(model,mContext);
                            break;
                        default:
                            ContentCommands.openContentView(model,mContext);
                            break;
                    }
                }


            }
        });

    }

    /**
     * Makes the grid visible again after setRefreshInterface hid it; the listeners call it on
     * success, on empty results and on failure, on the main thread where Firestore delivers them
     * by default.
     */
    private void finishRefresh()
    {
        contentsRecyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Loads the first page: up to 25 documents with the fragment's tag and a timestamp no later
     * than now, newest first. Results are appended to contentModelList, not swapped in.
     */
    private class ContentQuery implements Runnable
    {

        @Override
        public void run()
        {
            firebaseFirestore.collection(getString(R.string.collectionName))
                    .whereEqualTo("contentTag",contentQueryTag)
                    .whereLessThanOrEqualTo("timestamp", new Date())
                    .limit(25)
                    .orderBy("timestamp", Query.Direction.DESCENDING)
                    .get()
                    .addOnSuccessListener(new OnSuccessListener<QuerySnapshot>()
                    {
                        @Override
                        public void onSuccess(QuerySnapshot queryDocumentSnapshots)
                        {
                            if (queryDocumentSnapshots != null)
                            {
                                finishRefresh();

                                if (!queryDocumentSnapshots.isEmpty())
                                {
                                    finishRefresh();
                                    for (DocumentSnapshot documentSnapshots : queryDocumentSnapshots.getDocuments())
                                    {
                                        ContentModel contentModel = documentSnapshots.toObject(ContentModel.class);
                                        contentModelList.add(contentModel);
                                    }

                                    // Keeps the last document of the page, the oldest one, as the
                                    // cursor for ResumeQuery.
                                    if (queryDocumentSnapshots.size() > 0)
                                        lastDocumentSnapshot = queryDocumentSnapshots.getDocuments().get(queryDocumentSnapshots.size() - 1);

                                    // Repaints on the main looper after the list has been filled.
                                    Handler handler = new Handler(Looper.getMainLooper());
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run()
                                        {
                                            contentsRecyclerAdapter.notifyDataSetChanged();

                                            // The threshold counts the whole list, so a first page
                                            // of exactly 25 items turns on the scroll-to-top
                                            // button.
                                            if(contentModelList.size() >= 25)
                                            {
                                                Log.e("CONTENTSIZE",""+contentModelList.size());
                                                initSpaceShip();
                                            }

                                        }
                                    });
                                }
                                else
                                {
                                    finishRefresh();
                                }
                            }
                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            Log.e("FAILED_QUERY", "QUERY HAS FAILED : "+e);
                            finishRefresh();
                        }
                    });
        }
    }

    /**
     * Fetches the next page of up to 20 with the same filters and order. An empty result leaves
     * the list and the cursor unchanged.
     */
    private class ResumeQuery implements Runnable
    {
        @Override
        public void run()
        {
            firebaseFirestore.collection(getString(R.string.collectionName))
                    .whereEqualTo("contentTag",contentQueryTag)
                    .whereLessThanOrEqualTo("timestamp",new Date())
                    .limit(20)
                    .orderBy("timestamp", Query.Direction.DESCENDING)
                    .startAfter(lastDocumentSnapshot)
                    .get()
                    .addOnSuccessListener(new OnSuccessListener<QuerySnapshot>() {
                        @Override
                        public void onSuccess(QuerySnapshot queryDocumentSnapshots) {

                            if (queryDocumentSnapshots != null && !queryDocumentSnapshots.isEmpty())
                            {
                                for (DocumentSnapshot documentSnapshots : queryDocumentSnapshots.getDocuments())
                                {
                                    ContentModel contentModel = documentSnapshots.toObject(ContentModel.class);
                                    contentModelList.add(contentModel);
                                }

                                if (queryDocumentSnapshots.size() > 0)
                                    lastDocumentSnapshot = queryDocumentSnapshots.getDocuments().get(queryDocumentSnapshots.size() - 1);

                                Handler handler = new Handler(Looper.getMainLooper());
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {contentsRecyclerAdapter.notifyDataSetChanged();}
                                });
                            }
                        }
                    });
        }

    }

    /**
     * Runs the same first-page query as ContentQuery, and also reports completion to the refresher
     * passed to setRefreshInterface.
     */
    private class RefreshQuery implements Runnable
    {
        WebToonRefresher webToonRefresher;

        public RefreshQuery(WebToonRefresher webToonRefresher) {
            this.webToonRefresher = webToonRefresher;
        }

        @Override
        public void run()
        {
            firebaseFirestore.collection(getString(R.string.collectionName))
                    .whereEqualTo("contentTag",contentQueryTag)
                    .whereLessThanOrEqualTo("timestamp", new Date())
                    .limit(25)
                    .orderBy("timestamp", Query.Direction.DESCENDING)
                    .get()
                    .addOnSuccessListener(new OnSuccessListener<QuerySnapshot>()
                    {

                        @Override
                        public void onSuccess(QuerySnapshot queryDocumentSnapshots)
                        {
                            if (queryDocumentSnapshots != null)
                            {
                                // Shows the grid again as soon as any result arrives, before the
                                // list is filled and repainted.
                                finishRefresh();

                                if (!queryDocumentSnapshots.isEmpty())
                                {
                                    finishRefresh();
                                    for (DocumentSnapshot documentSnapshots : queryDocumentSnapshots.getDocuments())
                                    {
                                        ContentModel contentModel = documentSnapshots.toObject(ContentModel.class);
                                        contentModelList.add(contentModel);
                                    }

                                    if (queryDocumentSnapshots.size() > 0)
                                        lastDocumentSnapshot = queryDocumentSnapshots.getDocuments().get(queryDocumentSnapshots.size() - 1);

                                    Handler handler = new Handler(Looper.getMainLooper());
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run()
                                        {
                                            contentsRecyclerAdapter.notifyDataSetChanged();
                                            // The refresher is re-enabled on a non-empty result
                                            // and on a failure. An empty result only stops the
                                            // spinner.
                                            webToonRefresher.setRefreshing(false);
                                            webToonRefresher.setEnabled(true);
                                            if(contentModelList.size() >= 25)
                                            {
                                                Log.e("CONTENTSIZE",""+contentModelList.size());
                                                initSpaceShip();
                                            }
                                        }
                                    });
                                }
                                else
                                {
                                    webToonRefresher.setRefreshing(false);
                                    finishRefresh();
                                }

                            }
                       }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            Log.e("FAILED_QUERY", "QUERY HAS FAILED : "+e);
                            webToonRefresher.setRefreshing(false);
                            webToonRefresher.setEnabled(true);
                            finishRefresh();
                        }
                    });
        }
    }


    /**
     * Reads the ad unit key, initializes the ads SDK and requests an interstitial into a new
     * InterstitialAd that replaces the previous one. It runs again from onAdClosed, so every
     * closed ad is followed by a fresh request.
     */
    private void loadInterstitialAd() throws GeneralSecurityException, IOException
    {
        String myAdUnitId = MainFrameThemeJson.loadAdSettings(mContext).getAdMob_interstitialKey();
        MobileAds.initialize(mContext);
        mInterstitialAd = new InterstitialAd(mContext);
        mInterstitialAd.setAdUnitId(myAdUnitId);

        AdRequest adRequest =  new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i)
            {
                super.onAdFailedToLoad(i);
                Log.e("LOADED","AD FAILED TO LOAD : "+i);
            }

            @Override
            public void onAdClosed()
            {
                super.onAdClosed();

                try
                {
                    // If reading the key throws here, the error is printed and the closed ad stays
                    // in mInterstitialAd.
                    loadInterstitialAd();
                }
                catch (GeneralSecurityException e) { e.printStackTrace(); }
                catch (IOException e) { e.printStackTrace(); }
            }

            @Override
            public void onAdLoaded()
            {
                super.onAdLoaded();
                Log.e("LOADED","AD LOADED TYPE 10");
            }
        });
    }

    /**
     * Copies three ad settings into fields read by the click listener: the counter rate for mode
     * 0, the random rate for mode 1, and the mode itself.
     */
    private void loadAdSettings() throws GeneralSecurityException, IOException
    {
        AdSettingsModel adSettingsModel = MainFrameThemeJson.loadAdSettings(mContext);
        // Compared with adCounter on every click in mode 0, so it sets how many direct opens come
        // between ad attempts.
        adcounterRate = adSettingsModel.getAdShowCounter();
        // The rate is stored as text. Empty or non-numeric text counts as a rate of 0.
        adPercentageRate = AppCommands.parseRate(adSettingsModel.getAdShowRate());
        adShowCasteType = adSettingsModel.getAdShowOptions();

        Log.e("AD_SYSTEM","ADRATE :"+adcounterRate);
        Log.e("AD_SYSTEM","AD_PERCENTAGE :"+adPercentageRate);
        Log.e("AD_SYSTEM","adShowCasteType :"+adShowCasteType);

    }
}
