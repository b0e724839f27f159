/*
 * Answers whether the device currently has a connected network by scanning the system's list of
 * network infos.
 */
package src.dcapputils.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import java.util.Objects

/** Returns true when any network reported by the system is in the connected state. */
object DCUTNetworkState {
    private val TAG = "DCUTNetworkState"

    fun isConnectingToInternet(_context: Context): Boolean {
        val connectivity: ConnectivityManager =
            _context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivity.getAllNetworkInfo().apply {
            for (i in indices) {
                Objects.toString(this[i].getState())
                // Returns on the first CONNECTED entry. An empty list, or one holding only
                // connecting or disconnected entries, falls through to false.
                if (this[i].getState() == NetworkInfo.State.CONNECTED) {
                    return true
                }
            }
        }
        return false
    }
}
