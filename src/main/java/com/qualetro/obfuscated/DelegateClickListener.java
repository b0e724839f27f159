/*
 * Turns a view click into a call on a speaker-profile list item. The target and argument are held
 * as plain objects and cast only when the click arrives.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.webinar.adapters.SpeakerProfileHorizontalListDelegateAdapter;

public final class DelegateClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    /**
     * For code 21, the adapter.
     */
    public final Object argument;

    /**
     * Nothing is checked here. A code-21 listener whose target is not that ViewHolder, or whose
     * argument is not that adapter, fails with a ClassCastException on click, not at construction.
     */
    public DelegateClickListener(Object target, Object argument, int type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only code 21 is handled; any other value reaches the default branch and does nothing.
        switch (this.type) {
            case 21:
                SpeakerProfileHorizontalListDelegateAdapter.ViewHolder.onItemClick((SpeakerProfileHorizontalListDelegateAdapter.ViewHolder) this.target, (SpeakerProfileHorizontalListDelegateAdapter) this.argument, view);
                return;
            default:
                return;
        }
    }
}
