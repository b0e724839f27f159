/*
 * Holds one process-wide coroutine scope on the IO dispatcher; its SupervisorJob keeps one failing
 * child from cancelling the rest.
 */
package com.qualetro.feature.composite.cme.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object ApplicationScopeProvider {
    val applicationScope= CoroutineScope(Dispatchers.IO + SupervisorJob())
}
