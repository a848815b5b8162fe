/*
 * Shows the signed-in user's favorites from Firestore in a two-column grid, ten at a time with the
 * newest timestamp first, plus an optional native ad banner. onCreate binds the widgets and, only
 * when a user is signed in, builds the grid and requests the first page; otherwise it shows the
 * not-logged-in panel. The first page and each later page append to contentModelList, which the
 * adapter displays, and move lastDocumentSnapshot, the cursor the next page starts after.
 * Scrolling near the end calls resumeQuery through the scroll listener, and resumeQuery fetches
 * nothing until the first page has set that cursor. The ad is loaded separately, and only when the
 * stored ad settings enable it.
 */
package com.selretra.starteng.IntentActivities;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selretra.starteng.ModelClasses.ContentModel;
import com.selretra.starteng.R;
import com.selretra.starteng.RecyclerAdapters.BookMarkRecyclerAdapter;
import com.selretra.starteng.SharedPreferencesClasses.MainFrameThemeJson;
import com.selretra.starteng.UtilityClasses.CommandHelpers.AppCommands;
import com.selretra.starteng.UtilityClasses.CommandHelpers.ContentCommands;
import com.selretra.starteng.UtilityClasses.LayoutClasses.EndlessRecyclerViewScrollListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.List;

public class BookMarkActivity extends AppCompatActivity {

    FirebaseFirestore firebaseFirestore = FirebaseFirestore.getInstance();
    FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
    /**
     * The adapter is built over this list, so each page is appended here in place and then
     * announced with notifyDataSetChanged instead of being handed to the adapter anew.
     */
    List<ContentModel> contentModelList = new ArrayList<>();
    /**
     * Last document of the most recent non-empty page. It stays null until the first page arrives,
     * which keeps resumeQuery from fetching anything before then.
     */
    DocumentSnapshot lastDocumentSnapshot = null;

    ImageView backArrow_iv;
    RecyclerView recyclerView;
    RelativeLayout noContent, notLoggedIn;
    BookMarkRecyclerAdapter bookMarkRecyclerAdapter;
    EndlessRecyclerViewScrollListener endlessRecyclerOnScrollListener;
    /**
     * Holds this activity so the anonymous listeners below can pass it to helpers.
     */
    AppCompatActivity appCompatActivity;
    TextView loginText;
    UnifiedNativeAdView native_layoutBanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppCommands.setStatusBarTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_mark);

        appCompatActivity = this;

        initWidgets();

        // The adapter is created before the first query because the query's success callback calls
        // notifyDataSetChanged on it. When nobody is signed in neither runs, the adapter stays
        // null and no scroll listener is attached.
        if (firebaseAuth.getCurrentUser() != null) {
            notLoggedIn.setVisibility(View.GONE);
            iniRecyclerViewAdapters();
            queryBookMarkContents();
        } else {
            notLoggedIn.setVisibility(View.VISIBLE);
        }

        // Only the favorites ad setting decides whether an ad request is made; when it is off the
        // banner is hidden and no request is sent.
        if(MainFrameThemeJson.loadAdSettings(this).isShowNativeAdBanner_favorites()){
            initAds();
        }else {
            //hide
            native_layoutBanner.setVisibility(View.GONE);
        }
    }

    /**
     * Requests one unified native ad with the key from the stored ad settings. The loaded-ad
     * callback fills the banner's child views, while the AdListener shows the whole banner on
     * success and hides it on failure.
     */
    private void initAds() {
        String nativeAdKey = MainFrameThemeJson.loadAdSettings(this).getAdMob_nativeAdKey();
        AdLoader.Builder builder = new AdLoader.Builder(appCompatActivity, nativeAdKey);
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                Log.e("NATIVEAD","UNIFIED LOADED");
                // The child views are registered with the ad view before they are filled, and
                // setNativeAd comes last, so the ad is attached to views that already hold its
                // assets.
                native_layoutBanner.setBodyView(findViewById(R.id.ad_body));
                native_layoutBanner.setCallToActionView(findViewById(R.id.ad_call_to_action));
                native_layoutBanner.setIconView(findViewById(R.id.ad_icon));
                native_layoutBanner.setHeadlineView(findViewById(R.id.ad_headline));


                ((TextView) (native_layoutBanner.getHeadlineView())).setText(unifiedNativeAd.getHeadline());

                // A missing body or call to action is made INVISIBLE, which keeps its layout
                // space, whereas a missing icon is made GONE and frees its space.
                if (unifiedNativeAd.getBody() == null) {
                    native_layoutBanner.getBodyView().setVisibility(View.INVISIBLE);
                } else {
                    native_layoutBanner.getBodyView().setVisibility(View.VISIBLE);
                    ((TextView) (native_layoutBanner.getBodyView())).setText(unifiedNativeAd.getBody());
                }

                if (unifiedNativeAd.getCallToAction() == null) {
                    native_layoutBanner.getCallToActionView().setVisibility(View.INVISIBLE);
                } else {
                    native_layoutBanner.getCallToActionView().setVisibility(View.VISIBLE);
                    ((Button) (native_layoutBanner.getCallToActionView())).setText(unifiedNativeAd.getCallToAction());
                }

                if (unifiedNativeAd.getIcon() == null) {
                    native_layoutBanner.getIconView().setVisibility(View.GONE);
                } else {
                    ((ImageView) (native_layoutBanner.getIconView())).setImageDrawable(unifiedNativeAd.getIcon().getDrawable());
                    native_layoutBanner.getIconView().setVisibility(View.VISIBLE);
                }
                native_layoutBanner.setNativeAd(unifiedNativeAd);
            }
        });

        AdLoader adLoader = builder
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        Log.e("NATIVEAD","failed TO LOAD : "+errorCode);

                        native_layoutBanner.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAdLoaded() {
                        Log.e("NATIVEAD","LOADED");
                        native_layoutBanner.setVisibility(View.VISIBLE);
                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Fetches the next page of favorites after the cursor and appends it to the grid; it is called
     * from the scroll listener's load-more callback.
     */
    private void resumeQuery() {

        if (lastDocumentSnapshot != null) {

            if (firebaseAuth.getCurrentUser() != null) {

                // Uses the same path, ordering and page size as the first query, so startAfter
                // continues the same sequence: with a first page of the 10 newest favorites, this
                // call returns the 11th to 20th.
                firebaseFirestore
                        .collection("Users")
                        .document(firebaseAuth.getCurrentUser().getUid())
                        .collection("Favorites")
                        .orderBy("timestamp", Query.Direction.DESCENDING)
                        .startAfter(lastDocumentSnapshot)
                        .limit(10)
                        .get()
                        .addOnSuccessListener(new OnSuccessListener<QuerySnapshot>() {
                            @Override
                            public void onSuccess(QuerySnapshot queryDocumentSnapshots) {

                                if (queryDocumentSnapshots != null) {

                                    // An empty page adds nothing and leaves the cursor where it
                                    // was, so a later load-more call asks again from the same
                                    // document.
                                    if (!queryDocumentSnapshots.isEmpty()) {

                                        List<DocumentSnapshot> documentSnapshots = queryDocumentSnapshots.getDocuments();
                                        for (DocumentSnapshot documentSnapshot : documentSnapshots) {
                                            ContentModel contentModel = documentSnapshot.toObject(ContentModel.class);

                                            contentModelList.add(contentModel);
                                        }
                                        bookMarkRecyclerAdapter.notifyDataSetChanged();

                                        if (queryDocumentSnapshots.size() > 0) {
                                            // The cursor moves to the last document of this page,
                                            // which is where the next call starts after.
                                            lastDocumentSnapshot = queryDocumentSnapshots.getDocuments().get(queryDocumentSnapshots.size() - 1);
                                        }

                                    }

                                }
                            }
                        });

            }
        }
    }

    /**
     * Loads the first page of favorites and decides between the grid and the no-content panel. It
     * reads the user's uid directly, so it must only be called while someone is signed in, as
     * onCreate ensures.
     */
    private void queryBookMarkContents() {

        firebaseFirestore
                .collection("Users")
                .document(firebaseAuth.getCurrentUser().getUid())
                .collection("Favorites")
                .orderBy("timestamp", Query.Direction.DESCENDING)
                .limit(10)
                .get()
                .addOnSuccessListener(new OnSuccessListener<QuerySnapshot>() {
                    @Override
                    public void onSuccess(QuerySnapshot queryDocumentSnapshots) {

                        if (queryDocumentSnapshots != null) {

                            // Only this first page switches the empty-state panel; later pages
                            // never hide or show it.
                            if (!queryDocumentSnapshots.isEmpty()) {
                                noContent.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                                List<DocumentSnapshot> documentSnapshots = queryDocumentSnapshots.getDocuments();
                                for (DocumentSnapshot documentSnapshot : documentSnapshots) {
                                    ContentModel contentModel = documentSnapshot.toObject(ContentModel.class);
                                    contentModelList.add(contentModel);
                                }
                                bookMarkRecyclerAdapter.notifyDataSetChanged();

                                if (queryDocumentSnapshots.size() > 0) {
                                    lastDocumentSnapshot = queryDocumentSnapshots.getDocuments().get(queryDocumentSnapshots.size() - 1);
                                }

                            } else {
                                recyclerView.setVisibility(View.GONE);
                                noContent.setVisibility(View.VISIBLE);
                            }

                        }

                    }
                });

    }

    private void iniRecyclerViewAdapters() {
        // Two columns per row. The same layout manager is passed to the scroll listener below, so
        // it measures position against this grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(BookMarkActivity.this, 2);

        bookMarkRecyclerAdapter = new BookMarkRecyclerAdapter(BookMarkActivity.this, contentModelList);

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(bookMarkRecyclerAdapter);

        //check scroll
        endlessRecyclerOnScrollListener = new EndlessRecyclerViewScrollListener(gridLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // The page number and item count are not used; resumeQuery relies on
                // lastDocumentSnapshot to know where to continue.
                resumeQuery();
            }
        };

        recyclerView.addOnScrollListener(endlessRecyclerOnScrollListener);

        bookMarkRecyclerAdapter.setOnItemClickListener(new BookMarkRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ContentModel contentModel) {
                // A tap opens the tapped favorite through the content helper, passing this
                // activity as the context.
                ContentCommands.openContentView(contentModel, appCompatActivity);
            }
        });

    }

    /**
     * Binds the views and wires the back arrow, which closes this screen, and the login text,
     * which asks AppCommands to start the "login" target.
     */
    private void initWidgets() {
        native_layoutBanner = findViewById(R.id.native_layoutBanner);
        backArrow_iv = findViewById(R.id.backArrow_iv);
        recyclerView = findViewById(R.id.recyclerView);
        noContent =findViewById(R.id.noContent);
        loginText = findViewById(R.id.loginText);
        notLoggedIn =findViewById(R.id.notLoggedIn);


        backArrow_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        loginText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppCommands.startIntentAsActivity(appCompatActivity, "login");
            }
        });
    }
}
