/*
 * Deferred task for a calendar fragment: run passes the fragment to one of three static helpers on
 * the fragment's onViewCreated callback class, chosen by kind.
 */
package com.qualetro.obfuscated;

import com.qualetro.mychat.ui.calender.fragment.DcNewCalenderFragment;
import com.qualetro.mychat.ui.calender.fragment.DcNewCalenderFragment$onViewCreated$1;

public final class CalenderRunnable implements Runnable {
    public final DcNewCalenderFragment fragment;
    public final int kind;

    /**
     * kind 0 calls loadEvents, 1 calls reloadSelectedTab, and any other value calls
     * scheduleClearList. The value is not range-checked.
     */
    public CalenderRunnable(DcNewCalenderFragment dcNewCalenderFragment, int i) {
        this.kind = i;
        this.fragment = dcNewCalenderFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                DcNewCalenderFragment$onViewCreated$1.loadEvents(this.fragment);
                return;
            case 1:
                DcNewCalenderFragment$onViewCreated$1.reloadSelectedTab(this.fragment);
                return;
            default:
                DcNewCalenderFragment$onViewCreated$1.scheduleClearList(this.fragment);
                return;
        }
    }
}
