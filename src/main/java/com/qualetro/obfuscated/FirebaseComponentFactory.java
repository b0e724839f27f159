/*
 * One ComponentFactory class builds many Firebase component registrations. The Firebase component
 * runtime calls create with a ComponentContainer that resolves dependencies. The kind fixed at
 * construction picks which registrar's static factory builds and returns the instance, and nothing
 * is cached here.
 */
package com.qualetro.obfuscated;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

public final class FirebaseComponentFactory implements ComponentFactory {
    public final int kind;

    public FirebaseComponentFactory(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object create(final ComponentContainer componentContainer) {
        // The order of the cases does not affect dispatch, only their values do. Kind 0 goes to
        // DefaultUserAgentPublisher, 1 to 4 to ExecutorsRegistrar, 5 to
        // FirebaseInstallationsRegistrar, 6 to 11 to FirebaseSessionsRegistrar, and 12 and 13 to
        // TransportRegistrar.
        switch (this.kind) {
            default:
                // Only a kind outside 0 to 13, such as 14 or a negative value, reaches
                // TransportRegistrar.a, because no numbered case calls it.
                return TransportRegistrar.a(componentContainer);
            case 6:
                return FirebaseSessionsRegistrar.f(componentContainer);
            case 5:
                return FirebaseInstallationsRegistrar.a(componentContainer);
            case 4:
                return ExecutorsRegistrar.d(componentContainer);
            case 3:
                return ExecutorsRegistrar.a(componentContainer);
            case 2:
                return ExecutorsRegistrar.e(componentContainer);
            case 1:
                return ExecutorsRegistrar.g(componentContainer);
            case 0:
                return DefaultUserAgentPublisher.a(componentContainer);
            case 7:
                return FirebaseSessionsRegistrar.e(componentContainer);
            case 8:
                return FirebaseSessionsRegistrar.d(componentContainer);
            case 9:
                return FirebaseSessionsRegistrar.c(componentContainer);
            case 10:
                return FirebaseSessionsRegistrar.a(componentContainer);
            case 11:
                return FirebaseSessionsRegistrar.b(componentContainer);
            case 12:
                return TransportRegistrar.c(componentContainer);
            case 13:
                return TransportRegistrar.b(componentContainer);
        }
    }
}
