/*
 * Stand-in for Matisse's media grid fragment (com.zhihu.android:matisse is not served): only the window-insets
 * step the app's inset listener calls. Pads the view by the system bars so the grid stays clear of them.
 */
package com.zhihu.matisse.internal.ui;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public class MediaSelectionFragment {

    public static WindowInsetsCompat applySystemBarInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }
}
