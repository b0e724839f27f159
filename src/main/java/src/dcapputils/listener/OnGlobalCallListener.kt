/*
 * Callback pair that reports a call's success or its error, each with a non-null untyped value.
 */
package src.dcapputils.listener

interface OnGlobalCallListener {
    fun onSuccess(value: Any)

    fun onError(value: Any)
}
