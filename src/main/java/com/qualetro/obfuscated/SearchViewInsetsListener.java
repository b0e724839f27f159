/*
 * Serves a Material SearchView as both an AndroidX window-insets listener and a Material
 * relative-padding insets listener. Each callback forwards the stored search view, the view
 * receiving the insets and the insets themselves to a static SearchView helper. The two overloads
 * differ only in the extra relative padding argument.
 */
package com.qualetro.obfuscated;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtils;
import com.google.android.material.search.SearchView;

public final class SearchViewInsetsListener implements ViewUtils.OnApplyWindowInsetsListener, androidx.core.view.OnApplyWindowInsetsListener {
    public final SearchView view;

    public SearchViewInsetsListener(SearchView searchView) {
        this.view = searchView;
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return SearchView.h(this.view, view, windowInsetsCompat);
    }

    @Override // com.google.android.material.internal.ViewUtils.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat, ViewUtils.RelativePadding relativePadding) {
        // The helper's returned insets are passed back as the result of this dispatch.
        return SearchView.g(this.view, view, windowInsetsCompat, relativePadding);
    }
}
