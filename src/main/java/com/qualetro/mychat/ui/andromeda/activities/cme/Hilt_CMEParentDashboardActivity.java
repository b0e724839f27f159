/*
 * Base class for CMEParentDashboardActivity that injects its dependencies at most once. The
 * constructor registers a context-available listener, so injection runs when the activity gets its
 * context rather than in the constructor. inject() then asks the activity component, through
 * CMEParentDashboardActivity_GeneratedInjector, to fill the subclass's fields.
 */
package com.qualetro.mychat.ui.andromeda.activities.cme;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.qualetro.cview.DCBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CMEParentDashboardActivity extends DCBaseActivity {
  private boolean injected = false;

  public Hilt_CMEParentDashboardActivity() {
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
    if (injected) {
      return;
    }
    // The flag is set before injecting so that a repeat call returns early. Both casts assume this
    // object implements GeneratedComponentManagerHolder and is a CMEParentDashboardActivity, and
    // ClassCastException is thrown otherwise.
    injected = true;
    ((CMEParentDashboardActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCMEParentDashboardActivity((CMEParentDashboardActivity) UnsafeCasts.unsafeCast(this));
  }
}
