/*
 * AppCompat TextView that adds only a TAG constant. Its three constructors pass straight to the
 * parent, so it builds in code or inflates from XML like the AppCompat widget.
 */
package com.qualetro.cview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class QuareroTextView extends AppCompatTextView {
    public static final String TAG = "QuareroTextView";
    public QuareroTextView(Context context) {
        super(context);
    }

    public QuareroTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QuareroTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
