/*
 * Binds a layout whose root is a DcStateManagerConstraintLayout holding five DCLinearLayout rows
 * and five text views to a DCLocale and a DCPostingFeedStep1PVM. Each setter stores its value,
 * raises a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits, copies five locale strings into the text views, and on a full pass attaches four click
 * listeners. Each listener carries a source id that _internalCallbackOnClick turns into one
 * view-model call, reading the view model only at click time, so the locale drives all text and
 * the view model is used only on clicks.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.generated.callback.OnClickListener;

public class PostingChoiceBottomBindingImpl extends PostingChoiceBottomBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings finds most views by their binding tags, but galleryLayout is found by this
        // id and stored in slot 10, which is why the constructor reads bindings[10] for one of the
        // rows.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.galleryLayout, 10);
    }
    // views
    @NonNull
    private final src.dcapputils.empty_state.DcStateManagerConstraintLayout mboundView0;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView1;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView3;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView5;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView7;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView9;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback113;
    @Nullable
    private final View.OnClickListener mCallback111;
    @Nullable
    private final View.OnClickListener mCallback112;
    @Nullable
    private final View.OnClickListener mCallback110;

    public PostingChoiceBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the slot array, indices 0 to 10, matching the highest index read in
        // the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PostingChoiceBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[8]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[2]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[10]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[6]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[4]
            );
        // Tags are cleared once mapBindings has found each view through them.
        this.askQuestionLayout.setTag(null);
        this.documentLayout.setTag(null);
        this.mboundView0 = (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.qualetro.atomdesign.component.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.qualetro.atomdesign.component.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.qualetro.atomdesign.component.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.qualetro.atomdesign.component.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (com.qualetro.atomdesign.component.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.recordLayout.setTag(null);
        this.tagPeopleLayout.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the root
        // view.
        setRootTag(root);
        // listeners
        mCallback113 = new OnClickListener(this, 4);
        mCallback111 = new OnClickListener(this, 2);
        mCallback112 = new OnClickListener(this, 3);
        mCallback110 = new OnClickListener(this, 1);
        // Called last, after every view and callback field is set, because the requested rebind
        // reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x4 bit, which both masks in executeBindings include (0x5 for
                // text, 0x4 for listeners), so one pass rebinds everything; this also replaces the
                // all-ones starting value of mDirtyFlags.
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
        // Returns false for an id this layout does not declare; a value of the wrong type for a
        // known id fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.dcLocale == variableId) {
            setDcLocale((com.qualetro.service.DCLocale) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCPostingFeedStep1PVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDcLocale(@Nullable com.qualetro.service.DCLocale DcLocale) {
        // The field is written before the flag is raised so the rebind that follows reads the new
        // locale.
        this.mDcLocale = DcLocale;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dcLocale);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCPostingFeedStep1PVM ViewModel) {
        // The 0x2 bit raised here is tested by no mask in executeBindings, so this changes no
        // view; clicks read mViewModel directly instead.
        this.mViewModel = ViewModel;
        synchronized(this) {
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
            // Flags are copied and cleared under the lock, so a setter that runs during binding
            // raises bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dcLocaleK151 = null;
        java.lang.String dcLocaleK147 = null;
        java.lang.String dcLocaleK150 = null;
        java.lang.String dcLocaleK148 = null;
        java.lang.String dcLocaleK149 = null;
        com.qualetro.service.DCLocale dcLocale = mDcLocale;

        // Example: after setDcLocale alone the flags are 0x1; 0x1 & 0x5 is nonzero so the five
        // strings are read, while 0x1 & 0x4 is zero so listeners are not set again; with a null
        // locale the strings stay null and are still written out.
        if ((dirtyFlags & 0x5L) != 0) {
            if (dcLocale != null) {
                // read dcLocale.k151
                dcLocaleK151 = dcLocale.getK151();
                // read dcLocale.k147
                dcLocaleK147 = dcLocale.getK147();
                // read dcLocale.k150
                dcLocaleK150 = dcLocale.getK150();
                // read dcLocale.k148
                dcLocaleK148 = dcLocale.getK148();
                // read dcLocale.k149
                dcLocaleK149 = dcLocale.getK149();
            }
        }
        // True only after invalidateAll, since listeners never change and need attaching once.
        if ((dirtyFlags & 0x4L) != 0) {

            this.askQuestionLayout.setOnClickListener(mCallback113);
            this.documentLayout.setOnClickListener(mCallback110);
            this.recordLayout.setOnClickListener(mCallback112);
            this.tagPeopleLayout.setOnClickListener(mCallback111);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Views 1, 3, 5, 7 and 9 take locale strings k147 to k151 in that order.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dcLocaleK147);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dcLocaleK148);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dcLocaleK149);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dcLocaleK150);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, dcLocaleK151);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.qualetro.mychat.parentviewmodel.DCPostingFeedStep1PVM viewModel = mViewModel;



        // A null view model drops the click, and a source id outside 1 to 4 matches no case and
        // does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel.documentClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.documentClick();
                }
                break;
            }
            case 2: {
                // viewModel.tagClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.tagClick();
                }
                break;
            }
            case 3: {
                // viewModel.recordVoiceClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.recordVoiceClick();
                }
                break;
            }
            case 4: {
                // viewModel.askQuestionClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.askQuestionClick();
                }
                break;
            }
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
