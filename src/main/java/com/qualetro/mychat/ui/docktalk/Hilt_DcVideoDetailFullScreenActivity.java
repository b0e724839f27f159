/*
 * Base class for DcVideoDetailFullScreenActivity that runs its Hilt injection once, as soon as the
 * activity's context becomes available. It does this by casting itself to a component holder and
 * calling the injector interface's method.
 */
package com.qualetro.mychat.ui.docktalk;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.qualetro.cview.DCBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DcVideoDetailFullScreenActivity extends DCBaseActivity {
  /**
   * Guards inject() so that any call after the first returns without injecting again.
   */
  private boolean injected = false;

  public Hilt_DcVideoDetailFullScreenActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The listener is registered in the constructor, so injection waits for the context callback
    // rather than running during construction.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final void inject() {
    if (injected) {
      return;
    }
    // The flag is set before the injection call, so a re-entrant call during injection also
    // returns early.
    injected = true;
    ((DcVideoDetailFullScreenActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this)).generatedComponent()).injectDcVideoDetailFullScreenActivity(UnsafeCasts.<DcVideoDetailFullScreenActivity>unsafeCast(this));
  }
}
