/*
 * Adapts one captured object to Firebase's ComponentFactory so the component runtime can build a
 * value on demand. create passes the object and the ComponentContainer to one of Component's five
 * static helpers, chosen by kind, and returns the result.
 */
package com.qualetro.obfuscated;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class ComponentFactoryDispatcher implements ComponentFactory {
    // Selects which Component factory method this instance delegates to
    public final int kind;
    public final Object instance;

    /**
     * Kinds 0 to 3 map to c, e, d and b in that order. Any other value, including negatives, maps
     * to a.
     */
    public ComponentFactoryDispatcher(Object obj, int i) {
        this.kind = i;
        this.instance = obj;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        int i = this.kind;
        Object obj = this.instance;
        switch (i) {
            case 0:
                return Component.c(obj, componentContainer);
            case 1:
                return Component.e(obj, componentContainer);
            case 2:
                return Component.d(obj, componentContainer);
            case 3:
                return Component.b(obj, componentContainer);
            default:
                return Component.a(obj, componentContainer);
        }
    }
}
