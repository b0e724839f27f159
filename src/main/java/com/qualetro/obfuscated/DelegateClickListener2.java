/*
 * One click listener type shared by several delegate adapters for feed and media items. It stores
 * three objects plus a position and an integer mode, and onClick casts the stored objects to the
 * types the selected handler expects before calling it. The three constructors differ in which
 * argument lands in which field, and the poll constructor also fixes mode to 4. Because the fields
 * are typed Object, the mode and the stored objects must agree, or the cast throws
 * ClassCastException at click time rather than at construction.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.data.composite.grandround.constants.GRMediaType;
import com.qualetro.feature.composite.cme.model.MediaItemDelegateUiModel;
import com.qualetro.feature.composite.cme.view.adapters.MediaItemDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GRArticleDelegateAdapterNew;
import com.qualetro.feature.composite.grandround.adapter.GRFeedDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GrDocTalkDelegateAdapterV2;
import com.qualetro.feature.composite.grandround.adapter.GrPollDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.repost.GRRepostFeedDelegateAdapter;
import com.qualetro.feature.composite.grandround.model.ui.GRDocTalkUIModel;
import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel;
import com.qualetro.feature.composite.grandround.model.ui.GrArticleUiModel;
import com.qualetro.feature.composite.grandround.model.ui.GrFeedPollUiModel;
import com.qualetro.feature.core.view.delegator.DelegateAdapter;
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem;

import java.io.Serializable;

import kotlin.Triple;

public final class DelegateClickListener2 implements View.OnClickListener {
    /**
     * The meaning of these slots depends on mode. For example, owner is a GrArticleUiModel in mode
     * 0 but an adapter ViewHolder in modes 2 and 4.
     */
    public final Object owner;
    public final Object target;
    public final Object extra;
    public final int mode;
    public final int position;

    /**
     * Used when the second object is a DelegateAdapterItem. The int before the Serializable is the
     * position and the last int is the mode, as in mode 2, which reads target as
     * GRProductFeedUiModel and extra as Triple.
     */
    public DelegateClickListener2(Object obj, DelegateAdapterItem delegateAdapterItem, int i, Serializable serializable, int i2) {
        this.mode = i2;
        this.owner = obj;
        this.target = delegateAdapterItem;
        this.position = i;
        this.extra = serializable;
    }

    /**
     * Used when the second object is a DelegateAdapter. Here the extra comes before the position,
     * the reverse of the other two-int constructor, so swapping arguments at a call site silently
     * changes which object and position each handler receives.
     */
    public DelegateClickListener2(Object obj, DelegateAdapter delegateAdapter, Object obj2, int i, int i2) {
        this.mode = i2;
        this.owner = obj;
        this.target = delegateAdapter;
        this.extra = obj2;
        this.position = i;
    }

    /**
     * Poll constructor. It takes the view holder first and the model last, and always sets mode 4
     * to match the onPollClick branch.
     */
    public DelegateClickListener2(GrPollDelegateAdapter.ViewHolder viewHolder, int i, GrPollDelegateAdapter grPollDelegateAdapter, GrFeedPollUiModel grFeedPollUiModel) {
        this.mode = 4;
        this.owner = viewHolder;
        this.position = i;
        this.target = grPollDelegateAdapter;
        this.extra = grFeedPollUiModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        Object target = this.target;
        Object owner = this.owner;
        Object extra = this.extra;
        int position = this.position;
        // Each branch passes position and view but orders the arguments to fit its handler's
        // signature. Mode 5 and above, and negatives, reach the media item branch, which reads
        // owner as MediaItemDelegateAdapter.
        switch (i) {
            case 0:
                GRArticleDelegateAdapterNew.ViewHolder.onArticleClick((GrArticleUiModel) owner, (GRArticleDelegateAdapterNew) target, (GRArticleDelegateAdapterNew.ViewHolder) extra, position, view);
                return;
            case 1:
                GRFeedDelegateAdapter.ViewHolder.onProductButtonClick((GRProductFeedUiModel) owner, (GRFeedDelegateAdapter) target, (Button) extra, position, view);
                return;
            case 2:
                GRRepostFeedDelegateAdapter.ViewHolder.onRepostClick((GRRepostFeedDelegateAdapter.ViewHolder) owner, (GRProductFeedUiModel) target, position, (Triple) extra, view);
                return;
            case 3:
                GrDocTalkDelegateAdapterV2.ViewHolder.onDocTalkClick((GRDocTalkUIModel) owner, (GrDocTalkDelegateAdapterV2) target, (GrDocTalkDelegateAdapterV2.ViewHolder) extra, position, view);
                return;
            case 4:
                GrPollDelegateAdapter.ViewHolder.onPollClick((GrPollDelegateAdapter.ViewHolder) owner, position, (GrPollDelegateAdapter) target, (GrFeedPollUiModel) extra, view);
                return;
            default:
                MediaItemDelegateAdapter.ViewHolder.onMediaItemClick((MediaItemDelegateAdapter) owner, (MediaItemDelegateUiModel) target, position, (GRMediaType) extra, view);
                return;
        }
    }
}
