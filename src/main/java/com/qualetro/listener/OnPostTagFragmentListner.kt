package com.qualetro.listener

import java.util.ArrayList

/**
 * Single callback returning the selected list from a tag fragment.
 */
interface OnPostTagFragmentListner {
    fun selectedList(selectedArrayList: ArrayList<Any>)
}
