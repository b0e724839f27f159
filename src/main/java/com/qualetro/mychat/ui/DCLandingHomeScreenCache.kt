/*
 * Returns DCSamvaadCache.instance on each call, exposed as a no-argument function object.
 */
package com.qualetro.mychat.ui

import com.quarero.samvaad.utils.DCSamvaadCache

internal object DCLandingHomeScreenCache : () -> DCSamvaadCache {
    override fun invoke(): DCSamvaadCache = DCSamvaadCache.instance
}
