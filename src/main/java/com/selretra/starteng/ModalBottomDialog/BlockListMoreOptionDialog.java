/*
 * Shows a bottom sheet for one entry of the block list, where the user can switch notification
 * blocking and account blocking on or off for another user. setupDialog inflates the layout, binds
 * the widgets, reads the entry from the JSON argument and then wires the buttons, in that order.
 * The argument step sets which rows are visible, and the listeners read the fields it fills. Each
 * entry carries two flags, blockNotifications and blockedUserAccount. Clearing one while the other
 * stays on only updates that flag, and clearing the last one deletes the entry's Firestore
 * document. Every successful write reports a message to the host activity and closes the sheet.
 */
package com.selretra.starteng.ModalBottomDialog;

import android.animation.LayoutTransition;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selretra.starteng.ModelClasses.BlockedNotifications;
import com.selretra.starteng.R;
import com.selretra.starteng.UtilityClasses.CommandHelpers.FirestoreCollectionCommands;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;

import java.util.HashMap;

public class BlockListMoreOptionDialog extends BottomSheetDialogFragment {

    LinearLayout parent;
    View contentView;
    TextView blockCancelLT, blockConfirmLT;
    LinearLayout mainLt, blockUserLTConfirm, unBlockNotif, blockNotif, blockUser, unBlockUser;
    TextView title, blockUserText, unBlockUserText, blockNotifText, unBlockNotifText;
    SimpleDraweeView image;

    String userName, userID, userImage;
    boolean isBlockedNotifications, isUserBlocked;
    /**
     * Set in onAttach from the host activity and called by every success listener to report the
     * outcome.
     */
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
        // container, whose background is cleared next so the layout's own background shows.
        contentView = View.inflate(getContext(), R.layout.blocked_person_dialog, null);
        dialog.setContentView(contentView);

        //set background transparent
        ((View) contentView.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));

        //init widgets
        initWidgets();

        //check the arguments
        checkArguments();

        // Listeners are set last because they read userID, userName and the two flags that
        // checkArguments has just filled.
        setClickListeners();
    }

    private void setClickListeners() {
        unBlockNotif.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If the account block is still on, the entry must stay, so only
                // blockNotifications is cleared. Otherwise no flag would remain set and the whole
                // document is deleted.
                if (isUserBlocked) {
                    //if blocking user
                    //change blockNotfication setting to false
                    HashMap<String, Object> blockedSettings = new HashMap<>();
                    blockedSettings.put("blockNotifications", false);
                    updateBlockSettings(blockedSettings, userName + "님 알림 차단해제 했습니다");
                } else {
                    //user is only blocking notfication
                    //delete account from block list
                    FirestoreCollectionCommands.getUserBlockedCollection()
                            .document(userID)
                            .delete()
                            .addOnSuccessListener(new OnSuccessListener<Void>() {
                                @Override
                                public void onSuccess(Void aVoid) {
                                    showSnackbarMessage.showResultMessage(userName + "님 알림 차단해제 했습니다");
                                    dismissAllowingStateLoss();
                                }
                            });
                }
                // The message is shown only once Firestore confirms the write. The sheet closes
                // only from a success listener, so after a failed write it stays
                // open.
            }
        });
        // Reachable only when blockNotifications is false, because checkArguments hides this row
        // otherwise. The update leaves blockedUserAccount as it is.
        blockNotif.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HashMap<String, Object> blockedSettings = new HashMap<>();
                blockedSettings.put("blockNotifications", true);
                updateBlockSettings(blockedSettings, userName + "님 알림 차단했습니다");
            }
        });
        // Blocking the account needs confirmation: the main options are hidden and the confirm
        // panel is shown, and the LayoutTransition on parent animates the swap.
        blockUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mainLt.setVisibility(View.GONE);
                blockUserLTConfirm.setVisibility(View.VISIBLE);
            }
        });
        // Cancelling closes the whole sheet instead of going back to the main options.
        blockCancelLT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissAllowingStateLoss();
            }
        });
        // Sets only blockedUserAccount, so a notification block already on the entry is kept.
        blockConfirmLT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HashMap<String, Object> blockedSettings = new HashMap<>();
                blockedSettings.put("blockedUserAccount", true);
                updateBlockSettings(blockedSettings, userName + "님을 차단했습니다");
            }
        });
        unBlockUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mirrors the notification unblock. For example, an entry with both flags true
                // keeps its document with blockedUserAccount set to false, while an entry with
                // only the account flag true is deleted.
                if (isBlockedNotifications) {
                    //if also blocking notifications
                    HashMap<String, Object> blockedSettings = new HashMap<>();
                    blockedSettings.put("blockedUserAccount", false);
                    updateBlockSettings(blockedSettings, userName + "님 차단해제 했습니다");
                } else {
                    //user is only blocking the account
                    //delete account from block list
                    FirestoreCollectionCommands.getUserBlockedCollection()
                            .document(userID)
                            .delete()
                            .addOnSuccessListener(new OnSuccessListener<Void>() {
                                @Override
                                public void onSuccess(Void aVoid) {
                                    showSnackbarMessage.showResultMessage(userName + "님 차단해제 했습니다");
                                    dismissAllowingStateLoss();
                                }
                            });
                }
            }
        });
    }

    /**
     * update changes only the given key and leaves the other flag as it is. Firestore rejects an
     * update on a document that does not exist, and in that case the sheet is not dismissed and
     * the message is not shown.
     */
    private void updateBlockSettings(HashMap<String, Object> blockedSettings, final String message) {
        // The document is keyed by the other user's ID, so each blocked user has one entry holding
        // both flags.
        FirestoreCollectionCommands.getUserBlockedCollection()
                .document(userID)
                .update(blockedSettings)
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        showSnackbarMessage.showResultMessage(message);
                        dismissAllowingStateLoss();
                    }
                });
    }

    /**
     * Parses the "JSON" argument with Gson, copies its fields and chooses which rows and texts are
     * shown. With no bundle, or a null JSON string (for which Gson returns null), it returns
     * early: every row keeps its layout visibility and userID and userName stay null.
     */
    private void checkArguments() {
        Bundle bundle = getArguments();
        if (bundle == null) return;

        String blockedJson = bundle.getString("JSON");
        BlockedNotifications blockedNotifications =
                new Gson().fromJson(blockedJson, BlockedNotifications.class);
        if (blockedNotifications == null) return;

        userName = blockedNotifications.getUserName();
        userID = blockedNotifications.getUserID();
        userImage = blockedNotifications.getUserImage();
        isBlockedNotifications = blockedNotifications.isBlockNotifications();
        isUserBlocked = blockedNotifications.isBlockedUserAccount();

        //checking if is user only blocking notifications
        if (isBlockedNotifications) {
            //block notif
            unBlockNotif.setVisibility(View.VISIBLE);
            blockNotif.setVisibility(View.GONE);
        } else {
            //unblock notif
            unBlockNotif.setVisibility(View.GONE);
            blockNotif.setVisibility(View.VISIBLE);
        }

        // Each flag shows exactly one of its two rows: the unblock row when the flag is true, the
        // block row when it is false.
        if (isUserBlocked) {
            blockUser.setVisibility(View.GONE);
            unBlockUser.setVisibility(View.VISIBLE);
        } else {
            blockUser.setVisibility(View.VISIBLE);
            unBlockUser.setVisibility(View.GONE);
        }

        //set widgets
        title.setText(userName + "님의 차단 관리");
        blockUserText.setText(userName + "님 차단하기");
        unBlockUserText.setText(userName + "님 차단 헤제");
        blockNotifText.setText(userName + "님 알림 차단하기");
        unBlockNotifText.setText(userName + "님 알림 차단 헤제");
        // userImage is handed to the Fresco SimpleDraweeView as its image URI.
        image.setImageURI(userImage);
    }

    /**
     * Must run before checkArguments and setClickListeners, which both dereference these views.
     */
    private void initWidgets() {
        parent = contentView.findViewById(R.id.parent);
        blockCancelLT = contentView.findViewById(R.id.blockCancelLT);
        mainLt = contentView.findViewById(R.id.mainLt);
        blockConfirmLT = contentView.findViewById(R.id.blockConfirmLT);
        blockUserLTConfirm = contentView.findViewById(R.id.blockUserLTConfirm);
        title = contentView.findViewById(R.id.title);
        blockUserText = contentView.findViewById(R.id.blockUserText);
        unBlockUserText = contentView.findViewById(R.id.unBlockUserText);
        blockNotifText = contentView.findViewById(R.id.blockNotifText);
        unBlockNotifText = contentView.findViewById(R.id.unBlockNotifText);
        image = contentView.findViewById(R.id.image);

        unBlockNotif = contentView.findViewById(R.id.unBlockNotif);
        blockNotif = contentView.findViewById(R.id.blockNotif);
        blockUser = contentView.findViewById(R.id.blockUser);
        unBlockUser = contentView.findViewById(R.id.unBlockUser);

        // Animates visibility changes among the children of parent, such as the swap from main
        // options to confirmation, without animating the containers above it.
        LayoutTransition layoutTransition = new LayoutTransition();
        layoutTransition.setAnimateParentHierarchy(false);
        parent.setLayoutTransition(layoutTransition);


    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host activity does not implement ShowSnackbarMessage.
        showSnackbarMessage = (ShowSnackbarMessage) context;
    }
}
