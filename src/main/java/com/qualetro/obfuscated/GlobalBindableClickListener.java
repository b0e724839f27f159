/*
 * Forwards a click to one of two static binding helpers, passing the clicked view and the target
 * object given at construction.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.util.DCGlobalBindable;

/**
 * Click listener that forwards to a {@link DCGlobalBindable} handler chosen by {@code kind}.
 */
public final class GlobalBindableClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public GlobalBindableClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 uses bindUserModelCommunityName and any other kind uses bindTriplePostMore; the
        // target reaches either one uncast.
        switch (kind) {
            case 0:
                DCGlobalBindable.bindUserModelCommunityName(view, target);
                break;
            default:
                DCGlobalBindable.bindTriplePostMore(view, target);
                break;
        }
    }
}
