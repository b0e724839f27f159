/*
 * Registers Android Koin singletons for Mira. A SQLite helper is built on Koin's Android context,
 * and a repository combines that helper with an AI client and an IO dispatcher, all resolved from
 * the graph.
 */
package com.quarero.mobile.renletec

import com.quarero.mobile.renletec.feature.mira.data.MiraSqliteHelper
import com.quarero.mobile.renletec.feature.mira.data.repository.MiraRepository
import com.quarero.mobile.renletec.feature.mira.data.repository.MiraRepositoryImpl
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * This qualifier must match the name the dispatcher was registered under, or resolution fails.
 */
private const val MIRA_IO = "miraIo"

val miraPlatformModule: Module = module {
    single { MiraSqliteHelper(androidContext()) }
    single<MiraRepository> {
        MiraRepositoryImpl(
            sqliteHelper = get(),
            aiClient = get(),
            ioDispatcher = get<CoroutineDispatcher>(named(MIRA_IO)),
        )
    }
}
