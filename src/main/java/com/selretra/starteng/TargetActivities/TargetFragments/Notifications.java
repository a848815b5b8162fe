/*
 * Shows the signed-in user's notifications from Firestore, newest first, in a list backed by a
 * FirestoreUI adapter, and shows a sign-in prompt to signed-out users. onCreateView binds the
 * widgets and builds the adapter. onStart starts the adapter and attaches a second snapshot
 * listener on the same query, which only switches between the list and the empty-state label;
 * onStop detaches both. Tapping a notification opens its target and marks it read. The
 * more-options action fills a bundle according to the notification type and shows a bottom dialog.
 */
package com.selretra.starteng.TargetActivities.TargetFragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selretra.starteng.ModalBottomDialog.NotificationMoreOptionsDialog;
import com.selretra.starteng.ModelClasses.NotificationsModel;
import com.selretra.starteng.R;
import com.selretra.starteng.RecyclerAdapters.NotificationAdapterFirestoreUI;
import com.selretra.starteng.SharedPreferencesClasses.MainFrameThemeJson;
import com.selretra.starteng.UtilityClasses.CommandHelpers.AppCommands;
import com.firebase.ui.firestore.FirestoreRecyclerOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.HashMap;

public class Notifications extends Fragment {
    View view;
    RecyclerView noticeRecyclerView;
    NotificationAdapterFirestoreUI adapter;
    /**
     * Handle for the empty-state snapshot listener; it is set in onStart, then removed and cleared
     * in onStop, so each start attaches exactly one listener.
     */
    ListenerRegistration noticeRegistration;
    FirebaseFirestore firebaseFirestore = FirebaseFirestore.getInstance();
    FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
    TextView noNotice_LT, loginButton;
    LinearLayout noLoginLT;
    ImageView backArrow_iv;
    /**
     * Type codes compared with NotificationsModel.getNotificationType() in the more-options
     * switch; a type outside these six values opens no dialog.
     */
    public static final String CONTENT_PUSH = "1";
    public static final String COMMENT_REPLY = "2";
    public static final String AD_PUSH = "3";
    public static final String EVENT_PUSH = "4";
    public static final String ANNOUNCEMENT = "5";
    public static final String ANNOUNCEMENT_COMMENT_REPLY = "6";
    CoordinatorLayout coordinator;
    UnifiedNativeAdView native_layoutBanner;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.notifications_fragment,container,false);
        initWidgets();
        setRecyclerView();
        return view;
    }

    private void initAds() {
        AppCommands.loadNativeAd_BannerType(getActivity(),native_layoutBanner);
    }

    @Override
    public void onStart() {
        super.onStart();
        if(getActivity()!=null) {
            // A signed-out user sees only the login prompt and nothing is started here, which is
            // why onStop checks both handles for null before detaching.
            if (firebaseAuth.getCurrentUser() == null) {
                noLoginLT.setVisibility(View.VISIBLE);
                noticeRecyclerView.setVisibility(View.GONE);
                noNotice_LT.setVisibility(View.GONE);
            } else {
                // setRecyclerView builds the adapter only when a user is signed in, so a user who
                // signs in after the view was created gets the adapter here on the next start.
                if (adapter == null) {
                    setRecyclerView();
                }
                adapter.startListening();
                noLoginLT.setVisibility(View.GONE);
                // Uses the same Users/{uid}/Notifications path and timestamp ordering as the
                // adapter's query. This listener never fills the list; it only decides whether the
                // list or the no-notifications label is visible.
                noticeRegistration = firebaseFirestore.collection("Users").document(firebaseAuth.getCurrentUser().getUid()).collection("Notifications")
                        .orderBy("timestamp", Query.Direction.DESCENDING).addSnapshotListener(new EventListener<QuerySnapshot>() {
                    @Override
                    public void onEvent(@Nullable QuerySnapshot queryDocumentSnapshots, @Nullable FirebaseFirestoreException e) {
                        // A null snapshot, which is what an error delivers, leaves the current
                        // visibilities unchanged.
                        if (queryDocumentSnapshots != null) {
                            if (!queryDocumentSnapshots.isEmpty()) {
                                noNotice_LT.setVisibility(View.GONE);
                                noticeRecyclerView.setVisibility(View.VISIBLE);
                            } else {
                                noticeRecyclerView.setVisibility(View.GONE);
                                noNotice_LT.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (adapter != null) {
            adapter.stopListening();
        }
        // Removing the registration stops updates while the fragment is stopped, and nulling it
        // lets the next onStart attach a fresh listener.
        if (noticeRegistration != null) {
            noticeRegistration.remove();
            noticeRegistration = null;
        }
    }

    private void initWidgets(){
        native_layoutBanner=view.findViewById(R.id.native_layoutBanner);
        RelativeLayout fragmentBar = view.findViewById(R.id.fragmentBar);
        View topBar = view.findViewById(R.id.topBar);

        coordinator = view.findViewById(R.id.coordinator);

        loginButton = view.findViewById(R.id.loginButton);
        noLoginLT = view.findViewById(R.id.noLoginLT);

        backArrow_iv = view.findViewById(R.id.backArrow_iv);
        noticeRecyclerView = view.findViewById(R.id.noticeRecyclerView);
        noNotice_LT = view.findViewById(R.id.noNotice_LT);
        // Non-null arguments are taken to mean the fragment runs in its own activity. In that case
        // the top bar, whose back arrow finishes the activity, replaces the fragment bar, and the
        // native ad banner is either loaded or hidden according to the stored ad settings.
        if (getArguments()!=null){
            topBar.setVisibility(View.VISIBLE);
            fragmentBar.setVisibility(View.GONE);
            backArrow_iv.setVisibility(View.VISIBLE);
            backArrow_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(getActivity()!=null) {
                        getActivity().finish();
                    }
                }
            });
            if(MainFrameThemeJson.loadAdSettings(getActivity()).isShowNativeAdBanner_notifications()) {
                Log.e("SETTINGS_","Enabled");
                initAds();
            } else {
                native_layoutBanner.setVisibility(View.GONE);
                Log.e("SETTINGS_","Disabled");
            }
        } else{
            backArrow_iv.setVisibility(View.GONE);
            topBar.setVisibility(View.GONE);
            fragmentBar.setVisibility(View.VISIBLE);
        }
        // The login button is wired in both layouts and opens the login screen through AppCommands
        // using the "login" key.
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(getActivity()!=null) {
                    AppCommands.startIntentAsActivity(getActivity(), "login");
                }
            }
        });
    }

    private void setRecyclerView(){
        if(firebaseAuth.getCurrentUser()!=null){
            // Notifications are stored under Users/{uid}/Notifications and sorted newest first;
            // FirestoreRecyclerOptions maps each document to a NotificationsModel for the adapter.
            Query query = firebaseFirestore.collection("Users").document(firebaseAuth.getCurrentUser().getUid()).collection("Notifications")
                    .orderBy("timestamp", Query.Direction.DESCENDING);
            FirestoreRecyclerOptions<NotificationsModel> options = new FirestoreRecyclerOptions.Builder<NotificationsModel>().setQuery(query, NotificationsModel.class).build();
            adapter = new NotificationAdapterFirestoreUI(options);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            noticeRecyclerView.setHasFixedSize(true);
            noticeRecyclerView.setLayoutManager(linearLayoutManager);
            noticeRecyclerView.setAdapter(adapter);

            adapter.setOnItemClickListener(new NotificationAdapterFirestoreUI.OnNotificationClickListener() {
                @Override
                public void OnNotificationView(NotificationsModel notificationsModel, DocumentReference documentReference) {
                    // Opens the notification's target first, then writes read=true to the tapped
                    // document; update changes only that field and keeps the document's other
                    // fields.
                    AppCommands.openPendingIntent(notificationsModel,getActivity());
                    //When user view notifications, mark them as read
                    HashMap<String, Object> readNotice = new HashMap<>();
                    readNotice.put("read", true);
                    documentReference.update(readNotice);
                }
            });

            // Every handled type passes the image URL, title, body, document path and a type label
            // to the dialog. ANNOUNCEMENT gets "announcement", AD_PUSH and EVENT_PUSH share
            // "event", and the two reply types share "personal" and also add the sender's nickname
            // and user ID.
            adapter.moreOptionsClick(new NotificationAdapterFirestoreUI.onMoreOptionsClickListener() {
                @Override
                public void OnNotificationView(NotificationsModel notificationsModel, DocumentReference documentReference) {
                    String type = notificationsModel.getNotificationType();
                    Bundle bundle = new Bundle();
                    NotificationMoreOptionsDialog notificationMoreOptionsDialog = new NotificationMoreOptionsDialog();
                    switch (type){
                        case CONTENT_PUSH:
                            bundle.putString("userImage",notificationsModel.getNotificationImageURL());
                            bundle.putString("title",notificationsModel.getNotificationTitle());
                            bundle.putString("body",notificationsModel.getNotificationText());
                            bundle.putString("path", documentReference.getPath());
                            bundle.putString("type","content");
                            notificationMoreOptionsDialog.setArguments(bundle);
                            // The dialog is shown through the child fragment manager, so this
                            // fragment owns it.
                            notificationMoreOptionsDialog.show(getChildFragmentManager(),"this");
                            break;
                        case ANNOUNCEMENT:
                            bundle.putString("userImage",notificationsModel.getNotificationImageURL());
                            bundle.putString("title",notificationsModel.getNotificationTitle());
                            bundle.putString("body",notificationsModel.getNotificationText());
                            bundle.putString("path", documentReference.getPath());
                            bundle.putString("type","announcement");
                            notificationMoreOptionsDialog.setArguments(bundle);
                            notificationMoreOptionsDialog.show(getChildFragmentManager(),"this");
                            break;

                        case AD_PUSH:
                        case EVENT_PUSH:
                            bundle.putString("userImage",notificationsModel.getNotificationImageURL());
                            bundle.putString("title",notificationsModel.getNotificationTitle());
                            bundle.putString("body",notificationsModel.getNotificationText());
                            bundle.putString("path", documentReference.getPath());
                            bundle.putString("type","event");
                            notificationMoreOptionsDialog.setArguments(bundle);
                            notificationMoreOptionsDialog.show(getChildFragmentManager(),"this");
                            break;
                        case COMMENT_REPLY:
                        case ANNOUNCEMENT_COMMENT_REPLY:
                            bundle.putString("userImage",notificationsModel.getNotificationImageURL());
                            bundle.putString("title",notificationsModel.getNotificationTitle());
                            bundle.putString("body",notificationsModel.getNotificationText());
                            bundle.putString("path", documentReference.getPath());
                            bundle.putString("type","personal");
                            bundle.putString("fromNickName",notificationsModel.getFromUserNickName());
                            bundle.putString("fromUserID",notificationsModel.getFromUserId());
                            notificationMoreOptionsDialog.setArguments(bundle);
                            notificationMoreOptionsDialog.show(getChildFragmentManager(),"this");
                            break;
                    }
                }
            });
        }
    }
}
