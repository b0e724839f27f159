/*
 * Forwards a row click, with the captured adapter, holder, item, view model and position, to a
 * static bindViewClick. Selector 0 uses HelpViewHolder's and any other value uses MyViewHolder's.
 */
package com.qualetro.obfuscated;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.qualetro.mychat.DCNavigationItemAdp;
import com.qualetro.mychat.parentviewmodel.DCNaviationItemAdpPVM;

public final class NavigationItemClickListener implements View.OnClickListener {
    public final int selector;
    public final DCNavigationItemAdp adapter;
    public final RecyclerView.ViewHolder holder;
    public final Object item;
    public final int position;
    public final DCNaviationItemAdpPVM viewModel;

    /**
     * n is the position and n2 is the selector. The position is copied once here, so a click after
     * the row moves still reports the old position.
     */
    public NavigationItemClickListener(DCNavigationItemAdp dCNavigationItemAdp, RecyclerView.ViewHolder viewHolder, Object object, DCNaviationItemAdpPVM dCNaviationItemAdpPVM, int n, int n2) {
        this.selector = n2;
        this.adapter = dCNavigationItemAdp;
        this.holder = viewHolder;
        this.item = object;
        this.viewModel = dCNaviationItemAdpPVM;
        this.position = n;
    }

    @Override
    public final void onClick(View view) {
        // The holder is stored as a plain RecyclerView.ViewHolder and cast only here. A selector
        // that disagrees with the holder's real type therefore throws ClassCastException on click.
        switch (this.selector) {
            default: {
                DCNavigationItemAdp.MyViewHolder.bindViewClick(this.adapter, (DCNavigationItemAdp.MyViewHolder)this.holder, this.item, this.viewModel, this.position, view);
                return;
            }
            case 0: 
        }
        DCNavigationItemAdp.HelpViewHolder.bindViewClick(this.adapter, (DCNavigationItemAdp.HelpViewHolder)this.holder, this.item, this.viewModel, this.position, view);
    }
}
