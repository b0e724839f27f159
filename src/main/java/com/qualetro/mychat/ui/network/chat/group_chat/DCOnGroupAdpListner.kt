/*
 * Declares four callbacks, each taking a single untyped value of type Any.
 */
package com.qualetro.mychat.ui.network.chat.group_chat

interface DCOnGroupAdpListner {
    fun onItemDeSelectedFromAdapter(value: Any)
    fun onItemSelectedFromAdapter(value: Any)
    fun onlyRemoveFromHorizontalList(value: Any)
    fun addAndUpdateOtherList(value: Any)
}
