/*
 * CoordinatorLayout behavior that hides its child while content scrolls and shows it again
 * otherwise, by scaling to zero and fading. For a RecyclerView target it attaches one scroll
 * listener that reacts to scroll-state changes. Dragging hides the child; coming to rest shows it
 * unless the list cannot scroll further toward its end. Any other target is handled by the sign of
 * dyConsumed. currentVisibility is set when each animation starts and gates only that
 * non-RecyclerView path.
 */
package com.ixravia.nova.ims.ui.controller;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.ixravia.appbase.helper.LogHelper;

public class HideAndSeekScrollBehavior extends CoordinatorLayout.Behavior<View> {
    /**
     * 150 ms for each of the three animators.
     */
    private long ANIM_DURATION = 150;
    private int currentVisibility = View.VISIBLE;

    /**
     * Holds the first RecyclerView seen as a nested-scroll target; later RecyclerView targets,
     * even different ones, get no listener of their own.
     */
    private RecyclerView recycler;

    public HideAndSeekScrollBehavior(Context context, AttributeSet attrs) {
    }

    private void show(final View view) {
        ObjectAnimator animationX = ObjectAnimator.ofFloat(view, "scaleX", 1.000f);
        ObjectAnimator animationY = ObjectAnimator.ofFloat(view, "scaleY", 1.000f);
        ObjectAnimator fadeAnim = ObjectAnimator.ofFloat(view, "alpha", 0.0f, 1f);

        animationX.setDuration(ANIM_DURATION);
        animationY.setDuration(ANIM_DURATION);
        fadeAnim.setDuration(ANIM_DURATION);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(animationX).with(animationY).with(fadeAnim);

        animatorSet.start();

        // Set at animation start, so the dyConsumed checks see the new state on the next scroll.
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

        currentVisibility = View.GONE;
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int nestedScrollAxes) {
        // Only a purely vertical nested scroll is accepted, so only those reach onNestedScroll.
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, final int dxConsumed, final int dyConsumed, final int dxUnconsumed, final int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);

        LogHelper.getInstance().debug("dxUnconsumed", String.valueOf(dxUnconsumed));
        LogHelper.getInstance().debug("dyUnconsumed", String.valueOf(dyUnconsumed));

        // A RecyclerView target is handled once by its own scroll listener
        if (target instanceof RecyclerView) {
            if (recycler == null) {
                recycler = ((RecyclerView) target);
                recycler.addOnScrollListener(new CustomScrollListener(child));
            }
        }
        else {
            // dyConsumed is what the target itself scrolled: +12 moves toward the content's end
            // and hides a visible child, -12 shows a hidden one, and 0 changes nothing.
            if (dyConsumed > 0 && currentVisibility == View.VISIBLE)
                hide(child);
            else if (dyConsumed < 0 && currentVisibility != View.VISIBLE)
                show(child);
        }

    }

    /**
     * Keeps the child passed when the listener was attached, so it keeps working on scroll-state
     * changes without further nested-scroll calls.
     */
    private class CustomScrollListener extends RecyclerView.OnScrollListener {

        private final View child;

        CustomScrollListener(View child) {
            this.child = child;
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // Direction 1 asks whether the list can still scroll toward its end.
            boolean canScrollDown = recycler.canScrollVertically(1);

            switch (newState) {
                case RecyclerView.SCROLL_STATE_IDLE:
                    super.onScrollStateChanged(recyclerView, newState);
                    // At rest the child is shown while more content lies below, and hidden once
                    // the list sits at its very end.
                    if (canScrollDown) {
                        show(child);
                    }
                    else {
                        hide(child);
                    }
                    break;
                case RecyclerView.SCROLL_STATE_DRAGGING:
                    super.onScrollStateChanged(recyclerView, newState);
                    // Any drag hides the child, whatever currentVisibility holds.
                    hide(child);
                    break;
                // Settling, such as after a fling, leaves the child as it is until the list comes
                // to rest.
                case RecyclerView.SCROLL_STATE_SETTLING:
                    super.onScrollStateChanged(recyclerView, newState);
                    break;
            }
        }
    }
}
