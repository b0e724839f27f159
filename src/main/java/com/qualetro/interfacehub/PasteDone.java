/*
 * Callback interface with one method that receives a boxed Boolean flag, which may therefore be
 * null.
 */
package com.qualetro.interfacehub;

public interface PasteDone {
    void isPaste(Boolean paste);
}
