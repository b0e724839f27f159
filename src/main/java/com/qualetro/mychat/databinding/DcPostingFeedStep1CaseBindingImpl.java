/*
 * Implements the case binding. The edit text shows the view model's content with a hint taken from
 * the locale, and each text change the user makes is sent back to the view model through
 * typeContent. Setters mark bits in mDirtyFlags and request a rebind; executeBindings snapshots
 * and clears that mask, runs only the matching branches, and forwards the locale and view model to
 * the included meta preview. The text watcher is attached only on a full invalidation, while
 * content and hint are refreshed whenever their inputs change.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

/**
 * Acts as its own text-change listener, so the edit text's callback comes back into
 * _internalCallbackOnTextChanged.
 */
public class DcPostingFeedStep1CaseBindingImpl extends DcPostingFeedStep1CaseBinding implements com.qualetro.mychat.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: root 0, edit text 1, card 2, meta include 3, tagged user 4, media list 5,
        // matching the casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits inside the card at index 2.
        sIncludes.setIncludes(2, 
            new String[] {"dc_feed_meta_preview"},
            new int[] {3},
            new int[] {R.layout.dc_feed_meta_preview});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.taggedUser, 4);
        sViewsWithIds.put(R.id.mediaRecyclerView, 5);
    }
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout boundRootLayout;
    // listeners
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback1;

    public DcPostingFeedStep1CaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DcPostingFeedStep1CaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the meta preview include, watched as id 0.
        super(bindingComponent, root, 1
            , (src.dcapputils.uicomponent.DCEditText) bindings[1]
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[5]
            , (com.qualetro.mychat.databinding.DcFeedMetaPreviewBinding) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.qualetro.atomdesign.component.TextView) bindings[4]
            );
        this.dcEditText.setTag(null);
        this.boundRootLayout = (src.dcapputils.uicomponent.DCLinearLayout) bindings[0];
        this.boundRootLayout.setTag(null);
        // Its rebind requests now pass through this binding.
        setContainedBinding(this.metaLayout);
        this.metaLayoutCard.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.qualetro.mychat.generated.callback.OnTextChanged(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone enters every branch: 0x8 & 0xa and 0x8 & 0xc are both nonzero, and 0x8
                // itself gates the watcher.
                mDirtyFlags = 0x8L;
        }
        metaLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (metaLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.dcLocale == variableId) {
            setDcLocale((com.qualetro.service.DCLocale) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCPostingFeedStep1CasePVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDcLocale(@Nullable com.qualetro.service.DCLocale DcLocale) {
        this.mDcLocale = DcLocale;
        synchronized(this) {
            // Bit 0x2 falls inside the 0xa mask that refreshes the hint and the include's locale.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dcLocale);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCPostingFeedStep1CasePVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside the 0xc mask that refreshes the content and the include's view
            // model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        metaLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMetaLayout((com.qualetro.mychat.databinding.DcFeedMetaPreviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMetaLayout(com.qualetro.mychat.databinding.DcFeedMetaPreviewBinding MetaLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualetro.service.DCLocale dcLocale = mDcLocale;
        java.lang.String k153 = null;
        com.qualetro.mychat.parentviewmodel.DCPostingFeedStep1CasePVM viewModel = mViewModel;
        java.lang.String viewModelContent = null;

        // 0xa is the locale bit 0x2 plus the invalidate-all bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {



                // With no locale, the hint stays null.
                if (dcLocale != null) {
                    // read dcLocale.getK153()
                    k153 = dcLocale.getK153();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // With no view model, the content is null and the field is cleared.
                if (viewModel != null) {
                    // read viewModel.getMContent()
                    viewModelContent = viewModel.getMContent();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // setText skips the call when the text is unchanged, so echoing typed content back
            // does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dcEditText, viewModelContent);
            this.metaLayout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.dcEditText.setHint(k153);
            this.metaLayout.setDcLocale(dcLocale);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the on-changed slot is filled; the before, after and inverse-change listeners
            // are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dcEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback1, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, null);
        }
        executeBindingsOn(metaLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId, java.lang.CharSequence text, int start, int before, int count) {
        // Reads the field when the event fires, so text typed before a view model is set is not
        // reported to anyone.
        com.qualetro.mychat.parentviewmodel.DCPostingFeedStep1CasePVM viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.typeContent(text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): metaLayout
        flag 1 (0x2L): dcLocale
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
