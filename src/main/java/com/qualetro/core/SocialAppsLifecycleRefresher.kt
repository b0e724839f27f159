package com.qualetro.core

import android.content.Context
import com.qualetro.domain.core.social.SocialAppsRepository
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

// App-lifecycle social-app refresher.
//
// A plain `object`, so the call site doesn't have to instantiate a `@Inject`-graph
// root itself. It pulls [SocialAppsRepository] via Hilt [EntryPointAccessors] and
// fires-and-forgets a [SocialAppsRepository.refresh] call. `@JvmStatic` lets Java
// callers drop the `INSTANCE.` qualifier.
object SocialAppsLifecycleRefresher {

    // SupervisorJob+IO scope, never cancelled, so the refresh outlives the call site.
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    // Fire-and-forget; the caller is not blocked and any exception is swallowed.
    @JvmStatic
    fun scheduleRefresh(applicationContext: Context) {
        // Only the application context is kept, so the never-cancelled scope cannot hold an
        // Activity or other short-lived context alive.
        val appContext = applicationContext.applicationContext
        scope.launch {
            try {
                // The entry-point lookup sits inside the try, so a failure to resolve the
                // repository is swallowed just like a failed refresh.
                val repo = EntryPointAccessors
                    .fromApplication(appContext!!, SocialAppsRefreshEntryPoint::class.java)
                    .socialAppsRepository()
                repo.refresh()
            } catch (_: Exception) {
                // Swallow. Refresh is best-effort.
            }
        }
    }
}
