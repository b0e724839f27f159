package com.qualetro.obfuscated;

import scala.concurrent.forkjoin.ForkJoinTask;

import sun.misc.Unsafe;

public final class TaskSlotUtil {
    /* Atomically sets the slot to null if it still holds the given task; retries while it does. */
    public static boolean tryClearSlot(Unsafe unsafe, Object container, long offset, ForkJoinTask current) {
        // A failed swap is retried only while the slot still holds current. Once another value
        // appears, the method returns false.
        while (true) {
            if (unsafe.compareAndSwapObject(container, offset, current, null)) {
                return true;
            }
            if (unsafe.getObject(container, offset) != current) {
                return false;
            }
        }
    }
}
