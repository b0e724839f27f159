/*
 * Compare-and-set loop over an object field addressed by a raw offset through sun.misc.Unsafe.
 */
package com.qualetro.obfuscated;

import scala.concurrent.forkjoin.ForkJoinTask;

import sun.misc.Unsafe;

public final class UnsafeTaskCas {
    /**
     * Swaps in newValue only while the field still holds forkJoinTask. It returns true on a
     * successful swap and retries if a swap fails while the field still equals the expected task.
     * It returns false once the field holds a different value. The comparison is by reference, so
     * an equal but distinct task does not match.
     */
    public static boolean compareAndSetTask(Unsafe unsafe, Object target, long offset, ForkJoinTask forkJoinTask, Object newValue) {
        do {
            if (unsafe.compareAndSwapObject(target, offset, forkJoinTask, newValue)) {
                return true;
            }
        } while (unsafe.getObject(target, offset) == forkJoinTask);
        return false;
    }
}
