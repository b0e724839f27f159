/*
 * Wires DCSplashActivity into Hilt. The constructor registers a listener, and once the activity's
 * context is available, that listener calls inject. inject fetches the generated injector from the
 * activity's component and fills the fields.
 */
package com.qualetro.mychat;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.qualetro.cview.DCBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DCSplashActivity extends DCBaseActivity {
  private boolean injected = false;

  public Hilt_DCSplashActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_DCSplashActivity.this.inject();
      }
    });
  }

  @Override
  public final void inject() {
    // After the first call the flag is set, so later calls do nothing and the fields are filled at
    // most once.
    if (!injected) {
      injected = true;
      // Both casts assume the running object implements GeneratedComponentManagerHolder and is a
      // DCSplashActivity; otherwise this throws ClassCastException.
      DCSplashActivity_GeneratedInjector injector = ((DCSplashActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
      injector.injectDCSplashActivity(((DCSplashActivity) UnsafeCasts.unsafeCast(this)));
    }
  }
}
