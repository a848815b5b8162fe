/*
 * Builds a paged grid of badge menus. The constructor sets the title row and gives the pager an
 * empty TYPE_CODE_4_GridBadgePagerAdapter; run() queries the collection named by the widget model,
 * turns each document into a GridBadgeModel, makes one four-column GridView per eight menus, and
 * posts the indicator visibility and the grids to the main thread, where the adapter appends them.
 * Both lists are fields of this object and are only ever appended to. The pager is filled only by
 * a successful query; with no collection name it stays empty.
 */
package com.selretra.starteng.WidgetPackage.WidgetThreads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.selretra.starteng.R;
import com.selretra.starteng.WidgetPackage.WidgetModel;
import com.selretra.starteng.WidgetPackage.WidgetModels.GridBadgeModel;
import com.selretra.starteng.WidgetPackage.WidgetRecyclerAdapters.TYPE_CODE_4_Package.TYPE_CODE_4_GridBadgeBaseAdapter;
import com.selretra.starteng.WidgetPackage.WidgetRecyclerAdapters.TYPE_CODE_4_Package.TYPE_CODE_4_GridBadgePagerAdapter;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;
import com.rd.PageIndicatorView;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged grid of badge menus: eight menus per page in four columns, read from the collection named
 * by the widget model, lowest menuIndex first. The constructor wires the title and the pager; run()
 * fetches the menus and hands the grids to the pager.
 */
public class TYPE_CODE_4_GRID_BADGE_MENU implements Runnable {
    /**
     * Serves as the divisor for the page count and as the slice size each grid adapter is given;
     * with COLUMNS at 4, a full page is two rows.
     */
    static final int MENUS_PER_PAGE = 8;
    static final int COLUMNS = 4;

    View itemView;
    WidgetModel widgetModel;
    Context mContext;
    FirebaseFirestore firebaseFirestore = FirebaseFirestore.getInstance();
    List<GridBadgeModel> gridBadgeModelList = new ArrayList<>();
    List<GridView> gridList = new ArrayList<>();

    ViewPager viewPager;
    PageIndicatorView pageIndicatorView;
    TYPE_CODE_4_GridBadgePagerAdapter pagerAdapter;

    public TYPE_CODE_4_GRID_BADGE_MENU(View itemView, Context mContext, WidgetModel widgetModel) {
        this.itemView = itemView;
        this.mContext = mContext;
        this.widgetModel = widgetModel;

        TextView listTitle = (TextView) itemView.findViewById(R.id.listTitle);
        // An empty or missing title hides the title row.
        if (widgetModel.getWidget4_listTitle() != null && !widgetModel.getWidget4_listTitle().isEmpty()) {
            listTitle.setText(widgetModel.getWidget4_listTitle());
            listTitle.setVisibility(View.VISIBLE);
        } else {
            listTitle.setVisibility(View.GONE);
        }

        viewPager = (ViewPager) itemView.findViewById(R.id.view_pager);
        pageIndicatorView = (PageIndicatorView) itemView.findViewById(R.id.pageIndicatorView);
        pagerAdapter = new TYPE_CODE_4_GridBadgePagerAdapter();
        // The adapter is attached while it is still empty; run() fills it later through add(),
        // which calls notifyDataSetChanged.
        viewPager.setAdapter(pagerAdapter);
    }

    @Override
    public void run() {
        String nameCollection = widgetModel.getWidgetCollectionName();
        // With no collection name nothing is queried, so the pager keeps zero pages and the
        // indicator keeps whatever visibility the layout gives it.
        if (nameCollection == null || nameCollection.isEmpty()) {
            return;
        }
        // The menus arrive sorted by menuIndex, lowest first, and each grid adapter receives them
        // in this order. Only a success listener is attached, so the pager is filled only when the
        // query succeeds.
        firebaseFirestore.collection(nameCollection)
                .orderBy("menuIndex", Query.Direction.ASCENDING)
                .get()
                .addOnSuccessListener(new OnSuccessListener<QuerySnapshot>() {
                    @Override
                    public void onSuccess(QuerySnapshot queryDocumentSnapshots) {
                        // A null or empty result adds no models, so page_size below comes out as 0
                        // and an empty list reaches the pager.
                        if (queryDocumentSnapshots != null && !queryDocumentSnapshots.isEmpty()) {
                            for (DocumentSnapshot documentSnapshot : queryDocumentSnapshots.getDocuments()) {
                                GridBadgeModel gridBadgeModel = documentSnapshot.toObject(GridBadgeModel.class);
                                gridBadgeModelList.add(gridBadgeModel);
                            }
                        }

                        // Rounds up: 17 menus give (17 + 7) / 8 = 3 pages, 16 give exactly 2, and
                        // 0 give 0.
                        final int page_size = (gridBadgeModelList.size() + MENUS_PER_PAGE - 1) / MENUS_PER_PAGE;

                        for (int index = 0; index < page_size; index++) {
                            GridView gridView = new GridView(mContext);
                            // Every grid gets the full list plus its page index; the adapter takes
                            // its own slice.
                            TYPE_CODE_4_GridBadgeBaseAdapter adapter = new TYPE_CODE_4_GridBadgeBaseAdapter(mContext, gridBadgeModelList, MENUS_PER_PAGE, index);
                            gridView.setNumColumns(COLUMNS);
                            gridView.setAdapter(adapter);
                            gridList.add(gridView);
                        }

                        // The indicator and the adapter are changed inside a main-looper post, so
                        // the view updates run on the main thread.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                // A single page needs no indicator.
                                pageIndicatorView.setVisibility(page_size > 1 ? View.VISIBLE : View.GONE);
                                // Hands over every grid built in this run; the adapter appends
                                // them, so a pager that started empty ends with page_size pages.
                                pagerAdapter.add(gridList);
                            }
                        });
                    }
                });
    }
}
