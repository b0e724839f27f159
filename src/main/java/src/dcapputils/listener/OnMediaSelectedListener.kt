/*
 * Callback that delivers the Uri of a selected media item.
 */
package src.dcapputils.listener

import android.net.Uri

interface OnMediaSelectedListener {

    /**
     * The empty default body lets implementers skip overriding this method.
     */
    fun selectedMediaPath(path: Uri) {

    }

}
