/*
 * Callbacks to switch the webinar using a JSON string argument, or to reload it with no arguments.
 */
package src.dcapputils.listener

interface OnSwitchWebinarListener {

    fun switchWebinar(jsondata:String)

    fun reloadWebinar()
}
