/*
 * Runs one deferred step on the doctalk detail fragment as a Runnable, so eight different steps
 * can share a single class. Each run calls one static method, either on the fragment class or on
 * one of its onViewCreated helper classes, and passes the fragment captured at construction.
 */
package com.qualetro.obfuscated;

import com.qualetro.mychat.ui.docktalk.fragment.DcDoctalkDetailFragmentNew;
import com.qualetro.mychat.ui.docktalk.fragment.DcDoctalkDetailFragmentNew$onViewCreated$2;
import com.qualetro.mychat.ui.docktalk.fragment.DcDoctalkDetailFragmentNew$onViewCreated$7;
import com.qualetro.mychat.ui.docktalk.fragment.DcDoctalkDetailFragmentNew$onViewCreated$9;

public final class DoctalkDetailRunnable implements Runnable {
    public final DcDoctalkDetailFragmentNew fragment;
    public final int kind;

    public DoctalkDetailRunnable(final DcDoctalkDetailFragmentNew fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Kinds 0 to 4 go to methods on the fragment class itself, and kinds 5 and 6 go to the
        // onViewCreated$2 and $7 helpers. Anything else goes to the $9 helper, so a new kind needs
        // its own case placed before the default.
        switch (this.kind) {
            default:
                DcDoctalkDetailFragmentNew$onViewCreated$9.c(this.fragment);
                return;
            case 0:
                DcDoctalkDetailFragmentNew.addLivepollInList2(this.fragment);
                return;
            case 1:
                DcDoctalkDetailFragmentNew.initRecyclerView(this.fragment);
                return;
            case 2:
                DcDoctalkDetailFragmentNew.recyclerViewInitTask(this.fragment);
                return;
            case 3:
                DcDoctalkDetailFragmentNew.recyclerViewInitAction(this.fragment);
                return;
            case 4:
                DcDoctalkDetailFragmentNew.highlightCommentTask(this.fragment);
                return;
            case 5:
                DcDoctalkDetailFragmentNew$onViewCreated$2.a(this.fragment);
                return;
            case 6:
                DcDoctalkDetailFragmentNew$onViewCreated$7.a(this.fragment);
        }
    }
}
