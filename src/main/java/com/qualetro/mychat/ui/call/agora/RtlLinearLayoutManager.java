/*
 * A LinearLayoutManager that always reports right-to-left layout, so items are placed from the
 * right edge whatever the device locale.
 */
package com.qualetro.mychat.ui.call.agora;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

public class RtlLinearLayoutManager extends LinearLayoutManager {
    public RtlLinearLayoutManager(Context context) {
        super(context);
    }

    public RtlLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public RtlLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Returning true unconditionally ignores the RecyclerView's own layout direction.
     */
    @Override
    protected boolean isLayoutRTL() {
        return true;
    }
}
