/*
 * Shows one Firestore collection as a vertical list of widgets, under an optional themed toolbar
 * chosen by page index. onCreateView inflates the layout and sets up the toolbar. It then empties
 * the shared widget list and binds the adapter to that list before starting the query, so the
 * adapter already holds the list the query fills. The query runs from a background thread and
 * orders documents by widgetIndex ascending. It appends each document that converts to
 * WidgetModel, then refreshes the adapter on the main looper. The scroll-to-top button gets its
 * click handler only once the list holds at least 20 widgets.
 */
package com.selretra.starteng.LauncherFragments.NavigationFragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selretra.starteng.ModelClasses.ActionBarModel;
import com.selretra.starteng.R;
import com.selretra.starteng.UtilityClasses.CommandHelpers.ActionBarCommands;
import com.selretra.starteng.WidgetPackage.MainWidget_RecyclerAdapter;
import com.selretra.starteng.WidgetPackage.WidgetModel;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.List;

public class NavFragmentFullWidgetView extends Fragment
{
    /**
     * Root of the inflated layout. initActionBar, initWidgetRecyclerView and initSpaceShip all
     * look up their views in it, so it must be assigned before any of them runs.
     */
    View view;



    View placeHolder;

    RecyclerView fullWidgetView_rcv;
    MainWidget_RecyclerAdapter mainWidget_recyclerAdapter;
    FirebaseFirestore firebaseFirestore = FirebaseFirestore.getInstance();
    /**
     * Backs the adapter directly: the query appends into this same object and then notifies, so it
     * has to be cleared rather than replaced by a new list.
     */
    List<WidgetModel> widgetModelList = new ArrayList<>();
    RelativeLayout scrollToTop;


    /**
     * Firestore collection to list; an empty name skips the query, so the list stays empty.
     */
    String collectionName;
    /**
     * Passed to ActionBarCommands.FetchActionBarThemes to pick this page's toolbar theme.
     */
    int pageIndex;

    public NavFragmentFullWidgetView(String collectionName, int pageIndex)
    {
        this.collectionName = collectionName;
        this.pageIndex = pageIndex;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        view = inflater.inflate(R.layout.navfragment_fullwidgetview, container, false);
        initActionBar();
        // A view made again for the same fragment queries again, so the old widgets go first.
        widgetModelList.clear();
        initWidgetRecyclerView();
        return view;
    }

    /**
     * Fetches every document of collectionName in widgetIndex order, with no page limit. A null or
     * empty result leaves the list and adapter untouched.
     */
    private class QueryWidgetsFromFireStore implements Runnable
    {
        @Override
        public void run()
        {
            if(!collectionName.isEmpty())
            {
                firebaseFirestore.collection(collectionName).orderBy("widgetIndex", Query.Direction.ASCENDING).get().addOnSuccessListener(new OnSuccessListener<QuerySnapshot>()
                {
                    @Override
                    public void onSuccess(QuerySnapshot queryDocumentSnapshots)
                    {
                        if (queryDocumentSnapshots != null && !queryDocumentSnapshots.isEmpty())
                        {
                            for (DocumentSnapshot documentSnapshot : queryDocumentSnapshots.getDocuments())
                            {
                                WidgetModel widgetModel = documentSnapshot.toObject(WidgetModel.class);
                                // Documents that map to null are skipped, so the adapter never
                                // gets a null row.
                                if (widgetModel != null)
                                    widgetModelList.add(widgetModel);
                            }

                            // The adapter refresh and the view lookup in initSpaceShip are posted
                            // to the main looper, because RecyclerView and view changes belong on
                            // the UI thread.
                            new Handler(Looper.getMainLooper()).post(new Runnable()
                            {
                                @Override
                                public void run()
                                {
                                    mainWidget_recyclerAdapter.notifyDataSetChanged();
                                    // Example: 19 loaded widgets leave scrollToTop with no click
                                    // handler, while 20 or more wire it up.
                                    if(widgetModelList.size() >= 20)
                                    {
                                        initSpaceShip();
                                    }
                                }
                            });
                        }
                    }
                });
            }
        }
    }

    /**
     * Finds scrollToTop in the root view and makes a tap jump the list back to its first item.
     */
    private void initSpaceShip()
    {
        scrollToTop = view.findViewById(R.id.scrollToTop);
        scrollToTop.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                fullWidgetView_rcv.scrollToPosition(0);
            }
        });
    }

    /**
     * The adapter is built on widgetModelList and attached before the query thread starts, so the
     * query's notify reaches an adapter that is already showing that list.
     */
    private void initWidgetRecyclerView()
    {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mainWidget_recyclerAdapter = new MainWidget_RecyclerAdapter(getActivity(), widgetModelList);

        fullWidgetView_rcv = view.findViewById(R.id.fullWidgetView_rcv);

        fullWidgetView_rcv.setHasFixedSize(true);
        // Keeps up to 100 off-screen item views bound, so scrolling back to them does not rebind
        // them.
        fullWidgetView_rcv.setItemViewCacheSize(100);
        fullWidgetView_rcv.setLayoutManager(layoutManager);
        fullWidgetView_rcv.setAdapter(mainWidget_recyclerAdapter);

        new Thread(new QueryWidgetsFromFireStore()).start();

    }

    /**
     * Chooses the toolbar layout for pageIndex and inflates it into the ViewStub, then styles it
     * through ActionBarCommands.
     */
    private void initActionBar()
    {
        placeHolder = view.findViewById(R.id.placeHolder);
        ViewStub viewStub = view.findViewById(R.id.viewStub);
        ActionBarModel actionBarModel = ActionBarCommands.FetchActionBarThemes(getActivity(), pageIndex);

        // The theme value is narrowed to int. Values 1, 2 and 3 each inflate their matching
        // toolbar layout and show the placeholder; any other value, for example 0, hides the
        // placeholder and inflates nothing.
        switch ((int) actionBarModel.getToolBarTheme())
        {
            case 3:
                placeHolder.setVisibility(View.VISIBLE);
                viewStub.setLayoutResource(R.layout.toolbar_theme_3);
                // Inflation has to happen before InitActionBarTheme, which gets the root view and
                // can reach the toolbar's views only once the stub has been replaced.
                viewStub.inflate();
                // If the fragment is detached, the toolbar is inflated but left unstyled.
                if (getActivity() != null)
                {
                    ActionBarCommands.InitActionBarTheme(getActivity(), actionBarModel, view);
                }
                break;
            case 2:
                placeHolder.setVisibility(View.VISIBLE);
                viewStub.setLayoutResource(R.layout.toolbar_theme_2);
                viewStub.inflate();
                if (getActivity() != null)
                {
                    ActionBarCommands.InitActionBarTheme(getActivity(), actionBarModel, view);
                }
                break;
            case 1:
                placeHolder.setVisibility(View.VISIBLE);
                viewStub.setLayoutResource(R.layout.toolbar_theme_1);
                viewStub.inflate();
                if (getActivity() != null)
                {
                    ActionBarCommands.InitActionBarTheme(getActivity(), actionBarModel, view);
                }
                break;
            default:
                placeHolder.setVisibility(View.GONE);
                break;
        }
    }
}
