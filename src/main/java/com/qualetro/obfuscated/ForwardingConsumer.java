package com.qualetro.obfuscated;

import android.location.Location;

import java.util.Collection;
import java.util.function.Consumer;

/**
 * {@link Consumer} wrapper that forwards {@code accept(value)} to a target,
 * either by adding to a collection or by calling an
 * {@code androidx.core.util.Consumer}, controlled by {@link #mode}.
 */
public final class ForwardingConsumer implements Consumer {

    /**
     * Selector flag:
     * <ul>
     *   <li><b>0</b> — target is a {@link Collection}; the value is added to it.</li>
     *   <li><b>any other value</b> — target is an
     *       {@code androidx.core.util.Consumer}; the value is passed as a
     *       {@link Location}.</li>
     * </ul>
     */
    public final int mode;

    /** The collection or consumer that receives the values. */
    public final Object target;

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0: {
                ((Collection) this.target).add(obj);
                return;
            }
            default: {
                ((androidx.core.util.Consumer) this.target).accept((Location) obj);
                return;
            }
        }
    }

    /**
     * @param target the consumer / collection to forward to.
     * @param mode   selector between collection-add (0) and consumer-accept.
     */
    public ForwardingConsumer(Object target, int mode) {
        // The target must match the mode: a Collection for 0, or an androidx Consumer for any
        // other value.
        this.mode = mode;
        this.target = target;
    }
}
