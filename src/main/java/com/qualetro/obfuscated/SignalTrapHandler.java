/*
 * A signal handler that does nothing, so once it is installed for a signal, that signal no longer
 * triggers its default action.
 */
package com.qualetro.obfuscated;

import sun.misc.Signal;
import sun.misc.SignalHandler;

public final class SignalTrapHandler implements SignalHandler {
    @Override
    public void handle(Signal signal) {
        // The signal is ignored.
    }
}
