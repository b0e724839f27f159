/*
 * Routes a click on a consent form row to a static handler on the adapter's ViewHolder. Only the
 * adapter and the clicked view reach that handler, because no row model is stored here.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.webinar.screens.consent.adapter.ConsentFormItemDelegateAdapter;

public final class ConsentFormClickListener2 implements View.OnClickListener {
    public final ConsentFormItemDelegateAdapter adapter;
    public final int selector;

    public ConsentFormClickListener2(ConsentFormItemDelegateAdapter consentFormItemDelegateAdapter, int i) {
        this.selector = i;
        this.adapter = consentFormItemDelegateAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Selector 0 is the row tap, and any other value is the row's action tap.
        switch (this.selector) {
            case 0:
                ConsentFormItemDelegateAdapter.ViewHolder.onItemClick(this.adapter, view);
                return;
            default:
                ConsentFormItemDelegateAdapter.ViewHolder.onItemActionClick(this.adapter, view);
                return;
        }
    }
}
