/*
 * Provides Firebase component factories for three registrars from one class. The constructor
 * stores a dependency object and a kind, and create() passes that object and the
 * ComponentContainer to the matching static method, returning what it builds.
 */
package com.qualetro.obfuscated;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.crashlytics.CrashlyticsRegistrar;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;

public final class ComponentCreator implements ComponentFactory {
    public final Object dependency;
    public final int kind;

    public ComponentCreator(Object dependency, int i) {
        this.kind = i;
        this.dependency = dependency;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        // Kinds 0 and 1 need the dependency to be a Qualified, while kind 2 or any other value
        // needs a CrashlyticsRegistrar. The cast happens only when create runs, not in the
        // constructor, so a wrong type surfaces late.
        switch (this.kind) {
            case 0:
                return DefaultHeartBeatController.c((Qualified) this.dependency, componentContainer);
            case 1:
                return FirebaseMessagingRegistrar.a((Qualified) this.dependency, componentContainer);
            default:
                return CrashlyticsRegistrar.a((CrashlyticsRegistrar) this.dependency, componentContainer);
        }
    }
}
