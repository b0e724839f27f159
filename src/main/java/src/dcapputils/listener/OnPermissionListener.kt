/*
 * Callback with Android's permission-result signature: the request code, the requested permissions
 * and the matching grant results.
 */
package src.dcapputils.listener

interface OnPermissionListener {
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray)
}
