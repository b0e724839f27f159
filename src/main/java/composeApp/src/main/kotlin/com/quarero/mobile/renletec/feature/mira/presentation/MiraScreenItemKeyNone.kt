/*
 * An item function that returns null for every item.
 */
package com.quarero.mobile.renletec.feature.mira.presentation

object MiraScreenItemKeyNone : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
