/*
 * Forwards each LiveData emission to one of four static handlers chosen by the type code, passing
 * both stored values and the emitted value cast to the type that handler takes.
 */
package com.qualetro.obfuscated

import androidx.lifecycle.Observer
import com.qualetro.mychat.ui.community.adapter.members.CommunityUserBindAction
import com.qualetro.mychat.ui.community.adapter.members.DCCommunityUserAdapter
import com.qualetro.mychat.ui.connection.DCConnectionActivity
import com.qualetro.mychat.ui.dialog.DCBottomSheetCountryListFragment
import com.qualetro.mychat.ui.network.chatq.DCCreateGroupActivity
import com.qualetro.mychat.ui.profile.model.DCAppUserBModel
import kotlin.jvm.internal.Ref

class LiveDataObserver3(private val first: Any?,private val second: Any?,private val type: Int): Observer<Any?> {
    /**
     * Codes 0, 1 and 2 select fixed handlers, and any other code reaches the last one. Code 2
     * casts the emission to a non-null Boolean, so a null emission fails there.
     */
    override fun onChanged(t:Any?) {
        when(type) {
            0-> DCBottomSheetCountryListFragment.updateAdapterList(first as Ref.ObjectRef<*> , second as DCBottomSheetCountryListFragment , t as List<*> )
            1-> CommunityUserBindAction.onAddAgainChanged(first as DCCommunityUserAdapter.CommunityUserListViewHolder ,second as DCAppUserBModel , t as Boolean? )
            2-> DCConnectionActivity.handleSearchInputVisibility(first as Ref.ObjectRef<DCAppUserBModel> , second as DCConnectionActivity, t as Boolean )
            else-> DCCreateGroupActivity.handleShowInputSearch(first as DCCreateGroupActivity, second as Boolean? , t as Boolean? )
        }
    }
}
