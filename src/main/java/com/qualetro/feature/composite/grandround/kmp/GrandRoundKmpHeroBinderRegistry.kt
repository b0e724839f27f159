/*
 * Holds one shared hero binder, null until set; @Volatile makes writes visible across threads.
 */
package com.qualetro.feature.composite.grandround.kmp

object GrandRoundKmpHeroBinderRegistry {
    @Volatile
    var binder: GrandRoundKmpHeroBinder? = null
}
