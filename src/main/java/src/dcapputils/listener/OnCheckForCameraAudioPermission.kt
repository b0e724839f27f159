/*
 * Single callback that asks the implementer to check camera and audio permission.
 */
package src.dcapputils.listener

interface OnCheckForCameraAudioPermission {

    fun checkPermission()
}
