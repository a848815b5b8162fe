package com.selretra.starteng.UtilityClasses.ViewPagerTransformers;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * Page transform that flips pages over their horizontal axis instead of sliding them: the page
 * stays in place and turns around X, and only the half facing the viewer is shown.
 */
public class FlipVerticalTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(@NonNull View view, float position) {
        // Cancel the pager's own horizontal slide so the page turns on the spot.
        view.setTranslationX(-view.getWidth() * position);
        view.setPivotX(view.getWidth() * 0.5f);
        view.setPivotY(view.getHeight() * 0.5f);
        view.setRotationX(-180f * position);

        // A page turned past 90 degrees shows its back, so it is hidden.
        if (position > -0.5f && position < 0.5f) {
            view.setAlpha(1f);
            view.setVisibility(View.VISIBLE);
        } else {
            view.setAlpha(0f);
            view.setVisibility(View.INVISIBLE);
        }
    }
}
