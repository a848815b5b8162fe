/*
 * Fills one horizontal list widget with up to 15 content items from Firestore and decides, on each
 * item click, whether an interstitial ad is shown as the item opens. The constructor binds the
 * views, reads the ad rules, starts loading an ad and wires the adapter, the item click handler
 * and the view-more button. run() is called afterwards to query the items, append them to the list
 * handed to the adapter and post a redraw to the main thread. The click counter and the current
 * interstitial are shared by all clicks on this widget.
 */
package com.selretra.starteng.WidgetPackage.WidgetThreads;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selretra.starteng.UtilityClasses.CommandHelpers.AppCommands;
import com.selretra.starteng.IntentActivities.ViewAllCollections_WidgetVariants_Contents;
import com.selretra.starteng.ModelClasses.AdSettingsModel;
import com.selretra.starteng.ModelClasses.ContentModel;
import com.selretra.starteng.R;
import com.selretra.starteng.SharedPreferencesClasses.MainFrameThemeJson;
import com.selretra.starteng.UtilityClasses.CommandHelpers.ContentCommands;
import com.selretra.starteng.WidgetPackage.WidgetModel;
import com.selretra.starteng.WidgetPackage.WidgetRecyclerAdapters.TYPE_CODE_10_ListAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TYPE_CODE_10_SimpleList_View implements Runnable {

    View itemView ;
    TextView listName;
    WidgetModel widgetModel;
    RecyclerView recyclerView;
    FirebaseFirestore firebaseFirestore = FirebaseFirestore.getInstance();
    /**
     * Starts empty and is passed to the adapter in the constructor; run() appends to it and
     * nothing here clears it, so a second run() adds another batch after the first.
     */
    List<ContentModel> contentModelList = new ArrayList<>();
    TYPE_CODE_10_ListAdapter type_code_10_listAdapter;
    LinearLayout viewMore_lt;

    Context mContext;
    InterstitialAd mInterstitialAd;
    /**
     * Number of counted clicks that pass without an ad in counter mode before one is shown, read
     * from the saved ad settings.
     */
    long adcounterRate;
    /**
     * Clicks since the last counter-mode ad; starts at 0 and only case 0 of the click switch
     * changes it.
     */
    int adCounter;
    double adPercentageRate;
    long adShowCasteType;


    public TYPE_CODE_10_SimpleList_View(View itemView , Context mContext , WidgetModel widgetModel) {
        this.widgetModel = widgetModel;
        this.mContext = mContext;
        this.itemView = itemView;
        listName = itemView.findViewById(R.id.listName);
        viewMore_lt = itemView.findViewById(R.id.viewMore_lt);
        recyclerView = itemView.findViewById(R.id.recyclerView);
        loadAdSettings();
        loadInterstitialAd();

        String type10_listName = widgetModel.getWidgetType_10_ListName();
        listName.setText(type10_listName);


        long type10_theme = widgetModel.getWidgetType_10_ListTheme();
        int widgetRecyclerTheme = (int) type10_theme;

        type_code_10_listAdapter = new TYPE_CODE_10_ListAdapter(mContext , contentModelList , widgetRecyclerTheme);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext ,LinearLayoutManager.HORIZONTAL,false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(type_code_10_listAdapter);

        type_code_10_listAdapter.setOnItemClickListener(new TYPE_CODE_10_ListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ContentModel contentModel) {
                // Items whose action target is 0 open straight away and bypass the ad logic, so
                // they neither show an ad nor advance adCounter.
                if((int) contentModel.getActionTarget() == 0){
                    ContentCommands.openContentView(contentModel,mContext);
                }else{

                    // 0: show an ad every adcounterRate clicks, 1: show an ad at random with adPercentageRate, other: no ad
                    switch ((int)adShowCasteType){
                        case 0:{
                            // With adcounterRate 3, clicks one to three raise adCounter to 1, 2
                            // and 3 with no ad; the fourth finds 3 == 3, resets it to 0 and shows
                            // the ad if loaded, so an ad comes on every fourth counted click. The
                            // reset happens even when no ad is ready, so that turn is skipped
                            // rather than carried over.
                            if(adCounter == adcounterRate){
                                adCounter = 0;
                                if(mInterstitialAd != null) {
                                    if (mInterstitialAd.isLoaded()) {
                                        ContentCommands.openContentView(contentModel,mContext);
                                        mInterstitialAd.show();
                                    }else{
                                        ContentCommands.openContentView(contentModel,mContext);
                                    }
                                }else{
                                    ContentCommands.openContentView(contentModel,mContext);
                                }
                            }
                            else{
                                adCounter+=1;
                                ContentCommands.openContentView(contentModel,mContext);
                            }
                            break;
                        }
                        case 1:{
                            // Math.random() returns a value in [0, 1), so a rate of 0.25 shows the
                            // ad on about one click in four, 0 never shows it and 1 or more shows
                            // it on each click.
                            if(Math.random() < adPercentageRate){
                                ContentCommands.openContentView(contentModel,mContext);
                                mInterstitialAd.show();
                            }else{
                                ContentCommands.openContentView(contentModel,mContext);
                            }
                            break;
                        }
                        default:
                            ContentCommands.openContentView(contentModel,mContext);
                            break;
                    }


                }
            }
        });

        viewMore_lt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The name is read again at click time, while the theme is the value fixed in the
                // constructor; the tag passed on is the one run() filters on.
                String type10_listName = widgetModel.getWidgetType_10_ListName();
                Intent intent = new Intent(mContext , ViewAllCollections_WidgetVariants_Contents.class);
                intent.putExtra("listName" ,type10_listName);
                intent.putExtra("theme",widgetRecyclerTheme);
                intent.putExtra("contentTag" , widgetModel.getWidgetType_10_11_queryTag());
                mContext.startActivity(intent);
            }
        });

    }

    /**
     * Builds a new interstitial for the ad unit key in the saved settings and starts loading it;
     * isLoaded() in the click handler turns true only once this load finishes.
     */
    private void loadInterstitialAd() {
        AdSettingsModel adSettingsModel = MainFrameThemeJson.loadAdSettings(mContext);
        String adMob_interstitialKey = adSettingsModel.getAdMob_interstitialKey();

        MobileAds.initialize(mContext);

        mInterstitialAd = new InterstitialAd(mContext);
        mInterstitialAd.setAdUnitId(adMob_interstitialKey);
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // Each closed ad calls this again, which replaces mInterstitialAd with a new
                // instance and a new load request, so a later click can find a loaded ad.
                loadInterstitialAd();
            }
        });
    }

    private void loadAdSettings() {
        AdSettingsModel adSettingsModel = MainFrameThemeJson.loadAdSettings(mContext);
        adcounterRate = adSettingsModel.getAdShowCounter();
        // The show rate is stored as text. parseRate throws on null, which aborts construction;
        // empty or non-numeric text counts as a rate of 0.
        adPercentageRate = AppCommands.parseRate(adSettingsModel.getAdShowRate());
        adShowCasteType = adSettingsModel.getAdShowOptions();
    }


    @Override
    public void run() {
        String queryTag = widgetModel.getWidgetType_10_11_queryTag();

        // Asks for at most 15 documents of the configured collection whose contentTag equals this
        // widget's tag and whose timestamp is not later than the device clock, newest first.
        firebaseFirestore.collection(mContext.getString(R.string.collectionName))
                .whereLessThanOrEqualTo("timestamp" , new Date())
                .orderBy("timestamp", Query.Direction.DESCENDING)
                .whereEqualTo("contentTag",queryTag)
                .limit(15)
                .get()
                .addOnSuccessListener(new OnSuccessListener<QuerySnapshot>() {
                    @Override
                    public void onSuccess(QuerySnapshot queryDocumentSnapshots) {
                        // A null or empty result, like a failed query, which has no listener here,
                        // leaves the list as it was and triggers no redraw.
                        if(queryDocumentSnapshots!=null && !queryDocumentSnapshots.isEmpty()) {

                            for (DocumentSnapshot documentSnapshot : queryDocumentSnapshots.getDocuments()) {
                                ContentModel contentModel = documentSnapshot.toObject(ContentModel.class);
                                contentModelList.add(contentModel);
                            }

                            // With five or more results a blank ContentModel goes in at position
                            // 3: for 15 documents the list holds 16 entries, documents at 0 to 2,
                            // the blank at 3 and the rest shifted to 4 to 15; with four or fewer
                            // nothing is inserted.
                            if(queryDocumentSnapshots.size()>=5){
                                ContentModel extra = new ContentModel();
                                contentModelList.add(3 , extra);
                            }

                            // The redraw is posted to the main looper because adapter
                            // notifications must run on the UI thread.
                            Handler handler = new Handler(Looper.getMainLooper());
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    type_code_10_listAdapter.notifyDataSetChanged();
                                }
                            });

                        }

                    }
                });

    }
}
