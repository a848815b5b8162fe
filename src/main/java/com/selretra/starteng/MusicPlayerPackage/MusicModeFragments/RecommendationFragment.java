/*
 * Static page that only inflates its layout; it keeps no state and loads no data.
 */
package com.selretra.starteng.MusicPlayerPackage.MusicModeFragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.selretra.starteng.R;

/**
 * Recommendations page of the music mode (page 2). It shows its layout.
 */
public class RecommendationFragment extends Fragment {

    /**
     * The fragment manager needs a public no-argument constructor to recreate the page on restore.
     */
    public RecommendationFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.music_recommendation_fragment, container, false);
    }
}
