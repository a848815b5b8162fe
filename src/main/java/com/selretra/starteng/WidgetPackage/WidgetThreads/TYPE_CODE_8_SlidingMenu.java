/*
 * Shows a horizontal row of menu images read from the Firestore collection that the widget model
 * names, and turns a tap on an item into a call to AppCommands. The constructor sets up the
 * RecyclerView with an adapter over slidingMenuModelList and registers the click handler. run()
 * fetches the documents, appends them to that same list and tells the adapter on the main looper.
 */
package com.selretra.starteng.WidgetPackage.WidgetThreads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selretra.starteng.R;
import com.selretra.starteng.UtilityClasses.CommandHelpers.AppCommands;
import com.selretra.starteng.WidgetPackage.WidgetModel;
import com.selretra.starteng.WidgetPackage.WidgetModels.SlidingMenuModel;
import com.selretra.starteng.WidgetPackage.WidgetRecyclerAdapters.SlidingMenuImageAdapter;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.List;

public class TYPE_CODE_8_SlidingMenu implements Runnable{

    RecyclerView recyclerView;
    com.google.firebase.firestore.FirebaseFirestore firebaseFirestore = FirebaseFirestore.getInstance();
    /**
     * The adapter holds this list reference, so items appended by run() appear once the adapter is
     * notified.
     */
    List<SlidingMenuModel> slidingMenuModelList = new ArrayList<>();
    SlidingMenuImageAdapter slidingMenuImageAdapter;
    WidgetModel widgetModel;
    Context mContext;
    View itemView;

    public TYPE_CODE_8_SlidingMenu(View itemView, Context mContext, WidgetModel widgetModel) {
        this.widgetModel = widgetModel;
        this.mContext = mContext;
        this.itemView = itemView;
        this.slidingMenuImageAdapter = new SlidingMenuImageAdapter(mContext, slidingMenuModelList);

        recyclerView = (RecyclerView)itemView.findViewById(R.id.type_8_recyclerview);
        // Tells RecyclerView that changes to the adapter's contents do not change its own size, so
        // it can skip re-measuring itself on each notify.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(slidingMenuImageAdapter);

        // Each tap reads the tapped item's collection, document id, target number, intent path and
        // web address and passes them all to AppCommands.setWidgetIntentPath; the target is
        // narrowed to int by the cast.
        slidingMenuImageAdapter.setOnItemClickListener(new SlidingMenuImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(SlidingMenuModel model) {
                String collectionName = model.getCollectionName();
                String targetDocumentID = model.getDocumentID();
                int intentPathTarget = (int)model.getActionTargetPath();
                String intentPath = model.getIntentPath();
                String webViewUrl = model.getWebViewURL();
                AppCommands.setWidgetIntentPath(mContext,intentPathTarget,collectionName,targetDocumentID,webViewUrl,intentPath);
            }
        });
    }

    @Override
    public void run() {

        // The collection name is used as given, and documents come sorted by menuIndex from low to
        // high; only a successful, non-empty result changes the list.
        firebaseFirestore.collection(widgetModel.getWidgetCollectionName()).orderBy("menuIndex", Query.Direction.ASCENDING).get().addOnSuccessListener(new OnSuccessListener<QuerySnapshot>() {
            @Override
            public void onSuccess(QuerySnapshot queryDocumentSnapshots) {
                if(queryDocumentSnapshots!=null && !queryDocumentSnapshots.isEmpty()){
                    for(DocumentSnapshot snapshot : queryDocumentSnapshots.getDocuments()){
                        // toObject maps each document's fields onto a SlidingMenuModel, appended
                        // in query order.
                        SlidingMenuModel menuModel = snapshot.toObject(SlidingMenuModel.class);
                        slidingMenuModelList.add(menuModel);
                    }

                    // The adapter is notified on the main looper because views may only be changed
                    // there.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            slidingMenuImageAdapter.notifyDataSetChanged();
                        }
                    });

                }
            }
        });

    }
}
