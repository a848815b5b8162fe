package com.selretra.starteng.IntentActivities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.selretra.starteng.R;
import com.selretra.starteng.UtilityClasses.CommandHelpers.AppCommands;

/**
 * Shown when a content item, announcement or tagged content cannot be found or opened. It takes no
 * extras. The back arrow only closes it.
 */
public class ContentNotFound extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCommands.setStatusBarTheme(this);
        setContentView(R.layout.activity_content_not_found);

        ImageView backArrow_iv = findViewById(R.id.backArrow_iv);
        backArrow_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
