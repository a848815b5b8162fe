/*
 * Fills a RecyclerView in the given activity with recommended content, either as a horizontal
 * snapping list or as a two-column grid. Each method asks a Retrofit service, whose base URL comes
 * from the stored app settings, for recommendations for documentId with limit as a parameter. It
 * then reads each returned document ID from a Firestore collection and appends the resulting
 * ContentModel to a list shown by the adapter. Both network steps are asynchronous, so the list
 * starts empty and grows as reads complete. Tapping an item opens it through ContentCommands.
 */
package com.selretra.starteng.UtilityClasses.ThemeHelperClasses;

import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selretra.starteng.ModelClasses.ContentModel;
import com.selretra.starteng.R;
import com.selretra.starteng.RecyclerAdapters.RecommendationAdapter;
import com.selretra.starteng.RetroFitPackage.ContentFitModel;
import com.selretra.starteng.RetroFitPackage.RetroFitApiCalls;
import com.selretra.starteng.SharedPreferencesClasses.MainFrameThemeJson;
import com.selretra.starteng.UtilityClasses.CommandHelpers.ContentCommands;
import com.selretra.starteng.UtilityClasses.LayoutClasses.MyLinearSnapHelper;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Has no fields. Every call builds its own list, adapter and Retrofit client.
 */
public class RecommendationList {

    /**
     * Looks up its views by ID in the activity's current layout. It then wires a horizontal
     * LinearLayoutManager, the adapter, a snap helper, and a scroll listener that slides the
     * header and fades the overlay layer during the start of the scroll.
     */
    public void initRecommendationListHorizontal(AppCompatActivity activity, int limit, String documentId, boolean isNewsTheme){
        // Starts empty. The Firestore callbacks below add to it and then call notifyDataSetChanged
        // on the adapter.
        List<ContentModel> recommendationItems = new ArrayList<>();
        RecommendationAdapter recommendationAdapter = new RecommendationAdapter(recommendationItems, isNewsTheme);
        ImageView recommendationHeader = activity.findViewById(R.id.recyclerHeader);
        ImageView viewAllIcon = activity.findViewById(R.id.viewAll);
        RecyclerView recommendationRecyclerView = activity.findViewById(R.id.recyclerView);
        RelativeLayout recommedationFilterLayer = activity.findViewById(R.id.filmLayer);

        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip
        // re-measuring itself on each update.
        recommendationRecyclerView.setHasFixedSize(true);

        recommendationRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));

        recommendationRecyclerView.setAdapter(recommendationAdapter);

        // API
        String apiUrl = MainFrameThemeJson.loadAppSettings(activity).getRecommendApiURL();

        // Create a Retrofit instance
        Retrofit retrofit = new Retrofit.Builder().baseUrl(apiUrl).addConverterFactory(GsonConverterFactory.create()).build();

        // Create an instance of your API interface
        RetroFitApiCalls apiService = retrofit.create(RetroFitApiCalls.class);
        // Retrofit's Builder throws IllegalArgumentException if the base URL does not end with
        // "/". On Android, enqueue below runs the request in the background and delivers its
        // callback on the main thread later.
        Call<List<ContentFitModel>> call = apiService.getRecommendedContents(documentId, limit);

        // Execute the API call
        call.enqueue(new Callback<List<ContentFitModel>>() {
            @Override
            public void onResponse(Call<List<ContentFitModel>> call, Response<List<ContentFitModel>> response) {
                // Non-2xx responses are only logged with their status code, and the list stays
                // empty.
                if (!response.isSuccessful()) {
                    Log.e("API_TRIAL", "" + response.code());
                    return;
                }

                // A successful response can still have a null body, which also leaves the list
                // unchanged.
                List<ContentFitModel> recommendedContents = response.body();
                if (recommendedContents != null) {
                    // One Firestore read is started per returned ID. The reads run concurrently,
                    // and items are appended as each one completes, so the display order need not
                    // match the order the API returned.
                    for (ContentFitModel contentFitModel : recommendedContents) {
                        Log.e("ContentADD", contentFitModel.getDocumentID());

                        // fetch the ContentModel from DocumentId and add it to model adapter
                        FirebaseFirestore.getInstance().collection(activity.getString(R.string.collectionName)).document(contentFitModel.getDocumentID()).get().addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
                            @Override
                            public void onSuccess(DocumentSnapshot documentSnapshot) {
                                // Missing documents and documents that do not map to ContentModel
                                // are skipped. Only a success listener is attached, so a failed
                                // read adds nothing.
                                if (documentSnapshot != null && documentSnapshot.exists()) {
                                    ContentModel contentModel = documentSnapshot.toObject(ContentModel.class);
                                    if (contentModel != null) {
                                        recommendationItems.add(contentModel);
                                        // Redraws the whole list once per added item.
                                        recommendationAdapter.notifyDataSetChanged();
                                        Log.e("ContentADD", "CONTENT ADDED");
                                    }
                                }
                            }
                        });
                    }
                }
            }

            @Override
            public void onFailure(Call<List<ContentFitModel>> call, Throwable t) {
                // Network or conversion failures are only logged, and the list stays empty.
                Log.e("API_TRIAL", "" + t.getMessage());
            }
        });

        MyLinearSnapHelper helper = new MyLinearSnapHelper();
        helper.attachToRecyclerView(recommendationRecyclerView);

        recommendationRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // offset is how far the content has scrolled, extent is the visible width and
                // range is the full content width, so range minus extent is the largest possible
                // offset.
                int offset = recyclerView.computeHorizontalScrollOffset();
                int width = recyclerView.computeHorizontalScrollExtent();
                int range = recyclerView.computeHorizontalScrollRange();

                // Maps the offset onto 0 to 100 of the scrollable distance. Example: offset 60,
                // extent 400 and range 1000 give 100*60/600 = 10.
                float percentage = ((float) (100) * offset) / (float) (range - width);


                // Only the first 12 percent of the scroll drives the effect. Continuing the
                // example, 10 gives a translation of -200 pixels and an alpha of 0.4. Past 12
                // nothing is updated, so the header and layer keep the last values set below it,
                // which approach -240 and 0.48.
                if (percentage < 12) {
                    recommendationHeader.setTranslationX(-percentage * 20);
                    recommedationFilterLayer.setAlpha((percentage/100) * 4);
                }
            }
        });

        recommendationAdapter.setOnItemClickListener(new RecommendationAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ContentModel content) {
                ContentCommands.openContentView(content, activity);
            }
        });

    }

    /**
     * Follows the same fetch flow as the horizontal version, but into a two-column grid at
     * gridRecyclerView, with no snap helper or scroll effect. Nested scrolling is turned off, so
     * the grid does not pass its scrolls to a nested-scrolling parent.
     */
    public void initRecommendationListGrid(AppCompatActivity activity, int limit, String documentId, boolean isNewsTheme){
        List<ContentModel> recommendationItems = new ArrayList<>();

        RecyclerView recommendationRecyclerView = activity.findViewById(R.id.gridRecyclerView);
        recommendationRecyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        recommendationRecyclerView.setHasFixedSize(true);
        recommendationRecyclerView.setNestedScrollingEnabled(false);

        RecommendationAdapter recommendationAdapter = new RecommendationAdapter(recommendationItems, isNewsTheme);

        recommendationAdapter.setOnItemClickListener(new RecommendationAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ContentModel content) {
                ContentCommands.openContentView(content, activity);
            }
        });
        recommendationRecyclerView.setAdapter(recommendationAdapter);

        //API
        String apiUrl = MainFrameThemeJson.loadAppSettings(activity).getRecommendApiURL();
        // Create a Retrofit instance
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(apiUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        // Create an instance of your API interface
        RetroFitApiCalls apiService = retrofit.create(RetroFitApiCalls.class);
        Call<List<ContentFitModel>> call = apiService.getRecommendedContents(documentId, limit); //limit documents are requested

        Log.e("API_TRIAL",""+MainFrameThemeJson.loadAppSettings(activity).getRecommendApiURL());
        Log.e("API_TRIAL",""+documentId);
        Log.e("API_TRIAL",""+limit);

        // Execute the API call
        call.enqueue(new Callback<List<ContentFitModel>>() {
            @Override
            public void onResponse(Call<List<ContentFitModel>> call, Response<List<ContentFitModel>> response) {
                // Response handling matches the horizontal version: errors and null bodies are
                // only logged or skipped, and each found document is appended as its Firestore
                // read succeeds.
                if (!response.isSuccessful()) {
                    Log.e("API_TRIAL", ""+response.code());
                    return;
                }

                List<ContentFitModel> recommendedContents = response.body();
                if (recommendedContents != null) {
                    for (ContentFitModel contentFitModel : recommendedContents) {
                        Log.e("ContentADD", contentFitModel.getDocumentID());

                        // fetch the ContentModel from DocumentId and add it to model adapter
                        FirebaseFirestore.getInstance()
                                .collection(activity.getString(R.string.collectionName))
                                .document(contentFitModel.getDocumentID())
                                .get()
                                .addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
                                    @Override
                                    public void onSuccess(DocumentSnapshot documentSnapshot) {
                                        if (documentSnapshot != null && documentSnapshot.exists()) {
                                            ContentModel contentModel = documentSnapshot.toObject(ContentModel.class);
                                            if (contentModel != null) {
                                                recommendationItems.add(contentModel);
                                                recommendationAdapter.notifyDataSetChanged();
                                                Log.e("ContentADD", "CONTENT ADDED");
                                            }
                                        }
                                    }
                                });
                    }
                }
            }

            @Override
            public void onFailure(Call<List<ContentFitModel>> call, Throwable t) {
                Log.e("API_TRIAL", "OnFaiulure: " + t.getMessage());
            }
        });
        // Runs as soon as enqueue returns, before the response callback has had a chance to add
        // anything, so it normally logs 0 rather than the final count.
        Log.e("ContentADD", "total Size : "+ recommendationItems.size());
    }
}
