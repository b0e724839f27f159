/*
 * A ViewPager2 page transformer that applies a side-item transform to each page by passing a
 * stored offset, a spacing value, the pager and the page's scroll position to a shared view
 * extension.
 */
package com.qualetro.obfuscated;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.qualetro.feature.core.extensions.ViewExtensionsKt;

public final class ViewPagerPageTransformer implements ViewPager2.PageTransformer {
    public final ViewPager2 pager;
    public final int spacing;
    public final int offset;

    /**
     * The second argument becomes offset and the third becomes spacing, and both are forwarded to
     * the extension in that order.
     */
    public ViewPagerPageTransformer(ViewPager2 viewPager2, int i, int i2) {
        this.offset = i;
        this.spacing = i2;
        this.pager = viewPager2;
    }

    @Override // androidx.viewpager2.widget.ViewPager2.PageTransformer
    public final void transformPage(View view, float f) {
        ViewPager2 viewPager2 = this.pager;
        // ViewPager2 calls this for each attached page on every scroll step, with position 0 for
        // the centered page and -1 or 1 for its immediate neighbours.
        ViewExtensionsKt.applySideItemTransform(this.offset, this.spacing, viewPager2, view, f);
    }
}
