/*
 * Static helpers that turn UI actions into activity launches, dialogs, share sheets and native ad
 * views, mostly driven by settings read through MainFrameThemeJson. Most routing methods map a
 * code to an Intent target plus extras; the code may be a path string, a destination name, a
 * widget type, a notification type or a bottom-nav position. Dialog helpers show a DialogFragment
 * on the support FragmentManager, so they need an AppCompatActivity; several cast a plain Context
 * to get one. Firebase calls (dynamic links, Firestore reads, auth, instance ID) finish in async
 * listeners that then start activities or update the views passed in. Settings are reloaded on
 * each call rather than cached.
 */
package com.selretra.starteng.UtilityClasses.CommandHelpers;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ShareCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selretra.starteng.AppThemePackage.LogInThemePackage.LogInTheme_1;
import com.selretra.starteng.AppThemePackage.LogInThemePackage.LogInTheme_2;
import com.selretra.starteng.AppThemePackage.LogInThemePackage.LogInTheme_3;
import com.selretra.starteng.AppThemePackage.LogInThemePackage.LogInTheme_5;
import com.selretra.starteng.AppThemePackage.SetProfilePackage.ProfileSetUp_Theme_1;
import com.selretra.starteng.AppThemePackage.SignUpThemePackage.SignUpTheme_1;
import com.selretra.starteng.AppThemePackage.SignUpThemePackage.SignUpTheme_2;
import com.selretra.starteng.AppThemePackage.SignUpThemePackage.SignUpTheme_3;
import com.selretra.starteng.AppThemePackage.SignUpThemePackage.SignUpTheme_5;
import com.selretra.starteng.Dialogs.AppErrorDialog;
import com.selretra.starteng.Dialogs.GuestLogInDialog;
import com.selretra.starteng.Dialogs.LogOutDialog;
import com.selretra.starteng.Dialogs.NativeAdExitDialog;
import com.selretra.starteng.Dialogs.NetworkError_dialog;
import com.selretra.starteng.Dialogs.PermissionDialog;
import com.selretra.starteng.Dialogs.PermissionDialogMediaOnly;
import com.selretra.starteng.Dialogs.PopUpDialogClose;
import com.selretra.starteng.Dialogs.PrivacyDialog;
import com.selretra.starteng.Dialogs.RequestLogInFromUser;
import com.selretra.starteng.Dialogs.TermsAndServiceDialog;
import com.selretra.starteng.Dialogs.UserPreviewDialog;
import com.selretra.starteng.IntentActivities.AnnouncementActivity;
import com.selretra.starteng.IntentActivities.ContentNotFound;
import com.selretra.starteng.IntentActivities.ViewAnnouncementActivity;
import com.selretra.starteng.IntentActivities.ViewContentActivity;
import com.selretra.starteng.LaunchActivity.LandingPageActivity;
import com.selretra.starteng.MainFrameControl.FragmentContainerActivity;
import com.selretra.starteng.MainFrameControl.MainFrameActivity;
import com.selretra.starteng.MainFrameControl.WebViewInsideAppActivity;
import com.selretra.starteng.ModelClasses.AnnouncementModel;
import com.selretra.starteng.ModelClasses.AppMainThemeModel;
import com.selretra.starteng.ModelClasses.ContentModel;
import com.selretra.starteng.ModelClasses.NotificationsModel;
import com.selretra.starteng.R;
import com.selretra.starteng.SharedPreferencesClasses.MainFrameThemeJson;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.iid.FirebaseInstanceId;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

/**
 * Has only static methods and no fields, so calls share nothing except the settings store and the
 * Firebase singletons they read.
 */
public class AppCommands {

    /**
     * Dispatches on the path string: "webView", "drawer", "announcement" and "invite" each have
     * their own branch, and every other value is passed on to FragmentContainerActivity. For
     * example, path "profile" opens that activity with extra intentPath="profile". path must not
     * be null, since equals is called on it.
     */
    public static void setIntentClickListener(String path, String webViewURL, final Context context){
      if(path.equals("webView")) {
            Intent myIntent = new Intent(context, WebViewInsideAppActivity.class);
            myIntent.putExtra("webURL", webViewURL);
            context.startActivity(myIntent);
        }else if(path.equals("drawer")){
         // Uses the static drawerLayout field of MainFrameActivity rather than anything reached
         // through context, and opens the drawer from the right edge.
         MainFrameActivity.drawerLayout.openDrawer(Gravity.RIGHT);
        }else if(path.equals("announcement")){
          context.startActivity(new Intent(context, AnnouncementActivity.class));
      }
        else if(path.equals("invite")){

            // The invite title, message and preview image all come from the stored app settings.
            AppMainThemeModel model = MainFrameThemeJson.loadAppSettings(context);
            String imageUrl = model.getInviteImage();
            String description = model.getInviteMessage();
            String title = model.getInviteTitle();

            String url = MainFrameThemeJson.loadLinkURL(context);
            // Appends the route query to the configured base link, so a base link L becomes
            // L?route=invite; this is the deep link carried inside the short link.
            String invite_linkURL = Uri.parse(url) + "?route=invite";
            // build a short dynamic link only when a link URL is configured
            if(MainFrameThemeJson.loadLinkURL(context) != null && !MainFrameThemeJson.loadLinkURL(context).isEmpty()){
                Uri dynamicLinkURL = Uri.parse(MainFrameThemeJson.loadLinkURL(context));
                // The deep link is the invite URL and the domain prefix is the stored domain URL.
                // The Android parameters name this app's own package, and the social meta tags
                // give the title, description and image for link previews. Building is async, and
                // only a success listener is attached, so a failed build shows nothing.
                FirebaseDynamicLinks.getInstance().createDynamicLink()
                        .setLink(Uri.parse(invite_linkURL))
                        .setDomainUriPrefix(MainFrameThemeJson.loadDomainURL(context))
                        .setAndroidParameters(new DynamicLink.AndroidParameters.Builder(context.getApplicationContext().getPackageName()).build())
                        .setSocialMetaTagParameters(
                                new DynamicLink.SocialMetaTagParameters.Builder()
                                        .setTitle(title)
                                        .setDescription(description)
                                        .setImageUrl(Uri.parse(imageUrl)).build())
                        .buildShortDynamicLink()
                        .addOnSuccessListener(new OnSuccessListener<ShortDynamicLink>() {
                            @Override
                            public void onSuccess(ShortDynamicLink shortDynamicLink) {
                                // The link is shared only when a short link comes back. The
                                // context is cast to Activity for ShareCompat, so this branch
                                // needs an Activity context. The link goes out as plain text
                                // through the system chooser.
                                if (shortDynamicLink.getShortLink() != null) {
                                    ShareCompat.IntentBuilder.from((Activity) context)
                                            .setType("text/plain")
                                            .setText(shortDynamicLink.getShortLink().toString()).startChooser();
                                }
                            }
                        });
            }
        }

        else {
            // Every unmatched path, including an empty string, is logged and then opened inside
            // FragmentContainerActivity under the "intentPath" extra.
            Log.e("ActionBar", "Opening In Activity");
            Log.e("ActionBar", path);
            Intent myIntent = new Intent(context, FragmentContainerActivity.class);
            myIntent.putExtra("intentPath", path);
            context.startActivity(myIntent);
        }
    }

    /**
     * Returns true while a network is connected or still connecting, so it can report online
     * before traffic actually flows. It returns false when there is no active network at all
     * (getActiveNetworkInfo returns null).
     */
    public static boolean isOnline(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    /**
     * The cast to AppCompatActivity throws ClassCastException for any other Context.
     */
    public static void openNetWorkErrorDialog(Context context) {
        FragmentManager fm = ((AppCompatActivity) context).getSupportFragmentManager();
        NetworkError_dialog dialog = new NetworkError_dialog();
        dialog.show(fm, "network Error");
    }

    /**
     * Uses the same fragment tag as the network error dialog, so a tag lookup cannot tell the two
     * apart.
     */
    public static void openAppError(Context context) {
        FragmentManager fm = ((AppCompatActivity) context).getSupportFragmentManager();
        AppErrorDialog dialog = new AppErrorDialog();
        dialog.show(fm, "network Error");
    }

    /**
     * Passes the stored askPermissionOnStart flag to the dialog under "askPermission". Calling
     * setCancelable(false) makes back presses and outside touches unable to dismiss it.
     */
    public static void openPermissionDialog(Context context) {
        FragmentManager fm = ((AppCompatActivity) context).getSupportFragmentManager();
        AppMainThemeModel model = MainFrameThemeJson.loadAppSettings(context);
        boolean askPermission = model.isAskPermissionOnStart();

        Bundle bundle = new Bundle();
        bundle.putBoolean("askPermission", askPermission);
        PermissionDialog dialog = new PermissionDialog();
        dialog.setArguments(bundle);
        dialog.show(fm, "network Error");
        dialog.setCancelable(false);
    }

    /**
     * Forwards askAudio under the "askAudio" key. Unlike openPermissionDialog, this dialog stays
     * cancelable.
     */
    public static void openPermissionDialogJustMedia(Context context, boolean askAudio) {
        FragmentManager fm = ((AppCompatActivity) context).getSupportFragmentManager();

        Bundle bundle = new Bundle();
        bundle.putBoolean("askAudio", askAudio);
        PermissionDialogMediaOnly dialog = new PermissionDialogMediaOnly();
        dialog.setArguments(bundle);
        dialog.show(fm, "network Error");
    }

    /**
     * Reads five parallel lists from BottomNavCommands and indexes them all with the same
     * position, so position must be valid in every list or get throws IndexOutOfBoundsException.
     */
    public static void openInActivity(Context context, int position) {
        ArrayList<Integer> showCaseTypes = BottomNavCommands.FetchShowCaseTypesIntegerList(context);
        ArrayList<String> webViewURLs = BottomNavCommands.FetchWebViewURLStringList(context);
        ArrayList<String> intentPath = BottomNavCommands.FetchNavIntentPathStringList(context);
        ArrayList<String> fWV_Name = BottomNavCommands.FetchFullWidgetViewCollectionNameStringList(context);
        ArrayList<String> vpv_CollectionName = BottomNavCommands.FetchViewPagerCollectionNameStringList(context);

        //1 is browser in app
        if (showCaseTypes.get(position) == 1) {
            Intent myIntent = new Intent(context, WebViewInsideAppActivity.class);
            myIntent.putExtra("webURL", webViewURLs.get(position));
            context.startActivity(myIntent);
        }
        //otherwise open inside an activity
        else {
            Intent myIntent = new Intent(context, FragmentContainerActivity.class);

            // For example, position 2 with show-case type 3 sends navShowCase=3, intentPath, both
            // collection names and the web URL at index 2, plus menuIndex=2.
            myIntent.putExtra("navShowCase", showCaseTypes.get(position));

            myIntent.putExtra("nav_webViewURL", webViewURLs.get(position));

            myIntent.putExtra("intentPath", intentPath.get(position));

            myIntent.putExtra("nav_FWV_collectionName", fWV_Name.get(position));

            myIntent.putExtra("nav_VPV_collectionName", vpv_CollectionName.get(position));

            myIntent.putExtra("menuIndex", position);

            context.startActivity(myIntent);
        }
    }

    /**
     * Walks the tree depth-first and sets the same enabled state on the view and every descendant,
     * overwriting any state a child had set on its own. Leaf views stop the recursion because they
     * are not ViewGroups.
     */
    public static void setViewAndChildrenEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int idx = 0; idx < viewGroup.getChildCount(); idx++) {
                setViewAndChildrenEnabled(viewGroup.getChildAt(idx), enabled);
            }
        }
    }

    /**
     * Works in two steps: the destination name becomes a code from 0 to 4, and that code picks the
     * activity. An unknown name leaves the code at -1, which matches no case, so nothing starts. A
     * null destination throws in the String switch.
     */
    public static void startIntentAsActivity(Context context, String destination) {
        AppMainThemeModel model = MainFrameThemeJson.loadAppSettings(context);
        int logInTheme = (int) model.getLoginTheme();
        int signUpTheme = (int) model.getSignUpTheme();

        int destinationInt = -1;

        switch (destination) {
            case "login": {
                destinationInt = 0;
                break;
            }
            case "main": {
                destinationInt = 1;
                break;
            }
            case "landingPage": {
                destinationInt = 2;
                break;
            }
            case "register": {
                destinationInt = 3;
                break;
            }
            case "setUp": {
                destinationInt = 4;
                break;
            }
        }
        switch (destinationInt) {
            case 0: {
                // Login themes 1 to 3 each open their own screen. Any other value, such as 0 or 4,
                // falls through to LogInTheme_5.
                switch (logInTheme) {
                    case 1: {
                        context.startActivity(new Intent(context, LogInTheme_1.class));
                        break;
                    }
                    case 2: {
                        context.startActivity(new Intent(context, LogInTheme_2.class));

                        break;
                    }
                    case 3: {
                        context.startActivity(new Intent(context, LogInTheme_3.class));
                        break;
                    }
                    default: {
                        context.startActivity(new Intent(context, LogInTheme_5.class));
                        break;
                    }
                }
                break;
            }

            case 1: {
                context.startActivity(new Intent(context, MainFrameActivity.class));
                break;
            }
            case 2: {
                context.startActivity(new Intent(context, LandingPageActivity.class));
                break;
            }
            case 3: {
                // Sign-up themes 4 and 5 both open SignUpTheme_5. There is no default case, so
                // values outside 1 to 5 start nothing.
                switch (signUpTheme) {
                    case 1: {
                        context.startActivity(new Intent(context, SignUpTheme_1.class));
                        break;
                    }
                    case 2: {
                        context.startActivity(new Intent(context, SignUpTheme_2.class));
                        break;
                    }
                    case 3: {
                        context.startActivity(new Intent(context, SignUpTheme_3.class));
                        break;
                    }
                    case 4:
                    case 5: {
                        context.startActivity(new Intent(context, SignUpTheme_5.class));
                        break;
                    }
                }
                break;
            }
            // Profile set-up always opens the same screen, whatever theme is stored.
            case 4: {
                context.startActivity(new Intent(context, ProfileSetUp_Theme_1.class));
                break;
            }

        }
    }

    public static void setStatusBarTheme(Activity activity) {
        AppMainThemeModel model = MainFrameThemeJson.loadAppSettings(activity);

        // Color.parseColor accepts "#RRGGBB", "#AARRGGBB" or a known color name, and throws
        // IllegalArgumentException for anything else, including a null or empty stored value.
        activity.getWindow().setStatusBarColor(Color.parseColor(model.getStatusBarColor()));

        if (!model.isStatusBar_useLightText()) {
            // This replaces every other system UI visibility flag with the light-status-bar flag,
            // which asks for dark icons. When the setting is true, nothing is cleared, so an
            // earlier flag stays set.
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * Shown under the fragment tag "this", the same tag the other dialog helpers below use.
     */
    public static void showReviewAppDialog(AppCompatActivity activity) {
        PopUpDialogClose alertDialog = new PopUpDialogClose();
        alertDialog.show(activity.getSupportFragmentManager(), "this");
    }

    public static void showNativeExitDialog(AppCompatActivity activity){
        NativeAdExitDialog alertDialog = new NativeAdExitDialog();
        alertDialog.show(activity.getSupportFragmentManager(), "this");
    }

    public static void sendToPlayStore(Context context) {
        final String appPackageName = context.getPackageName(); // getPackageName() from Context or Activity object
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    public static void setContentGlobalMargins(Context context, RecyclerView recyclerView) {
        AppMainThemeModel model = MainFrameThemeJson.loadAppSettings(context);
        model.getContentGlobalMargin();
    }

    public static void
    loadNativeAd_BannerType(Context context, final UnifiedNativeAdView adView) {
        // The native ad unit key comes from the stored ad settings, not from resources.
        String adKey = MainFrameThemeJson.loadAdSettings(context).getAdMob_nativeAdKey();
        AdLoader.Builder builder = new AdLoader.Builder(context, adKey);
        // The load callback binds the asset views by id, fills them from the ad, and attaches the
        // ad last. The ad listener separately hides the whole adView on failure and shows it on
        // success.
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                Log.e("NATIVEAD", "UNIFIED LOADED");

                adView.setBodyView(adView.findViewById(R.id.ad_body));
                adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
                adView.setIconView(adView.findViewById(R.id.ad_icon));
                adView.setHeadlineView(adView.findViewById(R.id.ad_headline));

                ((TextView) adView.getHeadlineView()).setText(unifiedNativeAd.getHeadline());

                // A missing body or call-to-action becomes INVISIBLE, which keeps its space in the
                // layout. A missing icon becomes GONE, which collapses it.
                if (unifiedNativeAd.getBody() == null) {
                    adView.getBodyView().setVisibility(View.INVISIBLE);
                } else {
                    adView.getBodyView().setVisibility(View.VISIBLE);
                    ((TextView) adView.getBodyView()).setText(unifiedNativeAd.getBody());
                }
                if (unifiedNativeAd.getCallToAction() == null) {
                    adView.getCallToActionView().setVisibility(View.INVISIBLE);
                } else {
                    adView.getCallToActionView().setVisibility(View.VISIBLE);
                    ((Button) adView.getCallToActionView()).setText(unifiedNativeAd.getCallToAction());
                }
                if (unifiedNativeAd.getIcon() == null) {
                    adView.getIconView().setVisibility(View.GONE);
                } else {
                    ((ImageView) adView.getIconView()).setImageDrawable(
                            unifiedNativeAd.getIcon().getDrawable());
                    adView.getIconView().setVisibility(View.VISIBLE);
                }

                // setNativeAd comes after every asset view is registered and filled, so the SDK
                // links the ad to views that are already bound.
                adView.setNativeAd(unifiedNativeAd);


            }
        });
        builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                // The integer is the AdMob error code. The view is removed from layout so an empty
                // ad slot takes no space.
                Log.e("NATIVEAD", "failed TO LOAD : " + i);
                adView.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                Log.e("NATIVEAD", "LOADED");
                adView.setVisibility(View.VISIBLE);
            }
        }).build().loadAd(new AdRequest.Builder().build());
    }

    /**
     * Maps the widget type to an action. Type 1 opens the URL in an external app, skipped when the
     * URL is null or empty. Type 2 opens announcements for a collection. Type 3 looks up content
     * in Firestore. Types 0 and 4 use the in-app browser. Type 6 opens an intent path. Type 5 and
     * any other value do nothing.
     */
    public static void setWidgetIntentPath(Context context, int widgetType, String collectionName, String documentID, String webViewURL, String intentPath) {
        switch (widgetType) {
            //external browser
            case 1: {
                if (webViewURL != null && !webViewURL.isEmpty()) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(webViewURL)));
                }
                break;
            }
            //announcement - in app
            case 2: {
                Intent intent = new Intent(context, AnnouncementActivity.class);
                intent.putExtra("collectionName", collectionName);
                context.startActivity(intent);
                break;
            }
            //content - in app
            case 3: {
                // Reads the document documentID from the collection named by the collectionName
                // string resource. The read is async, and a missing document or a null mapping
                // silently opens nothing. There is no failure listener.
                FirebaseFirestore db = FirebaseFirestore.getInstance();
                //fetch content to object from document id and open
                DocumentReference dr = db.collection(context.getString(R.string.collectionName)).document(documentID);

                dr.get().addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
                    @Override
                    public void onSuccess(DocumentSnapshot documentSnapshot) {
                        if (documentSnapshot != null && documentSnapshot.exists()) {
                            ContentModel cm = documentSnapshot.toObject(ContentModel.class);
                            if (cm != null) {
                                ContentCommands.openContentView(cm, context);
                            }
                        }
                    }
                });

                break;

            }
            //in -app browser
            case 0:
            case 4: {
                Intent myIntent = new Intent(context, WebViewInsideAppActivity.class);
                myIntent.putExtra("webURL", webViewURL);
                context.startActivity(myIntent);
                break;
            }
            //open intent path
            case 6: {
                Intent myIntent = new Intent(context, FragmentContainerActivity.class);

                // Show-case 3 is fixed here. Unlike openInActivity, only the intent path is sent,
                // with no URL or collection names.
                myIntent.putExtra("navShowCase", 3);

                myIntent.putExtra("intentPath", intentPath);

                context.startActivity(myIntent);

                break;
            }
        }
    }

    public static void
    loadNativeAd_widgetVariant(Context context, final UnifiedNativeAdView adView) {
        String adKey = MainFrameThemeJson.loadAdSettings(context).getAdMob_nativeAdKey();
        AdLoader.Builder builder = new AdLoader.Builder(context, adKey);

        // This variant binds a MediaView plus headline and body, with no null checks and no icon
        // or call-to-action. FIT_XY stretches the media image to fill the view regardless of its
        // aspect ratio.
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                MediaView mediaView = adView.findViewById(R.id.media_ad);
                mediaView.setImageScaleType(ImageView.ScaleType.FIT_XY);
                adView.setMediaView(mediaView);

                adView.setBodyView(adView.findViewById(R.id.body_text));
                adView.setHeadlineView(adView.findViewById(R.id.headLine_text));

                ((TextView) adView.getHeadlineView()).setText(unifiedNativeAd.getHeadline());
                ((TextView) adView.getBodyView()).setText(unifiedNativeAd.getBody());

                adView.setNativeAd(unifiedNativeAd);
            }
        });
        // Toggles the visibility of the whole adView the same way as the banner variant, but
        // without logging.
        builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                adView.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
            }
        }).build().loadAd(new AdRequest.Builder().build());
    }

    /**
     * Flattens the announcement into Intent extras rather than passing the model. The timestamp is
     * formatted as year-month-day, so the time of day is dropped; the format uses the device's
     * default locale and time zone. The URL travels under the key "webView".
     */
    public static void setToViewAnnouncementActivity(Context context, AnnouncementModel model) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String dateString = dateFormat.format(model.getTimestamp());
        String docID = model.getDocumentID();
        String webViewURL = model.getWebViewURL();
        String title = model.getTitle();
        boolean enableComm = model.isEnableCommentSection();
        Intent toView = new Intent(context, ViewAnnouncementActivity.class);
        toView.putExtra("dateString", dateString);
        toView.putExtra("documentID", docID);
        toView.putExtra("webView", webViewURL);
        toView.putExtra("title", title);
        toView.putExtra("enableComments", enableComm);
        context.startActivity(toView);
    }

    /**
     * True for any user FirebaseAuth currently holds, whatever sign-in method was used.
     */
    public static boolean CheckUserLoginStatus() {
        FirebaseAuth mAuth = FirebaseAuth.getInstance();

        if (mAuth.getCurrentUser() != null) {
            return true;
        } else {
            return false;
        }
    }

    public static void requestLoginFromUser(AppCompatActivity activity) {
        RequestLogInFromUser alertDialog = new RequestLogInFromUser();
        alertDialog.show(activity.getSupportFragmentManager(), "this");
    }

    /**
     * Like the other dialogs, but set non-cancelable, so back presses and outside touches cannot
     * dismiss it.
     */
    public static void openGuestLogInDialog(AppCompatActivity activity) {
        GuestLogInDialog alertDialog = new GuestLogInDialog();
        alertDialog.show(activity.getSupportFragmentManager(), "this");
        alertDialog.setCancelable(false);
    }

    public static void callLogOut(Context context) {
        LogOutDialog logOutDialog = new LogOutDialog();
        // The context is cast to AppCompatActivity, as in openNetWorkErrorDialog.
        logOutDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "this");
    }

    /**
     * Reads a rate stored as text, such as the ad show rate or the splash ad percent. Empty or
     * non-numeric text counts as 0; null still throws.
     */
    public static double parseRate(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Drops the instance ID so the old messaging token stops working. deleteInstanceId blocks and
     * is refused on the main thread, so it runs on its own thread; an IOException there is only
     * printed.
     */
    public static void deleteInstanceId() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    FirebaseInstanceId.getInstance().deleteInstanceId();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    public static void openPrivacyDialog(AppCompatActivity activity) {
        PrivacyDialog alertDialog = new PrivacyDialog();
        alertDialog.show(activity.getSupportFragmentManager(), "this");
    }

    public static void openToSDialog(AppCompatActivity activity) {
        TermsAndServiceDialog dialog = new TermsAndServiceDialog();
        dialog.show(activity.getSupportFragmentManager(), "this");
    }

    public static void redirectToProfileSetUp(AppCompatActivity activity) {
    }

    /**
     * Notification types "1" to "6" become codes 0 to 5, and then pairs share a target. "1" and
     * "2" open ViewContentActivity with the content JSON. "3" and "4" open the in-app browser. "5"
     * and "6" open the announcement viewer with that same JSON. Any other type leaves -1 and
     * starts nothing; a null type throws in the String switch.
     */
    public static void openPendingIntent(NotificationsModel model, Context context_) {
        String openPath = model.getNotificationType();

        int pathInt = -1;

        switch (openPath) {
            case "1":
                pathInt = 0;
                break;
            case "2":
                pathInt = 1;
                break;
            case "3":
                pathInt = 2;
                break;
            case "4":
                pathInt = 3;
                break;
            case "5":
                pathInt = 4;
                break;
            case "6":
                pathInt = 5;
                break;
        }

        switch (pathInt) {
            //open content view activity
            case 0:
            case 1: {
                Intent myIntent = new Intent(context_, ViewContentActivity.class);
                myIntent.putExtra("JSON", model.getContentJson());
                context_.startActivity(myIntent);
                break;
            }
            //open in-app browser
            case 2:
            case 3: {
                Intent myIntent = new Intent(context_, WebViewInsideAppActivity.class);
                myIntent.putExtra("webURL", model.getWebViewURL());
                context_.startActivity(myIntent);
                break;
            }
            //open ann view
            case 4:
            case 5: {

                // Fully qualified because a class with the same simple name from IntentActivities
                // is already imported. This one takes the content JSON rather than separate
                // fields.
                Intent myIntent = new Intent(context_, com.selretra.starteng.PendingIntentActivities.ViewAnnouncementActivity.class);
                myIntent.putExtra("JSON", model.getContentJson());
                context_.startActivity(myIntent);

                break;
            }
        }
    }

    /**
     * Only the "notifications" type, with a signed-in user and a non-null activity, gets a live
     * count. Every other case hides the badge at once.
     */
    public static void initSubMenuBadge(String type, TextView badge, AppCompatActivity activity) {
        FirebaseFirestore db = FirebaseFirestore.getInstance();
        FirebaseAuth mAuth = FirebaseAuth.getInstance();
        if (mAuth.getCurrentUser() != null) {
            //set notification badge
            if (activity != null) {
                if (type.equals("notifications")) {
                    // Listens to the user's notification documents where read is false. Passing
                    // the activity scopes the listener to it, so Firestore detaches it when the
                    // activity stops.
                    db.collection("Users").document(mAuth.getCurrentUser().getUid()).collection("Notifications")
                            .whereEqualTo("read", false).addSnapshotListener(activity, new EventListener<QuerySnapshot>() {
                        @Override
                        public void onEvent(@Nullable QuerySnapshot querySnapshot, @Nullable FirebaseFirestoreException e) {
                            // A null snapshot, as on an error, leaves the badge as it was. For
                            // example, 3 unread documents show "3"; with 0, the text becomes "0"
                            // but the badge is hidden.
                            if (querySnapshot != null) {
                                badge.setText(querySnapshot.size() + "");

                                if (!querySnapshot.isEmpty()) {
                                    badge.setVisibility(View.VISIBLE);
                                } else {
                                    badge.setVisibility(View.GONE);
                                }
                            }
                        }
                    });

                } else {
                    //not notification
                    badge.setVisibility(View.GONE);
                }
            }
            //null activity
            else {
                badge.setVisibility(View.GONE);
            }
        }
        //not logged in
        else {
            badge.setVisibility(View.GONE);
        }
    }


    /**
     * The user id reaches the dialog through its arguments under "userID".
     */
    public static void openProfilePreviewDialog(AppCompatActivity activity, String userID) {
        Bundle bundle = new Bundle();
        bundle.putString("userID", userID);

        UserPreviewDialog dialog = new UserPreviewDialog();
        dialog.setArguments(bundle);
        dialog.show(activity.getSupportFragmentManager(), "this");
    }

    public static void ContentNotFound(Context context) {
        Intent intent = new Intent(context, ContentNotFound.class);
        context.startActivity(intent);
    }

    /**
     * Shares a fixed store link for a hard-coded package id rather than context.getPackageName().
     * Any exception, including a missing share target, is swallowed, so a failure shows nothing to
     * the user.
     */
    public static void shareMusicApp(Context context) {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, "트로트 무료듣기");
            String shareMessage = "함께 듣기\n" + "https://play.google.com/store/apps/details?id=" + "com.selretra.starteng";
            intent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            context.startActivity(Intent.createChooser(intent, "공유 선택해주세요"));
        } catch (Exception e) {

        }
    }


}
