/*
 * Adapts a LifecycleEventObserver callback into one of four static handlers, each taking two
 * stored objects plus the lifecycle owner and event that triggered the call. Both stored objects
 * are typed as Object, so caseId alone decides how they are cast, and the constructor arguments
 * must match the chosen case.
 */
package com.qualetro.obfuscated;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.runtime.State;
import androidx.core.view.MenuHostHelper;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleController;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

import kotlinx.coroutines.Job;

public final class LifecycleEventForwarder implements LifecycleEventObserver {
    public final int caseId;
    public final Object target;
    public final Object extra;

    public LifecycleEventForwarder(Object target, Object extra, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // Case 0 expects an OnBackPressedDispatcher and a ComponentActivity, case 1 a
        // LifecycleController and a Job, case 2 a Lifecycle.Event and a State; any other value
        // expects a MenuHostHelper and a MenuProvider.
        switch (caseId) {
            case 0:
                ComponentActivity.a((OnBackPressedDispatcher) target, (ComponentActivity) extra, lifecycleOwner, event);
                return;
            case 1:
                LifecycleController.a((LifecycleController) target, (Job) extra, lifecycleOwner, event);
                return;
            case 2:
                // Here target is itself a Lifecycle.Event, separate from the event being
                // delivered.
                LifecycleEffectKt.q((Lifecycle.Event) target, (State) extra, lifecycleOwner, event);
                return;
            default:
                MenuHostHelper.b((MenuHostHelper) target, (MenuProvider) extra, lifecycleOwner, event);
                return;
        }
    }
}
