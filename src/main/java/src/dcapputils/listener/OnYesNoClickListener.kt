/*
 * Yes and no click callbacks, each passing the same kind of nullable untyped data.
 */
package src.dcapputils.listener

interface OnYesNoClickListener {
    fun onYesClick(data: Any?)

    fun onNoClick(data: Any?)
}
