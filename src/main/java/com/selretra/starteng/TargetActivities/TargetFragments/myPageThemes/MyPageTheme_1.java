/*
 * Builds a profile page that shows either a signed-in panel or a sign-in prompt, depending on the
 * Firebase user found each time the fragment starts. onCreateView inflates the layout, stores its
 * views in fields, and attaches click handlers once. While a user is signed in, onStart attaches a
 * Firestore listener on that user's document; each update is saved through AppJson and fills in
 * the nickname and photo. onStop removes that listener, so each start and stop pair holds at most
 * one registration.
 */
package com.selretra.starteng.TargetActivities.TargetFragments.myPageThemes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.selretra.starteng.ModelClasses.UsersModel;
import com.selretra.starteng.R;
import com.selretra.starteng.SharedPreferencesClasses.AppJson;
import com.selretra.starteng.UtilityClasses.CommandHelpers.AppCommands;
import com.selretra.starteng.UtilityClasses.CommandHelpers.MyProfileCommands;
import com.bumptech.glide.Glide;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;

public class MyPageTheme_1 extends Fragment {

    // Variables
    View view;
    FirebaseFirestore firebaseFirestore = FirebaseFirestore.getInstance();
    FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
    /**
     * Holds the registration made by the latest onStart, or null when none is attached; onStop
     * checks this before removing it.
     */
    ListenerRegistration userListener;

    // Widgets
    ImageView backArrow_iv, userImage, changePhoto, edit_btn;

    TextView userNickname, loginText;

    LinearLayout loggedInUI, settings_lt, bookMark_lt, announcements_LT, logOut_LT, appReview_lt;

    RelativeLayout notLoggedInUI;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.profile_page_theme_1, container, false);

        // initWidgets must run first, because both listener setup methods read the widget fields
        // it assigns and would otherwise hand null views to the helpers.
        initWidgets();
        // Handlers go on both the signed-in and the signed-out controls regardless of auth state;
        // onStart only decides which panel is visible.
        initLoggedInListeners();
        initLoggedOutListeners();

        return view;
    }

    private void initLoggedOutListeners() {
        loginText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppCommands.startIntentAsActivity(getActivity(),"login");
            }
        });
    }

    private void initLoggedInListeners() {

        // UserImage and UserName
        MyProfileCommands.callChangePhoto(changePhoto, getActivity());
        // Each helper gets a widget and the host activity that getActivity() returns during
        // onCreateView.
        MyProfileCommands.callEditName(edit_btn, getActivity());

        // Inside Container
        MyProfileCommands.callBookMark(bookMark_lt, getActivity());
        MyProfileCommands.callAnnouncements(announcements_LT, getActivity());
        MyProfileCommands.callUserSettings(settings_lt, getActivity());
        MyProfileCommands.callReviewApp(appReview_lt, getActivity());

        // LogOUT
        MyProfileCommands.callLogOut(logOut_LT, getActivity());

    }

    @Override
    public void onStart() {
        super.onStart();

        // The check runs on every start, so returning to this page after signing in or out
        // switches panels without rebuilding the view.
        if (firebaseAuth.getCurrentUser() != null) {

            // UserExists or Credentials are there then show this

            notLoggedInUI.setVisibility(View.GONE);
            loggedInUI.setVisibility(View.VISIBLE);

            try {
                if (getActivity() != null) {
                    // Listens to the document Users/<uid>, for example Users/abc123 for uid
                    // abc123. Passing the activity scopes the listener, so Firestore also detaches
                    // it when that activity stops.
                    userListener = firebaseFirestore.collection("Users")
                            .document(firebaseAuth.getCurrentUser().getUid())
                            .addSnapshotListener(getActivity(), new EventListener<DocumentSnapshot>() {
                                @Override
                                public void onEvent(@Nullable final DocumentSnapshot documentSnapshot, @Nullable FirebaseFirestoreException e) {

                                    // An error callback arrives with a null snapshot, and a
                                    // deleted or absent document gives exists() false; in both
                                    // cases the page keeps what it already shows.
                                    if (documentSnapshot != null && documentSnapshot.exists()) {

                                        final UsersModel userDataModel = documentSnapshot.toObject(UsersModel.class);

                                        // A callback can arrive after the fragment has detached,
                                        // and both saving and Glide need a live Context, so a null
                                        // activity or an unmappable document skips the whole
                                        // update.
                                        if (getActivity() != null && userDataModel != null) {

                                            // SAVE  USER  DATA TO SHARED PREFERENCES
                                            AppJson.saveUserData(getActivity(), userDataModel);

                                            // This runs on every change to the document, so the
                                            // nickname and photo refresh while the page is
                                            // started.
                                            userNickname.setText(userDataModel.getNickName());
                                            Glide.with(getActivity())
                                                    .load(userDataModel.getUserImageUri())
                                                    .into(userImage);

                                        }
                                    }
                                }
                            });

                }
            } catch (Exception e) {
                // ignore
            }

        } else {
            // With no signed-in user no listener is attached, so userListener stays null and
            // onStop has nothing to remove.
            loggedInUI.setVisibility(View.GONE);
            notLoggedInUI.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onStop() {
        if (userListener != null) {
            // Nulling the field after removal means a second onStop will not remove the same
            // registration again, and the next onStart can store a new one.
            userListener.remove();
            userListener = null;
        }
        super.onStop();
    }

    private void initWidgets() {
        userImage = view.findViewById(R.id.userImage);
        userNickname = view.findViewById(R.id.userNickname);

        appReview_lt = view.findViewById(R.id.appReview_lt);
        logOut_LT = view.findViewById(R.id.logOut_LT);
        bookMark_lt = view.findViewById(R.id.bookMark_lt);
        announcements_LT = view.findViewById(R.id.announcements_LT);
        settings_lt = view.findViewById(R.id.settings_lt);
        loggedInUI = view.findViewById(R.id.loggedInUI);
        notLoggedInUI = view.findViewById(R.id.notLoggedInUI);
        loginText = view.findViewById(R.id.loginText);
        backArrow_iv = view.findViewById(R.id.backArrow_iv);
        edit_btn = view.findViewById(R.id.edit_btn);
        changePhoto = view.findViewById(R.id.changePhoto);

        final View activityBar = view.findViewById(R.id.activityBar);
        final View fragmentBar = view.findViewById(R.id.fragmentBar);

        // Any non-null arguments Bundle selects activity mode, even an empty one: the activity bar
        // and back arrow are shown and the fragment bar is hidden. With no arguments the fragment
        // bar is shown and the other two are hidden.
        if (getArguments() != null) {
            backArrow_iv.setVisibility(View.VISIBLE);
            activityBar.setVisibility(View.VISIBLE);
            fragmentBar.setVisibility(View.GONE);

            backArrow_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The arrow finishes the host activity itself; it does not pop a fragment back
                    // stack.
                    getActivity().finish();
                }
            });
        } else {
            activityBar.setVisibility(View.GONE);
            backArrow_iv.setVisibility(View.GONE);
            fragmentBar.setVisibility(View.VISIBLE);
        }

    }

}
