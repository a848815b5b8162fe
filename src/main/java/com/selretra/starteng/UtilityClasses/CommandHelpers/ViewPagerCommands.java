/*
 * Fetches view pager settings for six navigation entries from Firestore and reshapes stored menu
 * models for the pager screens. Six fetch methods each read one document from the same settings
 * collection. When the read succeeds and the document exists, each hands it to a helper together
 * with that entry's number, 1 to 6. Six load methods build ten MainMenuModel objects for one entry
 * through AppJson, and FetchCollectionOfViewPagerSettings stacks all six lists into a six by ten
 * grid. Ten flattening methods copy sub menu N of one model into an eleven-item list with a fixed
 * order.
 */
package com.selretra.starteng.UtilityClasses.CommandHelpers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.selretra.starteng.ModelClasses.MainMenuModel;
import com.selretra.starteng.R;
import com.selretra.starteng.SharedPreferencesClasses.AppJson;
import com.selretra.starteng.UtilityClasses.FireBaseDataDecompiler;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static methods and keeps no fields, so calls need no instance and share nothing
 * between them. The only common objects are the default FirebaseFirestore instance and the
 * activity or context the caller passes in.
 */
public class ViewPagerCommands
{
    /**
     * Starts an asynchronous read of the first view pager document and returns at once, before the
     * result is known. On success with an existing document, the snapshot goes to the helper with
     * entry number 1. The activity is used twice: to resolve the collection and document names,
     * and as an argument to the helper. It is declared final because the anonymous listeners
     * capture it.
     */
    public static void SaveViewPagerSettings_Nav1(final AppCompatActivity appCompatActivity)
    {
        // Both ids come from string resources, so changing those strings points the read
        // elsewhere. get() returns a Task, and listeners added without an executor run on the main
        // thread once the read finishes.
        FirebaseFirestore.getInstance().collection(appCompatActivity.getString(R.string.viewPagerSettingsCollection)).document(appCompatActivity.getString(R.string.viewPager1Document)).get()
                .addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
                    @Override
                    public void onSuccess(DocumentSnapshot documentSnapshot) {
                        // Guards the snapshot before exists() is called on it; a null value ends
                        // the callback with nothing passed on.
                        if (documentSnapshot != null)
                        {
                            // exists() is false when the collection holds no document with this
                            // id. In that case this code does nothing further.
                            if (documentSnapshot.exists())
                            {
                                // The third argument, 1, tells the helper which navigation entry
                                // the document belongs to. It has to match the document read
                                // above, just as each sibling method pairs document N with number
                                // N.
                                FireBaseDataDecompiler.decompileViewPager(documentSnapshot, appCompatActivity, 1);
                            }
                        }

                    }

                })
                .addOnFailureListener(new OnFailureListener() {
                    // A failed read, for example when there is no network, arrives here and is
                    // dropped. The caller is not told that the read failed.
                    @Override
                    public void onFailure(@NonNull Exception e) {
                    }
                });
    }

    /**
     * Same flow as the first fetch, for the second document and entry number 2. Only a success
     * listener is attached, so a failed read leads to no callback in this code.
     */
    public static void SaveViewPagerSettings_Nav2(final AppCompatActivity appCompatActivity)
    {
        // The collection resource is the same as in the other fetches; only the document resource
        // differs, here viewPager2Document.
        FirebaseFirestore.getInstance().collection(appCompatActivity.getString(R.string.viewPagerSettingsCollection)).document(appCompatActivity.getString(R.string.viewPager2Document)).get()
                .addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
                    @Override
                    public void onSuccess(DocumentSnapshot documentSnapshot) {
                        // Same null guard as in the first fetch.
                        if (documentSnapshot != null)
                        {
                            // A document that does not exist causes no call, so the helper never
                            // sees an empty snapshot.
                            if (documentSnapshot.exists())
                            {
                                // Entry number 2 pairs with the viewPager2Document read above.
                                FireBaseDataDecompiler.decompileViewPager(documentSnapshot, appCompatActivity, 2);

                            }
                        }

                    }

                });
    }

    /**
     * Third fetch: reads the viewPager3Document and, on success with an existing document, passes
     * it on with entry number 3. Like the second fetch, it has no failure listener.
     */
    public static void SaveViewPagerSettings_Nav3(final AppCompatActivity appCompatActivity)
    {
        // The read is asynchronous; the method returns right after this chain registers its
        // listener.
        FirebaseFirestore.getInstance().collection(appCompatActivity.getString(R.string.viewPagerSettingsCollection)).document(appCompatActivity.getString(R.string.viewPager3Document)).get()
                .addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
                    @Override
                    public void onSuccess(DocumentSnapshot documentSnapshot) {
                        // The null check comes before exists() so that exists() is never called on
                        // null.
                        if (documentSnapshot != null)
                        {
                            // Without an existing document, nothing is handed to the helper.
                            if (documentSnapshot.exists())
                            {
                               // Number 3 matches the third document; swapping numbers between
                               // siblings would file one entry's settings under another.
                               FireBaseDataDecompiler.decompileViewPager(documentSnapshot, appCompatActivity, 3);

                            }
                        }

                    }

                });
    }
    /**
     * Fourth fetch: reads viewPager4Document and hands an existing snapshot on with entry number
     * 4. It follows the same success-only pattern as fetches two, three, five and six.
     */
    public static void SaveViewPagerSettings_Nav4(final AppCompatActivity appCompatActivity)
    {
        // The document id comes from the viewPager4Document resource.
        FirebaseFirestore.getInstance().collection(appCompatActivity.getString(R.string.viewPagerSettingsCollection)).document(appCompatActivity.getString(R.string.viewPager4Document)).get()
                .addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
                    @Override
                    public void onSuccess(DocumentSnapshot documentSnapshot) {
                        // A null snapshot stops the callback here.
                        if (documentSnapshot != null)
                        {
                            // When the document is missing, nothing is passed on.
                            if (documentSnapshot.exists())
                            {
                               // Number 4 pairs with viewPager4Document.
                               FireBaseDataDecompiler.decompileViewPager(documentSnapshot, appCompatActivity, 4);
                            }
                        }

                    }

                });
    }
    /**
     * Fifth fetch: reads viewPager5Document and passes an existing snapshot on with entry number
     * 5.
     */
    public static void SaveViewPagerSettings_Nav5(final AppCompatActivity appCompatActivity)
    {
        // Runs asynchronously; the result is handled only in the success listener below.
        FirebaseFirestore.getInstance().collection(appCompatActivity.getString(R.string.viewPagerSettingsCollection)).document(appCompatActivity.getString(R.string.viewPager5Document)).get()
                .addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
                    @Override
                    public void onSuccess(DocumentSnapshot documentSnapshot) {
                        // Null guard, the same as in the other fetches.
                        if (documentSnapshot != null)
                        {
                            // When the document does not exist, this code does nothing.
                            if (documentSnapshot.exists())
                            {
                                // Number 5 pairs with viewPager5Document.
                                FireBaseDataDecompiler.decompileViewPager(documentSnapshot, appCompatActivity, 5);
                            }
                        }

                    }

                });
    }
    /**
     * Sixth and last fetch: reads viewPager6Document and passes an existing snapshot on with entry
     * number 6. Together the six fetches cover entries 1 to 6, one document each, and each one
     * runs independently of the others.
     */
    public static void SaveViewPagerSettings_Nav6(final AppCompatActivity appCompatActivity)
    {
        // The document id comes from the viewPager6Document resource; the collection is shared
        // with the other five fetches.
        FirebaseFirestore.getInstance().collection(appCompatActivity.getString(R.string.viewPagerSettingsCollection)).document(appCompatActivity.getString(R.string.viewPager6Document)).get()
                .addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
                    @Override
                    public void onSuccess(DocumentSnapshot documentSnapshot) {
                        // Null guard before the exists() check.
                        if (documentSnapshot != null)
                        {
                            // A missing document leads to no helper call.
                            if (documentSnapshot.exists())
                            {
                               // Number 6 pairs with viewPager6Document.
                               FireBaseDataDecompiler.decompileViewPager(documentSnapshot, appCompatActivity, 6);
                            }
                        }

                    }

                });
    }
    /**
     * Builds the ten models for navigation entry 1 by calling one AppJson loader per slot, and
     * returns them in a new list. Each call runs all ten loaders again and creates a fresh list,
     * so two calls never share a list object.
     */
    public static ArrayList<MainMenuModel> LoadNav_1_ViewPagerModels(Context context)
    {
        // A new list on every call, owned by the caller.
        ArrayList<MainMenuModel>mainMenuModelArrayList = new ArrayList<>();
        // All ten loaders take the same context. The digit after Settings_ picks the slot and
        // NAV_1 picks the entry, so a mismatched loader here would put another slot's or entry's
        // data into this list.
        MainMenuModel mainMenuModelSettings_1= AppJson.loadMainMenuModelSettings_1_NAV_1(context);
        MainMenuModel mainMenuModelSettings_2= AppJson.loadMainMenuModelSettings_2_NAV_1(context);
        MainMenuModel mainMenuModelSettings_3= AppJson.loadMainMenuModelSettings_3_NAV_1(context);
        MainMenuModel mainMenuModelSettings_4= AppJson.loadMainMenuModelSettings_4_NAV_1(context);
        MainMenuModel mainMenuModelSettings_5= AppJson.loadMainMenuModelSettings_5_NAV_1(context);
        MainMenuModel mainMenuModelSettings_6= AppJson.loadMainMenuModelSettings_6_NAV_1(context);
        MainMenuModel mainMenuModelSettings_7= AppJson.loadMainMenuModelSettings_7_NAV_1(context);
        MainMenuModel mainMenuModelSettings_8= AppJson.loadMainMenuModelSettings_8_NAV_1(context);
        MainMenuModel mainMenuModelSettings_9= AppJson.loadMainMenuModelSettings_9_NAV_1(context);
        MainMenuModel mainMenuModelSettings_10= AppJson.loadMainMenuModelSettings_10_NAV_1(context);


        // The order of the adds fixes each model's position: slot k lands at index k - 1, so slot
        // 1 is at 0 and slot 10 is at 9. ArrayList accepts null, so a loader that returns null
        // leaves a null element rather than a shorter list.
        mainMenuModelArrayList.add(mainMenuModelSettings_1);
        mainMenuModelArrayList.add(mainMenuModelSettings_2);
        mainMenuModelArrayList.add(mainMenuModelSettings_3);
        mainMenuModelArrayList.add(mainMenuModelSettings_4);
        mainMenuModelArrayList.add(mainMenuModelSettings_5);
        mainMenuModelArrayList.add(mainMenuModelSettings_6);
        mainMenuModelArrayList.add(mainMenuModelSettings_7);
        mainMenuModelArrayList.add(mainMenuModelSettings_8);
        mainMenuModelArrayList.add(mainMenuModelSettings_9);
        mainMenuModelArrayList.add(mainMenuModelSettings_10);

        // The list always has exactly ten elements, one per slot, even if some of them are null.
        return mainMenuModelArrayList;
    }
    /**
     * Same construction as the entry 1 version, using the NAV_2 loaders. The result is ten models,
     * with slot k at index k - 1.
     */
    public static ArrayList<MainMenuModel> LoadNav_2_ViewPagerModels(Context context)
    {
        // A fresh list for entry 2.
        ArrayList<MainMenuModel>mainMenuModelArrayList = new ArrayList<>();
        // Every loader here must carry the NAV_2 suffix, so that all ten slots come from entry 2.
        MainMenuModel mainMenuModelSettings_1= AppJson.loadMainMenuModelSettings_1_NAV_2(context);
        MainMenuModel mainMenuModelSettings_2= AppJson.loadMainMenuModelSettings_2_NAV_2(context);
        MainMenuModel mainMenuModelSettings_3= AppJson.loadMainMenuModelSettings_3_NAV_2(context);
        MainMenuModel mainMenuModelSettings_4= AppJson.loadMainMenuModelSettings_4_NAV_2(context);
        MainMenuModel mainMenuModelSettings_5= AppJson.loadMainMenuModelSettings_5_NAV_2(context);
        MainMenuModel mainMenuModelSettings_6= AppJson.loadMainMenuModelSettings_6_NAV_2(context);
        MainMenuModel mainMenuModelSettings_7= AppJson.loadMainMenuModelSettings_7_NAV_2(context);
        MainMenuModel mainMenuModelSettings_8= AppJson.loadMainMenuModelSettings_8_NAV_2(context);
        MainMenuModel mainMenuModelSettings_9= AppJson.loadMainMenuModelSettings_9_NAV_2(context);
        MainMenuModel mainMenuModelSettings_10= AppJson.loadMainMenuModelSettings_10_NAV_2(context);


        // Adds slots 1 to 10 in order, so list positions run from 0 to 9.
        mainMenuModelArrayList.add(mainMenuModelSettings_1);
        mainMenuModelArrayList.add(mainMenuModelSettings_2);
        mainMenuModelArrayList.add(mainMenuModelSettings_3);
        mainMenuModelArrayList.add(mainMenuModelSettings_4);
        mainMenuModelArrayList.add(mainMenuModelSettings_5);
        mainMenuModelArrayList.add(mainMenuModelSettings_6);
        mainMenuModelArrayList.add(mainMenuModelSettings_7);
        mainMenuModelArrayList.add(mainMenuModelSettings_8);
        mainMenuModelArrayList.add(mainMenuModelSettings_9);
        mainMenuModelArrayList.add(mainMenuModelSettings_10);

        // Always ten elements.
        return mainMenuModelArrayList;
    }
    /**
     * Builds the ten models for navigation entry 3 from the NAV_3 loaders, in slot order.
     */
    public static ArrayList<MainMenuModel> LoadNav_3_ViewPagerModels(Context context)
    {
        // A fresh list for entry 3.
        ArrayList<MainMenuModel>mainMenuModelArrayList = new ArrayList<>();
        // Slot numbers 1 to 10 come from the digit in each loader name.
        MainMenuModel mainMenuModelSettings_1= AppJson.loadMainMenuModelSettings_1_NAV_3(context);
        MainMenuModel mainMenuModelSettings_2= AppJson.loadMainMenuModelSettings_2_NAV_3(context);
        MainMenuModel mainMenuModelSettings_3= AppJson.loadMainMenuModelSettings_3_NAV_3(context);
        MainMenuModel mainMenuModelSettings_4= AppJson.loadMainMenuModelSettings_4_NAV_3(context);
        MainMenuModel mainMenuModelSettings_5= AppJson.loadMainMenuModelSettings_5_NAV_3(context);
        MainMenuModel mainMenuModelSettings_6= AppJson.loadMainMenuModelSettings_6_NAV_3(context);
        MainMenuModel mainMenuModelSettings_7= AppJson.loadMainMenuModelSettings_7_NAV_3(context);
        MainMenuModel mainMenuModelSettings_8= AppJson.loadMainMenuModelSettings_8_NAV_3(context);
        MainMenuModel mainMenuModelSettings_9= AppJson.loadMainMenuModelSettings_9_NAV_3(context);
        MainMenuModel mainMenuModelSettings_10= AppJson.loadMainMenuModelSettings_10_NAV_3(context);


        // Add order sets the index; for example, slot 4 ends up at index 3.
        mainMenuModelArrayList.add(mainMenuModelSettings_1);
        mainMenuModelArrayList.add(mainMenuModelSettings_2);
        mainMenuModelArrayList.add(mainMenuModelSettings_3);
        mainMenuModelArrayList.add(mainMenuModelSettings_4);
        mainMenuModelArrayList.add(mainMenuModelSettings_5);
        mainMenuModelArrayList.add(mainMenuModelSettings_6);
        mainMenuModelArrayList.add(mainMenuModelSettings_7);
        mainMenuModelArrayList.add(mainMenuModelSettings_8);
        mainMenuModelArrayList.add(mainMenuModelSettings_9);
        mainMenuModelArrayList.add(mainMenuModelSettings_10);

        // Always ten elements, nulls included.
        return mainMenuModelArrayList;
    }
    /**
     * Builds the ten models for navigation entry 4 from the NAV_4 loaders, in slot order.
     */
    public static ArrayList<MainMenuModel> LoadNav_4_ViewPagerModels(Context context)
    {
        // A fresh list for entry 4.
        ArrayList<MainMenuModel>mainMenuModelArrayList = new ArrayList<>();
        // All ten loaders use the NAV_4 suffix and the same context.
        MainMenuModel mainMenuModelSettings_1= AppJson.loadMainMenuModelSettings_1_NAV_4(context);
        MainMenuModel mainMenuModelSettings_2= AppJson.loadMainMenuModelSettings_2_NAV_4(context);
        MainMenuModel mainMenuModelSettings_3= AppJson.loadMainMenuModelSettings_3_NAV_4(context);
        MainMenuModel mainMenuModelSettings_4= AppJson.loadMainMenuModelSettings_4_NAV_4(context);
        MainMenuModel mainMenuModelSettings_5= AppJson.loadMainMenuModelSettings_5_NAV_4(context);
        MainMenuModel mainMenuModelSettings_6= AppJson.loadMainMenuModelSettings_6_NAV_4(context);
        MainMenuModel mainMenuModelSettings_7= AppJson.loadMainMenuModelSettings_7_NAV_4(context);
        MainMenuModel mainMenuModelSettings_8= AppJson.loadMainMenuModelSettings_8_NAV_4(context);
        MainMenuModel mainMenuModelSettings_9= AppJson.loadMainMenuModelSettings_9_NAV_4(context);
        MainMenuModel mainMenuModelSettings_10= AppJson.loadMainMenuModelSettings_10_NAV_4(context);


        // Slot k goes to index k - 1; slot 10 ends up at index 9.
        mainMenuModelArrayList.add(mainMenuModelSettings_1);
        mainMenuModelArrayList.add(mainMenuModelSettings_2);
        mainMenuModelArrayList.add(mainMenuModelSettings_3);
        mainMenuModelArrayList.add(mainMenuModelSettings_4);
        mainMenuModelArrayList.add(mainMenuModelSettings_5);
        mainMenuModelArrayList.add(mainMenuModelSettings_6);
        mainMenuModelArrayList.add(mainMenuModelSettings_7);
        mainMenuModelArrayList.add(mainMenuModelSettings_8);
        mainMenuModelArrayList.add(mainMenuModelSettings_9);
        mainMenuModelArrayList.add(mainMenuModelSettings_10);

        // Always ten elements.
        return mainMenuModelArrayList;
    }
    /**
     * Builds the ten models for navigation entry 5 from the NAV_5 loaders, in slot order.
     */
    public static ArrayList<MainMenuModel> LoadNav_5_ViewPagerModels(Context context)
    {
        // A fresh list for entry 5.
        ArrayList<MainMenuModel>mainMenuModelArrayList = new ArrayList<>();
        // Each loader reads one slot of entry 5.
        MainMenuModel mainMenuModelSettings_1= AppJson.loadMainMenuModelSettings_1_NAV_5(context);
        MainMenuModel mainMenuModelSettings_2= AppJson.loadMainMenuModelSettings_2_NAV_5(context);
        MainMenuModel mainMenuModelSettings_3= AppJson.loadMainMenuModelSettings_3_NAV_5(context);
        MainMenuModel mainMenuModelSettings_4= AppJson.loadMainMenuModelSettings_4_NAV_5(context);
        MainMenuModel mainMenuModelSettings_5= AppJson.loadMainMenuModelSettings_5_NAV_5(context);
        MainMenuModel mainMenuModelSettings_6= AppJson.loadMainMenuModelSettings_6_NAV_5(context);
        MainMenuModel mainMenuModelSettings_7= AppJson.loadMainMenuModelSettings_7_NAV_5(context);
        MainMenuModel mainMenuModelSettings_8= AppJson.loadMainMenuModelSettings_8_NAV_5(context);
        MainMenuModel mainMenuModelSettings_9= AppJson.loadMainMenuModelSettings_9_NAV_5(context);
        MainMenuModel mainMenuModelSettings_10= AppJson.loadMainMenuModelSettings_10_NAV_5(context);


        // Adds in slot order, so positions 0 to 9 match slots 1 to 10.
        mainMenuModelArrayList.add(mainMenuModelSettings_1);
        mainMenuModelArrayList.add(mainMenuModelSettings_2);
        mainMenuModelArrayList.add(mainMenuModelSettings_3);
        mainMenuModelArrayList.add(mainMenuModelSettings_4);
        mainMenuModelArrayList.add(mainMenuModelSettings_5);
        mainMenuModelArrayList.add(mainMenuModelSettings_6);
        mainMenuModelArrayList.add(mainMenuModelSettings_7);
        mainMenuModelArrayList.add(mainMenuModelSettings_8);
        mainMenuModelArrayList.add(mainMenuModelSettings_9);
        mainMenuModelArrayList.add(mainMenuModelSettings_10);

        // Always ten elements.
        return mainMenuModelArrayList;
    }
    /**
     * Builds the ten models for navigation entry 6 from the NAV_6 loaders. This is the last of the
     * six lists that FetchCollectionOfViewPagerSettings gathers.
     */
    public static ArrayList<MainMenuModel> LoadNav_6_ViewPagerModels(Context context)
    {
        // A fresh list for entry 6.
        ArrayList<MainMenuModel>mainMenuModelArrayList = new ArrayList<>();
        // Every loader here carries the NAV_6 suffix.
        MainMenuModel mainMenuModelSettings_1= AppJson.loadMainMenuModelSettings_1_NAV_6(context);
        MainMenuModel mainMenuModelSettings_2= AppJson.loadMainMenuModelSettings_2_NAV_6(context);
        MainMenuModel mainMenuModelSettings_3= AppJson.loadMainMenuModelSettings_3_NAV_6(context);
        MainMenuModel mainMenuModelSettings_4= AppJson.loadMainMenuModelSettings_4_NAV_6(context);
        MainMenuModel mainMenuModelSettings_5= AppJson.loadMainMenuModelSettings_5_NAV_6(context);
        MainMenuModel mainMenuModelSettings_6= AppJson.loadMainMenuModelSettings_6_NAV_6(context);
        MainMenuModel mainMenuModelSettings_7= AppJson.loadMainMenuModelSettings_7_NAV_6(context);
        MainMenuModel mainMenuModelSettings_8= AppJson.loadMainMenuModelSettings_8_NAV_6(context);
        MainMenuModel mainMenuModelSettings_9= AppJson.loadMainMenuModelSettings_9_NAV_6(context);
        MainMenuModel mainMenuModelSettings_10= AppJson.loadMainMenuModelSettings_10_NAV_6(context);


        // The add order decides the index, the same as in the other five entries.
        mainMenuModelArrayList.add(mainMenuModelSettings_1);
        mainMenuModelArrayList.add(mainMenuModelSettings_2);
        mainMenuModelArrayList.add(mainMenuModelSettings_3);
        mainMenuModelArrayList.add(mainMenuModelSettings_4);
        mainMenuModelArrayList.add(mainMenuModelSettings_5);
        mainMenuModelArrayList.add(mainMenuModelSettings_6);
        mainMenuModelArrayList.add(mainMenuModelSettings_7);
        mainMenuModelArrayList.add(mainMenuModelSettings_8);
        mainMenuModelArrayList.add(mainMenuModelSettings_9);
        mainMenuModelArrayList.add(mainMenuModelSettings_10);

        // Always ten elements.
        return mainMenuModelArrayList;
    }
    /**
     * Copies the eleven values of sub menu 1 out of one model into a list in this order: 0 title,
     * 1 selected image URI, 2 unselected image URI, 3 index, 4 enable flag, 5 showcase type, 6 web
     * view URL, 7 FWV collection name, 8 content query tag, 9 list theme, 10 list type. The list
     * holds no names, so only position tells the values apart. The add order is therefore the
     * layout, and it is the same in all ten variants.
     */
    public static List<Object> decompileToSubMenu_1(MainMenuModel mainMenuModel)
    {
        // Typed as Object so that values of different types can share one list; any primitive
        // getter result is boxed when added.
        List<Object> subMenuLock  = new ArrayList<Object>();
        // A null model throws NullPointerException on this first getter, so no partial list is
        // ever returned.
        subMenuLock.add(mainMenuModel.getSubMenu_Title_1());
        subMenuLock.add(mainMenuModel.getSubMenu_SelectImg_Uri_1());
        subMenuLock.add(mainMenuModel.getSubMenu_UnSelectImg_Uri_1());
        // Index 3 holds the sub menu's own index value, not its position in this list.
        subMenuLock.add(mainMenuModel.getSubMenu_Index1());
        // Index 4 holds the enable flag read through isEnable_subMenu_1.
        subMenuLock.add(mainMenuModel.isEnable_subMenu_1());
        subMenuLock.add(mainMenuModel.getSubMenuShowCaseType_1());
        subMenuLock.add(mainMenuModel.getSubMenuWebViewURL_1());
        subMenuLock.add(mainMenuModel.getSubMenu_FWV_CollectionName_1());
        subMenuLock.add(mainMenuModel.getContentQueryTag_1());
        subMenuLock.add(mainMenuModel.getSubMenuContentListTheme_1());
        subMenuLock.add(mainMenuModel.getSubMenuContentListType_1());
        // Always eleven entries; a getter that returns null leaves a null in its position.
        return subMenuLock;
    }
    /**
     * Same eleven-position layout as the sub menu 1 version, filled from the getters that end in
     * 2.
     */
    public static List<Object> decompileToSubMenu_2(MainMenuModel mainMenuModel)
    {
        // A fresh list on every call.
        List<Object> subMenuLock  = new ArrayList<Object>();
        subMenuLock.add(mainMenuModel.getSubMenu_Title_2());
        subMenuLock.add(mainMenuModel.getSubMenu_SelectImg_Uri_2());
        subMenuLock.add(mainMenuModel.getSubMenu_UnSelectImg_Uri_2());
        // Position 3 comes from getSubMenu_Index2.
        subMenuLock.add(mainMenuModel.getSubMenu_Index2());
        subMenuLock.add(mainMenuModel.isEnable_subMenu_2());
        subMenuLock.add(mainMenuModel.getSubMenuShowCaseType_2());
        subMenuLock.add(mainMenuModel.getSubMenuWebViewURL_2());
        subMenuLock.add(mainMenuModel.getSubMenu_FWV_CollectionName_2());
        subMenuLock.add(mainMenuModel.getContentQueryTag_2());
        subMenuLock.add(mainMenuModel.getSubMenuContentListTheme_2());
        subMenuLock.add(mainMenuModel.getSubMenuContentListType_2());
        // Always eleven entries.
        return subMenuLock;
    }
    /**
     * Same layout, filled from the sub menu 3 getters.
     */
    public static List<Object> decompileToSubMenu_3(MainMenuModel mainMenuModel)
    {
        // A fresh list for sub menu 3.
        List<Object> subMenuLock  = new ArrayList<Object>();
        subMenuLock.add(mainMenuModel.getSubMenu_Title_3());
        subMenuLock.add(mainMenuModel.getSubMenu_SelectImg_Uri_3());
        subMenuLock.add(mainMenuModel.getSubMenu_UnSelectImg_Uri_3());
        subMenuLock.add(mainMenuModel.getSubMenu_Index3());
        // Position 4 is the flag from isEnable_subMenu_3.
        subMenuLock.add(mainMenuModel.isEnable_subMenu_3());
        subMenuLock.add(mainMenuModel.getSubMenuShowCaseType_3());
        subMenuLock.add(mainMenuModel.getSubMenuWebViewURL_3());
        subMenuLock.add(mainMenuModel.getSubMenu_FWV_CollectionName_3());
        subMenuLock.add(mainMenuModel.getContentQueryTag_3());
        subMenuLock.add(mainMenuModel.getSubMenuContentListTheme_3());
        subMenuLock.add(mainMenuModel.getSubMenuContentListType_3());
        // Always eleven entries.
        return subMenuLock;
    }
    /**
     * Same layout, filled from the sub menu 4 getters.
     */
    public static List<Object> decompileToSubMenu_4(MainMenuModel mainMenuModel)
    {
        // A fresh list for sub menu 4.
        List<Object> subMenuLock  = new ArrayList<Object>();
        subMenuLock.add(mainMenuModel.getSubMenu_Title_4());
        subMenuLock.add(mainMenuModel.getSubMenu_SelectImg_Uri_4());
        subMenuLock.add(mainMenuModel.getSubMenu_UnSelectImg_Uri_4());
        subMenuLock.add(mainMenuModel.getSubMenu_Index4());
        subMenuLock.add(mainMenuModel.isEnable_subMenu_4());
        subMenuLock.add(mainMenuModel.getSubMenuShowCaseType_4());
        // Position 6 holds the web view URL for sub menu 4.
        subMenuLock.add(mainMenuModel.getSubMenuWebViewURL_4());
        subMenuLock.add(mainMenuModel.getSubMenu_FWV_CollectionName_4());
        subMenuLock.add(mainMenuModel.getContentQueryTag_4());
        subMenuLock.add(mainMenuModel.getSubMenuContentListTheme_4());
        subMenuLock.add(mainMenuModel.getSubMenuContentListType_4());
        // Always eleven entries.
        return subMenuLock;
    }
    /**
     * Same layout, filled from the sub menu 5 getters.
     */
    public static List<Object> decompileToSubMenu_5(MainMenuModel mainMenuModel)
    {
        // A fresh list for sub menu 5.
        List<Object> subMenuLock  = new ArrayList<Object>();
        subMenuLock.add(mainMenuModel.getSubMenu_Title_5());
        subMenuLock.add(mainMenuModel.getSubMenu_SelectImg_Uri_5());
        subMenuLock.add(mainMenuModel.getSubMenu_UnSelectImg_Uri_5());
        subMenuLock.add(mainMenuModel.getSubMenu_Index5());
        subMenuLock.add(mainMenuModel.isEnable_subMenu_5());
        subMenuLock.add(mainMenuModel.getSubMenuShowCaseType_5());
        subMenuLock.add(mainMenuModel.getSubMenuWebViewURL_5());
        subMenuLock.add(mainMenuModel.getSubMenu_FWV_CollectionName_5());
        // Position 8 holds the content query tag for sub menu 5.
        subMenuLock.add(mainMenuModel.getContentQueryTag_5());
        subMenuLock.add(mainMenuModel.getSubMenuContentListTheme_5());
        subMenuLock.add(mainMenuModel.getSubMenuContentListType_5());
        // Always eleven entries.
        return subMenuLock;
    }
    /**
     * Same layout, filled from the sub menu 6 getters.
     */
    public static List<Object> decompileToSubMenu_6(MainMenuModel mainMenuModel)
    {
        // A fresh list for sub menu 6.
        List<Object> subMenuLock  = new ArrayList<Object>();
        subMenuLock.add(mainMenuModel.getSubMenu_Title_6());
        subMenuLock.add(mainMenuModel.getSubMenu_SelectImg_Uri_6());
        subMenuLock.add(mainMenuModel.getSubMenu_UnSelectImg_Uri_6());
        subMenuLock.add(mainMenuModel.getSubMenu_Index6());
        subMenuLock.add(mainMenuModel.isEnable_subMenu_6());
        subMenuLock.add(mainMenuModel.getSubMenuShowCaseType_6());
        subMenuLock.add(mainMenuModel.getSubMenuWebViewURL_6());
        // Position 7 holds the FWV collection name for sub menu 6.
        subMenuLock.add(mainMenuModel.getSubMenu_FWV_CollectionName_6());
        subMenuLock.add(mainMenuModel.getContentQueryTag_6());
        subMenuLock.add(mainMenuModel.getSubMenuContentListTheme_6());
        subMenuLock.add(mainMenuModel.getSubMenuContentListType_6());
        // Always eleven entries.
        return subMenuLock;
    }
    /**
     * Same layout, filled from the sub menu 7 getters.
     */
    public static List<Object> decompileToSubMenu_7(MainMenuModel mainMenuModel)
    {
        // A fresh list for sub menu 7.
        List<Object> subMenuLock  = new ArrayList<Object>();
        subMenuLock.add(mainMenuModel.getSubMenu_Title_7());
        subMenuLock.add(mainMenuModel.getSubMenu_SelectImg_Uri_7());
        subMenuLock.add(mainMenuModel.getSubMenu_UnSelectImg_Uri_7());
        subMenuLock.add(mainMenuModel.getSubMenu_Index7());
        subMenuLock.add(mainMenuModel.isEnable_subMenu_7());
        subMenuLock.add(mainMenuModel.getSubMenuShowCaseType_7());
        subMenuLock.add(mainMenuModel.getSubMenuWebViewURL_7());
        subMenuLock.add(mainMenuModel.getSubMenu_FWV_CollectionName_7());
        subMenuLock.add(mainMenuModel.getContentQueryTag_7());
        // Positions 9 and 10 hold the list theme and list type for sub menu 7.
        subMenuLock.add(mainMenuModel.getSubMenuContentListTheme_7());
        subMenuLock.add(mainMenuModel.getSubMenuContentListType_7());
        // Always eleven entries.
        return subMenuLock;
    }
    /**
     * Same layout, filled from the sub menu 8 getters.
     */
    public static List<Object> decompileToSubMenu_8(MainMenuModel mainMenuModel)
    {
        // A fresh list for sub menu 8.
        List<Object> subMenuLock  = new ArrayList<Object>();
        subMenuLock.add(mainMenuModel.getSubMenu_Title_8());
        subMenuLock.add(mainMenuModel.getSubMenu_SelectImg_Uri_8());
        subMenuLock.add(mainMenuModel.getSubMenu_UnSelectImg_Uri_8());
        subMenuLock.add(mainMenuModel.getSubMenu_Index8());
        subMenuLock.add(mainMenuModel.isEnable_subMenu_8());
        // Position 5 holds the showcase type for sub menu 8.
        subMenuLock.add(mainMenuModel.getSubMenuShowCaseType_8());
        subMenuLock.add(mainMenuModel.getSubMenuWebViewURL_8());
        subMenuLock.add(mainMenuModel.getSubMenu_FWV_CollectionName_8());
        subMenuLock.add(mainMenuModel.getContentQueryTag_8());
        subMenuLock.add(mainMenuModel.getSubMenuContentListTheme_8());
        subMenuLock.add(mainMenuModel.getSubMenuContentListType_8());
        // Always eleven entries.
        return subMenuLock;
    }
    /**
     * Same layout, filled from the sub menu 9 getters.
     */
    public static List<Object> decompileToSubMenu_9(MainMenuModel mainMenuModel)
    {
        // A fresh list for sub menu 9.
        List<Object> subMenuLock  = new ArrayList<Object>();
        subMenuLock.add(mainMenuModel.getSubMenu_Title_9());
        subMenuLock.add(mainMenuModel.getSubMenu_SelectImg_Uri_9());
        subMenuLock.add(mainMenuModel.getSubMenu_UnSelectImg_Uri_9());
        subMenuLock.add(mainMenuModel.getSubMenu_Index9());
        subMenuLock.add(mainMenuModel.isEnable_subMenu_9());
        subMenuLock.add(mainMenuModel.getSubMenuShowCaseType_9());
        subMenuLock.add(mainMenuModel.getSubMenuWebViewURL_9());
        subMenuLock.add(mainMenuModel.getSubMenu_FWV_CollectionName_9());
        subMenuLock.add(mainMenuModel.getContentQueryTag_9());
        subMenuLock.add(mainMenuModel.getSubMenuContentListTheme_9());
        subMenuLock.add(mainMenuModel.getSubMenuContentListType_9());

        // Always eleven entries.
        return subMenuLock;
    }
    /**
     * Same layout, filled from the sub menu 10 getters, the highest sub menu number handled here.
     */
    public static List<Object> decompileToSubMenu_10(MainMenuModel mainMenuModel)
    {
        // A fresh list for sub menu 10.
        List<Object> subMenuLock  = new ArrayList<Object>();
        // The getter names end in 10 rather than 1, so they must not be mixed up with the sub menu
        // 1 getters.
        subMenuLock.add(mainMenuModel.getSubMenu_Title_10());
        subMenuLock.add(mainMenuModel.getSubMenu_SelectImg_Uri_10());
        subMenuLock.add(mainMenuModel.getSubMenu_UnSelectImg_Uri_10());
        subMenuLock.add(mainMenuModel.getSubMenu_Index10());
        subMenuLock.add(mainMenuModel.isEnable_subMenu_10());
        subMenuLock.add(mainMenuModel.getSubMenuShowCaseType_10());
        subMenuLock.add(mainMenuModel.getSubMenuWebViewURL_10());
        subMenuLock.add(mainMenuModel.getSubMenu_FWV_CollectionName_10());
        subMenuLock.add(mainMenuModel.getContentQueryTag_10());
        subMenuLock.add(mainMenuModel.getSubMenuContentListTheme_10());
        subMenuLock.add(mainMenuModel.getSubMenuContentListType_10());
        // Always eleven entries.
        return subMenuLock;
    }
    /**
     * Gathers all stored models into a grid. The outer list holds six lists, one per navigation
     * entry from 1 to 6 in order, and each inner list holds ten slots. The model for entry n, slot
     * k is at get(n - 1).get(k - 1); for example, entry 3, slot 7 is at get(2).get(6). The method
     * only calls the load methods and makes no Firestore read of its own, so its result does not
     * wait for any fetch that is still running.
     */
    public static ArrayList<ArrayList<MainMenuModel>> FetchCollectionOfViewPagerSettings(AppCompatActivity startingActivity)
    {
        // A new outer list on every call; each inner list is also newly built by its load method.
        ArrayList<ArrayList<MainMenuModel>> viewPageSettingsArray = new ArrayList<>();
        // The activity is passed where a Context is expected, since AppCompatActivity is a
        // Context.
        viewPageSettingsArray.add(LoadNav_1_ViewPagerModels(startingActivity));
        viewPageSettingsArray.add(LoadNav_2_ViewPagerModels(startingActivity));
        viewPageSettingsArray.add(LoadNav_3_ViewPagerModels(startingActivity));
        viewPageSettingsArray.add(LoadNav_4_ViewPagerModels(startingActivity));
        viewPageSettingsArray.add(LoadNav_5_ViewPagerModels(startingActivity));
        viewPageSettingsArray.add(LoadNav_6_ViewPagerModels(startingActivity));
        // Six inner lists of ten models each, sixty models in total, some of which may be null.
        return viewPageSettingsArray;
    }
}
