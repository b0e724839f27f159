/*
 * Receives the Uri of a captured image file.
 */
package src.dcapputils.listener

import android.net.Uri

interface OnCameraListener {

    fun capturedImage(fileUri: Uri)
}
