package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.mychat.parentviewmodel.DCChannelChildAdpPVM;
import com.qualetro.util.DCGlobalBindable;

/**
 * Click listener that carries a list position and a target whose type depends on kind.
 */
public final class ClickDispatchListener implements View.OnClickListener {
    // Selects which click handler is invoked.
    public final int kind;
    public final int position;
    public final Object target;

    public ClickDispatchListener(int position, Object target, int kind) {
        this.kind = kind;
        this.position = position;
        this.target = target;
    }

    /**
     * Differs from the constructor above only in the order of position and target. Both fill the
     * same fields.
     */
    public ClickDispatchListener(Object target, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        int position = this.position;
        Object target = this.target;
        // Kind 3 (the channel list card) is the only kind the app creates; the other owners set their
        // own click listeners, and any other kind does nothing.
        if (kind == 3) {
            DCGlobalBindable.bindChannelAdapterClick((DCChannelChildAdpPVM) target, position, view);
        }
    }

}
