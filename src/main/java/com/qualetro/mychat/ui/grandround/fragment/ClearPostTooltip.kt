/*
 * Function object that clears the post tooltip held by SingleInstace when invoked.
 */
package com.qualetro.mychat.ui.grandround.fragment

import com.qualetro.util.SingleInstace

internal object ClearPostTooltip : () -> Unit {

    override fun invoke() {
        SingleInstace.getInstace().setPostTooltip(null)
    }
}
