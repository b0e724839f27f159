/*
 * AppCompat EditText that adds only a TAG constant. Its three constructors pass straight to the
 * parent, so it builds in code or inflates from XML like the AppCompat widget.
 */
package com.qualetro.cview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class QuareroEditText extends AppCompatEditText {
    public static final String TAG = "QuareroEditText";
    public QuareroEditText(Context context) {
        super(context);

    }

    public QuareroEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public QuareroEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }
}
