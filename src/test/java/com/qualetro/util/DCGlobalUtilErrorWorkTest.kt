package com.qualetro.util

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.listener.OnGlobalCallWithOffsetListener
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

/** The legacy repositories' failure path: the state a screen shows and the listener it tells. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DCGlobalUtilErrorWorkTest {
    private lateinit var connectivity: ConnectivityManager
    private val state = MutableLiveData<DCEnumAnnotation>()

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        DCGlobalDataHolder.applicationContext = app
        connectivity = app.getSystemService(ConnectivityManager::class.java)
    }

    private fun online(isOnline: Boolean) {
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (isOnline) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    private fun postedState(): Int? {
        shadowOf(Looper.getMainLooper()).idle()
        return state.value?.state
    }

    @Test
    fun aFailedListShowsOfflineOnlyWhenOfflineAndTellsTheScreen() {
        var errors = 0
        val listener = object : OnGlobalCallWithOffsetListener {
            override fun onSuccess(value: Any, offset: Int, offSetResponse: String?) {}
            override fun onError(value: Any, offset: Int) { errors++ }
        }

        online(false)
        DCGlobalUtil.errorWorkListApi(state, 0, listener, "test")
        assertEquals(11, postedState())
        DCGlobalUtil.errorWorkListApi(state, 5, listener, "test")
        assertEquals(12, postedState())

        online(true)
        DCGlobalUtil.errorWorkListApi(state, 0, listener, "test")
        assertEquals(2, postedState())
        assertEquals(3, errors)
    }

    @Test
    fun aFailedDetailShowsOfflineOrErrorAndTellsTheScreen() {
        var errors = 0
        val listener = object : OnGlobalCallListener {
            override fun onSuccess(value: Any) {}
            override fun onError(value: Any) { errors++ }
        }

        online(false)
        DCGlobalUtil.errorWorkDetailApi(state, listener, "test")
        assertEquals(11, postedState())

        online(true)
        DCGlobalUtil.errorWorkDetailApi(state, listener, "test")
        assertEquals(2, postedState())
        assertEquals(2, errors)
    }
}
