/*
 * Runs a title search and shows matching content in a two-column grid. A term comes from the
 * launching Intent, the search button or the Enter key; each search clears the shared result list
 * and calls initRetroFitApi. That method asks a Retrofit endpoint for matching document IDs, then
 * reads each ID from a Firestore collection and appends the parsed ContentModel to the grid. A
 * generation counter makes replies from an older search drop their results. A native ad banner is
 * loaded or hidden according to stored ad settings.
 */
package com.selretra.starteng.IntentActivities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selretra.starteng.ModelClasses.ContentModel;
import com.selretra.starteng.R;
import com.selretra.starteng.RecyclerAdapters.ContentsRecyclerAdapter_BasicVariant;
import com.selretra.starteng.RetroFitPackage.ContentFitModel;
import com.selretra.starteng.RetroFitPackage.RetroFitApiCalls;
import com.selretra.starteng.SharedPreferencesClasses.MainFrameThemeJson;
import com.selretra.starteng.UtilityClasses.CommandHelpers.AppCommands;
import com.selretra.starteng.UtilityClasses.CommandHelpers.ContentCommands;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.wang.avi.AVLoadingIndicatorView;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SearchActivity extends AppCompatActivity{
    View clearButton;
    View fragmentBar;
    View activityBar;

    ImageView backArrow;
    LinearLayout searchButton;
    TextView noResults;

    TextView searchTerm;
    View resultsTermLT;

    EditText searchField;
    UnifiedNativeAdView native_layoutBanner;

    RecyclerView recyclerView;
    ContentsRecyclerAdapter_BasicVariant contentsRecyclerAdapter;
    /**
     * Result list given to the adapter; searches clear it and Firestore reads append to it, and
     * each change is followed by notifyDataSetChanged.
     */
    List<ContentModel> contentModelList = new ArrayList<>();

    View view;

    AVLoadingIndicatorView avi;
    /**
     * Taken from the Intent extra "searchTag", so it is null when the launcher did not supply that
     * extra.
     */
    String searchTag;
    /**
     * Incremented once per request and captured by that request's callbacks. For example, the
     * first search gets 1 and the second gets 2; late replies for search 1 then see 1 != 2 and
     * return without touching the views.
     */
    int searchGeneration;



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCommands.setStatusBarTheme(this);
        setContentView(R.layout.search_fragment);
        Log.e("SETTINGS_", "Search Activity");

        Intent intent = getIntent();
        searchTag = intent.getStringExtra("searchTag");

        // Order matters: initIntentSearch uses the views bound by initWidgets and the adapter
        // built by initRecyclerView, and would hit null fields if called earlier.
        initWidgets();
        initRecyclerView();
        initIntentSearch();


        // Reads the ad settings each time the screen is created; when the banner is disabled its
        // view is removed from the layout instead of being left empty.
        if (MainFrameThemeJson.loadAdSettings(SearchActivity.this).isShowNativeAdBanner_search()) {
            Log.e("SETTINGS_", "Enabled");
            initAds();
        } else {
            native_layoutBanner.setVisibility(View.GONE);
            Log.e("SETTINGS_", "Disabled");
        }
    }


    private void initAds() {
        AppCommands.loadNativeAd_BannerType(SearchActivity.this, native_layoutBanner);
    }

    /**
     * Mirrors searchItem for the Intent's term, but passes it on without the empty-text check that
     * searchItem applies to typed input.
     */
    private void initIntentSearch() {
        resultsTermLT.setVisibility(View.VISIBLE);
        searchTerm.setText(searchTag);
        contentModelList.clear();
        contentsRecyclerAdapter.notifyDataSetChanged();

        initRetroFitApi(searchTag);
    }


    private void initRetroFitApi(String searchTag) {
        // Lenient Gson accepts loosely formatted JSON. The Retrofit instance is rebuilt on every
        // search from the stored search URL, so a changed setting applies to the next search.
        Gson gson = new GsonBuilder().setLenient().create();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(MainFrameThemeJson.loadAppSettings(SearchActivity.this).getSearchApiURL())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        RetroFitApiCalls serverApi = retrofit.create(RetroFitApiCalls.class);

        Call<List<ContentFitModel>> call = serverApi.searchContentWithTitle(searchTag);
        // The counter is bumped before enqueue, so any reply already in flight for an earlier
        // search is outdated from this point on.
        final int generation = ++searchGeneration;

        call.enqueue(new Callback<List<ContentFitModel>>() {
            @Override
            public void onResponse(Call<List<ContentFitModel>> call, Response<List<ContentFitModel>> response) {

                // An unsuccessful HTTP status or an outdated search ends here with no visible
                // change, leaving the no-results label as it was.
                if (!response.isSuccessful() || generation != searchGeneration) {
                    return;
                }


                final List<ContentFitModel> models = response.body();
                // A null or empty body shows the label. A non-empty one hides it while the
                // per-document reads run, and those reads may show it again.
                noResults.setVisibility(models == null || models.isEmpty() ? View.VISIBLE : View.GONE);
                if (models != null) {
                    // Load each matching document from Firestore and append it to the results
                    for (ContentFitModel m : models) {
                        // One Firestore get per returned ID, from the collection named in string
                        // resources. Reads finish in any order, so grid order follows completion
                        // order rather than the API's order. No failure listener is attached, so a
                        // failed read adds nothing.
                        FirebaseFirestore.getInstance().collection(getString(R.string.collectionName)).document(m.getDocumentID()).get()
                                .addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
                                    @Override
                                    public void onSuccess(DocumentSnapshot documentSnapshot) {
                                        // A new search may start between the HTTP reply and this
                                        // read finishing; the second check keeps its results out
                                        // of the newer list.
                                        if (generation != searchGeneration) {
                                            return;
                                        }

                                        // Each completed read sets the no-results label: a found
                                        // document hides it and a missing one shows it only
                                        // while nothing has been found.
                                        if (documentSnapshot != null) {
                                            if (documentSnapshot.exists()) {
                                                noResults.setVisibility(View.GONE);

                                                // toObject can yield null, in which case nothing is
                                                // added but the label stays hidden.
                                                ContentModel contentModel = documentSnapshot.toObject(ContentModel.class);
                                                if (contentModel != null) {
                                                    contentModelList.add(contentModel);
                                                    contentsRecyclerAdapter.notifyDataSetChanged();
                                                }

                                            } else if (contentModelList.isEmpty()) {
                                                noResults.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    }
                                });


                    }
                }
            }

            // Network or parsing failures are dropped: the list stays cleared and the no-results
            // label keeps its previous state.
            @Override
            public void onFailure(Call<List<ContentFitModel>> call, Throwable t) {
            }
        });

    }


    private void initRecyclerView() {
        contentsRecyclerAdapter = new ContentsRecyclerAdapter_BasicVariant(contentModelList, 0);
        recyclerView.setHasFixedSize(true);
        // Two items per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(contentsRecyclerAdapter);

        contentsRecyclerAdapter.setOnItemClickListener(new ContentsRecyclerAdapter_BasicVariant.OnItemClickListener() {
            @Override
            public void onItemClick(ContentModel model) {
                ContentCommands.openContentView(model,SearchActivity.this);
            }
        });
    }


    private void initWidgets() {
        clearButton = findViewById(R.id.clearButton);
        searchTerm = findViewById(R.id.searchTerm);
        noResults = findViewById(R.id.noResults);
        resultsTermLT = findViewById(R.id.resultsTermLT);
        avi = findViewById(R.id.avi);
        backArrow = findViewById(R.id.backArrow);
        activityBar = findViewById(R.id.activityBar);
        fragmentBar = findViewById(R.id.fragmentBar);
        searchField = findViewById(R.id.searchField);
        searchButton = findViewById(R.id.searchButton);
        recyclerView = findViewById(R.id.recyclerView);
        native_layoutBanner = findViewById(R.id.native_layoutBanner);

        // Clearing the field fires the TextWatcher, which then hides this button again.
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchField.setText("");
            }
        });

        searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Log.e("TEXTWATCHER", "" + i);
                // The clear button is shown only while the field holds text.
                if (charSequence.length() == 0) {
                    clearButton.setVisibility(View.GONE);
                } else {
                    clearButton.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        // This screen shows the activity-style bar and hides the fragment-style one.
        fragmentBar.setVisibility(View.GONE);
        activityBar.setVisibility(View.VISIBLE);

        backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchItem();
            }
        });

        searchField.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int i, KeyEvent keyEvent) {
                // Only ACTION_DOWN is handled because Enter delivers both a down and an up event;
                // acting on both would start two searches. Returning true consumes the key.
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN &&
                        (i == KeyEvent.KEYCODE_ENTER)) {
                    searchItem();
                    return true;
                }
                return false;
            }
        });


    }

    private void searchItem() {
        // Only a completely empty field is rejected, so text made only of spaces is still sent as
        // a term. An empty field shows a toast asking for a term instead of searching.
        if (!searchField.getText().toString().isEmpty()) {
            resultsTermLT.setVisibility(View.VISIBLE);
            searchTerm.setText(searchField.getText().toString());
            contentModelList.clear();
            contentsRecyclerAdapter.notifyDataSetChanged();

            initRetroFitApi(searchField.getText().toString());
        } else {
            //toast
            Toasty.custom(this,
                    "검색어를 입력해주세요",
                    this.getDrawable(R.drawable.info_circle),
                    this.getColor(R.color.pastelRed),
                    this.getColor(R.color.white), Toast.LENGTH_LONG, true, true).show();

        }

    }

}
