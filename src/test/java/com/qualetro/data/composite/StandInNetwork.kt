package com.qualetro.data.composite

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import backend.StandInBackend
import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.data.cache.pref.di.DataModule
import com.qualetro.data.cache.repository.impl.AppConfigRepositoryImpl
import com.qualetro.data.composite.di.NetworkModule
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.LocaleKey
import com.qualetro.data.network.DeviceConfigProvider
import com.qualetro.data.network.client.NetworkClient
import com.qualetro.data.network.client.impl.token.ProdNetworkTokenProviderImpl
import com.qualetro.data.network.client.impl.url.ProdNetworkUrlProviderImpl
import com.qualetro.data.network.header.impl.HeaderHelperV1
import com.qualetro.data.network.header.impl.HeaderHelperV2
import com.qualetro.data.network.manager.MagistrateManager
import com.qualetro.data.network.manager.NetworkManager
import com.qualetro.data.network.manager.ResponseManager
import com.qualetro.data.network.manager.impl.DynamicHeaderMapManagerV2
import com.qualetro.data.network.mapper.InterceptorMapper
import com.qualetro.data.network.mapper.NetworkConfigMapper
import com.qualetro.data.network.mapper.impl.HostConfigMapperImplV2
import com.qualetro.data.network.mapper.impl.NetworkHeaderMapperV1
import com.qualetro.data.network.mapper.impl.NetworkHeaderMapperV2
import java.net.URL
import org.robolectric.Shadows.shadowOf

/**
 * The data layer as the app joins it (stored app config, Prod url provider, interceptors, NetworkClient, the
 * @GRGson Gson, ResponseManager, the V2 header manager), pointed at a running stand-in backend.
 */
class StandInNetwork(val backend: StandInBackend, val context: Application) {
    val prefs = SharedPrefManager(context, DataModule().provideCoreSharedPref(context))
    val module = NetworkModule()
    val gson = module.provideGson()
    val networkManager: NetworkManager
    val client: NetworkClient
    val headers: DynamicHeaderMapManagerV2
    val magistrateCodes = mutableListOf<String>()

    /** Answers each key with itself, as a language file that has no text for it would. */
    val localization = object : LocalizationManager {
        override fun getString(key: String) = key
        override fun getLocaleString(key: LocaleKey) = key.defaultValue
    }

    init {
        prefs.appConfigData = URL("${backend.baseUrl}/api/v2/config/app").readText()
        networkManager = NetworkManager(context)
        // The device is online: errors then come as errors, not as "no internet".
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
        val device = DeviceConfigProvider(prefs)
        val tokens = ProdNetworkTokenProviderImpl()
        val urls = ProdNetworkUrlProviderImpl(AppConfigRepositoryImpl(prefs))
        val interceptors = InterceptorMapper(
            device,
            NetworkHeaderMapperV1(HeaderHelperV1(prefs, device), tokens),
            NetworkHeaderMapperV2(HeaderHelperV2(prefs, device), tokens, prefs),
            prefs, tokens, urls
        )
        client = NetworkClient(NetworkConfigMapper(HostConfigMapperImplV2(urls), interceptors))
        headers = DynamicHeaderMapManagerV2(prefs)
    }

    fun responseManager() = ResponseManager(networkManager, object : MagistrateManager {
        override fun onMagistrateError(mc: String) {
            magistrateCodes.add(mc)
        }
    })
}
