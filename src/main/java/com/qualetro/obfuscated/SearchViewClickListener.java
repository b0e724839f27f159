/*
 * Click listener that passes the stored material SearchView and the clicked view to one of three
 * static SearchView methods, chosen by a code fixed at construction.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.google.android.material.search.SearchView;

public final class SearchViewClickListener implements View.OnClickListener {
    public final int kind;
    public final SearchView searchView;

    public SearchViewClickListener(SearchView searchView, int i) {
        this.kind = i;
        this.searchView = searchView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Codes 0 and 1 each pick their own call, and every other value takes the default branch.
        switch (this.kind) {
            case 0:
                SearchView.j(this.searchView, view);
                break;
            case 1:
                SearchView.f(this.searchView, view);
                break;
            default:
                SearchView.a(this.searchView, view);
                break;
        }
    }
}
