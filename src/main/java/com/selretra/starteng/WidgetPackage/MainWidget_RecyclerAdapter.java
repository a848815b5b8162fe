/*
 * Builds a list of configurable widgets. For each WidgetModel, its widget type code and a per-type
 * theme or size field choose a layout and a background Runnable that fills that layout.
 * getItemViewType maps the model's widget type to a view type and records the position in
 * itemPosition. onCreateViewHolder reads that same field to choose a themed layout, and the
 * WidgetHolder constructor reads it again to apply margins and either start the matching worker
 * thread or, for type 7, wire up the image and its tap action. Because all setup happens when a
 * holder is created, onBindViewHolder does nothing, and the recycled-view pool is capped at zero
 * so a holder is never handed to another item.
 */
package com.selretra.starteng.WidgetPackage;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selretra.starteng.ModelClasses.ContentModel;
import com.selretra.starteng.R;
import com.selretra.starteng.UtilityClasses.CommandHelpers.AppCommands;
import com.selretra.starteng.UtilityClasses.CommandHelpers.ContentCommands;
import com.selretra.starteng.UtilityClasses.CommandHelpers.WidgetHelperCommands;
import com.selretra.starteng.WidgetPackage.WidgetThreads.TYPE_CODE_10_SimpleList_View;
import com.selretra.starteng.WidgetPackage.WidgetThreads.TYPE_CODE_11_ImageHeaderListView;
import com.selretra.starteng.WidgetPackage.WidgetThreads.TYPE_CODE_12_GridCardMenus;
import com.selretra.starteng.WidgetPackage.WidgetThreads.TYPE_CODE_13_AnnouncementCard;
import com.selretra.starteng.WidgetPackage.WidgetThreads.TYPE_CODE_14_SlidingBanner;
import com.selretra.starteng.WidgetPackage.WidgetThreads.TYPE_CODE_15_Sliding_ShowCase;
import com.selretra.starteng.WidgetPackage.WidgetThreads.TYPE_CODE_16_FullBackGroundContentList;
import com.selretra.starteng.WidgetPackage.WidgetThreads.TYPE_CODE_16_HeadImageContentList;
import com.selretra.starteng.WidgetPackage.WidgetThreads.TYPE_CODE_16_SimpleContentList;
import com.selretra.starteng.WidgetPackage.WidgetThreads.TYPE_CODE_1_ImageSlider_MEDIUM_THEME_1;
import com.selretra.starteng.WidgetPackage.WidgetThreads.TYPE_CODE_1_ImageSlider_MEDIUM_THEME_2;
import com.selretra.starteng.WidgetPackage.WidgetThreads.TYPE_CODE_2_NativeAdHeaderType;
import com.selretra.starteng.WidgetPackage.WidgetThreads.TYPE_CODE_3_NativeBannerType;
import com.selretra.starteng.WidgetPackage.WidgetThreads.TYPE_CODE_4_GRID_BADGE_MENU;
import com.selretra.starteng.WidgetPackage.WidgetThreads.TYPE_CODE_5_ImageSlider_LARGE_THEME_1;
import com.selretra.starteng.WidgetPackage.WidgetThreads.TYPE_CODE_5_ImageSlider_LARGE_THEME_2;
import com.selretra.starteng.WidgetPackage.WidgetThreads.TYPE_CODE_6_ImageSlider_SMALL_THEME_1;
import com.selretra.starteng.WidgetPackage.WidgetThreads.TYPE_CODE_8_SlidingMenu;
import com.selretra.starteng.WidgetPackage.WidgetThreads.TYPE_CODE_9_Snapper_Menus;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.List;

public class MainWidget_RecyclerAdapter extends  RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * Context handed to every worker Runnable and used by the click handlers to open content or
     * intents.
     */
    Context mContext;
    /**
     * The caller's list is kept as passed in, not copied. getItemCount and every lookup by
     * itemPosition read it directly.
     */
    List<WidgetModel> widgetModelList;
    /**
     * Position last passed to getItemViewType. onCreateViewHolder and the WidgetHolder constructor
     * take their model from this index rather than from a parameter, so they rely on the type
     * lookup for a position coming just before the holder for that position is created.
     */
    int itemPosition;

    /**
     * Both arguments are stored as given; no layout work happens until RecyclerView asks for view
     * types.
     */
    public MainWidget_RecyclerAdapter(Context context, List<WidgetModel> widgetModelList){
        this.mContext = context;
        this.widgetModelList = widgetModelList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // i is the view type from getItemViewType, 0 to 16. For types 1, 5, 7, 14 and 16, a second
        // field of the model at itemPosition picks among layout variants. A value outside the
        // handled range falls back to the empty type-0 layout by calling this method again with
        // WIDGET_CODE_0_NONE.
        switch (i){
            case WIDGET_CODE_0_NONE:
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.widget_typoe_0_none,
                        viewGroup, false);
                // NullHolder sets no margins and starts no work, so the row is just the inflated
                // empty layout.
                return new NullHolder(view);
            case WIDGET_CODE_1_IMAGE_SLIDER_MEDIUM:
                // Theme 1 inflates the theme-2 layout and theme 0 the theme-1 layout. WidgetHolder
                // picks its Runnable from the same field, so the two stay in step. Example: theme
                // 1 gives widget_type_1_layout_theme_2 and TYPE_CODE_1_ImageSlider_MEDIUM_THEME_2.
                int uiThemeType = (int) widgetModelList.get(itemPosition).getWidgetType_1_theme();

                if(uiThemeType == 1){
                    View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.widget_type_1_layout_theme_2,
                            viewGroup, false);
                    return new WidgetHolder(v);
                }
                else if(uiThemeType == 0){
                    View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.widget_type_1_layout_theme_1,
                            viewGroup, false);
                    return new WidgetHolder(v);
                }
                // Any other theme, say 2, yields a NullHolder, so no type-1 worker starts for that
                // row.
                return onCreateViewHolder(viewGroup, WIDGET_CODE_0_NONE);

            case WIDGET_CODE_2_NATIVE_AD_HEADER_TYPE:
                View view2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.native_ad_header_type,
                        viewGroup, false);
                return new WidgetHolder(view2);

            case WIDGET_CODE_3_NATIVE_AD_BANNER_TYPE:
                View view3 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ad_banner_native,
                        viewGroup, false);
                return new WidgetHolder(view3);

            case WIDGET_CODE_4_GRID_MENU_BADGE:
                View view4 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.type_4_layout,
                        viewGroup, false);
                return new WidgetHolder(view4);

            case WIDGET_CODE_5_IMAGE_SLIDER_LARGE:
                // Same mapping as type 1: theme 1 goes to the theme-2 layout, theme 0 to theme-1,
                // and anything else to the empty layout.
                int widget_5_theme = (int) widgetModelList.get(itemPosition).getWidgetType_5_theme();

                if(widget_5_theme == 1){
                    View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.widget_type_5_layout_item_theme_2,
                            viewGroup, false);
                    return new WidgetHolder(v);
                }

                else if(widget_5_theme == 0){
                    View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.widget_type_5_layout_item_theme_1,
                            viewGroup, false);
                    return new WidgetHolder(v);
                }
                return onCreateViewHolder(viewGroup, WIDGET_CODE_0_NONE);


            case WIDGET_CODE_6_IMAGE_SLIDER_SMALL:
                View view6 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.widget_type_6_layout_theme_1,
                        viewGroup, false);
                return new WidgetHolder(view6);

            case WIDGET_CODE_7_SIMPLE_IMAGE:
                // Image size 0, 1 or 2 picks layouts theme_1, theme_2 or theme_3. WidgetHolder
                // casts the root view of each to SimpleDraweeView, so each of these layouts needs
                // that view as its root.
                int widget_7_theme= (int) widgetModelList.get(itemPosition).getImageSize_type7();

                switch (widget_7_theme){
                    case 0:
                        View view7 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.widget_type_7_layout_theme_1,
                                viewGroup, false);
                        return new WidgetHolder(view7);
                    case 1:
                        View view7_2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.widget_type_7_layout_theme_2,
                                viewGroup, false);
                        return new WidgetHolder(view7_2);
                    case 2:
                        View view7_3 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.widget_type_7_layout_theme_3,
                                viewGroup, false);
                        return new WidgetHolder(view7_3);
                }
                // For a size outside 0 to 2 the row becomes a NullHolder, and its image and tap
                // action are never set up.
                return onCreateViewHolder(viewGroup, WIDGET_CODE_0_NONE);



            case WIDGET_CODE_8_SLIDING_MENU:
                View view8 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.widget_type_8_layout,
                        viewGroup, false);
                return new WidgetHolder(view8);

            case WIDGET_CODE_9_SNAPPER_IMAGE_MENU_SLIDER:
                View view9 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.widget_type_9_layout,
                        viewGroup, false);
                return new WidgetHolder(view9);

            case WIDGET_CODE_10_SIMPLE_LIST_VIEW:
                View view10 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.widget_type_10_layout,
                        viewGroup, false);
                return new WidgetHolder(view10);
            case WIDGET_CODE_11_IMAGE_HEADER_LIST_VIEW:
                View view11 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.widget_type_11_layout,
                        viewGroup, false);
                return new WidgetHolder(view11);

            case WIDGET_CODE_12_CARD_GRID_MENU_VIEW:
                View view12 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.widget_type_12_layout,
                        viewGroup, false);

                return new WidgetHolder(view12);
            case WIDGET_CODE_13_ANNOUNCEMENT_CARD:
                View view13 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.widget_type_13_layout,
                        viewGroup, false);

                return new WidgetHolder(view13);

            case WIDGET_CODE_14_SLIDING_BANNER_IMAGE:

                // Sizes 0, 1 and 2 map to the small, medium and large layouts. All three share one
                // Runnable in WidgetHolder, which does not look at the size.
                int layoutType = (int) widgetModelList.get(itemPosition).getWidgetType_14_size();

                switch (layoutType){
                    case 0:
                        //SMALL SIZE
                        View view14_small = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.widget_type_14_layout_small,
                                viewGroup, false);

                        return new WidgetHolder(view14_small);
                    case 1:

                        //MEDIUM SIZE
                        View view14_medium = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.widget_type_14_layout_medium,
                                viewGroup, false);

                        return new WidgetHolder(view14_medium);


                    case 2:

                        //LARGE SIZE
                        View view14_large = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.widget_type_14_layout_large,
                                viewGroup, false);

                        return new WidgetHolder(view14_large);

                }
                return onCreateViewHolder(viewGroup, WIDGET_CODE_0_NONE);


            case WIDGET_CODE_15_SLIDING_SHOWCASE_IMAGE:
                View view15 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.widget_type_15_layout,
                        viewGroup, false);

                return new WidgetHolder(view15);

            case WIDGET_CODE_16_SIMPLE_CONTENT_SHOWCASE:

                // The theme is read as a long and narrowed to int. WidgetHolder narrows the same
                // field to pick among three Runnables, one per layout.
                long widget16Theme = widgetModelList.get(itemPosition).getWidgetType_16_widgetTheme();
                switch ((int)widget16Theme){
                    case 0:

                        //FULL LIST CONTENT
                        View view16_1 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.widget_type_16_theme_0_layout,
                                viewGroup, false);

                        return new WidgetHolder(view16_1);
                    case 1:
                        //HEAD IMAGE LIST ITEM
                        View view16_2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.widget_type_16_theme_1_layout,
                                viewGroup, false);

                        return new WidgetHolder(view16_2);

                    case 2:
                        //FULL BACKGROUND ITEM
                        View view16_3 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.widget_type_16_theme_2_layout,
                                viewGroup, false);

                        return new WidgetHolder(view16_3);
                }
                // Themes other than 0, 1 and 2 fall back to the empty row.
                return onCreateViewHolder(viewGroup, WIDGET_CODE_0_NONE);

            default:
                return null;
        }
    }

    /**
     * Holders are never rebound, so none goes back to the pool to be handed to another item.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Sets the pool cap to zero for each view type this adapter can return, 0 through 16, so
        // detached holders are discarded rather than kept.
        for (int type = WIDGET_CODE_0_NONE; type <= WIDGET_CODE_16_SIMPLE_CONTENT_SHOWCASE; type++) {
            recyclerView.getRecycledViewPool().setMaxRecycledViews(type, 0);
        }
    }

    /**
     * Nothing is refreshed here, so a change to a model shows only once a new holder is created
     * for its position.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
    }

    @Override
    public int getItemCount() {
        // Every model becomes one row, including those of type 0 that show the empty layout.
        return widgetModelList.size();
    }

    //WIDGETS ASSIGN CODES

    static final int WIDGET_CODE_0_NONE = 0;
    /**
     * Each code equals the widget type value it is returned for in getItemViewType.
     */
    static final int WIDGET_CODE_1_IMAGE_SLIDER_MEDIUM = 1;
    static final int WIDGET_CODE_2_NATIVE_AD_HEADER_TYPE = 2;
    static final int WIDGET_CODE_3_NATIVE_AD_BANNER_TYPE = 3;
    static final int WIDGET_CODE_4_GRID_MENU_BADGE = 4;
    static final int WIDGET_CODE_5_IMAGE_SLIDER_LARGE = 5;
    static final int WIDGET_CODE_6_IMAGE_SLIDER_SMALL = 6;
    static final int WIDGET_CODE_7_SIMPLE_IMAGE = 7;
    static final int WIDGET_CODE_8_SLIDING_MENU = 8;
    static final int WIDGET_CODE_9_SNAPPER_IMAGE_MENU_SLIDER = 9;
    static final int WIDGET_CODE_10_SIMPLE_LIST_VIEW = 10;
    static final int WIDGET_CODE_11_IMAGE_HEADER_LIST_VIEW = 11;
    static final int WIDGET_CODE_12_CARD_GRID_MENU_VIEW = 12;
    static final int WIDGET_CODE_13_ANNOUNCEMENT_CARD = 13;
    static final int WIDGET_CODE_14_SLIDING_BANNER_IMAGE = 14;
    static final int WIDGET_CODE_15_SLIDING_SHOWCASE_IMAGE = 15;
    static final int WIDGET_CODE_16_SIMPLE_CONTENT_SHOWCASE = 16;
    static final int WIDGET_CODE_17_SLIDING_CAROUSEL_CONTENT_DESC = 17;
    static final int WIDGET_CODE_18_SLIDING_CAROUSEL_BOOK = 18;
    static final int WIDGET_CODE_19_SNAPPING_CARD_LARGE = 19;

    @Override
    public int getItemViewType(int position) {
        // Written on every call. Holder creation reads it afterwards, so this store is what ties a
        // new holder to its model.
        itemPosition = position;

        // The widget type is narrowed to int. Values outside 0 to 16, such as 17, reach the return
        // of 0 below and render the empty layout.
        switch ((int)widgetModelList.get(position).getWidgetType()){

            case 0:
                return WIDGET_CODE_0_NONE;

            case 1:
                return WIDGET_CODE_1_IMAGE_SLIDER_MEDIUM;

            case 2:
                return WIDGET_CODE_2_NATIVE_AD_HEADER_TYPE;

            case 3:
                return WIDGET_CODE_3_NATIVE_AD_BANNER_TYPE;

            case 4:
                return WIDGET_CODE_4_GRID_MENU_BADGE;

            case 5:
                return WIDGET_CODE_5_IMAGE_SLIDER_LARGE;

            case 6:
                return WIDGET_CODE_6_IMAGE_SLIDER_SMALL;

            case 7:
                return WIDGET_CODE_7_SIMPLE_IMAGE;

            case 8:
                return WIDGET_CODE_8_SLIDING_MENU;

            case 9:
                return WIDGET_CODE_9_SNAPPER_IMAGE_MENU_SLIDER;

            case 10:
                return WIDGET_CODE_10_SIMPLE_LIST_VIEW;

            case 11:
                return WIDGET_CODE_11_IMAGE_HEADER_LIST_VIEW;

            case 12:
                return WIDGET_CODE_12_CARD_GRID_MENU_VIEW;
            case 13:
                return WIDGET_CODE_13_ANNOUNCEMENT_CARD;

            case 14:
                return WIDGET_CODE_14_SLIDING_BANNER_IMAGE;

            case 15:
                return WIDGET_CODE_15_SLIDING_SHOWCASE_IMAGE;

            case 16:
                return WIDGET_CODE_16_SIMPLE_CONTENT_SHOWCASE;

        }


        return 0;
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id changes whenever items before it are added or
        // removed.
        return position;
    }

    /**
     * Holder for the empty type-0 layout, also used as the fallback for unhandled themes and
     * sizes.
     */
    private class NullHolder extends RecyclerView.ViewHolder{

        public NullHolder(@NonNull View itemView) {
            super(itemView);
        }


    }

    /**
     * Holder for widget types 1 to 16 whenever the theme or size is one that onCreateViewHolder
     * accepts.
     */
    private class WidgetHolder extends RecyclerView.ViewHolder{

        /**
         * All setup happens here, on the thread that creates the holder. Every type except 7 hands
         * the inflated view, the context and the model to its own Runnable on a new Thread,
         * started before the holder is returned.
         */
        WidgetHolder(@NonNull View itemView) {
            super(itemView);

            // Margins come from the model and are applied before any worker starts, for every
            // widget type including 7.
            WidgetHelperCommands.setWidgetMargins(itemView, widgetModelList.get(itemPosition));




            // Type 0 has no case here, but it never becomes a WidgetHolder because
            // onCreateViewHolder gives it a NullHolder.
            switch ((int)widgetModelList.get(itemPosition).getWidgetType()){

                case 1:

                    int widget1Theme = (int) widgetModelList.get(itemPosition).getWidgetType_1_theme();

                    // Themes other than 0 and 1 never reach here, because onCreateViewHolder
                    // returns a NullHolder for them.
                    if(widget1Theme == 1){
                        Thread widget1Thread = new Thread(new TYPE_CODE_1_ImageSlider_MEDIUM_THEME_2(itemView, mContext,widgetModelList.get(itemPosition)));
                        widget1Thread.start();
                    }
                    else if(widget1Theme == 0){
                        Thread widget1Thread = new Thread(new TYPE_CODE_1_ImageSlider_MEDIUM_THEME_1(itemView, mContext,widgetModelList.get(itemPosition)));
                        widget1Thread.start();
                    }


                    break;

                // Types 2, 3, 4, 6 and 8 to 15 each start one fixed Runnable with no further
                // choice.
                case 2:

                    Thread widget2Thread = new Thread(new TYPE_CODE_2_NativeAdHeaderType(itemView, mContext,widgetModelList.get(itemPosition)));
                    widget2Thread.start();
                    break;

                case 3:
                    Thread widget3Thread = new Thread(new TYPE_CODE_3_NativeBannerType(itemView, mContext,widgetModelList.get(itemPosition)));
                    widget3Thread.start();
                    break;

                case 4:
                    Thread widget4Thread = new Thread(new TYPE_CODE_4_GRID_BADGE_MENU(itemView, mContext,widgetModelList.get(itemPosition)));
                    widget4Thread.start();
                    break;

                case 5:
                    int widget5Theme = (int) widgetModelList.get(itemPosition).getWidgetType_5_theme();

                    if(widget5Theme == 1){

                        Thread widget5Thread = new Thread(new TYPE_CODE_5_ImageSlider_LARGE_THEME_2(itemView, mContext,widgetModelList.get(itemPosition)));
                        widget5Thread.start();

                    }
                    else if(widget5Theme == 0){

                        Thread widget5Thread = new Thread(new TYPE_CODE_5_ImageSlider_LARGE_THEME_1(itemView, mContext,widgetModelList.get(itemPosition)));
                        widget5Thread.start();

                    }



                    break;

                case 6:
                    Thread Widget_6Thread = new Thread(new TYPE_CODE_6_ImageSlider_SMALL_THEME_1(itemView, mContext,widgetModelList.get(itemPosition)));
                    Widget_6Thread.start();
                    break;

                case 7:

                    // Type 7 is set up directly on this thread rather than by a Runnable. The
                    // Firestore instance is used only by target path 3 below.
                    FirebaseFirestore db = FirebaseFirestore.getInstance();

                    //LOAD IMAGE
                    SimpleDraweeView widget7ImageView = (SimpleDraweeView) itemView;
                    // The inflated root itself is the image view, and the URL from the model is
                    // loaded into it.
                    widget7ImageView.setImageURI(widgetModelList.get(itemPosition).getImageURL_type7());
                    String type7CollectionName = widgetModelList.get(itemPosition).getCollectionName_type7();
                    String type7DocumentID = widgetModelList.get(itemPosition).getDocumentID_type7();
                    String type7DirectIntentPath = widgetModelList.get(itemPosition).getIntentPath_type7();
                    int type7TargetPath = (int) widgetModelList.get(itemPosition).getActionTargetPath_type7();
                    String type7WebViewURL = widgetModelList.get(itemPosition).getWebViewURL_type7();

                    // The action target path decides what a tap does. 7 leaves the image without a
                    // click listener, 3 opens content fetched from Firestore, and 9 starts the
                    // invite flow. Any other value is passed, with the collection, document, web
                    // URL and intent path, to AppCommands.setWidgetIntentPath.
                    if (type7TargetPath == 7) {

                        //NOTHING

                    } else if(type7TargetPath == 3){


                        //GET CONTENT DIRECTLY

                        db.collection(type7CollectionName).document(type7DocumentID)
                                .get()
                                .addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
                                    @Override
                                    public void onSuccess(DocumentSnapshot documentSnapshot) {
                                        // A null snapshot or a missing document leaves the image
                                        // without a click listener. Only a success listener is
                                        // attached, so a failed read has the same result and a tap
                                        // does nothing.
                                        if (documentSnapshot != null && documentSnapshot.exists()) {
                                            // The document is mapped to ContentModel once, when it
                                            // arrives; later taps open that mapped model and do
                                            // not read Firestore again.
                                            ContentModel contentModel = documentSnapshot.toObject(ContentModel.class);
                                            itemView.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    ContentCommands.openContentView(contentModel,mContext);
                                                }
                                            });
                                        }
                                    }
                                });

                    } else if(type7TargetPath == 9){

                        // The listener is set at once, without any fetch; each tap logs and calls
                        // the invite intent with no extra data.
                        itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //INVITE FRIENDS
                                Log.e("TYPE7","INVITE TIME");

                                // The same invite link and share sheet as the "invite" intent path. Any exception thrown
                                // while building the request is caught and logged below.
                                try {
                                    AppCommands.setIntentClickListener("invite", null, mContext);
                                }
                                catch (Exception e) {

                                    // Errors are only logged, and nothing is shared for this tap.
                                    Log.e("TYPE7",e + "");

                                }
                            }
                        });

                    } else {

                        itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The values were read into locals when the holder was built, so a
                                // tap uses them even if the model changes later.
                                AppCommands.setWidgetIntentPath(mContext,type7TargetPath,type7CollectionName,type7DocumentID,type7WebViewURL,type7DirectIntentPath);
                            }
                        });
                    }


                    break;

                case 8:

                    Thread Widget_8Thread = new Thread(new TYPE_CODE_8_SlidingMenu(itemView, mContext,widgetModelList.get(itemPosition)));
                    Widget_8Thread.start();
                    break;

                case 9:

                    Thread Widget_9Thread = new Thread(new TYPE_CODE_9_Snapper_Menus(itemView, mContext,widgetModelList.get(itemPosition)));
                    Widget_9Thread.start();

                    break;

                case 10:

                    Thread Widget_10Thread = new Thread(new TYPE_CODE_10_SimpleList_View(itemView, mContext,widgetModelList.get(itemPosition)));
                    Widget_10Thread.start();

                    break;

                case 11:

                    Thread Widget_11Thread = new Thread(new TYPE_CODE_11_ImageHeaderListView(itemView, mContext,widgetModelList.get(itemPosition)));
                    Widget_11Thread.start();

                    break;

                case 12:

                    Thread Widget_12Thread = new Thread(new TYPE_CODE_12_GridCardMenus(itemView, mContext,widgetModelList.get(itemPosition)));
                    Widget_12Thread.start();

                    break;

                case 13:

                    Thread Widget_13Thread = new Thread(new TYPE_CODE_13_AnnouncementCard(itemView, mContext,widgetModelList.get(itemPosition)));
                    Widget_13Thread.start();
                    break;

                case 14:

                    Thread Widget_14Thread = new Thread(new TYPE_CODE_14_SlidingBanner(itemView, mContext,widgetModelList.get(itemPosition)));
                    Widget_14Thread.start();
                    break;

                case 15:

                    Thread Widget_15Thread = new Thread(new TYPE_CODE_15_Sliding_ShowCase(itemView, mContext,widgetModelList.get(itemPosition)));
                    Widget_15Thread.start();
                    break;

                case 16:

                    // Same three themes as in onCreateViewHolder: 0 is the simple list, 1 the
                    // head-image list and 2 the full-background list. Any other value was already
                    // turned into a NullHolder there.
                    long widgetType16TemplateCode = widgetModelList.get(itemPosition).getWidgetType_16_widgetTheme();

                    switch ((int)widgetType16TemplateCode){
                        case 0:
                            Thread Widget_16Thread = new Thread(new TYPE_CODE_16_SimpleContentList(itemView, mContext,widgetModelList.get(itemPosition)));
                            Widget_16Thread.start();
                            break;

                        case 1:
                            Thread Widget_16_1_Thread = new Thread(new TYPE_CODE_16_HeadImageContentList(itemView, mContext,widgetModelList.get(itemPosition)));
                            Widget_16_1_Thread.start();

                            break;

                        case 2:
                            Thread Widget_16_2_Thread = new Thread(new TYPE_CODE_16_FullBackGroundContentList(itemView, mContext,widgetModelList.get(itemPosition)));
                            Widget_16_2_Thread.start();

                            break;
                    }

                    break;

            }


        }

    }
}
