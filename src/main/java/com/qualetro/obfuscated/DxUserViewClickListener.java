/*
 * Shares one click listener class across user-view and profile-nudge form widgets. Each instance
 * keeps a single Function1 callback and a kind, and onClick passes the callback and the clicked
 * view to a static handler picked by kind. Kinds 0 to 3 go to DxUserView, 4 and 5 go to the
 * multi-select dropdown view holder, and 6, 7 and everything else go to the upload-file view
 * holder.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.atomdesign.component.DxUserView;
import com.qualetro.mychat.ui.profile_nudge.adapter.form.MultiSelectDropdownFormFieldDelegateAdapter;
import com.qualetro.mychat.ui.profile_nudge.adapter.form.UploadFileFormFieldDelegateAdapter;

import kotlin.jvm.functions.Function1;

public final class DxUserViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Function1 callback;

    public DxUserViewClickListener(Function1 function1, int i) {
        this.kind = i;
        this.callback = function1;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                DxUserView.onProfileClick(this.callback, view);
                return;
            case 1:
                DxUserView.onNameClick(this.callback, view);
                return;
            case 2:
                DxUserView.onFollowClick(this.callback, view);
                return;
            case 3:
                DxUserView.onMoreClick(this.callback, view);
                return;
            case 4:
                MultiSelectDropdownFormFieldDelegateAdapter.ViewHolder.onDropdownClick(this.callback, view);
                return;
            case 5:
                MultiSelectDropdownFormFieldDelegateAdapter.ViewHolder.onFieldClick(this.callback, view);
                return;
            case 6:
                UploadFileFormFieldDelegateAdapter.ViewHolder.onUploadClick(this.callback, view);
                return;
            case 7:
                UploadFileFormFieldDelegateAdapter.ViewHolder.onRemoveClick(this.callback, view);
                return;
            // Kind 8 and any out-of-range value, negative ones too, fall through to the preview
            // handler.
            default:
                UploadFileFormFieldDelegateAdapter.ViewHolder.onPreviewClick(this.callback, view);
                return;
        }
    }
}
