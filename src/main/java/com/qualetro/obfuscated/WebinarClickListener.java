/*
 * Click listener shared by webinar comment, reply and standalone reply view holders and by
 * WebinarViewRestriction; each click passes the clicked view and a stored Kotlin Function0 to the
 * static handler that variant picks.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.webinar.adapters.WebinarCommentItemDelegateAdapter;
import com.qualetro.feature.composite.webinar.adapters.WebinarReplyItemDelegateAdapter;
import com.qualetro.feature.composite.webinar.adapters.WebinarReplyItemStandaloneDelegateAdapter;
import com.qualetro.feature.composite.webinar.views.WebinarViewRestriction;

import kotlin.jvm.functions.Function0;

public final class WebinarClickListener implements View.OnClickListener {
    // Selects which webinar view handles the click.
    public final int variant;
    /**
     * The Function0 is not run here; it is handed, after the view, to the chosen handler.
     */
    public final Function0 action;

    /**
     * Unlike the other listeners shown, this one takes the variant first and the captured object
     * second.
     */
    public WebinarClickListener(int i, Function0 function0) {
        this.variant = i;
        this.action = function0;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The cases group by class: 0 is the ReplyAdapter's ReplyViewHolder, 1 to 3
        // WebinarCommentItemDelegateAdapter.ViewHolder, 4 to 6
        // WebinarReplyItemDelegateAdapter.ViewHolder, 7 to 9 the standalone reply holder, and any
        // other value WebinarViewRestriction, so a new variant needs its own case before default.
        switch (this.variant) {
            case 0:
                WebinarCommentItemDelegateAdapter.ReplyAdapter.ReplyViewHolder.inject$lambda$9$lambda$2(view, this.action);
                return;
            case 1:
                WebinarCommentItemDelegateAdapter.ViewHolder.inject$lambda$8$lambda$3(view, this.action);
                return;
            case 2:
                WebinarCommentItemDelegateAdapter.ViewHolder.inject$lambda$8$lambda$4(view, this.action);
                return;
            case 3:
                WebinarCommentItemDelegateAdapter.ViewHolder.inject$lambda$8$lambda$5(view, this.action);
                return;
            case 4:
                WebinarReplyItemDelegateAdapter.ViewHolder.inject$lambda$7$lambda$3(view, this.action);
                return;
            case 5:
                WebinarReplyItemDelegateAdapter.ViewHolder.inject$lambda$7$lambda$4(view, this.action);
                return;
            case 6:
                WebinarReplyItemDelegateAdapter.ViewHolder.inject$lambda$7$lambda$5(view, this.action);
                return;
            case 7:
                WebinarReplyItemStandaloneDelegateAdapter.ViewHolder.inject$lambda$42$lambda$7$lambda$2(view, this.action);
                return;
            case 8:
                WebinarReplyItemStandaloneDelegateAdapter.ViewHolder.inject$lambda$42$lambda$7$lambda$3(view, this.action);
                return;
            case 9:
                WebinarReplyItemStandaloneDelegateAdapter.ViewHolder.inject$lambda$42$lambda$7$lambda$4(view, this.action);
                return;
            default:
                WebinarViewRestriction.onClick$lambda$0(view, this.action);
                return;
        }
    }
}
