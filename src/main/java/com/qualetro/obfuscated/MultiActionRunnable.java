/*
 * Defers one of six actions to be run later as a Runnable: navigateViaBranch, runForContext,
 * applyInviteCode, a Processor step, restoring a replies list's scroll state, or
 * forwardVideoPlayerMedia. Every action gets the same three stored values, a flag, an argument and
 * a target, each cast to what that action needs.
 */
package com.qualetro.obfuscated;

import android.content.Context;
import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.Processor;
import androidx.work.impl.model.WorkGenerationalId;

import com.qualetro.feature.composite.webinar.screens.bottomsheet.WebinarCommentBottomSheetFragment;
import com.qualetro.feature.composite.webinar.screens.detail.WebinarDetailFragment;
import com.qualetro.listener.OnBranchNavigationListner;
import com.qualetro.mychat.ui.profile.fragment.DCProfileInviteCodeFragment;
import com.qualetro.mychat.ui.profile.fragment.DCProfileInviteCodeFragment$onCreateView$1;
import com.qualetro.util.DCGlobalUtil;

public final class MultiActionRunnable implements Runnable {
    public final int type;
    public final boolean flag;
    public final Object argument;
    public final Object target;

    /**
     * In the general constructor the type is free, and nothing checks that the argument and target
     * fit its casts, so a mismatch only shows as ClassCastException at run time. Types 0, 1 and 4
     * can be made only here.
     */
    public MultiActionRunnable(int i, Object argument, boolean flag, Object target) {
        this.type = i;
        this.flag = flag;
        this.argument = argument;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                DCGlobalUtil.navigateViaBranch(this.flag, (String) this.argument, (OnBranchNavigationListner) this.target);
                break;
            case 1:
                DCGlobalUtil.runForContext((Context) this.target, (String) this.argument, this.flag);
                break;
            case 2:
                DCProfileInviteCodeFragment$onCreateView$1.applyInviteCode(this.flag, (DCProfileInviteCodeFragment) this.target, (String) this.argument);
                break;
            case 3:
                // Unlike the other cases, the Processor sits in the argument field and the
                // WorkGenerationalId in the target field, matching the constructor that fixes type
                // 3.
                Processor.b((Processor) this.argument, (WorkGenerationalId) this.target, this.flag);
                break;
            case 4:
                WebinarCommentBottomSheetFragment.restoreRepliesScrollState(this.flag, (Parcelable) this.argument, (RecyclerView) this.target);
                break;
            default:
                WebinarDetailFragment.forwardVideoPlayerMedia((WebinarDetailFragment) this.target, (String) this.argument, this.flag);
                break;
        }
    }

    public MultiActionRunnable(Processor processor, WorkGenerationalId workGenerationalId, boolean flag) {
        this.type = 3;
        this.argument = processor;
        this.target = workGenerationalId;
        this.flag = flag;
    }

    /**
     * Fixes type 5, which has no case of its own and is handled by the default branch.
     */
    public MultiActionRunnable(WebinarDetailFragment webinarDetailFragment, String str, boolean flag) {
        this.type = 5;
        this.target = webinarDetailFragment;
        this.argument = str;
        this.flag = flag;
    }

    /**
     * Fixes type 2, and its flag-first order is what separates it from the WebinarDetailFragment
     * constructor.
     */
    public MultiActionRunnable(boolean flag, DCProfileInviteCodeFragment dCProfileInviteCodeFragment, String str) {
        this.type = 2;
        this.flag = flag;
        this.target = dCProfileInviteCodeFragment;
        this.argument = str;
    }
}
