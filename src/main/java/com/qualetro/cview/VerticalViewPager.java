/*
 * Turns ViewPager's horizontal paging into vertical paging. Touch coordinates are swapped and
 * rescaled before the base class handles them, so an up-down drag reads as a sideways swipe. The
 * page transformer then undoes the sideways slide and moves pages vertically instead.
 */
package com.qualetro.cview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class VerticalViewPager extends ViewPager{

    public static final String TAG = "VerticalViewPager";

    public VerticalViewPager(Context context) {
        super(context);
        init();
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Passing true makes ViewPager draw pages from last to first, so the page sliding away is
        // drawn over the scaled page behind it.
        setPageTransformer(true, new VerticalPageTransformer());
        // With overscroll turned off, no edge effect is drawn when dragging past the first or last
        // page.
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    public class VerticalPageTransformer implements PageTransformer {

        private static final float MIN_SCALE = 0.75f;

        public void transformPage(View view, float position) {

            if (position < -1) {
                view.setAlpha(0);
            } else if (position <= 0) {
                view.setAlpha(1);
                // At position -0.5 on a 1080x1920 page, translationX is 540, which cancels the
                // sideways slide, and translationY is -960, half a page upward.
                view.setTranslationX(view.getWidth() * -position);
                float yPosition = position * view.getHeight();
                view.setTranslationY(yPosition);
                view.setScaleX(1f);
                view.setScaleY(1f);
            } else if (position <= 1) {
                view.setAlpha(1);
                view.setTranslationX(view.getWidth() * -position);
                // Grows the incoming page from MIN_SCALE toward full size as it nears the front:
                // position 0.5 gives 0.75 + 0.25 * 0.5 = 0.875.
                float scaleFactor = MIN_SCALE + ((1 - MIN_SCALE)*(1-Math.abs(position)));
                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);
            } else {
                view.setAlpha(0);
            }
        }
    }

    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();
        // On a 1080x1920 view, a touch at (0, 1920) maps to (1080, 0). Applying the swap a second
        // time restores the original point, which onInterceptTouchEvent relies on to hand children
        // unmodified coordinates.
        float newX = (ev.getY() / height) * width;
        float newY = (ev.getX() / width) * height;
        ev.setLocation(newX, newY);
        return ev;
    }

    @Override
    public final boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        // A different ViewPager under the touch point is reported as scrollable, so this pager
        // leaves the drag to it.
        if (v!=this && v instanceof ViewPager) {
            return true;
        }
        return super.canScroll(v, checkV, dx, x, y);
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
            swapXY(ev); // swap back
            return intercepted;
        } catch (IllegalArgumentException exception) {
            exception.getMessage();
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(swapXY(ev));
        } catch (IllegalArgumentException exception) {
            exception.getMessage();
            return false;
        }
    }
}
