/*
 * Pulls BindModule's bindings into Hilt's application-wide SingletonComponent by including it from
 * a module installed there.
 */
package com.qualetro.data.cache.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = BindModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = BindModule.class
)
public final class HiltWrapper_BindModule {
}
