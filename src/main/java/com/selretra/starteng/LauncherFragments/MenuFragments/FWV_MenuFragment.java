/*
 * Shows the documents of a named Firestore collection, sorted by widgetIndex in ascending order,
 * as a vertical list of widgets. Each onCreateView clears the widget list, builds the recycler and
 * adapter around it, and then starts the query. The query callback appends every non-null widget
 * and refreshes the adapter on the main thread. When the list reaches 20 or more widgets, a
 * scroll-to-top control is bound and styled from the stored app settings.
 */
package com.selretra.starteng.LauncherFragments.MenuFragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selretra.starteng.ModelClasses.AppMainThemeModel;
import com.selretra.starteng.R;
import com.selretra.starteng.SharedPreferencesClasses.MainFrameThemeJson;
import com.selretra.starteng.WidgetPackage.MainWidget_RecyclerAdapter;
import com.selretra.starteng.WidgetPackage.WidgetModel;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.List;

public class FWV_MenuFragment extends Fragment {

    View view;
    RecyclerView fullWidgetView_rcv;
    FirebaseFirestore firebaseFirestore = FirebaseFirestore.getInstance();
    /**
     * The adapter is given this list. Only the query callback fills it, and onCreateView clears
     * it.
     */
    List<WidgetModel> widgetModelList = new ArrayList<>();
    /**
     * An empty name skips the query entirely, which leaves the list empty.
     */
    String collectionName;
    MainWidget_RecyclerAdapter mainWidget_recyclerAdapter;
    RelativeLayout scrollToTop;

    public FWV_MenuFragment(String collectionName) {
        this.collectionName = collectionName;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fwv_only_layout, container, false);

        // A view made again for the same fragment queries again, so the old widgets go first.
        widgetModelList.clear();
        // Clearing comes before this call, which starts the new query, so the widgets of an
        // earlier view are not shown twice.
        initWidgetRecyclerView();
        return view;
    }

    private class QueryWidgetsFromFireStore implements Runnable {

        @Override
        public void run() {
            // With an empty collection name, no request is made and the list stays empty.
            if (!collectionName.isEmpty()) {
                firebaseFirestore.collection(collectionName)
                        .orderBy("widgetIndex", Query.Direction.ASCENDING)
                        .get()
                        .addOnSuccessListener(new OnSuccessListener<QuerySnapshot>() {
                            @Override
                            public void onSuccess(QuerySnapshot queryDocumentSnapshots) {
                                // A null or empty result leaves the list unchanged and does not
                                // notify the adapter.
                                if (queryDocumentSnapshots != null && !queryDocumentSnapshots.isEmpty()) {
                                    for (DocumentSnapshot documentSnapshot : queryDocumentSnapshots.getDocuments()) {
                                        WidgetModel contentModel = documentSnapshot.toObject(WidgetModel.class);
                                        // Documents that convert to null are skipped, so the
                                        // adapter only receives non-null widgets.
                                        if (contentModel != null) {
                                            widgetModelList.add(contentModel);
                                        }
                                    }

                                    // The adapter update is posted to the main looper, so the view
                                    // change runs on the UI thread.
                                    Handler handler = new Handler(Looper.getMainLooper());
                                    handler.post(new Runnable() {
                                        public void run() {
                                            mainWidget_recyclerAdapter.notifyDataSetChanged();
                                            // With 20 or more widgets the scroll-to-top control is
                                            // bound. With fewer it is never bound, and scrollToTop
                                            // stays null.
                                            if (widgetModelList.size() >= 20) {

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
     * Binds the control's click to a smooth scroll back to the first widget. When the fragment has
     * an activity, it also sets the button text, background image and up image from the stored app
     * settings.
     */
    private void initSpaceShip() {
        scrollToTop = (RelativeLayout) view.findViewById(R.id.scrollToTop);

        TextView buttonText = (TextView) view.findViewById(R.id.buttonText);
        SimpleDraweeView buttonImage = (SimpleDraweeView) view.findViewById(R.id.buttonImageURI);
        SimpleDraweeView goUpImage = (SimpleDraweeView) view.findViewById(R.id.goUpImage);
        scrollToTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fullWidgetView_rcv.smoothScrollToPosition(0);
            }
        });

        // Without an activity the settings cannot be loaded, so the control keeps whatever its
        // layout defines.
        if (getActivity() != null) {
            AppMainThemeModel appSettings = MainFrameThemeJson.loadAppSettings(getActivity());
            String scrollUpButtonText = appSettings.getScrollUpButtonText();
            String scrollUpButtonBackGround = appSettings.getScrollUpButtonBackGround();
            String scrollUpImageUri = appSettings.getScrollUpImageUri();
            buttonText.setText(scrollUpButtonText);
            buttonImage.setImageURI(scrollUpButtonBackGround);
            goUpImage.setImageURI(scrollUpImageUri);
        }

    }

    private void initWidgetRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        this.mainWidget_recyclerAdapter = new MainWidget_RecyclerAdapter(getActivity(), this.widgetModelList);
        this.fullWidgetView_rcv = (RecyclerView) view.findViewById(R.id.fullWidgetView_rcv);

        this.fullWidgetView_rcv.setHasFixedSize(true);
        // Keeps up to 100 off-screen widget views cached, so widgets scrolled back into view are
        // not bound again.
        this.fullWidgetView_rcv.setItemViewCacheSize(100);
        this.fullWidgetView_rcv.setLayoutManager(linearLayoutManager);
        this.fullWidgetView_rcv.setAdapter(this.mainWidget_recyclerAdapter);

        // Started last, after the recycler and adapter exist, because the query callback notifies
        // mainWidget_recyclerAdapter. The thread only issues the request; the results arrive
        // later, in the success listener.
        Thread queryThread = new Thread(new QueryWidgetsFromFireStore());
        queryThread.start();
    }
}
