package com.quarero.samvaad

import com.quarero.samvaad.utils.DCSamvaadCache

/**
 * Every call returns DCSamvaadCache.instance; this object keeps no state.
 */
object DCSamvaadCacheFactory:()-> DCSamvaadCache {
    override fun invoke(): DCSamvaadCache {
        return  DCSamvaadCache.instance

    }
}
