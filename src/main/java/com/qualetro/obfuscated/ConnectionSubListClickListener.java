/*
 * Sends clicks from a connection sub-list screen to static handlers on
 * DCConnectionSubListFragment, passing the fragment captured at construction and the clicked View.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.mychat.ui.connection.DCConnectionSubListFragment;

public final class ConnectionSubListClickListener implements View.OnClickListener {
    public final int classId;
    public final DCConnectionSubListFragment fragment;

    public ConnectionSubListClickListener(DCConnectionSubListFragment dCConnectionSubListFragment, int i) {
        this.classId = i;
        this.fragment = dCConnectionSubListFragment;
    }

    @Override
    public final void onClick(View view) {
        // Selector 0 reaches onFirstButtonClick; any other value, including negatives, reaches
        // onSecondButtonClick.
        switch (this.classId) {
            case 0:
                DCConnectionSubListFragment.onFirstButtonClick(this.fragment, view);
                break;
            default:
                DCConnectionSubListFragment.onSecondButtonClick(this.fragment, view);
                break;
        }
    }
}
