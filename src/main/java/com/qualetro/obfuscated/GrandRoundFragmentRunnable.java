/*
 * Runnable that captures a DcGrandRoundFragment and a list, and when run passes both to one of two
 * static tasks. Type 0 selects runFirstTask, and any other value selects runSecondTask. The list
 * is held by reference, so changes made to it before run are seen by the task.
 */
package com.qualetro.obfuscated;

import com.qualetro.mychat.ui.grandround.fragment.DcGrandRoundFragment;
import com.qualetro.mychat.ui.grandround.fragment.DcGrandRoundFragment$onViewCreated$6;

import java.util.List;

public final class GrandRoundFragmentRunnable implements Runnable {
    public final int type;
    public final DcGrandRoundFragment fragment;
    public final List list;

    public GrandRoundFragmentRunnable(DcGrandRoundFragment dcGrandRoundFragment, List list, int type) {
        this.type = type;
        this.fragment = dcGrandRoundFragment;
        this.list = list;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                DcGrandRoundFragment$onViewCreated$6.runFirstTask(this.fragment, this.list);
                return;
            default:
                DcGrandRoundFragment$onViewCreated$6.runSecondTask(this.fragment, this.list);
                return;
        }
    }
}
