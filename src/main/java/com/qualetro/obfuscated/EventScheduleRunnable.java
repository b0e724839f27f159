/*
 * Lets a DCEventScheduleFragment post one of two tasks as a Runnable: kind 0 runs the posted
 * update handler and every other kind the posted refresh handler, each given the stored fragment.
 */
package com.qualetro.obfuscated;

import com.qualetro.mychat.ui.event.frag.DCEventScheduleFragment;

public final class EventScheduleRunnable implements Runnable {
    public final DCEventScheduleFragment fragment;
    // Selects which fragment task is run.
    public final int kind;

    /**
     * kind is the second argument, so (fragment, 0) posts the update task.
     */
    public EventScheduleRunnable(DCEventScheduleFragment dCEventScheduleFragment, int i) {
        this.kind = i;
        this.fragment = dCEventScheduleFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                DCEventScheduleFragment.handlePostedUpdate(this.fragment);
                return;
            default:
                DCEventScheduleFragment.handlePostedRefresh(this.fragment);
                return;
        }
    }

}
