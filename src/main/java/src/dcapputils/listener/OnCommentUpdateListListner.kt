/*
 * Passes a replacement comment list for the given id.
 */
package src.dcapputils.listener

interface OnCommentUpdateListListner {

    fun updateCommentList(id: Int?, list: ArrayList<Any>?)
}
