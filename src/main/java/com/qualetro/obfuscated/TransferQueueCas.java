package com.qualetro.obfuscated;

import scala.concurrent.forkjoin.LinkedTransferQueue;

import sun.misc.Unsafe;

public final class TransferQueueCas {

    // Retries the compare-and-swap as long as the field still holds the expected value.
    public static boolean casWithRetry(Unsafe unsafe, LinkedTransferQueue linkedTransferQueue, long offset, Object expected, Object update) {
        do {
            if (unsafe.compareAndSwapObject(linkedTransferQueue, offset, expected, update)) {
                return true;
            }
        } while (unsafe.getObject(linkedTransferQueue, offset) == expected);
        // False means the field no longer held expected, so callers must re-read it before
        // retrying.
        return false;
    }
}
