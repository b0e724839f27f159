package com.quarero.mobile.renletec;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = QuareroApp.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface QuareroApp_GeneratedInjector {
  /**
   * Hilt_QuareroApp casts the singleton component to this interface to fill QuareroApp's
   * injected fields.
   */
  public void injectQuareroApp(QuareroApp app);
}
