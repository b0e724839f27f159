/*
 * Callable that clears the shared singleton's explore tooltip by setting it to null.
 */
package com.qualetro.mychat.ui

import com.qualetro.util.SingleInstace

internal object ClearExploreTooltip :
        () -> kotlin.Unit {
    override fun invoke(){
      SingleInstace.getInstace().exploreTooltip=null
    }
}
