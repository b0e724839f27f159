package com.qualetro.listener

import java.io.Serializable

/**
 * Extends Serializable, so an implementation can be passed wherever java.io serialization is
 * required; it has one dismiss callback.
 */
interface OnProfileEditFragmentListner : Serializable {
    fun onDismissCallback()
}
