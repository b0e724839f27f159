/*
 * Changes a product's comment state by unique code and action string.
 */
package src.dcapputils.listener

interface OnCommentShowHideListener {
    fun updateCommentState(productId: Int, productType: Int, commentUniqueCode: String?, action: String?)
}
