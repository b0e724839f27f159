/*
 * Concrete binding for the ask-question layout that pushes DCLocale text and view-model content
 * into the views and routes user input back to the view model. Each setter stores its variable,
 * sets its dirty bit and schedules a rebind. executeBindings then snapshots and clears the bits
 * and updates only the views whose inputs changed. Typing in the text field and tapping the
 * add-more button go through two listener objects created once in the constructor; these call back
 * into this class, which calls the view model when one is set. The flag mapping at the end lists
 * what each dirty bit stands for.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

import src.dcapputils.uicomponent.DCEditText;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRecyclerView;

public class DcPostingFeedStep1AskQuestionBindingImpl extends DcPostingFeedStep1AskQuestionBinding implements com.qualetro.mychat.generated.callback.OnTextChanged.Listener, com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 and 4 are views found by id only; slots 1 and 2 are the tagged text field and
        // button, and slot 0 is the root.
        sViewsWithIds.put(R.id.pollRecyclerView, 3);
        sViewsWithIds.put(R.id.taggedUser, 4);
    }
    // views
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout rootLayout;
    // listeners
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mTextChangedCallback;
    @Nullable
    private final android.view.View.OnClickListener mAddMoreCallback;

    public DcPostingFeedStep1AskQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0 through 4, which match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DcPostingFeedStep1AskQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.qualetro.atomdesign.component.Button) bindings[2]
            , (DCEditText) bindings[1]
            , (DCRecyclerView) bindings[3]
            , (com.qualetro.atomdesign.component.TextView) bindings[4]
            );
            // Tags on the bound views only guide mapBindings, so they are cleared once the views
            // are in place.
            this.addMore.setTag(null);
            this.dcEditText.setTag(null);
        this.rootLayout = (DCLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mTextChangedCallback = new com.qualetro.mychat.generated.callback.OnTextChanged(this, 1);
        // Source ids 1 and 2 are passed to the listener objects, but the handlers below do not
        // read them.
        mAddMoreCallback = new com.qualetro.mychat.generated.callback.OnClickListener(this, 2);
        // Must run after both listeners exist, because the 0x4 bind it requests attaches them to
        // the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone stands for a first or full bind. executeBindings treats it as dirtying
                // every view, including the listener attachment.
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
        // Maps BR ids to the typed setters; an unknown id returns false and leaves both variables
        // as they were.
        boolean variableSet = true;
        if (BR.dcLocale == variableId) {
            setDcLocale((com.qualetro.service.DCLocale) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCPostingFeedStep1AskQuestionPVM) variable);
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
            // Bit 0x1 marks the locale-driven views, the button text and the hint, for the next
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that dcLocale changed, then schedules the rebind.
        notifyPropertyChanged(BR.dcLocale);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCPostingFeedStep1AskQuestionPVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the text field's content for a refresh.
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
            // Copying and clearing under the lock means a setter called during the view updates
            // sets fresh bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dcLocaleK250 = null;
        java.lang.String dcLocaleK252 = null;
        // Reads both variables once into locals, so the whole pass uses one consistent pair.
        com.qualetro.service.DCLocale dcLocale = mDcLocale;
        com.qualetro.mychat.parentviewmodel.DCPostingFeedStep1AskQuestionPVM viewModel = mViewModel;
        java.lang.String viewModelMContent = null;

        // 0x5 is the locale bit 0x1 plus the full-bind bit 0x4. Example: after setDcLocale alone
        // the flags are 0x1, so 0x1 & 0x5 is non-zero and the texts refresh, while 0x1 & 0x6 is
        // zero and the typed content is left alone.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null locale both strings stay null, which clears the label and the hint.
                if (dcLocale != null) {
                    // read dcLocale.k250
                    dcLocaleK250 = dcLocale.getK250();
                    // read dcLocale.k252
                    dcLocaleK252 = dcLocale.getK252();
                }
        }
        // 0x6 is the view-model bit 0x2 plus the full-bind bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.mContent
                    viewModelMContent = viewModel.getMContent();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.addMore.setText(dcLocaleK252);
            this.dcEditText.setHint(dcLocaleK250);
        }
        // Listeners are attached only on a full bind. They read mViewModel when fired, so a later
        // view-model swap needs no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {

            this.addMore.setOnClickListener(mAddMoreCallback);
            // Only the on-text-changed slot is filled; the adapter removes a watcher it attached
            // earlier instead of stacking a second one.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dcEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mTextChangedCallback, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The adapter skips text equal to what the field already shows, so writing back
            // content the user just typed does not replace it or move the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dcEditText, viewModelMContent);
        }
    }
    // Listeners
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // Reads the field when the text changes, so a view model set after the bind still receives
        // input; with none set, the text is dropped.
        com.qualetro.mychat.parentviewmodel.DCPostingFeedStep1AskQuestionPVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelTypeContentJavaLangObjectNull = false;



        viewModelTypeContentJavaLangObjectNull = (viewModel) != (null);
        if (viewModelTypeContentJavaLangObjectNull) {




            // Only the new text is passed on; the start, before and count arguments are not used.
            viewModel.typeContent(callbackArg_0);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.qualetro.mychat.parentviewmodel.DCPostingFeedStep1AskQuestionPVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelAddAnotherClickJavaLangObjectNull = false;



        // A click with no view model set does nothing.
        viewModelAddAnotherClickJavaLangObjectNull = (viewModel) != (null);
        if (viewModelAddAnotherClickJavaLangObjectNull) {




            viewModel.addAnotherClick();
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
