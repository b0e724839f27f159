/*
 * Single audio callback without arguments for implementers to react to.
 */
package src.dcapputils.listener

interface DcAudioCallbackListener {


    fun audioCallBack()
}
