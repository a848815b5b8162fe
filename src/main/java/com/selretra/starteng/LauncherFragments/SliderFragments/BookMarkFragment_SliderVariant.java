/*
 * Shows the signed-in user's favorites, stored under Users/{uid}/Favorites, newest first in pages
 * of ten. Rows are styled with colors from the constructor and the saved slide-menu theme.
 * onCreateView looks up every view, then branches on the FirebaseAuth user. Signed in, it builds
 * the list, loads the first page and enables pull-to-refresh. Signed out, it disables refresh and
 * shows a login prompt whose button opens login through AppCommands. Later pages follow
 * lastDocumentSnapshot as the list scrolls, refresh clears and reloads from the first page, and
 * tapping a row opens it through ContentCommands.
 */
package com.selretra.starteng.LauncherFragments.SliderFragments;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selretra.starteng.ModelClasses.ContentModel;
import com.selretra.starteng.ModelClasses.SlideMenuModel;
import com.selretra.starteng.R;
import com.selretra.starteng.RecyclerAdapters.UserCollectionsReyclerAdapter;
import com.selretra.starteng.SharedPreferencesClasses.MainFrameThemeJson;
import com.selretra.starteng.UtilityClasses.CommandHelpers.AppCommands;
import com.selretra.starteng.UtilityClasses.CommandHelpers.ContentCommands;
import com.selretra.starteng.UtilityClasses.LayoutClasses.EndlessRecyclerViewScrollListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class BookMarkFragment_SliderVariant extends Fragment
{
    View view;

    /**
     * noContent appears when favorites are empty or fail to load. It and sliderMenuText take the
     * slide-menu text color.
     */
    TextView sliderMenuText,noContent;
    TextView loginButton;
    /**
     * Login prompt, made visible only when no user is signed in at view creation.
     */
    LinearLayout pleaseLogIn;
    /**
     * Shown while the first page loads and hidden on an empty or failed result.
     */
    AVLoadingIndicatorView loadingBar;

    public RecyclerView recyclerView;

    //content_helper
    FirebaseFirestore firebaseFirestore = FirebaseFirestore.getInstance();
    /**
     * Rows shown by the adapter; the first page and later pages are all appended here.
     */
    List<ContentModel> contentModelList = new ArrayList<>();
    /**
     * Last document of the latest non-empty page, null until the first page loads. resumeQuery
     * does nothing while it is null.
     */
    DocumentSnapshot lastDocumentSnapshot = null;
    FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
    UserCollectionsReyclerAdapter userCollectionsReyclerAdapter;
    EndlessRecyclerViewScrollListener endlessRecyclerOnScrollListener;
    SwipeRefreshLayout refresh_layout;
    RelativeLayout waitingLT;

    /**
     * listTheme, alpha, tintColor and textColor are only forwarded to
     * UserCollectionsReyclerAdapter and are not read anywhere else here.
     */
    int listTheme;
    String alpha;
    String tintColor;
    String textColor;

    /**
     * listTheme arrives as a long and is cast to int, which keeps its low 32 bits, so small values
     * such as 2 pass unchanged.
     */
    public BookMarkFragment_SliderVariant(long listTheme, String tintColor, String alpha,String textColor)
    {
        this.listTheme = (int) listTheme;
        this.alpha = alpha;
        this.tintColor = tintColor;
        this.textColor = textColor;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        view = inflater.inflate(R.layout.user_favorite_history_layout, container, false);
        initWidgets();

        // Sign-in is checked only here. The adapter, query and refresh listener exist only in this
        // branch, so someone who signs in later keeps seeing the prompt until the view is created
        // again.
        if (firebaseAuth.getCurrentUser() != null)
        {
            refresh_layout.setEnabled(true);
            loadingBar.setVisibility(View.VISIBLE);
            pleaseLogIn.setVisibility(View.GONE);
            initRecyclerView();
            queryAnnouncements();
            setRefreshInterface();
        }
        else
        {
            // Swipe refresh is turned off because this branch sets up no adapter and no refresh
            // listener.
            refresh_layout.setEnabled(false);
            pleaseLogIn.setVisibility(View.VISIBLE);
        }
        return view;
    }

    private void setRefreshInterface()
    {
        // On a swipe, the list is hidden, cleared and notified, then the first page is fetched
        // again. The first-page callback sets the cursor again when rows come back.
        refresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
        {
            @Override
            public void onRefresh()
            {
                Log.e("On_Refresh","REFRESHING");
                recyclerView.setVisibility(View.GONE);
                contentModelList.clear();
                userCollectionsReyclerAdapter.notifyDataSetChanged();
                queryAnnouncements();
            }
        });
    }

    /**
     * Ends the refresh one second later by stopping the spinner and making the list visible,
     * whatever the query returned.
     */
    private void finishRefresh()
    {
        new android.os.Handler().postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                refresh_layout.setRefreshing(false);
                recyclerView.setVisibility(View.VISIBLE);
            }
        }, 1000);
    }

    @Override
    public void onStart()
    {
        super.onStart();
    }

    private void initRecyclerView()
    {
        // The adapter gets the shared list plus the four theme values from the constructor.
        userCollectionsReyclerAdapter = new UserCollectionsReyclerAdapter(getActivity(), contentModelList, listTheme, tintColor, alpha, textColor);
        recyclerView.setHasFixedSize(true);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(userCollectionsReyclerAdapter);

        // The page and totalItemsCount arguments are ignored; the next page depends only on
        // lastDocumentSnapshot.
        endlessRecyclerOnScrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager)
        {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view)
            {
                resumeQuery();
            }
        };
        recyclerView.addOnScrollListener(endlessRecyclerOnScrollListener);

        userCollectionsReyclerAdapter.setOnItemClickListener(new UserCollectionsReyclerAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick(ContentModel contentModel)
            {
                ContentCommands.openContentView(contentModel, getActivity());
            }
        });

    }

    /**
     * Fetches the ten favorites after the cursor and appends them. An empty page or a failure
     * leaves the list and cursor unchanged.
     */
    private void resumeQuery()
    {
        // The user is checked again because the uid is needed to build the path, and the user may
        // have signed out since the list was built.
        if (lastDocumentSnapshot != null && firebaseAuth.getCurrentUser() != null)
        {
            firebaseFirestore.collection("Users").
                    document(firebaseAuth.getCurrentUser().getUid()).
                    collection("Favorites")
                    .orderBy("timestamp", Query.Direction.DESCENDING)
                    .limit(10)
                    .startAfter(lastDocumentSnapshot)
                    .get()
                    .addOnSuccessListener(new OnSuccessListener<QuerySnapshot>()
                    {
                        @Override
                        public void onSuccess(QuerySnapshot queryDocumentSnapshots)
                        {
                            if (queryDocumentSnapshots != null && !queryDocumentSnapshots.isEmpty())
                            {
                                for (DocumentSnapshot documentSnapshot : queryDocumentSnapshots.getDocuments())
                                {
                                    ContentModel mainAdModel = documentSnapshot.toObject(ContentModel.class);
                                    contentModelList.add(mainAdModel);
                                }
                                if (queryDocumentSnapshots.size() > 0)
                                {
                                    lastDocumentSnapshot = queryDocumentSnapshots.getDocuments().get(queryDocumentSnapshots.size() - 1);
                                }
                                userCollectionsReyclerAdapter.notifyDataSetChanged();
                            }
                        }
                    })
                    .addOnFailureListener(new OnFailureListener()
                    {
                        @Override
                        public void onFailure(@NonNull Exception e)
                        {
                        }
                    });
        }
    }

    /**
     * Fetches the user's ten newest favorites. It reads getUid without its own check and is
     * reached only from onCreateView's signed-in branch and from the refresh listener set up
     * there.
     */
    private void queryAnnouncements()
    {
        firebaseFirestore.collection("Users")
                .document(firebaseAuth.getCurrentUser().getUid())
                .collection("Favorites")
                .orderBy("timestamp", Query.Direction.DESCENDING)
                .limit(10)
                .get()
                .addOnSuccessListener(new OnSuccessListener<QuerySnapshot>()
                {
                    @Override
                    public void onSuccess(QuerySnapshot queryDocumentSnapshots)
                    {
                        if (queryDocumentSnapshots != null)
                        {
                            if (!queryDocumentSnapshots.isEmpty())
                            {
                                // finishRefresh runs on every branch, so the refresh spinner is
                                // always stopped.
                                finishRefresh();
                                for (DocumentSnapshot documentSnapshot : queryDocumentSnapshots.getDocuments())
                                {
                                    ContentModel mainAdModel = documentSnapshot.toObject(ContentModel.class);
                                    contentModelList.add(mainAdModel);
                                }
                                if (queryDocumentSnapshots.size() > 0)
                                {
                                    lastDocumentSnapshot = queryDocumentSnapshots.getDocuments().get(queryDocumentSnapshots.size() - 1);
                                }
                                userCollectionsReyclerAdapter.notifyDataSetChanged();
                                // With rows present, waitingLT is hidden and the list shown;
                                // loadingBar is not changed on this path.
                                waitingLT.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                            }
                            else
                            {
                                // With no favorites, the loading bar is hidden and the noContent
                                // text is shown. A failed load does the same.
                                finishRefresh();
                                loadingBar.setVisibility(View.GONE);
                                noContent.setVisibility(View.VISIBLE);
                            }
                        }
                        else
                        {
                            // A null snapshot only ends the refresh; loadingBar and noContent keep
                            // their current state.
                            finishRefresh();
                        }
                    }
                })
                .addOnFailureListener(new OnFailureListener()
                {
                    @Override
                    public void onFailure(@NonNull Exception e)
                    {
                        finishRefresh();
                        loadingBar.setVisibility(View.GONE);
                        noContent.setVisibility(View.VISIBLE);
                    }
                });
    }

    private void initWidgets()
    {
        refresh_layout = view.findViewById(R.id.refresh_layout);
        waitingLT = view.findViewById(R.id.waitingLT);
        recyclerView = view.findViewById(R.id.recyclerView);
        loadingBar = view.findViewById(R.id.avi);
        pleaseLogIn = (LinearLayout) view.findViewById(R.id.pleaseLogIn);
        noContent = view.findViewById(R.id.noContent);
        // Fixed empty-state text set in code, replacing whatever the layout holds.
        noContent.setText("보관함 없습니다");
        sliderMenuText = (TextView) view.findViewById(R.id.sliderMenuText);
        loginButton = (TextView) view.findViewById(R.id.loginButton);

        // Theme colors are applied only while attached, since loadSlideMenu needs the activity.
        // Color.parseColor throws IllegalArgumentException on a string it can't parse, so the
        // saved theme must hold valid color strings.
        if(getActivity() != null)
        {
            SlideMenuModel sliderModel = MainFrameThemeJson.loadSlideMenu(getActivity());

            sliderMenuText.setTextColor(Color.parseColor(sliderModel.getSliderMenuTextColor()));
            noContent.setTextColor(Color.parseColor(sliderModel.getSliderMenuTextColor()));

            // The tint goes onto the button's existing background drawable, so its shape stays and
            // only the color changes.
            loginButton.getBackground().setTint(Color.parseColor(sliderModel.getSliderMenuButtonColor()));
            loginButton.setTextColor(Color.parseColor(sliderModel.getSliderMenuButtonTextColor()));
        }

        // A tap passes "login" to AppCommands.startIntentAsActivity only while the fragment is
        // attached; when detached, the tap is only logged.
        loginButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Log.e("CLICKED","LOGIN CALLED");
                if(getActivity() != null)
                {
                    Log.e("CLICKED","getActivity not null");
                    AppCommands.startIntentAsActivity(getActivity(), "login");
                }
                else
                {
                    Log.e("CLICKED","getActivity  null ");
                }
            }
        });
    }


}
