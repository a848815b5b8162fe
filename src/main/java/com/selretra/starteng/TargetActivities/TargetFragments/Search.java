/*
 * Searches content by title through a Retrofit API whose base URL comes from stored app settings.
 * It then loads each returned ID as a Firestore document and shows the documents it finds in a
 * two-column grid. The search button and the keyboard Enter key both call searchItem, which clears
 * the shared result list, increments searchGeneration and starts the request. Each callback
 * compares its captured generation with the current one, so late results from an earlier search
 * are dropped instead of being mixed into the new list.
 */
package com.selretra.starteng.TargetActivities.TargetFragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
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

public class Search extends Fragment {
    View view, fragmentBar,activityBar;
    ImageView backArrow;
    EditText searchField;
    LinearLayout searchButton;
    RecyclerView recyclerView;
    /**
     * Backing list that is handed to the adapter. searchItem clears it and the Firestore callbacks
     * append to it, and each change is followed by notifyDataSetChanged.
     */
    List<ContentModel> contentModelList = new ArrayList<>();
    ContentsRecyclerAdapter_BasicVariant contentsRecyclerAdapter;
    View resultsTermLT;
    TextView searchTerm, noResults;
    AVLoadingIndicatorView avi;
    View clearButton;
    UnifiedNativeAdView native_layoutBanner;
    /**
     * Counts the searches started. For example, if search 1 is still loading when search 2 starts,
     * the counter becomes 2 and every callback that captured 1 returns early.
     */
    int searchGeneration;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.search_fragment,container,false);
        if (getActivity()!=null){
            initWidgets();
            initRecyclerView();
        }
        return view;
    }

    private void initAds() {
        AppCommands.loadNativeAd_BannerType(getActivity(),native_layoutBanner);
    }

    private void initRetroFitApi(String term){
        //Creating an object for type Gson
        Gson gson = new GsonBuilder().setLenient().create();
        // A new Retrofit client is built for each search, so it always uses the search URL
        // currently stored in settings.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(MainFrameThemeJson.loadAppSettings(getActivity()).getSearchApiURL())
                .addConverterFactory(GsonConverterFactory.create(gson)).build();

        RetroFitApiCalls retroFitApiCalls = retrofit.create(RetroFitApiCalls.class);
        Call<List<ContentFitModel>> call = retroFitApiCalls.searchContentWithTitle(term);
        final int generation = searchGeneration;
        call.enqueue(new Callback<List<ContentFitModel>>() {
            @Override
            public void onResponse(Call<List<ContentFitModel>> call, Response<List<ContentFitModel>> response) {
                // A non-successful HTTP response leaves the grid empty and does not show the
                // no-results label.
                if(!response.isSuccessful()){
                    return;
                }
                // Also returns when the fragment is detached, because getActivity() is needed
                // below to read the collection name.
                if(getActivity()==null || generation!=searchGeneration){
                    return;
                }
                List<ContentFitModel> contentFitModelList = response.body();
                if(contentFitModelList!=null){
                    // An empty API list shows the no-results label at once, because no Firestore
                    // loads will follow to set it.
                    noResults.setVisibility(contentFitModelList.isEmpty() ? View.VISIBLE : View.GONE);
                    // A one-element array lets the anonymous callbacks decrement a shared count of
                    // unanswered loads. For example, 3 IDs start it at 3; after three successful
                    // loads it reaches 0, and if none of the documents existed the list is still
                    // empty, so the label is shown.
                    final int[] pending = {contentFitModelList.size()};
                    for(ContentFitModel contentFitModel : contentFitModelList){
                        // Each ID is fetched on its own from the collection named in resources, so
                        // results are added in the order the loads finish, not in the API's order.
                        FirebaseFirestore.getInstance().collection(getActivity().getString(R.string.collectionName)).document(contentFitModel.getDocumentID()).get().addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
                            @Override
                            public void onSuccess(DocumentSnapshot documentSnapshot) {
                                // This check comes before the decrement, so a stale load changes
                                // neither the count nor the list.
                                if(generation!=searchGeneration){
                                    return;
                                }
                                pending[0]--;
                                if(documentSnapshot!=null){
                                    // A found document hides the no-results label. It is shown
                                    // for an empty API list, or once every load is done with
                                    // nothing found.
                                    if (documentSnapshot.exists()) {
                                        noResults.setVisibility(View.GONE);
                                        ContentModel contentModel = documentSnapshot.toObject(ContentModel.class);
                                        if(contentModel!=null){
                                            contentModelList.add(contentModel);
                                            contentsRecyclerAdapter.notifyDataSetChanged();
                                        }
                                    }
                                }
                                if(pending[0]==0 && contentModelList.isEmpty()){
                                    noResults.setVisibility(View.VISIBLE);
                                }
                            }
                        });
                    }
                }
            }

            @Override
            public void onFailure(Call<List<ContentFitModel>> call, Throwable t) {

            }
        });
    }

    private void initRecyclerView(){
        contentsRecyclerAdapter = new ContentsRecyclerAdapter_BasicVariant(contentModelList,0);
        recyclerView.setHasFixedSize(true);
        // Two columns per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(),2));
        recyclerView.setAdapter(contentsRecyclerAdapter);

        contentsRecyclerAdapter.setOnItemClickListener(new ContentsRecyclerAdapter_BasicVariant.OnItemClickListener() {
            @Override
            public void onItemClick(ContentModel contentModel) {
                ContentCommands.openContentView(contentModel,getActivity());
            }
        });
    }

    private void initWidgets(){
        native_layoutBanner = view.findViewById(R.id.native_layoutBanner);
        clearButton = view.findViewById(R.id.clearButton);
        searchTerm = view.findViewById(R.id.searchTerm);
        noResults = view.findViewById(R.id.noResults);
        resultsTermLT = view.findViewById(R.id.resultsTermLT);
        avi = view.findViewById(R.id.avi);
        backArrow = view.findViewById(R.id.backArrow);
        activityBar = view.findViewById(R.id.activityBar);
        fragmentBar = view.findViewById(R.id.fragmentBar);
        searchField = view.findViewById(R.id.searchField);
        searchButton = view.findViewById(R.id.searchButton);
        recyclerView = view.findViewById(R.id.recyclerView);
        // Setting empty text fires onTextChanged with a length of 0, which hides the clear button
        // itself.
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchField.setText("");
            }
        });

        searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Log.e("TEXTWATCHER",""+i);
                if(charSequence.length()==0){
                    clearButton.setVisibility(View.GONE);
                } else{
                    clearButton.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Non-null arguments mean the fragment runs in its own activity. The activity bar and back
        // arrow are then used, and the ad banner follows the stored ad settings; without arguments
        // the banner is hidden and the fragment bar is shown.
        if (getArguments()!=null){
            activityBar.setVisibility(View.VISIBLE);
            backArrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(getActivity()!=null) {
                        getActivity().finish();
                    }
                }
            });
            if(MainFrameThemeJson.loadAdSettings(getActivity()).isShowNativeAdBanner_search()) {
                Log.e("SETTINGS_","Enabled");
                initAds();
            } else {
                native_layoutBanner.setVisibility(View.GONE);
                Log.e("SETTINGS_","Disabled");
            }
        } else{
            native_layoutBanner.setVisibility(View.GONE);
            fragmentBar.setVisibility(View.VISIBLE);
        }
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchItem();
            }
        });
        //Handling keyboard Search button
        searchField.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down of Enter triggers a search, so one press searches once;
                // returning true consumes the event.
                if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    //Searching
                    searchItem();
                    return true;
                }
                return false;
            }
        });
    }

    private void searchItem(){
        // An empty field starts no search; a custom toast is shown and the previous results stay
        // in place.
        if(!searchField.getText().toString().isEmpty()){
            resultsTermLT.setVisibility(View.VISIBLE);
            searchTerm.setText(searchField.getText().toString());
            // Clearing the list and incrementing the generation before the request empties the
            // grid at once and makes any answer still in flight for the old term be ignored.
            contentModelList.clear();
            contentsRecyclerAdapter.notifyDataSetChanged();
            searchGeneration++;
            initRetroFitApi(searchField.getText().toString());
        }
        else{
            Toasty.custom(getActivity(), "검색어를 입력해주세요", getActivity().getDrawable(R.drawable.info_circle), getActivity().getColor(R.color.pastelRed), getActivity().getColor(R.color.white),Toasty.LENGTH_LONG, true, true).show();
        }
    }
}
