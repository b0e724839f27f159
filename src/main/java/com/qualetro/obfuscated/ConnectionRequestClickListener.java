/*
 * Click listener that forwards each click, with the fragment and the clicked view, to one of two
 * static handlers on DCConnectionRequestSentFragment, chosen by variant.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.mychat.ui.connection.DCConnectionRequestSentFragment;

public final class ConnectionRequestClickListener implements View.OnClickListener {
    // Selects which click handler of the fragment is invoked.
    public final int variant;
    public final DCConnectionRequestSentFragment fragment;

    public ConnectionRequestClickListener(DCConnectionRequestSentFragment dCConnectionRequestSentFragment, int i) {
        this.variant = i;
        this.fragment = dCConnectionRequestSentFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 selects the first handler; any other value, negatives included, falls to
        // onViewCreated$lambda$1, and the choice is fixed for the listener's lifetime.
        switch (this.variant) {
            case 0:
                DCConnectionRequestSentFragment.onViewCreated$lambda$0(this.fragment, view);
                return;
            default:
                DCConnectionRequestSentFragment.onViewCreated$lambda$1(this.fragment, view);
                return;
        }
    }
}
