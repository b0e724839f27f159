/*
 * Posted task for the vault fragment. When run, it calls handleAutoPlayCard for kind 0 or
 * showFilterLayout for any other kind, passing the fragment.
 */
package com.qualetro.obfuscated;

import com.qualetro.mychat.ui.cme.DCMyVaultFragment;

public final class MyVaultRunnable implements Runnable {
    public final DCMyVaultFragment fragment;
    public final int kind;

    /**
     * The fragment stays strongly referenced for as long as this runnable is.
     */
    public MyVaultRunnable(DCMyVaultFragment dCMyVaultFragment, int i) {
        this.kind = i;
        this.fragment = dCMyVaultFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                DCMyVaultFragment.handleAutoPlayCard(this.fragment);
                return;
            default:
                DCMyVaultFragment.showFilterLayout(this.fragment);
                return;
        }
    }
}
