/*
 * Supplies ConnectionStatusEventDispatcher objects through one shared factory that needs no
 * dependencies. create() hands out the holder's single instance, and every get() call builds a new
 * dispatcher through newInstance().
 */
package com.qualetro.feature.composite.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConnectionStatusEventDispatcher_Factory implements Factory<ConnectionStatusEventDispatcher> {
  @Override
  public ConnectionStatusEventDispatcher get() {
    return newInstance();
  }

  public static ConnectionStatusEventDispatcher_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConnectionStatusEventDispatcher newInstance() {
    return new ConnectionStatusEventDispatcher();
  }

  /**
   * The nested holder delays building INSTANCE until create() first reads it, and JVM class
   * initialisation makes that happen only once.
   */
  public static final class InstanceHolder {
    public static final ConnectionStatusEventDispatcher_Factory INSTANCE = new ConnectionStatusEventDispatcher_Factory();

    private InstanceHolder() {}
  }
}
