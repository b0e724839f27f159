/*
 * Sends a click to one of four static handlers on DCSearchView, passing the search view, its
 * DCToolBarPVM and the clicked view. The int fixed at construction chooses onSearchClick for 0,
 * onSearchActionClick for 1, onToolbarClick for 2, and onToolbarActionClick for 3 or any other
 * value.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.uicomponent.DCSearchView;

import src.dcapputils.viewmodel.DCToolBarPVM;

public final class SearchViewClickListener2 implements View.OnClickListener {
    public final int type;
    public final DCSearchView searchView;
    /**
     * The same instance goes to every branch, so the search and toolbar handlers of one listener
     * share this view model.
     */
    public final DCToolBarPVM toolBarPVM;

    public SearchViewClickListener2(DCSearchView searchView, DCToolBarPVM toolBarPVM, int i) {
        this.type = i;
        this.searchView = searchView;
        this.toolBarPVM = toolBarPVM;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                DCSearchView.onSearchClick(this.searchView, this.toolBarPVM, view);
                return;
            case 1:
                DCSearchView.onSearchActionClick(this.searchView, this.toolBarPVM, view);
                return;
            case 2:
                DCSearchView.onToolbarClick(this.searchView, this.toolBarPVM, view);
                return;
            default:
                DCSearchView.onToolbarActionClick(this.searchView, this.toolBarPVM, view);
                return;
        }
    }
}
