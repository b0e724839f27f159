/*
 * Three callbacks without arguments for PIP maximize, cross and mode entry.
 */
package src.dcapputils.listener

interface DCPipSQSLogsListener {

    fun onMaximize()
    fun onCross()
    fun onPipModeEnter()
}
