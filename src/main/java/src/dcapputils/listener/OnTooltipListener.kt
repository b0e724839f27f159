/*
 * Callback that delivers a list of tooltip entries, each one untyped and nullable.
 */
package src.dcapputils.listener

interface OnTooltipListener {
    fun showToolTip(tooltips: List<Any?>)
}
