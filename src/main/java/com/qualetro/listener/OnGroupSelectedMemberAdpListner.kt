package com.qualetro.listener

/**
 * Lets an adapter report a deselected item, or an item to drop only from the horizontal list.
 */
interface OnGroupSelectedMemberAdpListner {
    fun onItemDeSelectedFromAdapter(value:Any)
    fun onlyRemoveFromHorizontalList(value:Any)
}
