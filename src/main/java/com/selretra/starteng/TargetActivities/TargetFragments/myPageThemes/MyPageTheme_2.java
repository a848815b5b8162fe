/*
 * Shows a themed profile page that toggles between a signed-in panel and a sign-in prompt
 * according to the Firebase user present at each start. onCreateView inflates the layout and looks
 * up its views; it then passes them to MyProfileCommands and AppCommands so they get click
 * behaviour. onStart attaches a Firestore listener to the signed-in user's document; every update
 * is saved through AppJson and refreshes the nickname and photo. onStop removes the listener, so
 * registrations never pile up across repeated starts.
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

public class MyPageTheme_2 extends Fragment {

    // Variables
    View view;
    FirebaseFirestore firebaseFirestore = FirebaseFirestore.getInstance();
    FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
    /**
     * Set by onStart only when a user is signed in and an activity is attached; null otherwise.
     * onStop relies on that null to skip removal.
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

        view = inflater.inflate(R.layout.profile_page_theme_2, container, false);

        // Field lookup has to precede both listener setup calls, since they hand the looked-up
        // widgets to the helpers.
        initWidgets();
        initLoggedInListeners();
        initLoggedOutListeners();

        return view;
    }

    private void initLoggedOutListeners() {
        // The handler is attached even while a user is signed in, because visibility, not wiring,
        // separates the two states.
        loginText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppCommands.startIntentAsActivity(getActivity(), "login");
            }
        });

    }

    private void initLoggedInListeners() {

        // getActivity() is read here at view creation, so every helper is bound to the activity
        // that hosts this view.
        MyProfileCommands.callChangePhoto(changePhoto, getActivity());
        MyProfileCommands.callEditName(edit_btn, getActivity());

        // Inside Container
        MyProfileCommands.callBookMark(bookMark_lt, getActivity());
        MyProfileCommands.callAnnouncements(announcements_LT, getActivity());
        MyProfileCommands.callUserSettings(settings_lt, getActivity());
        MyProfileCommands.callReviewApp(appReview_lt, getActivity());
        MyProfileCommands.callLogOut(logOut_LT, getActivity());


    }

    @Override
    public void onStart() {
        super.onStart();

        // The sign-in state is read again on each start, so coming back after logging in or out
        // updates the visible panel.
        if (firebaseAuth.getCurrentUser() != null) {
            notLoggedInUI.setVisibility(View.GONE);
            loggedInUI.setVisibility(View.VISIBLE);

            try {
                // getActivity() is null once the fragment is detached, and the listener needs that
                // activity as its scope, so no registration is made then.
                if (getActivity() != null) {
                    // The listener is removed when this fragment or its activity stops. The next
                    // start adds it again.
                    userListener = firebaseFirestore.collection("Users")
                            .document(firebaseAuth.getCurrentUser().getUid())
                            .addSnapshotListener(getActivity(),new EventListener<DocumentSnapshot>() {
                                @Override
                                public void onEvent(@Nullable DocumentSnapshot documentSnapshot, @Nullable FirebaseFirestoreException e) {
                                    // An error callback carries a null snapshot, and an absent
                                    // document reports exists() false; both fall through without
                                    // touching the views.
                                    if (documentSnapshot != null && documentSnapshot.exists()){

                                        UsersModel userDataModel = documentSnapshot.toObject(UsersModel.class);
                                        // Saving depends only on an attached activity, and it
                                        // happens before the model is checked for null; the
                                        // nickname and photo update below is the only step guarded
                                        // by that check.
                                        if (getActivity()!=null){

                                            AppJson.saveUserData(getActivity(),userDataModel);

                                            if (userDataModel != null) {
                                                // Each document change rewrites the nickname and
                                                // reloads the photo, so edits made elsewhere show up
                                                // while the page is started.
                                                userNickname.setText(userDataModel.getNickName());
                                                Glide.with(getActivity())
                                                        .load(userDataModel.getUserImageUri())
                                                        .into(userImage);
                                            }
                                        }
                                    }
                                }
                            });
                }
            } catch (Exception e){
                // ignore
            }

        } else {
            // Without a signed-in user onStart attaches no listener, so the page stays static
            // until the next start.
            loggedInUI.setVisibility(View.GONE);
            notLoggedInUI.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onStop() {
        if (userListener != null) {
            // The registration is removed before super.onStop, and the field is then cleared. This
            // keeps a repeated stop from removing it twice and leaves room for the next start to
            // register.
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

        // A non-null arguments Bundle, even an empty one, means activity mode: activity bar and
        // back arrow visible, fragment bar gone. When no arguments are set, the layout is
        // reversed.
        if (getArguments() != null) {
            backArrow_iv.setVisibility(View.VISIBLE);
            activityBar.setVisibility(View.VISIBLE);
            fragmentBar.setVisibility(View.GONE);

            backArrow_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the arrow ends the entire host activity rather than navigating
                    // within fragments.
                    getActivity().finish();
                }
            });
        } else {
            activityBar.setVisibility(View.GONE);
            fragmentBar.setVisibility(View.VISIBLE);
            backArrow_iv.setVisibility(View.GONE);

        }



    }



}
