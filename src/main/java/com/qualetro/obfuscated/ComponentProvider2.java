/*
 * Defers building an object until get is called, holding a target and an argument whose real types
 * depend on the kind code.
 */
package com.qualetro.obfuscated;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.inject.Provider;

public final class ComponentProvider2 implements Provider {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ComponentProvider2(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object get() {
        // Each branch casts target and argument to the types its method expects. A kind that does
        // not match the objects given to the constructor fails here with ClassCastException, not
        // at construction. Case 0 passes the argument first and the target second, the reverse of
        // the other cases.
        switch (this.kind) {
            case 0:
                return ComponentRuntime.a((Component) this.argument, (ComponentRuntime) this.target);
            case 1:
                return DefaultHeartBeatController.b((Context) this.target, (String) this.argument);
            default:
                return FirebaseApp.b((FirebaseApp) this.target, (Context) this.argument);
        }
    }
}
