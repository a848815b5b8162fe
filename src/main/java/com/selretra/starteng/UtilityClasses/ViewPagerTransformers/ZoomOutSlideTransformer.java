package com.selretra.starteng.UtilityClasses.ViewPagerTransformers;

import android.view.View;

import com.eftimoff.viewpagertransformers.BaseTransformer;

/**
 * Page transform that shrinks pages toward MIN_SCALE and fades them toward MIN_ALPHA as they move
 * off centre.
 */
public class ZoomOutSlideTransformer extends BaseTransformer {

    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.5f;

    @Override
    protected void onTransform(View view, float position) {
        if (position >= -1 || position <= 1) {
            // Modify the default slide transition to shrink the page as well

            final float height = view.getHeight();
            // The scale falls with distance from centre but never below MIN_SCALE. Position 0.1
            // gives 0.9, and any offset of 0.15 or more gives 0.85.
            final float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
            final float vertMargin = height * (1 - scaleFactor) / 2;
            final float horzMargin = view.getWidth() * (1 - scaleFactor) / 2;

            // Center vertically
            view.setPivotY(0.5f * height);

            // This nudges the shrunken page back toward the centre. A 1000×1000 page at 0.85 gets
            // 75 − 37.5 = 37.5 px.
            if (position < 0) {
                view.setTranslationX(horzMargin - vertMargin / 2);
            } else {
                view.setTranslationX(-horzMargin + vertMargin / 2);
            }

            // Scale the page down (between MIN_SCALE and 1)
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);

            // Fade the page relative to its size.
            view.setAlpha(MIN_ALPHA +
                    (scaleFactor - MIN_SCALE) /
                            (1 - MIN_SCALE) * (1 - MIN_ALPHA));
        }
    }


}
