package com.qualetro.mychat.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.qualetro.cview.DCBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base class for DCLandingHomeScreen. Injection runs when the context becomes available
 * during onCreate.
 */
public abstract class Hilt_DCLandingHomeScreen extends DCBaseActivity {
  private boolean injected = false;

  public Hilt_DCLandingHomeScreen() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final void inject() {
    // The flag makes injection run only once, even if the listener and a direct call both reach
    // here.
    if (!injected) {
      injected = true;
      ((DCLandingHomeScreen_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectDCLandingHomeScreen((DCLandingHomeScreen) UnsafeCasts.unsafeCast(this));
    }
  }
}
