// Stand-in for ViewPagerTransforms (com.eftimoff.viewpagertransformers.BaseTransformer), on the androidx ViewPager:
// each page is first reset (scale, rotation, pivot, alpha; a page wholly off screen is hidden) and then handed to
// the subclass's onTransform.
package com.eftimoff.viewpagertransformers;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public abstract class BaseTransformer implements ViewPager.PageTransformer {

    /** Applies this transformer's effect to a page; position is -1 (one page left) .. 0 (centre) .. 1 (right). */
    protected abstract void onTransform(View page, float position);

    @Override
    public void transformPage(View page, float position) {
        onPreTransform(page, position);
        onTransform(page, position);
    }

    protected void onPreTransform(View page, float position) {
        page.setRotationX(0);
        page.setRotationY(0);
        page.setRotation(0);
        page.setScaleX(1);
        page.setScaleY(1);
        page.setPivotX(page.getWidth() / 2f);
        page.setPivotY(page.getHeight() / 2f);
        page.setTranslationX(0);
        page.setTranslationY(0);
        page.setAlpha(position <= -1f || position >= 1f ? 0f : 1f);
    }
}
