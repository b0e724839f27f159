package com.quarero.samvaad

import com.quarero.samvaad.utils.DCSamvaadCache

/**
 * Every call returns DCSamvaadCache.getInstance(); this object keeps no state.
 */
object DCSamvaadCacheFactory:()-> DCSamvaadCache {
    override fun invoke(): DCSamvaadCache {
        return  DCSamvaadCache.getInstance()

    }
}
