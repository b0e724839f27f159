/*
 * Adapts two Firebase component-creation paths to one ComponentFactory. Type 0 passes the name, a
 * Component and the container to ComponentMonitor.a. Any other type passes the name, a
 * LibraryVersionComponent.VersionExtractor and the container to LibraryVersionComponent.a.
 */
package com.qualetro.obfuscated;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.tracing.ComponentMonitor;

public final class ComponentFactoryAdapter implements ComponentFactory {
    public final int type;
    public final String name;
    /**
     * Its runtime class must match type: a Component for 0 and a VersionExtractor otherwise, or
     * create throws ClassCastException.
     */
    public final Object source;

    public ComponentFactoryAdapter(int i, Object obj, String str) {
        this.type = i;
        this.name = str;
        this.source = obj;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        switch (this.type) {
            case 0:
                return ComponentMonitor.a(this.name, (Component) this.source, componentContainer);
            default:
                return LibraryVersionComponent.a(this.name, (LibraryVersionComponent.VersionExtractor) this.source, componentContainer);
        }
    }
}
