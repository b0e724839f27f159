package com.qualetro.obfuscated;

import com.qualetro.mychat.ui.docktalk.viewmodel.DcDocTalkNewDetailVM;

/**
 * Runnable that invokes the argument-less static handler selected by {@code type}.
 */
public final class StaticRunnable implements Runnable {
    /**
     * type alone selects the action and no other state is held, so instances with equal types
     * behave identically.
     */
    public final int type;

    public StaticRunnable(int type) {
        this.type = type;
    }

    @Override
    public final void run() {
        // Type 0 (the webinar detail's check a second after an ended Agora webinar resumes) is the
        // only type the app creates; any other type does nothing.
        if (this.type == 0) {
            DcDocTalkNewDetailVM.notifyWebinarEnded();
        }
    }
}
