/*
 * Shows a header image above a horizontal list of up to 15 content items from Firestore and
 * applies click-time ad rules to the items. The constructor binds the views, reads the ad rules,
 * starts loading an interstitial, and wires the adapter, the item click handler and the header
 * click, which opens the full collection screen. run() then queries the items for the widget's
 * tag, appends them to the list given to the adapter and posts a redraw to the main thread; a
 * failed query is only logged. All item clicks share adCounter and the current interstitial.
 */
package com.selretra.starteng.WidgetPackage.WidgetThreads;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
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
import com.selretra.starteng.WidgetPackage.WidgetRecyclerAdapters.TYPE_CODE_11_ImageListAdapter;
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

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TYPE_CODE_11_ImageHeaderListView implements Runnable {

    View itemView ;
    RecyclerView recyclerView;
    SimpleDraweeView headerImage;
    Context mContext;
    /**
     * Empty until run() fills it; it is the list passed to the adapter below, and it is never
     * cleared here, so repeated runs append duplicate batches.
     */
    List<ContentModel> contentModelList = new ArrayList<>();
    WidgetModel widgetModel;
    FirebaseFirestore firebaseFirestore = FirebaseFirestore.getInstance();
    TYPE_CODE_11_ImageListAdapter type_code_11_imageHeaderListView;
    InterstitialAd mInterstitialAd;
    long adcounterRate;
    /**
     * Counter-mode click count since the last ad; starts at 0 and is reset only when it reaches
     * adcounterRate.
     */
    int adCounter;
    double adPercentageRate;
    long adShowCasteType;

    public TYPE_CODE_11_ImageHeaderListView(View itemView , Context mContext , WidgetModel widgetModel) {
        this.widgetModel = widgetModel;
        this.mContext = mContext;
        this.itemView = itemView;
        recyclerView = itemView.findViewById(R.id.recyclerView);
        headerImage = itemView.findViewById(R.id.headerImage);

        // Ad rules and the first interstitial load are set up before the click handler exists, so
        // the fields it reads are filled by the first click.
        loadAdSettings();
        loadInterstitialAd();

        long type11_theme = widgetModel.getWidgetType_11_ListTheme();
        int widgetTheme = (int) type11_theme;
        type_code_11_imageHeaderListView = new TYPE_CODE_11_ImageListAdapter(mContext,contentModelList,widgetTheme);

        // The header image is loaded from the URL in the widget model; the same view also acts as
        // the widget's view-all button further down.
        headerImage.setImageURI(widgetModel.getWidgetType_11_ImageHeaderURL());
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(type_code_11_imageHeaderListView);

        type_code_11_imageHeaderListView.setOnItemClickListener(new TYPE_CODE_11_ImageListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ContentModel contentModel) {
                // An action target of 0 opens the content with no ad check and leaves adCounter
                // unchanged; any other value goes through the ad switch.
                if((int) contentModel.getActionTarget() == 0){
                    ContentCommands.openContentView(contentModel,mContext);
                }else{
                    // 0: show an ad every adcounterRate clicks, 1: show an ad at random with adPercentageRate, other: no ad
                    switch ((int)adShowCasteType){
                        case 0:{
                            // With adcounterRate 2 the counter goes 0 to 1 to 2 on the first two
                            // counted clicks, and the third click, seeing 2 == 2, resets it and
                            // shows an ad if one is loaded; a rate of 0 makes every counted click
                            // an ad turn.
                            if(adCounter == adcounterRate){
                                adCounter = 0;
                                if(mInterstitialAd != null) {
                                    if (mInterstitialAd.isLoaded()) {
                                        ContentCommands.openContentView(contentModel,mContext);
                                        // The content view is started first and the ad shown after
                                        // it; when no ad is ready the click still opens the
                                        // content alone.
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
                            // A rate of 0.1 shows the ad on about one counted click in ten, since
                            // Math.random() lies in [0, 1).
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

        headerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the type 11 list name, the theme fixed in the constructor and the query
                // tag shared with run(), so the full screen gets the same tag this widget lists.
                String type10_listName = widgetModel.getWidgetType_11_ListName();
                Intent intent = new Intent(mContext , ViewAllCollections_WidgetVariants_Contents.class);
                intent.putExtra("listName" ,type10_listName);
                intent.putExtra("theme",widgetTheme);
                intent.putExtra("contentTag" , widgetModel.getWidgetType_10_11_queryTag());
                mContext.startActivity(intent);
            }
        });

    }

    /**
     * Creates a fresh interstitial for the saved ad unit key and starts loading it; the listener
     * below logs the load result and reloads after each close.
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
                Log.e("LOADED" ,"AD FAILED TO LOAD : " +i );
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Log.e("LOADED" ,"AD LOADED TYPE 11" );
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // Calling this again on close swaps mInterstitialAd for a new, loading instance,
                // so the ad just shown is not reused.
                loadInterstitialAd();
            }
        });
    }

    /**
     * Copies the counter, the percentage rate and the show mode from the saved settings into
     * fields that the click handler reads on each click, then logs them.
     */
    private void loadAdSettings() {
        AdSettingsModel adSettingsModel = MainFrameThemeJson.loadAdSettings(mContext);
        adcounterRate = adSettingsModel.getAdShowCounter();
        // parseRate throws on a null rate string, and the constructor fails with it. Empty or
        // non-numeric text counts as a rate of 0.
        adPercentageRate = AppCommands.parseRate(adSettingsModel.getAdShowRate());
        adShowCasteType = adSettingsModel.getAdShowOptions();
        Log.e("AD_SYSTEM" ,"ADRATE :"+ adcounterRate);
        Log.e("AD_SYSTEM" ,"AD_PERCENTAGE :"+ adPercentageRate);
        Log.e("AD_SYSTEM" ,"adShowCasteType :"+ adShowCasteType);
    }


    @Override
    public void run() {
        String queryTag = widgetModel.getWidgetType_10_11_queryTag();

        // Requests the newest documents, at most 15, in the configured collection that carry this
        // widget's contentTag and a timestamp at or before the current device time.
        firebaseFirestore.collection(mContext.getString(R.string.collectionName))
                .whereLessThanOrEqualTo("timestamp" , new Date())
                .orderBy("timestamp", Query.Direction.DESCENDING)
                .whereEqualTo("contentTag",queryTag)
                .limit(15)
                .get()
                .addOnSuccessListener(new OnSuccessListener<QuerySnapshot>() {
                    @Override
                    public void onSuccess(QuerySnapshot queryDocumentSnapshots) {
                        // Nothing is added or redrawn when the result is null or empty.
                        if(queryDocumentSnapshots!=null && !queryDocumentSnapshots.isEmpty()) {

                            for (DocumentSnapshot documentSnapshot : queryDocumentSnapshots.getDocuments()) {
                                ContentModel contentModel = documentSnapshot.toObject(ContentModel.class);
                                contentModelList.add(contentModel);
                            }

                            // For five or more results a blank item is placed at index 3; with 6
                            // documents the list becomes 7 entries, documents at 0 to 2, the blank
                            // at 3, the rest at 4 to 6.
                            if(queryDocumentSnapshots.size()>=5){
                                ContentModel extra = new ContentModel();
                                contentModelList.add(3 , extra);
                            }

                            // Adapter updates are posted to the main looper, as the UI thread must
                            // handle them.
                            Handler handler = new Handler(Looper.getMainLooper());
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    type_code_11_imageHeaderListView.notifyDataSetChanged();
                                }
                            });

                        }

                    }
                }).addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        Log.e("QUERY_ERROR" , e+"");
                    }
        });

    }
}
