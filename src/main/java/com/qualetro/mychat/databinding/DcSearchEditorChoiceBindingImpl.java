/*
 * Implements the editor-choice binding. It maps the inflated views, watches the view model, copies
 * its post description, post title and editor title into three text views, and routes clicks on
 * the root and the description to the view model. State lives in mDirtyFlags, where 0x1 marks a
 * view model change and 0x4 marks a full invalidation. Setters and change callbacks set bits and
 * request a rebind; executeBindings later takes and clears the bits and updates only what they
 * cover. The constructor ends with invalidateAll, so the first pass sets both the listeners and
 * the texts.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.generated.callback.OnClickListener;

import src.dcapputils.uicomponent.DCLinearLayout;

public class DcSearchEditorChoiceBindingImpl extends DcSearchEditorChoiceBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with an id but no binding expression get slots 4 to 6 of the seven-slot array;
        // slots 0 to 3 hold the root and the three text views located through their binding tags.
        sViewsWithIds.put(R.id.ecImageIcon, 4);
        sViewsWithIds.put(R.id.sepratorTiny, 5);
        sViewsWithIds.put(R.id.sepratorNormal, 6);
    }
    @NonNull
    private final DCLinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mRootClickCallback;
    @Nullable
    private final android.view.View.OnClickListener mDescriptionClickCallback;

    public DcSearchEditorChoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DcSearchEditorChoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            , (src.dcapputils.uicomponent.DCImageView) bindings[4]
            , (com.qualetro.atomdesign.component.TextView) bindings[3]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[6]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[5]
            , (com.qualetro.atomdesign.component.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.descriptionText.setTag(null);
        this.headingText.setTag(null);
        this.mboundView0 = (DCLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mRootClickCallback = new OnClickListener(this, 1);
        mDescriptionClickCallback = new OnClickListener(this, 2);
        // Replaces the all-ones initial flags with 0x4, so the first executeBindings runs every
        // block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns false for a variable id this layout does not declare, so the caller can tell the
        // value was ignored.
        if (BR.dcAppConstant == variableId) {
            setDcAppConstant((com.qualetro.utilres.DCAppConstant) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCEditorChoiceAdapterPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDcAppConstant(@Nullable com.qualetro.utilres.DCAppConstant DcAppConstant) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads it.
        this.mDcAppConstant = DcAppConstant;
    }

    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCEditorChoiceAdapterPVM ViewModel) {
        // Registers the new view model in observable slot 0 so its change notifications reach
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.qualetro.mychat.parentviewmodel.DCEditorChoiceAdapterPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.qualetro.mychat.parentviewmodel.DCEditorChoiceAdapterPVM ViewModel, int fieldId) {
        // Only whole-object notifications (BR._all) mark the view model dirty; a notification for
        // a single property returns false and causes no rebind.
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
        java.lang.String viewModelPostDesc = null;
        java.lang.String viewModelPostTitle = null;
        java.lang.String viewModelEditorTitle = null;
        com.qualetro.mychat.parentviewmodel.DCEditorChoiceAdapterPVM viewModel = mViewModel;

        // Mask 0x5 covers both the view model bit and the invalidation bit. Example: after
        // setViewModel the flags are 0x1, so 0x1 & 0x5 is nonzero and the texts refresh, while 0x1
        // & 0x4 is zero and the listeners stay as they are. A null view model leaves all three
        // strings null, which clears the texts.
        if ((dirtyFlags & 0x5L) != 0) {
                if (viewModel != null) {
                    viewModelPostDesc = viewModel.getMPostDesc();
                    viewModelPostTitle = viewModel.getMPostTitle();
                    viewModelEditorTitle = viewModel.getMEditorTitle();
                }
        }
        // The listeners depend on no variable, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.descriptionText.setOnClickListener(mDescriptionClickCallback);
            this.mboundView0.setOnClickListener(mRootClickCallback);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, viewModelPostDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headingText, viewModelEditorTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelPostTitle);
        }
    }

    // Both the root (source 1) and the description (source 2) forward the click to the view model
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1:
            case 2: {
                // localize variables for thread safety
                com.qualetro.mychat.parentviewmodel.DCEditorChoiceAdapterPVM viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onViewClick();
                }
                break;
            }
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
