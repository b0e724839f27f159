/*
 * Bridges the activity's context-available callback to one of two static hooks. Kind 0 passes the
 * activity and context to ComponentActivity. Any other kind first casts the activity to
 * FragmentActivity, so it needs a FragmentActivity or the callback throws ClassCastException.
 */
package com.qualetro.obfuscated;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.fragment.app.FragmentActivity;

public final class ContextAvailableListener implements OnContextAvailableListener {
    public final int kind;
    public final ComponentActivity activity;

    public ContextAvailableListener(ComponentActivity componentActivity, int i) {
        this.kind = i;
        this.activity = componentActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        switch (this.kind) {
            case 0:
                ComponentActivity.b(this.activity, context);
                return;
            default:
                FragmentActivity.g((FragmentActivity) this.activity, context);
                return;
        }
    }
}
