package com.quarero.mobile.renletec

import android.content.Context
import coil3.ImageLoader
import coil3.PlatformContext
import coil3.SingletonImageLoader
import coil3.network.ktor3.KtorNetworkFetcherFactory
import com.qualetro.feature.composite.grandround.kmp.GrandRoundKmpHeroBinderRegistry
import com.quarero.mobile.renletec.core.CoreSdk
import com.quarero.mobile.renletec.core.network.NetworkConfig
import com.quarero.mobile.renletec.core.network.NetworkSdk
import com.quarero.mobile.renletec.feature.mira.di.miraSharedModule
import com.quarero.mobile.renletec.feature.newsfeed.NewsFeedSdk
import com.quarero.mobile.renletec.grandround.DefaultGrandRoundKmpHeroBinder
import dagger.hilt.android.HiltAndroidApp
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.core.context.startKoin

/**
 * The application: the Hilt root over the legacy DocApplication, the Koin graph of the Compose shell,
 * Coil's image loader, and the grand round's hero carousel binder.
 */
@HiltAndroidApp
class QuareroApp : Hilt_QuareroApp(), SingletonImageLoader.Factory {

    override fun onCreate() {
        super.onCreate()
        startKoin { configureKoin(this@QuareroApp, this) }
        GrandRoundKmpHeroBinderRegistry.binder = DefaultGrandRoundKmpHeroBinder(this)
    }

    override fun newImageLoader(context: PlatformContext): ImageLoader = createImageLoader(context)

    companion object {
        @JvmStatic
        fun configureKoin(app: QuareroApp, koin: KoinApplication) {
            koin.androidContext(app)
            koin.modules(
                CoreSdk.modules() +
                    NetworkSdk.modules(NetworkConfig(baseUrl = "")) +
                    NewsFeedSdk.modules() +
                    miraSharedModule +
                    miraPlatformModule,
            )
        }

        @JvmStatic
        fun createImageLoader(context: Context): ImageLoader =
            ImageLoader.Builder(context)
                .components { add(KtorNetworkFetcherFactory()) }
                .build()
    }
}
