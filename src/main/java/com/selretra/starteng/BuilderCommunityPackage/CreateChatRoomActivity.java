/*
 * Inflates the create_chatroom layout under the themed status bar, then binds the chat list and
 * the add-room image and attaches a click listener to that image. Here the status bar is themed
 * before super.onCreate, unlike the sibling activities.
 */
package com.selretra.starteng.BuilderCommunityPackage;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.selretra.starteng.R;
import com.selretra.starteng.UtilityClasses.CommandHelpers.AppCommands;

public class CreateChatRoomActivity extends AppCompatActivity {

    RecyclerView chatListRecyclerView;
    ImageView addChatRoom;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppCommands.setStatusBarTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.create_chatroom);

        // Must follow setContentView, because findViewById searches the inflated layout.
        initWidgets();
    }

    private void initWidgets() {
        chatListRecyclerView = findViewById(R.id.chatListRecyclerView);
        addChatRoom = findViewById(R.id.addChatRoom);
        addChatRoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }
}
