/*
 * Runs one of four actions on a Material SearchView, chosen by the selector set at construction.
 */
package com.qualetro.obfuscated;

import com.google.android.material.search.SearchView;

public final class SearchViewRunnable implements Runnable {
    public final int selector;
    public final SearchView view;

    public SearchViewRunnable(SearchView searchView, int i) {
        this.selector = i;
        this.view = searchView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Selectors 0 and 1 call static helpers that take the view, 2 calls the public show
        // method, and 3 or any other value calls the instance method l.
        switch (this.selector) {
            case 0:
                SearchView.d(this.view);
                return;
            case 1:
                SearchView.e(this.view);
                return;
            case 2:
                this.view.show();
                return;
            default:
                this.view.l();
                return;
        }
    }
}
