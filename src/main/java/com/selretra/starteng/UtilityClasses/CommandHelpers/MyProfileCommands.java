/*
 * Wires buttons on a profile screen to their actions. Each method sets a click listener on the
 * given view. On a click, the listener opens a dialog, starts an activity, or hands off to
 * AppCommands. setOnClickListener replaces any earlier listener, so calling two of these on one
 * view keeps only the last one.
 */
package com.selretra.starteng.UtilityClasses.CommandHelpers;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.selretra.starteng.Dialogs.ChangePhotoDialog;
import com.selretra.starteng.Dialogs.EditNameDialog;
import com.selretra.starteng.IntentActivities.AnnouncementActivity;
import com.selretra.starteng.IntentActivities.BookMarkActivity;
import com.selretra.starteng.IntentActivities.SettingsActivity;

public class MyProfileCommands {

    /**
     * The context is cast to AppCompatActivity only when the click happens. A
     * non-AppCompatActivity context therefore fails at click time, not when the listener is set.
     */
    public static void callChangePhoto(View buttonView, Context context){
        buttonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChangePhotoDialog changePhotoDialog = new ChangePhotoDialog();
                // The dialog is shown with an empty tag, so it cannot be found later by tag.
                changePhotoDialog.show(((AppCompatActivity) context).getSupportFragmentManager(),"");
            }
        });
    }
    /**
     * Works like callChangePhoto, including the AppCompatActivity cast done at click time.
     */
    public static void callEditName(View buttonView, Context context){
        buttonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EditNameDialog editNameDialog = new EditNameDialog();
                editNameDialog.show(((AppCompatActivity) context).getSupportFragmentManager(),"");
            }
        });
    }
    /**
     * Starts the activity from the given context, so a non-Activity context needs whatever flags
     * Android requires for that case.
     */
    public static void callBookMark(View buttonView, Context context){
        buttonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, BookMarkActivity.class);
                context.startActivity(intent);
            }
        });
    }
    public static void callAnnouncements(View buttonView, Context context){
        buttonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, AnnouncementActivity.class);
                context.startActivity(intent);
            }
        });
    }
    public static void callUserSettings(View buttonView, Context context){
        buttonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, SettingsActivity.class);
                context.startActivity(intent);
            }
        });
    }
    /**
     * Delegates to AppCommands.sendToPlayStore with the same context on each click.
     */
    public static void callReviewApp(View buttonView, Context context){
        buttonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppCommands.sendToPlayStore(context);
            }
        });
    }
    /**
     * Logout is handled entirely by AppCommands.callLogOut.
     */
    public static void callLogOut(View buttonView, Context context){
        buttonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppCommands.callLogOut(context);
            }
        });
    }

}
