package com.selretra.starteng.UtilityClasses.CommandHelpers;

import com.selretra.starteng.MyApplication;
import com.selretra.starteng.R;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;

/**
 * Static references to the Firestore places the app reads and writes for the signed-in user and
 * for announcements. The user methods need a signed-in user: with none, getCurrentUser() is null
 * and they throw NullPointerException, so callers check CheckUserLoginStatus first.
 */
public class FirestoreCollectionCommands {

    /**
     * Users/{uid} of the signed-in user.
     */
    public static DocumentReference getUserDocumentRefence(){
        return FirebaseFirestore.getInstance().collection("Users")
                .document(FirebaseAuth.getInstance().getCurrentUser().getUid());
    }

    /**
     * The announcement collection, named by R.string.announcementCollectionName.
     */
    public static CollectionReference getAnnouncementColleciton(){
        return FirebaseFirestore.getInstance()
                .collection(MyApplication.getInstance().getString(R.string.announcementCollectionName));
    }

    /**
     * Users/{uid}/{R.string.blocked_notification_collection}: one document per blocked user, keyed
     * by that user's id.
     */
    public static CollectionReference getUserBlockedCollection(){
        return getUserDocumentRefence()
                .collection(MyApplication.getInstance().getString(R.string.blocked_notification_collection));
    }

    /**
     * Users/{uid}/FavoriteSongs: the songs the user added to the music play list.
     */
    public static CollectionReference getUserFavoriteSongCollection(){
        return getUserDocumentRefence().collection("FavoriteSongs");
    }
}
