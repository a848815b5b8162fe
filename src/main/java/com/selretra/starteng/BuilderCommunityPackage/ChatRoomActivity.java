/*
 * Shows the activity_chat_room layout under the themed status bar; onCreate themes the bar before
 * inflating, and the class has no other logic.
 */
package com.selretra.starteng.BuilderCommunityPackage;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.selretra.starteng.R;
import com.selretra.starteng.UtilityClasses.CommandHelpers.AppCommands;

public class ChatRoomActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCommands.setStatusBarTheme(this);
        setContentView(R.layout.activity_chat_room);
    }
}
