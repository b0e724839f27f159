/*
 * Click listener shared by several user-list adapters that hands a DCUserAdapterPVM and the
 * clicked view to a static handler picked by the kind. Kinds 0 and 1 go to DCGlobalBindable, 2 to
 * DCNudgeAdapter.ViewUser and 3 to DCSearchAdapter.UserViewHolder. Kind 4 and any other kind go to
 * DcChatAddGroupMemberAdp.MyViewHolder.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.mychat.adapter.DCNudgeAdapter;
import com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM;
import com.qualetro.mychat.ui.network.chat.group_chat.adp.DcChatAddGroupMemberAdp;
import com.qualetro.mychat.ui.search.DCSearchAdapter;
import com.qualetro.util.DCGlobalBindable;

public final class UserAdapterClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * The same view model instance is passed to whichever handler the kind selects.
     */
    public final DCUserAdapterPVM viewModel;

    public UserAdapterClickListener(DCUserAdapterPVM dCUserAdapterPVM, int i) {
        this.kind = i;
        this.viewModel = dCUserAdapterPVM;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                DCGlobalBindable.onUserItemClick(this.viewModel, view);
                return;
            case 1:
                DCGlobalBindable.onUserActionClick(this.viewModel, view);
                return;
            case 2:
                DCNudgeAdapter.ViewUser.onUserClick(this.viewModel, view);
                return;
            case 3:
                DCSearchAdapter.UserViewHolder.onUserClick(this.viewModel, view);
                return;
            case 4:
                DcChatAddGroupMemberAdp.MyViewHolder.onMemberClick(this.viewModel, view);
                return;
            // Kind 5, like any kind not matched above, reaches onMemberActionClick. Only kind 4
            // reaches onMemberClick.
            default:
                DcChatAddGroupMemberAdp.MyViewHolder.onMemberActionClick(this.viewModel, view);
                return;
        }
    }
}
