/*
 * Click listener for the add-group-member adapter. It holds a view model and the adapter, and each
 * click forwards both plus the clicked view to a static handler picked by type: 0 and 1 go to
 * MyViewHolder, and any other value goes to ViewUser.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM;
import com.qualetro.mychat.ui.network.chat.group_chat.adp.DcChatAddGroupMemberAdp;

public final class GroupMemberClickListener implements View.OnClickListener {
    public final int type;
    public final DcChatAddGroupMemberAdp adapter;
    public final DCUserAdapterPVM viewmodel;

    public GroupMemberClickListener(DCUserAdapterPVM viewModel, DcChatAddGroupMemberAdp adapter, int type) {
        this.type = type;
        this.viewmodel = viewModel;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                DcChatAddGroupMemberAdp.MyViewHolder.onSelectClick(this.viewmodel, this.adapter, view);
                return;
            case 1:
                DcChatAddGroupMemberAdp.MyViewHolder.onSelectWithSizeClick(this.viewmodel, this.adapter, view);
                return;
            default:
                DcChatAddGroupMemberAdp.ViewUser.onConnectAndTagClick(this.viewmodel, this.adapter, view);
                return;
        }
    }

    /**
     * Two-argument form taking the adapter first; it always sets type 0, so its clicks go to
     * onSelectClick.
     */
    public GroupMemberClickListener(DcChatAddGroupMemberAdp adapter, DCUserAdapterPVM viewModel) {
        this.type = 0;
        this.adapter = adapter;
        this.viewmodel = viewModel;
    }
}
