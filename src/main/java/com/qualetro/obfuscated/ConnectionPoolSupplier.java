package com.qualetro.obfuscated;

import androidx.room.coroutines.ConnectionPoolImpl;
import androidx.sqlite.SQLiteDriver;

import kotlin.jvm.functions.Function0;

/**
 * {@link Function0} that forwards the captured driver and name to one of
 * three static helpers on {@link ConnectionPoolImpl}, selected by
 * {@link #mode}.
 */
public final class ConnectionPoolSupplier implements Function0 {

    /** Selector: 0 = {@code a}, 1 = {@code b}, any other value = {@code c}. */
    public final int mode;

    /** The driver passed to the helper. */
    public final SQLiteDriver driver;

    /** The name passed to the helper. */
    public final String connectionName;

    /**
     * Each invoke call forwards again, and nothing is cached between calls.
     */
    @Override
    public final Object invoke() {
        // Every mode outside 0 and 1, negative included, leaves the switch and reaches c.
        switch (this.mode) {
            case 0: {
                return ConnectionPoolImpl.a(this.driver, this.connectionName);
            }
            case 1: {
                return ConnectionPoolImpl.b(this.driver, this.connectionName);
            }
        }
        return ConnectionPoolImpl.c(this.driver, this.connectionName);
    }

    /**
     * There are no null checks here; the driver and name reach the helpers exactly as given.
     */
    public ConnectionPoolSupplier(SQLiteDriver driver, String connectionName, int mode) {
        this.mode = mode;
        this.driver = driver;
        this.connectionName = connectionName;
    }
}
