/*
 * Callback that passes a going count as a string, with two flags that control share and going
 * display.
 */
package src.dcapputils.listener

interface OnGrandRoundEventGenericListener {
    fun updateGoing(numberOfGoing: String, showOnlyShare: Boolean, showGoingWithShare: Boolean)
}
