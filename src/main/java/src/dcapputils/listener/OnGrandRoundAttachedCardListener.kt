/*
 * Callback pair for attaching a card built from an untyped, nullable product and for detaching it.
 */
package src.dcapputils.listener

interface OnGrandRoundAttachedCardListener {
    fun attachCard(product: Any?)
    fun detachCard()
}
