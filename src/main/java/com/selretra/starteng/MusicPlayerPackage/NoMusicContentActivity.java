/*
 * Fallback screen that MusicYouTubeView opens when an artist's video query returns no documents:
 * it colours the status bar, shows a fixed layout, and its back arrow just finishes the activity
 * to return to the screen below.
 */
package com.selretra.starteng.MusicPlayerPackage;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.selretra.starteng.R;

public class NoMusicContentActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(Color.parseColor("#009c41"));
        setContentView(R.layout.activity_no_music_contnet);

        ImageView backArrow=findViewById(R.id.backArrow);
        backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
