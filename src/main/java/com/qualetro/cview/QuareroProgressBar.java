/*
 * ProgressBar with no added behavior. Its three constructors pass their arguments straight to
 * ProgressBar, so it can be built in code or inflated from XML with a style.
 */
package com.qualetro.cview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class QuareroProgressBar extends ProgressBar {
    public QuareroProgressBar(Context context) {
        super(context);
    }

    public QuareroProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QuareroProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
