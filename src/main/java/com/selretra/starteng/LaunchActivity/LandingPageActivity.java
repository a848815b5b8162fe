/*
 * Shows the landing page layout when this activity is created and adds no other behavior.
 */
package com.selretra.starteng.LaunchActivity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.selretra.starteng.R;

public class LandingPageActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_landing_page);
    }
}
