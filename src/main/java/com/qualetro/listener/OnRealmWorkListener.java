/*
 * Completion callback pair: onSuccess takes no arguments, and onError receives the Throwable that
 * occurred.
 */
package com.qualetro.listener;

public interface OnRealmWorkListener {
    void onSuccess ();
    void onError (Throwable error);
}
