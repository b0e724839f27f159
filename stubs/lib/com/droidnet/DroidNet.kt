/*
 * Stand-in for the DroidNet connectivity library (com.droidnet), which no registry serves: the members the app
 * calls. It follows the device's default network through ConnectivityManager and tells each registered listener
 * when the connection comes or goes (and, on registration, the current state).
 */
package com.droidnet

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.os.Handler
import android.os.Looper
import java.util.concurrent.CopyOnWriteArrayList

fun interface DroidListener {
    fun onInternetConnectivityChanged(isConnected: Boolean)
}

class DroidNet private constructor(context: Context) {
    private val connectivity = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    private val listeners = CopyOnWriteArrayList<DroidListener>()
    private val main = Handler(Looper.getMainLooper())

    @Volatile
    private var connected: Boolean = connectivity?.activeNetwork != null

    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) = update(true)
        override fun onLost(network: Network) = update(connectivity?.activeNetwork != null)
    }

    init {
        try {
            connectivity?.registerDefaultNetworkCallback(callback)
        } catch (e: SecurityException) {
            e.printStackTrace()
        }
    }

    private fun update(isConnected: Boolean) {
        if (isConnected == connected) return
        connected = isConnected
        main.post { listeners.forEach { it.onInternetConnectivityChanged(isConnected) } }
    }

    fun addInternetConnectivityListener(listener: DroidListener?) {
        listener ?: return
        listeners.add(listener)
        listener.onInternetConnectivityChanged(connected)
    }

    fun removeInternetConnectivityChangeListener(listener: DroidListener?) {
        listeners.remove(listener)
    }

    fun removeAllInternetConnectivityChangeListeners() {
        listeners.clear()
    }

    companion object {
        @Volatile
        private var instance: DroidNet? = null

        @JvmStatic
        fun init(context: Context): DroidNet = instance ?: synchronized(this) {
            instance ?: DroidNet(context).also { instance = it }
        }

        /** The instance init made; init must come first (the app calls it when it starts). */
        @JvmStatic
        fun getInstance(): DroidNet = checkNotNull(instance) { "DroidNet.init(context) was not called" }
    }
}
