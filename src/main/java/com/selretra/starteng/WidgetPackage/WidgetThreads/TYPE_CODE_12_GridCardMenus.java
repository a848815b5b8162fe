/*
 * Builds a paged grid of menu cards from one Firestore collection, three menus to a page. The
 * constructor only stores the view, context and widget model; run() does the query and builds the
 * pager in its success callback. Each page is a three-column GridView whose adapter gets the whole
 * menu list and its page index, and the page indicator is hidden when there is exactly one page.
 */
package com.selretra.starteng.WidgetPackage.WidgetThreads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import androidx.viewpager.widget.ViewPager;

import com.selretra.starteng.R;
import com.selretra.starteng.WidgetPackage.WidgetModel;
import com.selretra.starteng.WidgetPackage.WidgetModels.SnapperMenuModel;
import com.selretra.starteng.WidgetPackage.WidgetRecyclerAdapters.TYPE_CODE_12_GridBadgeBaseAdapter;
import com.selretra.starteng.WidgetPackage.WidgetRecyclerAdapters.TYPE_CODE_4_Package.TYPE_CODE_4_GridBadgePagerAdapter;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;
import com.rd.PageIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class TYPE_CODE_12_GridCardMenus implements Runnable {
    View itemView ;
    WidgetModel widgetModel;
    FirebaseFirestore firebaseFirestore = FirebaseFirestore.getInstance();
    List<SnapperMenuModel> snapperMenuModelList = new ArrayList<>();
    List<GridView> gridList = new ArrayList<>();
    Context mContext;

    /**
     * Nothing is bound here; every view lookup happens in run(), after the query returns.
     */
    public TYPE_CODE_12_GridCardMenus(View itemView , Context mContext , WidgetModel widgetModel) {
        this.widgetModel = widgetModel;
        this.mContext = mContext;
        this.itemView = itemView;
    }

    @Override
    public void run() {
        String nameCollection = widgetModel.getWidgetCollectionName();
        // The collection name comes from the widget model, and menus are read with the highest
        // menuIndex first.
        firebaseFirestore.collection(nameCollection)
                .orderBy("menuIndex", Query.Direction.DESCENDING)
                .get()
                .addOnSuccessListener(new OnSuccessListener<QuerySnapshot>() {
                    @Override
                    public void onSuccess(QuerySnapshot queryDocumentSnapshots) {
                        // Only the copying of documents depends on a non-empty result; the pager
                        // below is built even when no menus came back.
                        if(queryDocumentSnapshots!=null && !queryDocumentSnapshots.isEmpty()) {

                            for (DocumentSnapshot documentSnapshot : queryDocumentSnapshots.getDocuments()) {

                                SnapperMenuModel snapperMenuModel =  documentSnapshot.toObject(SnapperMenuModel.class);
                                snapperMenuModelList.add(snapperMenuModel);
                            }
                        }



                        TYPE_CODE_4_GridBadgePagerAdapter pagerAdapter =
                                new TYPE_CODE_4_GridBadgePagerAdapter();
                        ViewPager viewPager = itemView.findViewById(R.id.view_pager);
                        viewPager.setAdapter(pagerAdapter);


                        final PageIndicatorView pageIndicatorView= (PageIndicatorView)itemView.findViewById(R.id.pageIndicatorView);

                        // Page count is the menu count divided by 3, rounded up: 7 menus give 7 /
                        // 3 + 1 = 3 pages, 6 menus give 2 and 0 menus give 0.
                        final int page_size;

                        // three menus per page
                        if(snapperMenuModelList.size()%3==0){
                            page_size = snapperMenuModelList.size()/3;
                        }
                        else{
                            page_size = (snapperMenuModelList.size()/3) +1;
                        }

                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // Only a count of exactly 1 hides the indicator, so with 0 pages
                                // it is still set visible.
                                if(page_size == 1)
                                {
                                    pageIndicatorView.setVisibility(View.GONE);
                                }
                                else
                                {
                                    pageIndicatorView.setVisibility(View.VISIBLE);
                                }
                            }
                        });

                        for(int index=0 ;index<page_size;index++){
                            GridView gridView = new GridView(mContext);
                            // Each grid's adapter receives the full list together with the page
                            // size 3 and its own page index.
                            TYPE_CODE_12_GridBadgeBaseAdapter adapter = new TYPE_CODE_12_GridBadgeBaseAdapter(mContext,snapperMenuModelList,3,index);
                            gridView.setNumColumns(3);
                            gridView.setAdapter(adapter);
                            gridList.add(gridView);
                        }

                        // All grids go to the pager adapter in one call, after it was already
                        // attached to the ViewPager; gridList is never cleared, so a second run()
                        // passes the earlier grids again.
                        pagerAdapter.add(gridList);

                    }
                });
    }
}
