/*
 * Connects the repost step-one layout to a locale object and a DCRepostFeedStepOnePVM view model.
 * The locale supplies the content field's hint, the view model supplies its text, and typing is
 * sent back to the view model. Dirty bits decide what each pass refreshes: 0x1 for the locale, 0x2
 * for the view model and 0x4 for setup. The hint uses mask 0x5, the text uses mask 0x6, and the
 * watcher is attached only when 0x4 is set.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.generated.callback.OnTextChanged;
import com.qualetro.mychat.parentviewmodel.DCRepostFeedStepOnePVM;
import com.qualetro.service.DCLocale;

import src.dcapputils.uicomponent.DCEditText;

public class DcRepostFeedStepOneBindingImpl extends DcRepostFeedStepOneBinding implements OnTextChanged.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No layouts are included. The views without expressions go to slots 2 to 4 of a 5-slot
        // array.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerViewRepost, 2);
        sViewsWithIds.put(R.id.view4, 3);
        sViewsWithIds.put(R.id.taggedUser, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback121;

    public DcRepostFeedStepOneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DcRepostFeedStepOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (DCEditText) bindings[1]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[4]
            , (View) bindings[3]
            );
        this.content.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback121 = new OnTextChanged(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both masks contain 0x4 (0x4 & 0x5 and 0x4 & 0x6 are non-zero), so after an
                // invalidation the hint, the text and the watcher are all refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id that is neither dcLocale nor viewModel returns false and changes nothing.
        if (BR.dcLocale == variableId) {
            setDcLocale((DCLocale) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((DCRepostFeedStepOnePVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDcLocale(@Nullable DCLocale DcLocale) {
        this.mDcLocale = DcLocale;
        synchronized(this) {
            // A new locale refreshes only the hint. 0x1 & 0x6 = 0, so the typed text is not
            // overwritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dcLocale);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable DCRepostFeedStepOnePVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new view model refreshes only the text. 0x2 & 0x5 = 0, so the hint is kept.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DCLocale dcLocale = mDcLocale;
        String dcLocaleK153 = null;
        DCRepostFeedStepOnePVM viewModel = mViewModel;
        String viewModelMContent = null;

        // The hint comes from the locale's K153 entry. A null locale sets a null hint.
        if ((dirtyFlags & 0x5L) != 0) {



                if (dcLocale != null) {
                    // read dcLocale.K153
                    dcLocaleK153 = dcLocale.getK153();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null view model makes the text null.
                if (viewModel != null) {
                    // read viewModel.mContent
                    viewModelMContent = viewModel.getMContent();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The library setter leaves the field unchanged when the new text equals the current
            // content. This stops the text from mContent from re-firing the watcher for the same
            // text.
            TextViewBindingAdapter.setText(this.content, viewModelMContent);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.content.setHint(dcLocaleK153);
        }
        // The watcher is attached only on the setup pass, so it is not stacked on each rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.content, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)mCallback121, (TextViewBindingAdapter.AfterTextChanged)null, (InverseBindingListener)null);
        }
    }
    // callback impls
    @SuppressWarnings("deprecation")
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel
        DCRepostFeedStepOnePVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Typing before a view model is set does nothing.
        if (viewModelJavaLangObjectNull) {




            // Only the changed text is passed on. The start, before and count values are not used.
            viewModel.typeContent(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dcLocale
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
