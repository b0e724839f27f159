package com.qualetro.obfuscated;

import com.qualetro.mychat.ui.dialog.DCNewListDialogFragment;
import com.qualetro.mychat.ui.post.viewModel.DCPostingFeedVM;

/**
 * Runs one of several deferred actions against a single stored target, chosen by selector. One
 * class serves many call sites, so each call site supplies only a selector and an argument.
 */
public final class DispatchRunnable3 implements Runnable {
    /**
     * This value is fixed at construction. Selector 15 is the posting screen's post button, made
     * clickable again (the only selector the app creates), and 10 the pick list's posted search
     * focus (DCNewListDialogFragment.runPostedTask, which the dialog also posts itself); any other
     * selector does nothing.
     */
    public final int selector;
    /**
     * The target is held as Object and cast in run(). Its runtime type must match what the
     * selector's case expects. Otherwise run() throws ClassCastException when it finally executes,
     * which can be long after construction.
     */
    public final Object target;

    /**
     * The target comes first and the selector second, while the fields are assigned the other way
     * round.
     */
    public DispatchRunnable3(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.selector == 15) {
            DCPostingFeedVM.enablePostButton((DCPostingFeedVM) this.target);
        } else if (this.selector == 10) {
            DCNewListDialogFragment.runPostedTask((DCNewListDialogFragment) this.target);
        }
    }
}
