/*
 * Base activity for DCPostingFeed that asks the Hilt activity component to inject the activity
 * once a context becomes available, and does so at most once per instance.
 */
package com.qualetro.mychat.ui.post;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.qualetro.cview.DCBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DCPostingFeed extends DCBaseActivity {
  /**
   * Guards inject so repeated context callbacks or direct calls do not inject twice.
   */
  private boolean injected = false;

  public Hilt_DCPostingFeed() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered from the constructor, so injection waits until the activity actually has a
    // context rather than running during construction.
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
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
    // Set before injecting, so a reentrant call returns early instead of injecting again.
    injected = true;
    ((DCPostingFeed_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectDCPostingFeed(UnsafeCasts.<DCPostingFeed>unsafeCast(this));
  }
}
