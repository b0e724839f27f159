/*
 * A Hilt module that provides DfsRepoContract as one DfsRepoContractImpl shared across the whole
 * application.
 */
package com.qualetro.mychat.ui.survey

import com.qualetro.feature.core.navigation.DfsRepoContract
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DfsRepoModule {

    @Provides
    @Singleton
    fun provideDfsRepoContract(): DfsRepoContract = DfsRepoContractImpl()
}
