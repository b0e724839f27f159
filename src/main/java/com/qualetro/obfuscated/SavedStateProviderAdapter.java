/*
 * A saved state provider that produces a Bundle when the registry asks for state. It forwards a
 * stored owner to one of five library routines, for activities, the Compose saveable registry,
 * fragment activities, fragment managers or saved state handles.
 */
package com.qualetro.obfuscated;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.ui.platform.DisposableSaveableStateRegistry_androidKt;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.internal.SavedStateHandleImpl;
import androidx.savedstate.SavedStateRegistry;

public final class SavedStateProviderAdapter implements SavedStateRegistry.SavedStateProvider {
    public final int kind;
    /**
     * The owner is kept as Object and cast at save time. Kind 0 needs a ComponentActivity, 1 a
     * SaveableStateRegistry, 2 a FragmentActivity, 3 a FragmentManager, and any other value a
     * SavedStateHandleImpl.
     */
    public final Object owner;

    public SavedStateProviderAdapter(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override // androidx.savedstate.SavedStateRegistry.SavedStateProvider
    public final Bundle saveState() {
        int i = this.kind;
        Object obj = this.owner;
        switch (i) {
            case 0:
                return ComponentActivity.f((ComponentActivity) obj);
            case 1:
                return DisposableSaveableStateRegistry_androidKt.a((SaveableStateRegistry) obj);
            case 2:
                return FragmentActivity.i((FragmentActivity) obj);
            case 3:
                return FragmentManager.b((FragmentManager) obj);
            default:
                return SavedStateHandleImpl.a((SavedStateHandleImpl) obj);
        }
    }
}
