/*
 * Gives touch feedback by animating the touched view with the two Animation objects passed in:
 * fadeOut on ACTION_DOWN, fadeIn on ACTION_UP.
 */
package com.welbenor.metalweightcalculator;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;

/**
 * Fades the touched layout out on press and back in on release; the touch goes on to its usual
 * handling.
 */
final class LayoutTouchListener implements View.OnTouchListener {
    private final Uprofil_ko activity;
    private final Animation fadeOut;
    private final Animation fadeIn;

    LayoutTouchListener(final Uprofil_ko activity, final Animation fadeOut, final Animation fadeIn) {
        this.activity = activity;
        this.fadeOut = fadeOut;
        this.fadeIn = fadeIn;
    }

    @Override
    public boolean onTouch(final View view, final MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            view.startAnimation(this.fadeOut);
        }
        else if (event.getAction() == MotionEvent.ACTION_UP) {
            view.startAnimation(this.fadeIn);
        }
        // False leaves the event unconsumed, so the view's own click and touch handling still
        // runs; an ACTION_CANCEL or a move starts no animation.
        return false;
    }
}
