/*
 * Shows a bottom sheet of options for one received notification: delete it, turn off every
 * notification of its kind, and for personal ones turn off notifications from its sender.
 * checkArguments reads the "type" argument and maps it to a criteria key and a label. It then
 * fills the sheet through setPersonalNotification or setAdminNotification, which also bind the
 * delete button and the per-sender button. The turn-off-all button is bound earlier in initWidgets
 * and reads criteria only when clicked. It writes the matching push setting to the signed-in
 * user's Firestore document, or to shared preferences when no one is signed in. Results reach the
 * host activity through ShowSnackbarMessage.
 */
package com.selretra.starteng.ModalBottomDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selretra.starteng.R;
import com.selretra.starteng.SharedPreferencesClasses.AppJson;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.HashMap;

public class NotificationMoreOptionsDialog extends BottomSheetDialogFragment {

    //variables
    String criteria;

    //creating firesotr
    FirebaseFirestore firebaseFirestore = FirebaseFirestore.getInstance();
    /**
     * Sign-in state is read on each click rather than cached, so it decides at click time whether
     * settings go to Firestore or to shared preferences.
     */
    FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();

    //widgets
    View contentView;
    LinearLayout options, deleteNotification, turnOffFor, mainLt, turnOffAll;
    TextView title, body, turnOffCriteria, turnOffForName;
    SimpleDraweeView image;

    //push notification variables
    boolean commentRepliesPush, contentPush, eventPush, announcementPush;

    //snackbar
    ShowSnackbarMessage showSnackbarMessage;
    /**
     * Host activities must implement this, because onAttach casts the context to it.
     */
    public interface ShowSnackbarMessage {
        void showResultMessage(String message);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Applies the custom enter and exit animation style to the sheet's dialog window.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
    }

    @Override
    public void setupDialog(@NonNull Dialog dialog, int style) {
        // Inflated without a parent; setContentView then places it inside the bottom sheet
        // container, whose background is cleared next.
        contentView = View.inflate(getContext(), R.layout.more_options_notification, null);
        dialog.setContentView(contentView);

        //set background transparent
        ((View) contentView.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));

        // Must come before checkArguments, which writes texts, visibility and listeners into these
        // views.
        initWidgets();

        checkArguments();

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host activity does not implement ShowSnackbarMessage.
        showSnackbarMessage = (ShowSnackbarMessage) context;
    }

    /**
     * Maps the "type" argument to the criteria key that turn-off-all reads later. For example,
     * "content" sets criteria to "newContent", and a click then writes contentStory = false. Only
     * "personal" fills the per-sender row. If the type is missing or unknown, criteria stays null,
     * turn-off-all does nothing, the texts keep their layout values and delete gets no listener.
     */
    private void checkArguments() {
        Bundle mArgs = getArguments();
        if (mArgs == null) return;
        String type = mArgs.getString("type");
        if (type == null) return;
        switch (type) {
            case "personal":
                criteria = "commentReplies";
                turnOffCriteria.setText("댓글 답글에 대한 모든 알림 끄기");
                setPersonalNotification(mArgs);
                break;
            case "content":
                criteria = "newContent";
                turnOffCriteria.setText("컨텐츠에 대한 모든 알림 끄기");
                setAdminNotification(mArgs);
                break;
            case "event":
                criteria = "eventsAndAd";
                turnOffCriteria.setText("이벤트에 대한 모든 알림 끄기");
                setAdminNotification(mArgs);
                break;
            case "announcement":
                criteria = "announcement";
                turnOffCriteria.setText("공지 사항에 대한 모든 알림 끄기");
                setAdminNotification(mArgs);
                break;

        }
    }

    /**
     * Binds views and the turn-off-all listener. The listener reads criteria only at click time,
     * so it can be bound before checkArguments sets it.
     */
    private void initWidgets() {

        options = contentView.findViewById(R.id.options);
        deleteNotification = contentView.findViewById(R.id.deleteNotification);
        turnOffFor = contentView.findViewById(R.id.turnOffFor);
        mainLt = contentView.findViewById(R.id.mainLt);
        turnOffAll = contentView.findViewById(R.id.turnOffAll);
        title = contentView.findViewById(R.id.title);
        image = contentView.findViewById(R.id.image);
        body = contentView.findViewById(R.id.body);
        turnOffCriteria = contentView.findViewById(R.id.turnOffCriteria);
        turnOffForName = contentView.findViewById(R.id.turnOffForName);

        //setting turn off all button
        turnOffAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Returns when the fragment has no activity, which the signed-out branches need as
                // a context, or when no known type set criteria.
                if (getActivity() == null || criteria == null) return;
                switch (criteria) {
                    // Every case follows one pattern. Signed in, one Firestore field is set to
                    // false and the sheet closes once the write succeeds. Signed out, the setting
                    // is stored in shared preferences and the sheet closes at once. In both
                    // branches the message is shown right away, without waiting for Firestore.
                    case "commentReplies": {
                        if (firebaseAuth.getCurrentUser() != null) {
                            //when user is signin, save to firestore
                            HashMap<String, Object> pushNotficationSettings = new HashMap<>();
                            pushNotficationSettings.put("commentReplies", false);
                            saveToFireStore(pushNotficationSettings);
                        } else {
                            //save upated push settings in shared preferences
                            AppJson.savePushSettings_COMMENT(getActivity(), false);
                            dismissAllowingStateLoss();
                        }
                        showSnackbarMessage.showResultMessage("더 이상 답글 알림을 받지 않습니다");

                    }
                    break;
                    // Here the criteria key and the Firestore field differ: newContent is written
                    // as contentStory.
                    case "newContent": {
                        if (firebaseAuth.getCurrentUser() != null) {
                            //when user is signin, save to firestore
                            HashMap<String, Object> pushNotficationSettings = new HashMap<>();
                            pushNotficationSettings.put("contentStory", false);
                            saveToFireStore(pushNotficationSettings);
                        } else {
                            //save upated push settings in shared preferences
                            AppJson.savePushSettings_CONTENT(getActivity(), false);
                            dismissAllowingStateLoss();
                        }
                        showSnackbarMessage.showResultMessage("더 이상 새로운 글 알림을 받지 않습니다");

                    }
                    break;
                    // eventsAndAd is written as the eventNotice field.
                    case "eventsAndAd": {
                        if (firebaseAuth.getCurrentUser() != null) {
                            //when user is signin, save to firestore
                            HashMap<String, Object> pushNotficationSettings = new HashMap<>();
                            pushNotficationSettings.put("eventNotice", false);
                            saveToFireStore(pushNotficationSettings);
                        } else {
                            //save upated push settings in shared preferences
                            AppJson.savePushSettings_EVENTS(getActivity(), false);
                            dismissAllowingStateLoss();
                        }
                        showSnackbarMessage.showResultMessage("더 이상 이벤트 알림을 받지 않습니다");

                    }
                    break;
                    // announcement is written as the announcementNotice field.
                    case "announcement": {
                        if (firebaseAuth.getCurrentUser() != null) {
                            //when user is signin, save to firestore
                            HashMap<String, Object> pushNotficationSettings = new HashMap<>();
                            pushNotficationSettings.put("announcementNotice", false);
                            saveToFireStore(pushNotficationSettings);
                        } else {
                            //save upated push settings in shared preferences
                            AppJson.savePushSettings_ANNOUNCEMENT(getActivity(), false);
                            dismissAllowingStateLoss();
                        }
                        showSnackbarMessage.showResultMessage("더 이상 공지사항 알림을 받지 않습니다");

                    }
                    break;
                }
            }
        });
    }

    /**
     * Called only from signed-in branches, so getCurrentUser() was non-null when checked just
     * before. update changes only the given field of the user's Users document. The sheet closes
     * on success and stays open if the write fails.
     */
    private void saveToFireStore(HashMap<String, Object> pushNotficationSettings) {
        firebaseFirestore
                .collection("Users")
                .document(firebaseAuth.getCurrentUser().getUid())
                .update(pushNotficationSettings)
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        dismissAllowingStateLoss();
                    }
                });
    }

    /**
     * Used for content, event and announcement notifications. Only the display fields and the
     * delete action are set.
     */
    private void setAdminNotification(Bundle mArgs) {

        //admin notifications can't be turned off for a single sender
        turnOffFor.setVisibility(View.GONE);

        //getting image, title and body
        String userImage = mArgs.getString("userImage");
        String titleNoti = mArgs.getString("title");
        String bodyNoti = mArgs.getString("body");

        image.setImageURI(userImage);
        title.setText(titleNoti);
        body.setText(bodyNoti);

        String path = mArgs.getString("path");
        // path is the notification's full Firestore document path from the arguments. The
        // reference is built once and captured by the delete listener.
        DocumentReference documentReference = firebaseFirestore.document(path);

        //setting delete notification button
        deleteNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Either outcome closes the sheet and sends a message. Only the success path first
                // checks getContext(), so nothing there runs after the fragment is detached.
                documentReference.delete()
                        .addOnSuccessListener(new OnSuccessListener<Void>() {
                            @Override
                            public void onSuccess(Void aVoid) {
                                //make sure the activity is still in context
                                if (getContext() == null) return;
                                //success message
                                dismissAllowingStateLoss();
                                showSnackbarMessage.showResultMessage("알림 삭제 완료했습니다");

                            }
                        }).addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        //fail to delete notification
                        dismissAllowingStateLoss();
                        showSnackbarMessage.showResultMessage("오류 발생했습니다 잠시후 다시 시도해주세요");

                    }
                });
            }
        });

    }

    /**
     * Used for comment-reply notifications. Besides the display fields and delete, it binds the
     * per-sender turn-off button, labelled with the sender's nickname.
     */
    private void setPersonalNotification(Bundle mArgs) {

        //fetching all the information that is needed
        String userImage = mArgs.getString("userImage");
        String titleNoti = mArgs.getString("title");
        String bodyNoti = mArgs.getString("body");
        String fromNickName = mArgs.getString("fromNickName");
        String fromUserID = mArgs.getString("fromUserID");

        //setting the texts and images
        image.setImageURI(userImage);
        title.setText(titleNoti);
        body.setText(bodyNoti);
        turnOffForName.setText(fromNickName + " 님의 알림 끄기");

        //setting the turnOffFor button
        turnOffFor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Needs a signed-in user for the document path and a sender ID for the entry key.
                // Otherwise the click does nothing and the sheet stays open.
                if (firebaseAuth.getCurrentUser() != null &&
                        fromUserID != null) {
                    //create a map to store the stuff to database
                    HashMap<String, Object> blockNotification = new HashMap<>();
                    // The field names match the keys BlockListMoreOptionDialog reads and updates.
                    // Because set is called without merge, any earlier entry for this sender is
                    // replaced and ends with exactly these fields, including blockedUserAccount
                    // false and a server-set timestamp.
                    blockNotification.put("userImage", userImage);
                    blockNotification.put("userName", fromNickName);
                    blockNotification.put("userID", fromUserID);
                    blockNotification.put("blockNotifications", true);
                    blockNotification.put("blockedUserAccount", false);
                    blockNotification.put("timestamp", FieldValue.serverTimestamp());
                    //save to firestore
                    firebaseFirestore.collection("Users")
                            .document(firebaseAuth.getCurrentUser().getUid())
                            .collection(getString(R.string.blocked_notification_collection))
                            .document(fromUserID)
                            .set(blockNotification)
                            .addOnSuccessListener(new OnSuccessListener<Void>() {
                                @Override
                                public void onSuccess(Void aVoid) {
                                    // The sheet is dismissed first, then the confirmation naming
                                    // the sender is sent to the host.
                                    dismissAllowingStateLoss();
                                    showSnackbarMessage.showResultMessage("더이상 "+fromNickName+" 님으로부터 알림을 받지 않습니다");
                                }
                            });


                }
            }
        });


        //getting the documentReference
        String path = mArgs.getString("path");
        // Built once from the arguments' path and captured by the delete listener below.
        DocumentReference documentReference = firebaseFirestore.document(path);

        //setting delete notification button
        deleteNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same delete flow as for admin notifications, but here both outcomes check
                // getContext() before dismissing and messaging.
                documentReference.delete()
                        .addOnSuccessListener(new OnSuccessListener<Void>() {
                            @Override
                            public void onSuccess(Void aVoid) {
                                //make sure the activity is still in context
                                if (getContext() == null) return;
                                //success message
                                dismissAllowingStateLoss();
                                showSnackbarMessage.showResultMessage("알림 삭제 완료했습니다");
                            }
                        }).addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        //fail to delete notification
                        if (getContext() == null) return;
                        dismissAllowingStateLoss();
                        showSnackbarMessage.showResultMessage("오류 발생했습니다 잠시후 다시 시도해주세요");
                    }
                });
            }
        });

    }


}
