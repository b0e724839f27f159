/*
 * Asks the host to switch its pager, passing a nullable Fragment.
 */
package com.qualetro.listener

import androidx.fragment.app.Fragment

interface OnEventPagerListner {
    fun changePager(fragmnet:Fragment?)
}
