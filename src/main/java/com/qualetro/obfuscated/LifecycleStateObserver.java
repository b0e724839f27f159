/*
 * Bridges lifecycle events to five kinds of owner through one LifecycleEventObserver class. The
 * target is stored as a plain Object, and the type code fixed at construction says what it really
 * is. On each state change the target is cast and forwarded, along with the lifecycle owner and
 * event, to the matching static handler.
 */
package com.qualetro.obfuscated;

import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy_androidKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.savedstate.internal.SavedStateRegistryImpl;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class LifecycleStateObserver implements LifecycleEventObserver {
    public final int type;
    public final Object target;

    public LifecycleStateObserver(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        int type = this.type;
        Object target = this.target;
        // Type and target must be paired correctly: type 0 needs a FragmentNavigator, 1 a
        // MutableStateFlow, 2 a NavController, 3 a SavedStateRegistryImpl, and any other type an
        // AbstractComposeView. A wrong pairing throws ClassCastException.
        switch (type) {
            case 0:
                FragmentNavigator.c((FragmentNavigator) target, lifecycleOwner, event);
                return;
            case 1:
                Lifecycle.a((MutableStateFlow) target, lifecycleOwner, event);
                return;
            case 2:
                NavController.a((NavController) target, lifecycleOwner, event);
                return;
            case 3:
                SavedStateRegistryImpl.a((SavedStateRegistryImpl) target, lifecycleOwner, event);
                return;
            default:
                ViewCompositionStrategy_androidKt.a((AbstractComposeView) target, lifecycleOwner, event);
                return;
        }
    }
}
