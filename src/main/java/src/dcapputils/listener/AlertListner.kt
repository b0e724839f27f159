/*
 * Callback that raises an alert with an optional payload of any type.
 */
package src.dcapputils.listener

interface AlertListner {

    fun callAlert(any: Any?)
}
