/*
 * Turns a list and a per-item function into an index lookup.
 */
package com.quarero.mobile.renletec.feature.mira.presentation

// Extracted from: MiraScreen
class MiraScreenItemContentLookup(
    private val function: (Any?) -> Any?,
    private val list: List<Any?>,
) : (Int) -> Any? {
    /**
     * An out-of-range index throws from the list access.
     */
    override fun invoke(index: Int): Any? = function(list[index])
}
