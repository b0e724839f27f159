/*
 * Stateless Runnable whose run() only calls the static method noop on
 * WebinarSuggestionBottomSheetFragment$initObservers$1.
 */
package com.qualetro.feature.composite.webinar.screens.bottomsheet;

public final class WebinarSuggestionInitObserversRunnable implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        WebinarSuggestionBottomSheetFragment$initObservers$1.noop();
    }
}
