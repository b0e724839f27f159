/*
 * Two unrelated platform wrappers. One reads the error code from an AconfigStorageReadException;
 * the other returns a new, unconfigured Notification.ProgressStyle on each call.
 */
package com.qualetro.obfuscated;

import android.app.Notification;
import android.os.flagging.AconfigStorageReadException;

public final class ProgressStyleFactory {
    public static int getAconfigErrorCode(AconfigStorageReadException aconfigStorageReadException) {
        return aconfigStorageReadException.getErrorCode();
    }

    public static Notification.ProgressStyle profile() {
        Notification.ProgressStyle progressStyle;
        progressStyle = new Notification.ProgressStyle();
        return progressStyle;
    }
}
