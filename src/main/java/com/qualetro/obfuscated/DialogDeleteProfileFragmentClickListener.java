/*
 * Click listener for one DialogDeleteProfileFragment. The fragment and a type are fixed at
 * construction, and each click calls a static fragment handler with the fragment and the clicked
 * view.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.mychat.ui.settings.deleteprofile.DialogDeleteProfileFragment;

public final class DialogDeleteProfileFragmentClickListener implements View.OnClickListener {
    public final int type;
    public final DialogDeleteProfileFragment fragment;

    public DialogDeleteProfileFragmentClickListener(DialogDeleteProfileFragment dialogDeleteProfileFragment, int type) {
        this.type = type;
        this.fragment = dialogDeleteProfileFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Type 0 reaches onFirstClick; every other value reaches onSecondClick.
        switch (this.type) {
            case 0:
                DialogDeleteProfileFragment.onFirstClick(this.fragment, view);
                return;
            default:
                DialogDeleteProfileFragment.onSecondClick(this.fragment, view);
                return;
        }
    }
}
