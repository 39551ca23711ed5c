// Stand-in for the maker's library class com.stark.customview.turntable.a_2: ends a turntable spin.
package com.stark.customview.turntable;

import android.view.animation.Animation;

public class a_2 implements Animation.AnimationListener {
    private final b_2 disc;
    private final float angle;

    public a_2(b_2 disc, float angle) {
        this.disc = disc;
        this.angle = angle;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    /** Leaves the disc shown at the end angle and lets it be spun again. */
    @Override
    public void onAnimationEnd(Animation animation) {
        disc.clearAnimation();
        disc.setRotation(angle);
        disc.c = angle;
        disc.d = false;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
