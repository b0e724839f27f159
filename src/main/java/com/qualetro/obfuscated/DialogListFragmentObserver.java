/*
 * Stateless observer that forwards each emitted value to DCDialogListFragment.onListChanged; a
 * value that is not a List fails the cast.
 */
package com.qualetro.obfuscated;

import androidx.lifecycle.Observer;

import com.qualetro.mychat.ui.dialog.DCDialogListFragment;

import java.util.List;

public final class DialogListFragmentObserver implements Observer {
    @Override
    public final void onChanged(Object obj) {
        DCDialogListFragment.onListChanged((List) obj);
    }
}
