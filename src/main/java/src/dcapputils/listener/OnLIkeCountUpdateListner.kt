/*
 * Callback that delivers an updated like count, which may be null.
 */
package src.dcapputils.listener

interface OnLIkeCountUpdateListner {
    fun updateLikeCount(count:Int?)
  }
