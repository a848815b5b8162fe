/*
 * Shows a full-screen preview of one user's profile, fetched from the Firestore "Users"
 * collection. onCreateView binds every widget first and only then reads the "userID" argument and
 * requests that document. This order matters because the asynchronous callback writes into the
 * bound views. If the document exists and maps to a UsersModel, the callback fills in the profile
 * image and nickname and shows the profile card. If the document is missing, it shows the
 * not-found card instead.
 */
package com.selretra.starteng.Dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.cardview.widget.CardView;

import com.selretra.starteng.ModelClasses.UsersModel;
import com.selretra.starteng.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.wang.avi.AVLoadingIndicatorView;

public class UserPreviewDialog extends AppCompatDialogFragment {
    /**
     * Kept as a field so that initWidgets can look up child views after onCreateView has inflated
     * the layout.
     */
    View view;
    CardView profileCard,userNotFound;
    SimpleDraweeView headerImage,userImage;
    TextView userName,seeMore,reportUser,addFriend,message;
    AVLoadingIndicatorView loadingIndicator;

    public UserPreviewDialog() {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
 @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.user_preview_dialog,container);

        // Must run before checkIncomingArguments, whose success callback uses userImage, userName
        // and the two cards.
        initWidgets();
        checkIncomingArguments();
        return view;
    }

    private void checkIncomingArguments() {
        Bundle bundle = getArguments();

        if (bundle != null){

            String ID = bundle.getString("userID");

            // A null or empty ID skips the query entirely, so neither the profile card nor the
            // not-found card becomes visible.
            if (ID != null && !ID.isEmpty()){


                FirebaseFirestore.getInstance().collection("Users").document(ID).get().addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
                    @Override
                    public void onSuccess(DocumentSnapshot documentSnapshot) {

                           // A snapshot that exists leads to the profile card, and a missing
                           // document leads to the not-found card. A null model after mapping
                           // shows neither card.
                           if (documentSnapshot != null){
                               if (documentSnapshot.exists()){
                                   // toObject fills UsersModel from the document's fields by
                                   // matching property names.
                                   UsersModel model = documentSnapshot.toObject(UsersModel.class);

                                   if (model != null){
                                       userImage.setImageURI(model.getUserImageUri());
                                       userName.setText(model.getNickName());
                                       profileCard.setVisibility(View.VISIBLE);
                                   }

                               }
                               else{
                                   userNotFound.setVisibility(View.VISIBLE);
                               }
                           }

                    }
                });


            }
        }

    }

    private void initWidgets() {

       profileCard = view.findViewById(R.id.profileCard);
       userNotFound = view.findViewById(R.id.userNotFound);

       headerImage = view.findViewById(R.id.headerImage);
       userImage = view.findViewById(R.id.userImage);

       userName = view.findViewById(R.id.userName);
       seeMore = view.findViewById(R.id.seeMore);
       reportUser = view.findViewById(R.id.reportUser);
       addFriend = view.findViewById(R.id.addFriend);
       loadingIndicator = view.findViewById(R.id.loadingIndicator);
       message = view.findViewById(R.id.message);

       // The header shows the same fixed remote image for every user, no matter which profile is
       // loaded.
       headerImage.setImageURI("https://cdn.pixabay.com/photo/2019/11/07/17/07/universe-4609408_960_720.jpg");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Removes the title bar. This must be requested before the dialog's content is set.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {

                // Runs in onStart, once the window exists: it fills the screen, centers the
                // content and removes the default window background.
                dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                dialog.getWindow().setGravity(Gravity.CENTER);
                dialog.getWindow().setBackgroundDrawable(null);

        }
    }



}
