/*
 * Shows a titled horizontal row of menu images that snaps item by item, read from the Firestore
 * collection the widget model names, and turns a tap into a call to AppCommands. The constructor
 * sets the title and sets up the RecyclerView with an adapter over snapperMenuModelList. It then
 * attaches the snap helper and registers the click handler. run() fetches the documents in
 * descending menuIndex order, appends them to that list and tells the adapter on the main looper.
 */
package com.selretra.starteng.WidgetPackage.WidgetThreads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selretra.starteng.R;
import com.selretra.starteng.UtilityClasses.CommandHelpers.AppCommands;
import com.selretra.starteng.UtilityClasses.LayoutClasses.MyLinearSnapHelper;
import com.selretra.starteng.WidgetPackage.WidgetModel;
import com.selretra.starteng.WidgetPackage.WidgetModels.SnapperMenuModel;
import com.selretra.starteng.WidgetPackage.WidgetRecyclerAdapters.SnapperImageMenuAdapter;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.List;

public class TYPE_CODE_9_Snapper_Menus implements Runnable{

    RecyclerView recyclerView;
    com.google.firebase.firestore.FirebaseFirestore firebaseFirestore = FirebaseFirestore.getInstance();
    /**
     * The adapter holds this same list, so items appended by run() appear after
     * notifyDataSetChanged.
     */
    List<SnapperMenuModel> snapperMenuModelList = new ArrayList<>();
    SnapperImageMenuAdapter snapperImageMenuAdapter;
    WidgetModel widgetModel;
    Context mContext;
    View itemView;

    public TYPE_CODE_9_Snapper_Menus(View itemView, Context mContext, WidgetModel widgetModel) {
        this.widgetModel = widgetModel;
        this.mContext = mContext;
        this.itemView = itemView;
        this.snapperImageMenuAdapter = new SnapperImageMenuAdapter(mContext, snapperMenuModelList);
        recyclerView = (RecyclerView)itemView.findViewById(R.id.recyclerView);
        TextView menuTitle = (TextView) itemView.findViewById(R.id.menuTitle);
        // The header text comes straight from the widget model, before any data is fetched.
        menuTitle.setText(widgetModel.getWidgetType_9_HeaderTitle());
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(snapperImageMenuAdapter);
        // Removes any fling listener already set on the RecyclerView, so the snap helper is
        // attached to a view that has none.
        recyclerView.setOnFlingListener(null);
        MyLinearSnapHelper myLinearSnapHelper = new MyLinearSnapHelper();
        // From here the snap helper settles each scroll or fling on an item.
        myLinearSnapHelper.attachToRecyclerView(recyclerView);

        // A tap passes the item's collection, document id, intent path, target number narrowed to
        // int, and web address to AppCommands.setWidgetIntentPath.
        snapperImageMenuAdapter.setOnItemClickListener(new SnapperImageMenuAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(SnapperMenuModel snapperMenuModel) {
                String collectionName = snapperMenuModel.getCollectionName();
                String targetDocumentID = snapperMenuModel.getDocumentID();
                String intentPath = snapperMenuModel.getIntentPath();
                int intentPathTarget =(int) snapperMenuModel.getActionTargetPath();
                String webViewURL = snapperMenuModel.getWebViewURL();
                AppCommands.setWidgetIntentPath(mContext,intentPathTarget,collectionName,targetDocumentID,webViewURL,intentPath);
            }
        });
    }

    @Override
    public void run() {

        // Sorted from high to low menuIndex, so items with menuIndex 1, 2 and 3 are listed as 3,
        // 2, 1; only a successful, non-empty result is used.
        firebaseFirestore.collection(widgetModel.getWidgetCollectionName()).orderBy("menuIndex", Query.Direction.DESCENDING).get().addOnSuccessListener(new OnSuccessListener<QuerySnapshot>() {
            @Override
            public void onSuccess(QuerySnapshot queryDocumentSnapshots) {
                if(queryDocumentSnapshots!=null && !queryDocumentSnapshots.isEmpty()){
                    for(DocumentSnapshot snapshot : queryDocumentSnapshots.getDocuments()){
                        // Each document's fields are mapped onto a SnapperMenuModel and appended
                        // in that descending order.
                        SnapperMenuModel menuModel = snapshot.toObject(SnapperMenuModel.class);
                        snapperMenuModelList.add(menuModel);
                    }

                    // The adapter is notified on the main looper, the thread that owns the
                    // RecyclerView.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            snapperImageMenuAdapter.notifyDataSetChanged();
                        }
                    });

                }
            }
        });

    }
}
