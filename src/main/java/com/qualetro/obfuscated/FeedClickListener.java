/*
 * Routes a click to one of three handlers, each given the stored DCFeedAdapterPVM and the clicked
 * view: two come from a view-more text helper and one from the search adapter's feed view holder.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.mychat.parentviewmodel.DCFeedAdapterPVM;
import com.qualetro.mychat.ui.search.DCSearchAdapter;
import com.qualetro.util.DCGlobalUtil$viewMoreInEndOfTextView$1;

public final class FeedClickListener implements View.OnClickListener {
    public final int caseId;
    public final DCFeedAdapterPVM viewModel;

    public FeedClickListener(DCFeedAdapterPVM viewModel, int caseId) {
        this.caseId = caseId;
        this.viewModel = viewModel;
    }

    @Override
    public final void onClick(View view) {
        // caseId 0 and 1 pick the view-more and text handlers; any other value falls through to
        // onFeedClicked.
        switch (caseId) {
            case 0:
                DCGlobalUtil$viewMoreInEndOfTextView$1.onViewMoreClicked(viewModel, view);
                return;
            case 1:
                DCGlobalUtil$viewMoreInEndOfTextView$1.onTextClicked(viewModel, view);
                return;
            default:
                DCSearchAdapter.FeedViewHolder.onFeedClicked(viewModel, view);
                return;
        }
    }
}
