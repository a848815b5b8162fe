/*
 * Presents a profile page with a configurable background image that switches between a signed-in
 * panel and a sign-in prompt at every start. onCreateView inflates the layout, collects the views,
 * and applies the background picture stored in MainFrameThemeJson settings. It then binds click
 * behaviour through MyProfileCommands and AppCommands. onStart subscribes to the current user's
 * Firestore document, saving each update through AppJson and showing the nickname and photo;
 * onStop cancels that subscription. The signed-in check is repeated on each start, so auth changes
 * appear without recreating the view.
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
import com.selretra.starteng.SharedPreferencesClasses.MainFrameThemeJson;
import com.selretra.starteng.UtilityClasses.CommandHelpers.AppCommands;
import com.selretra.starteng.UtilityClasses.CommandHelpers.MyProfileCommands;
import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;

public class MyPageTheme_3 extends Fragment {

    // Variables
    View view;
    FirebaseFirestore firebaseFirestore = FirebaseFirestore.getInstance();
    FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
    /**
     * Holds the latest registration, or null when none is active; onStop removes it only when
     * non-null.
     */
    ListenerRegistration userListener;

    // Widgets
    ImageView backArrow_iv, userImage, changePhoto, edit_btn;
    /**
     * A SimpleDraweeView, so it accepts a URI string directly through setImageURI.
     */
    SimpleDraweeView bgimage;
    TextView userNickname, loginText;
    LinearLayout settings_lt, bookMark_lt, announcements_LT, logOut_LT,  appReview_lt;
    /**
     * Here loggedInUI is typed as a RelativeLayout, so the layout's loggedInUI view must be a
     * RelativeLayout (or a subclass) or the lookup's implicit cast fails.
     */
    RelativeLayout notLoggedInUI,loggedInUI;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.profile_page_theme_3, container, false);

        // Must come first, since the listener setup reads the widget fields and the background
        // step also runs inside it.
        initWidgets();
        initLoggedInListeners();
        initLoggedOutListeners();

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Repeated on every start, so logging in or out and returning flips the visible panel.
        if (firebaseAuth.getCurrentUser() != null) {
            notLoggedInUI.setVisibility(View.GONE);
            loggedInUI.setVisibility(View.VISIBLE);

            try {
                if (getActivity() != null) {
                    // Watches Users/<uid>, for example Users/abc123 for uid abc123. The activity
                    // argument makes Firestore detach the listener when that activity stops, in
                    // addition to the removal in onStop.
                    userListener = firebaseFirestore.collection("Users")
                            .document(firebaseAuth.getCurrentUser().getUid())
                            .addSnapshotListener(getActivity(),new EventListener<DocumentSnapshot>() {
                                @Override
                                public void onEvent(@Nullable DocumentSnapshot documentSnapshot, @Nullable FirebaseFirestoreException e) {
                                    // Error callbacks deliver a null snapshot, and a missing
                                    // document gives exists() false; either way nothing on the
                                    // page changes.
                                    if (documentSnapshot != null && documentSnapshot.exists()){

                                        UsersModel userDataModel = documentSnapshot.toObject(UsersModel.class);
                                        // Updates can arrive after detachment, and saving plus
                                        // Glide both need a Context, so a null activity or a
                                        // document that maps to null skips the update.
                                        if (getActivity()!=null && userDataModel != null){

                                            AppJson.saveUserData(getActivity(),userDataModel);

                                            // Runs for each document change, keeping nickname and
                                            // photo current while the page is started.
                                            userNickname.setText(userDataModel.getNickName());
                                            Glide.with(getActivity())
                                                    .load(userDataModel.getUserImageUri())
                                                    .into(userImage);

                                        }
                                    }
                                }
                            });
                }
            } catch (Exception e){
                // ignore
            }

        } else {
            loggedInUI.setVisibility(View.GONE);
            notLoggedInUI.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onStop() {
        // Here super.onStop runs before the listener is removed. Clearing the field afterwards
        // stops a second onStop from removing it again and lets the next start register anew.
        super.onStop();
        if (userListener != null) {
            userListener.remove();
            userListener = null;
        }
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
        // bgimage is looked up together with the other widgets so the background step below can
        // use it.
        bgimage = view.findViewById(R.id.bgimage);

        final View activityBar = view.findViewById(R.id.activityBar);
        final View fragmentBar = view.findViewById(R.id.fragmentBar);

        // SET BACKGROUND IMAGE
        if (getActivity()!=null && MainFrameThemeJson.loadAppSettings(getActivity()).getMyPageTheme_3_Image()!= null){
            // The settings are loaded a second time here to fetch the same value that was just
            // checked.
            String myPageTheme_3_image = MainFrameThemeJson.loadAppSettings(getActivity()).getMyPageTheme_3_Image();
            bgimage.setImageURI(myPageTheme_3_image);
        }


        // Any non-null arguments Bundle, empty or not, shows the activity bar and back arrow and
        // hides the fragment bar; no arguments gives the opposite.
        if (getArguments() != null) {
            activityBar.setVisibility(View.VISIBLE);
            fragmentBar.setVisibility(View.GONE);
            backArrow_iv.setVisibility(View.VISIBLE);

            backArrow_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Finishes the whole host activity instead of returning to a previous
                    // fragment.
                    getActivity().finish();
                }
            });

        } else {
            backArrow_iv.setVisibility(View.GONE);
            activityBar.setVisibility(View.GONE);
            fragmentBar.setVisibility(View.VISIBLE);
        }
    }

    private void initLoggedOutListeners() {
        // Wired even when a user is signed in; only panel visibility decides whether the prompt
        // can be reached.
        loginText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppCommands.startIntentAsActivity(getActivity(),"login");
            }
        });
    }

    private void initLoggedInListeners() {

        // Every helper receives its widget plus the activity that getActivity() returns while the
        // view is being created.
        MyProfileCommands.callChangePhoto(changePhoto, getActivity());
        MyProfileCommands.callEditName(edit_btn, getActivity());

        // Inside Container
        MyProfileCommands.callBookMark(bookMark_lt, getActivity());
        MyProfileCommands.callAnnouncements(announcements_LT, getActivity());
        MyProfileCommands.callUserSettings(settings_lt, getActivity());
        MyProfileCommands.callReviewApp(appReview_lt, getActivity());
        MyProfileCommands.callLogOut(logOut_LT, getActivity());

    }


}
