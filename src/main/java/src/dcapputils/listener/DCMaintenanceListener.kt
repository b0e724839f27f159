/*
 * Single callback with no arguments, signalled on success.
 */
package src.dcapputils.listener

interface DCMaintenanceListener {

    fun onSuccess()
}
