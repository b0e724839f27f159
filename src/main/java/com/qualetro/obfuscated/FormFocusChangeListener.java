/*
 * One View.OnFocusChangeListener class is shared by several form fields, a feed item, a comment
 * box and a report sheet. Each instance holds two Object references and a kind: a view binding
 * (or, for one kind, an analytics config) and its owner, such as a view holder, fragment, view
 * model or view. On each focus change it casts both to the types the kind expects and passes them,
 * with the view and the focus flag, to a static handler. Because the fields are typed Object, a
 * wrong pairing compiles and only fails with ClassCastException at the first focus change.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.dcCustomViews.autocomplete.ui.DcCommentBox;
import com.qualetro.feature.composite.databinding.FragmentReportBottomSheetBinding;
import com.qualetro.feature.composite.webinar.screens.bottomsheet.ReportBottomSheetFragment;
import com.qualetro.feature.core.adapter.form.EditTextFormFieldDelegateAdapter;
import com.qualetro.feature.core.analytics.AnalyticsEventConfig;
import com.qualetro.feature.core.databinding.FormItemMobileInputFieldV2Binding;
import com.qualetro.feature.core.databinding.FormItemNormalInputFieldV2Binding;
import com.qualetro.mychat.databinding.DcAdapterFeedBinding;
import com.qualetro.mychat.databinding.FormItemCalenderInputFieldBinding;
import com.qualetro.mychat.databinding.FormItemMobileInputFieldBinding;
import com.qualetro.mychat.parentviewmodel.DCFeedAdapterPVM;
import com.qualetro.mychat.ui.profile_nudge.adapter.form.CalenderFormFieldDelegateAdapter;
import com.qualetro.mychat.ui.profile_nudge.adapter.form.MobileFormFieldDelegateAdapter;
import com.qualetro.util.DCGlobalBindable;

public final class FormFocusChangeListener implements View.OnFocusChangeListener {
    /**
     * A generated view binding for most kinds, but an AnalyticsEventConfig for kind 2.
     */
    public final Object binding;
    /**
     * The object whose handler runs: a view holder, fragment, view model or custom view, depending
     * on kind.
     */
    public final Object owner;
    public final int kind;

    public FormFocusChangeListener(final Object binding, final Object owner, final int kind) {
        this.kind = kind;
        this.binding = binding;
        this.owner = owner;
    }

    @Override
    public final void onFocusChange(final View view, final boolean hasFocus) {
        // The cases are out of numeric order, but dispatch depends only on the value. Any kind
        // outside 0 to 5 is handled as the report sheet case.
        switch (this.kind) {
            default:
                ReportBottomSheetFragment.onFeedbackFocusChanged((FragmentReportBottomSheetBinding)this.binding, (ReportBottomSheetFragment)this.owner, view, hasFocus);
                return;
            case 0:
                // Kind 0 pairs a FormItemCalenderInputFieldBinding with the
                // CalenderFormFieldDelegateAdapter view holder.
                final CalenderFormFieldDelegateAdapter.ViewHolder viewHolder = (CalenderFormFieldDelegateAdapter.ViewHolder)this.owner;
                CalenderFormFieldDelegateAdapter.ViewHolder.onFocusChange((FormItemCalenderInputFieldBinding)this.binding, viewHolder, view, hasFocus);
                return;
            case 5:
                // Kind 5 uses the feature.core MobileFormFieldDelegateAdapter. Its simple name
                // matches the imported mychat class used by kind 4, so it has to be written fully
                // qualified here.
                final FormItemMobileInputFieldV2Binding binding = (FormItemMobileInputFieldV2Binding)this.binding;
                final com.qualetro.feature.core.adapter.form.MobileFormFieldDelegateAdapter.ViewHolder viewHolder2 = (com.qualetro.feature.core.adapter.form.MobileFormFieldDelegateAdapter.ViewHolder)this.owner;
                com.qualetro.feature.core.adapter.form.MobileFormFieldDelegateAdapter.ViewHolder.onInputFocusChange(binding, viewHolder2, view, hasFocus);
                return;
            case 1:
                // Kind 1 calls a static helper on DCGlobalBindable, not a method on the owner's
                // own class.
                DCGlobalBindable.bindFeedModelFocusChange((DcAdapterFeedBinding)this.binding, (DCFeedAdapterPVM)this.owner, view, hasFocus);
                return;
            case 4:
                // Kind 4 pairs the mychat MobileFormFieldDelegateAdapter holder with
                // FormItemMobileInputFieldBinding. Mixing its references with those of kind 5
                // throws ClassCastException.
                final MobileFormFieldDelegateAdapter.ViewHolder viewHolder3 = (MobileFormFieldDelegateAdapter.ViewHolder)this.owner;
                MobileFormFieldDelegateAdapter.ViewHolder.onMobileFieldFocusChanged((FormItemMobileInputFieldBinding)this.binding, viewHolder3, view, hasFocus);
                return;
            case 3:
                // Kind 3 pairs the V2 normal input binding with the
                // EditTextFormFieldDelegateAdapter holder.
                final FormItemNormalInputFieldV2Binding binding2 = (FormItemNormalInputFieldV2Binding)this.binding;
                final EditTextFormFieldDelegateAdapter.ViewHolder viewHolder4 = (EditTextFormFieldDelegateAdapter.ViewHolder)this.owner;
                EditTextFormFieldDelegateAdapter.ViewHolder.onFocusChanged(binding2, viewHolder4, view, hasFocus);
                return;
            case 2:
                // Kind 2 is the one case whose first reference is not a binding, and its owner is
                // a DcCommentBox view.
                DcCommentBox.onEditTextFocusChanged((AnalyticsEventConfig)this.binding, (DcCommentBox)this.owner, view, hasFocus);
        }
    }
}
