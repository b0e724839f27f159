/*
 * Supplies MediaPlayerEventListener objects to Dagger. create always returns the one shared
 * factory held by InstanceHolder, while get builds a new listener through newInstance on every
 * call, since the binding carries no scope.
 */
package com.qualetro.media.player.listener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MediaPlayerEventListener_Factory implements Factory<MediaPlayerEventListener> {
  @Override
  public MediaPlayerEventListener get() {
    return newInstance();
  }

  public static MediaPlayerEventListener_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MediaPlayerEventListener newInstance() {
    return new MediaPlayerEventListener();
  }

  public static final class InstanceHolder {
    /**
     * Created the first time InstanceHolder is touched; JVM class initialisation guarantees this
     * runs once, even if several threads call create at the same moment.
     */
    public static final MediaPlayerEventListener_Factory INSTANCE = new MediaPlayerEventListener_Factory();

    private InstanceHolder() {
    }
  }
}
