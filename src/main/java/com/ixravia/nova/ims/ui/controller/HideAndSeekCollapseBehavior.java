/*
 * CoordinatorLayout behavior that hides its child when a vertical nested scroll leaves zero or
 * more pixels unconsumed, and shows it when a negative amount is left unconsumed. Hiding scales
 * the child to zero and fades it out; showing reverses both over ANIM_DURATION. currentVisibility
 * is set as soon as an animation starts, so each direction starts one animation until the opposite
 * direction arrives.
 */
package com.ixravia.nova.ims.ui.controller;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;

public class HideAndSeekCollapseBehavior extends CoordinatorLayout.Behavior<View> {
    /**
     * 150 ms for each of the three animators.
     */
    private long ANIM_DURATION = 150;
    private int currentVisibility = View.VISIBLE;

    public HideAndSeekCollapseBehavior(Context context, AttributeSet attrs) {
    }

    private void show(final View view) {
        // scaleX and scaleY run from their current value to 1; only alpha names a start value, so
        // the view fades in from fully transparent.
        ObjectAnimator animationX = ObjectAnimator.ofFloat(view, "scaleX", 1.000f);
        ObjectAnimator animationY = ObjectAnimator.ofFloat(view, "scaleY", 1.000f);
        ObjectAnimator fadeAnim = ObjectAnimator.ofFloat(view, "alpha", 0.0f, 1f);

        animationX.setDuration(ANIM_DURATION);
        animationY.setDuration(ANIM_DURATION);
        fadeAnim.setDuration(ANIM_DURATION);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(animationX).with(animationY).with(fadeAnim);

        animatorSet.start();

        // Set when the animation starts, not when it ends, so onNestedScroll sees the new state on
        // its very next call.
        currentVisibility = View.VISIBLE;

    }

    private void hide(final View view) {
        ObjectAnimator animationX = ObjectAnimator.ofFloat(view, "scaleX", 0.000f);
        ObjectAnimator animationY = ObjectAnimator.ofFloat(view, "scaleY", 0.000f);
        ObjectAnimator fadeAnim = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f);

        animationX.setDuration(ANIM_DURATION);
        animationY.setDuration(ANIM_DURATION);
        fadeAnim.setDuration(ANIM_DURATION);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(animationX).with(animationY).with(fadeAnim);

        animatorSet.start();

        // Only this field records GONE; the view's own visibility property stays as it was.
        currentVisibility = View.GONE;
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int nestedScrollAxes) {
        // Only a purely vertical nested scroll is accepted; a refused scroll sends no later
        // nested-scroll callbacks to this behavior.
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, final int dxConsumed, final int dyConsumed, final int dxUnconsumed, final int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        // dyUnconsumed is the part of the scroll the target could not use. For example, 0 or +8
        // hides a visible child, -5 shows a hidden one, and any other case does nothing.
        if (dyUnconsumed >= 0 && currentVisibility == View.VISIBLE)
            hide(child);
        else if (dyUnconsumed <= -1 && currentVisibility != View.VISIBLE)
            show(child);
    }
}
