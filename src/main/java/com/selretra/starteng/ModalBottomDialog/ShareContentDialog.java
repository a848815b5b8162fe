/*
 * Bottom sheet that shows a content item's poster and title and lets the user copy a short share
 * link for it. setupDialog inflates the layout, then initWidgets binds the views,
 * setLayoutTransitions animates layout changes, and checkArguments reads the argument bundle,
 * fills the views and calls createDynamicLink. The copy row gets its click listener only inside
 * the asynchronous short-link success callback, so taps before the link exists do nothing. Those
 * three calls must run in that order, because the later two use the view fields that initWidgets
 * assigns.
 */
package com.selretra.starteng.ModalBottomDialog;

import android.animation.LayoutTransition;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selretra.starteng.R;
import com.selretra.starteng.SharedPreferencesClasses.MainFrameThemeJson;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

import es.dmoral.toasty.Toasty;

public class ShareContentDialog extends BottomSheetDialogFragment {
    RelativeLayout parent;
    LinearLayout main_LT,dismissLT;
    /**
     * Filled from the argument bundle in checkArguments: documentID goes into the link query,
     * imageHeader becomes the social preview image and imagePoster is loaded into posterImage.
     */
    String imagePoster,imageHeader,contenttitle,documentID;
    View contentView;
    SimpleDraweeView posterImage;
    TextView contentTitle;
    LinearLayout copyLink;
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after super so the dialog and its window already exist when the enter and exit
        // animation style is set.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
    }
    @Override
    public void setupDialog(@NonNull Dialog dialog, int style) {
        // Inflated with no parent, so the root's own layout params are not applied until
        // setContentView attaches it.
        contentView = View.inflate(getContext(), R.layout.share_content_dialog, null);
        dialog.setContentView(contentView);
        ((View)contentView.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));

        initWidgets();
        setLayoutTransitions();
        checkArguments();
    }

    /**
     * Does nothing when no bundle was set or the fragment is not attached; a key missing from the
     * bundle leaves its field null.
     */
    private void checkArguments() {
        if(getArguments()!=null) {
            if (getActivity()!=null) {
                Bundle bundle=this.getArguments();
                imageHeader=bundle.getString("imageHeader");
                imagePoster=bundle.getString("imagePoster");
                contenttitle=bundle.getString("contentTitle");
                documentID=bundle.getString("documentID");


                // Concatenating with an empty string makes a null value print as the text "null"
                // instead of failing.
                Log.e("Arguments", "" + imageHeader);
                Log.e("Arguments", "" + imagePoster);
                Log.e("Arguments", "" + contenttitle);
                Log.e("Arguments", "" + documentID);
                posterImage.setImageURI(imagePoster);
                contentTitle.setText(contenttitle);
                createDynamicLink();
            }
        }

    }
    /**
     * Builds the long link from the saved link URL plus the document ID; for example, base B and
     * ID 42 give B?route=content&cid=42.
     */
    private void createDynamicLink() {
        Uri dynamicLinkUrl = Uri.parse(MainFrameThemeJson.loadLinkURL(getActivity())+"?route=content&cid="+documentID);

        // With no saved link URL, or an empty one, no link is requested and the copy row never
        // becomes clickable.
        if(MainFrameThemeJson.loadLinkURL(getActivity())!=null) {
            if (!MainFrameThemeJson.loadLinkURL(getActivity()).isEmpty()){
                Uri.parse(MainFrameThemeJson.loadLinkURL(getActivity()));
                // Sets the domain prefix from the saved domain URL, the Android package name, and
                // preview tags using the content title, the app name and the header image.
                FirebaseDynamicLinks.getInstance().createDynamicLink()
                        .setLink(dynamicLinkUrl)
                        .setDomainUriPrefix(MainFrameThemeJson.loadDomainURL(getActivity()))
                        .setAndroidParameters(new DynamicLink.AndroidParameters.Builder(getActivity().getApplicationContext().getPackageName()).build())
                        .setSocialMetaTagParameters(new DynamicLink.SocialMetaTagParameters.Builder()
                                .setTitle(contenttitle)
                                .setDescription(getString(R.string.app_name))
                                .setImageUrl(Uri.parse(imageHeader))
                                .build())
                        .buildShortDynamicLink()
                        .addOnSuccessListener(new OnSuccessListener<ShortDynamicLink>() {
                            @Override
                            public void onSuccess(ShortDynamicLink shortDynamicLink) {
                                // The listener keeps the short link it captures here, so every
                                // later tap copies the same URL.
                                if (shortDynamicLink.getShortLink()!=null) {
                                    //----Copy URL to Clipboard.
                                    copyLink.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                            // A tap can arrive after the fragment is detached, so
                                            // the activity is checked before it is used for the
                                            // clipboard and the toast.
                                            if (getActivity()!=null){
                                                ClipboardManager clipboard = (ClipboardManager)
                                                        getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                                                ClipData clip = ClipData.newPlainText("share link", shortDynamicLink.getShortLink().toString());
                                                if (clipboard!=null)
                                                {
                                                    clipboard.setPrimaryClip(clip);
                                                    Toasty.custom(getActivity(), "공유 링크 복사 완료", getActivity().getDrawable(R.drawable.copy), getActivity().getColor(R.color.copied),
                                                            getActivity().getColor(R.color.white), Toasty.LENGTH_LONG, true, true).show();
                                                    // Dismisses without throwing if the host has already
                                                    // saved its state.
                                                    dismissAllowingStateLoss();
                                                }
                                            }
                                        }
                                    });
                                }
                            }
                        });
            }
        }

    }


    private void setLayoutTransitions() {
        //This is to create layout transition effects
        LayoutTransition transition = new LayoutTransition();
        // Keeps the change animations inside parent instead of also resizing its ancestors, such
        // as the sheet container.
        transition.setAnimateParentHierarchy(false);
        parent.setLayoutTransition(transition);
    }

    private void initWidgets() {
        contentTitle=contentView.findViewById(R.id.contentTitle);
        main_LT=contentView.findViewById(R.id.main_LT);
        copyLink=contentView.findViewById(R.id.copyLink);
        dismissLT=contentView.findViewById(R.id.dismissLT);
        parent=contentView.findViewById(R.id.parent);
        posterImage=contentView.findViewById(R.id.posterImage);
        dismissLT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the sheet even if the share link has not been created yet.
                dismissAllowingStateLoss();
            }
        });
    }

}
