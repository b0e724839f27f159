package com.qualetro.cview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that holds the landing home's tabs; the tabs are switched from the bottom bar. The
 * constructors forward unchanged, so it can be inflated from XML layouts.
 */
public class CustomViewPager extends ViewPager {
    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
