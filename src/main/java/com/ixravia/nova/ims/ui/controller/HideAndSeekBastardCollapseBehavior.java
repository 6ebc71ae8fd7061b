/*
 * CoordinatorLayout behavior that hides or shows two views together on vertical nested scrolls:
 * its own child and the view with id linearLayout_user, kept in bastardChild. Each view shrinks to
 * zero scale while fading out, or scales back to 1 while fading in, over ANIM_DURATION.
 * isAnimating blocks new animations while one runs. currentVisibility changes only when an
 * animation ends, so onNestedScroll compares the scroll direction against the last finished state.
 */
package com.ixravia.nova.ims.ui.controller;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.ixravia.nova.ims.R;

public class HideAndSeekBastardCollapseBehavior extends CoordinatorLayout.Behavior<View> {
    /**
     * 350 ms for the scale and fade animators of both views.
     */
    private long ANIM_DURATION = 350;
    /**
     * Shared by both views' animations; set true once both have started and cleared by the first
     * end or cancel callback to fire.
     */
    private boolean isAnimating = false;
    /**
     * Changes only in onAnimationEnd, never on cancel, so a cancelled animation keeps the old
     * value and the next scroll may start the same direction again.
     */
    private int currentVisibility = View.VISIBLE;
    /**
     * Looked up on the first nested scroll; stays null if the layout has no linearLayout_user, and
     * show and hide then skip it.
     */
    private View bastardChild;

    public HideAndSeekBastardCollapseBehavior(Context context, AttributeSet attrs) {
    }

    private void show(final View view) {
        // A null view or a running animation makes the call do nothing.
        if (view != null && !isAnimating) {
        // scaleX and scaleY have no start value, so they run from wherever the view is now; alpha
        // always restarts from 0.
        ObjectAnimator animationX = ObjectAnimator.ofFloat(view, "scaleX", 1.000f);
        ObjectAnimator animationY = ObjectAnimator.ofFloat(view, "scaleY", 1.000f);
        ObjectAnimator fadeAnim = ObjectAnimator.ofFloat(view, "alpha", 0.0f, 1f);

        animationX.setDuration(ANIM_DURATION);
        animationY.setDuration(ANIM_DURATION);
        fadeAnim.setDuration(ANIM_DURATION);

        AnimatorSet animatorSet = new AnimatorSet();
        // The three animators run together, so the view grows and fades in over one ANIM_DURATION.
        animatorSet.play(animationX).with(animationY).with(fadeAnim);

        animatorSet.start();

        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                isAnimating = true;
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                isAnimating = false;
                currentVisibility = View.VISIBLE;
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                isAnimating = false;
            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        }
    }

    private void hide(final View view) {
        if (view != null && !isAnimating) {
        // Scaling to 0 on both axes shrinks the view toward its pivot while alpha goes from 1 to
        // 0.
        ObjectAnimator animationX = ObjectAnimator.ofFloat(view, "scaleX", 0.000f);
        ObjectAnimator animationY = ObjectAnimator.ofFloat(view, "scaleY", 0.000f);
        ObjectAnimator fadeAnim = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f);

        animationX.setDuration(ANIM_DURATION);
        animationY.setDuration(ANIM_DURATION);
        fadeAnim.setDuration(ANIM_DURATION);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(animationX).with(animationY).with(fadeAnim);

        animatorSet.start();

        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                isAnimating = true;
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                isAnimating = false;
                // Recorded as GONE only here, after the full hide has played; the view's own
                // visibility property is not changed.
                currentVisibility = View.GONE;
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                isAnimating = false;
            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        }
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int nestedScrollAxes) {
        // Only a purely vertical nested scroll is accepted; refusing it means the later
        // nested-scroll callbacks do not reach this behavior.
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, final int dxConsumed, final int dyConsumed, final int dxUnconsumed, final int dyUnconsumed) {

        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);

        if(bastardChild == null) {
            // Searched in the whole coordinator layout, and only while the field is null, so a
            // missing view is searched for again on each scroll.
            bastardChild = coordinatorLayout.findViewById(R.id.linearLayout_user);
        }

        Log.d("TESTEST","dyUnconsumed: "+dyUnconsumed);

        // Zero counts as downward, so a scroll that leaves nothing unconsumed also hides both
        // views. The listeners are added after start, which reports onAnimationStart at once, so
        // the running state is set here, once both views have started; the end and cancel
        // callbacks clear it.
        if(dyUnconsumed >=0 && currentVisibility == View.VISIBLE) {
            hide(child);
            hide(bastardChild);
            isAnimating = true;
        }
        else if(dyUnconsumed <= -1 && currentVisibility != View.VISIBLE) {
            show(child);
            show(bastardChild);
            isAnimating = true;
        }
    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, View child, View target, float velocityX, float velocityY, boolean consumed) {
        // Passes straight to the base behavior; flings do not hide or show anything here.
        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
    }
}
