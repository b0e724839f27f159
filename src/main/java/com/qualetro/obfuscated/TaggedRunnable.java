/*
 * A Runnable that carries two untyped values and a kind; run casts them to the types its case
 * expects and calls the matching static handler, here the webinar detail layout handler.
 */
package com.qualetro.obfuscated;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.qualetro.feature.composite.webinar.screens.detail.WebinarDetailFragment;

public final class TaggedRunnable implements Runnable {
    // Selects which handler run() dispatches to.
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public TaggedRunnable(Object receiver, Object argument, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 26:
                // The receiver is the ConstraintLayout and the argument the fragment.
                WebinarDetailFragment.handleLayout((ConstraintLayout) this.receiver, (WebinarDetailFragment) this.argument);
                return;
            // Every kind except 26 makes run return without doing anything.
            default:
                return;
        }
    }
}
