/*
 * Editor action listener whose return value, telling TextView whether the action was handled,
 * comes entirely from SearchView.isSearchActionKey for the given action id and key event.
 */
package com.qualetro.obfuscated;

import android.view.KeyEvent;
import android.widget.TextView;

import com.qualetro.atomdesign.component.SearchView;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        return SearchView.isSearchActionKey(textView, i, keyEvent);
    }
}
