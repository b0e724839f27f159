/*
 * Binds the connection-nudge layout: a title text and two button labels are copied from the view
 * model, and taps on the two buttons go to its leftButtonClick and rightButtonClick. The view
 * model is registered as observed local field 0. A notification for all of its properties sets the
 * view-model dirty bit. executeBindings then reads the bits under the lock and rewrites the texts,
 * and it attaches the click listeners only on a full refresh. Both listeners share one callback
 * method that dispatches on the source id given when each listener is created.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

/**
 * The type Dc connection nudge binding.
 */
public class DcConnectionNudgeBindingImpl extends DcConnectionNudgeBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the thumbnail is located by id, in slot 4. The root, title and buttons occupy slots
        // 0 to 3.
        sViewsWithIds.put(R.id.imageThumb, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView1;
    @NonNull
    private final src.dcapputils.uicomponent.DCButton mboundView2;
    @NonNull
    private final src.dcapputils.uicomponent.DCButton mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback667;
    /**
     * Source id 2 is handled as the right button; mCallback667 carries id 1 for the left button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback668;

    /**
     * Instantiates a new Dc connection nudge binding.
     *
     * @param bindingComponent the bindingComponent
     * @param root             the root
     */
    public DcConnectionNudgeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DcConnectionNudgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which setViewModel fills with the
        // view model.
        super(bindingComponent, root, 1
            , (src.dcapputils.uicomponent.DCImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.qualetro.atomdesign.component.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (src.dcapputils.uicomponent.DCButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (src.dcapputils.uicomponent.DCButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback667 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        mCallback668 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 2);
        // Sets only the full-refresh bit 0x2. Because the executeBindings mask 0x3 includes 0x2,
        // the first pass both writes the texts and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only viewModel is accepted here; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCConnectionProfileNudgePVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCConnectionProfileNudgePVM ViewModel) {
        // Registers the new view model as observed field 0, replacing the previous one, so its
        // later notifications reach onFieldChange.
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
        // Routes observer callbacks by slot; slot 0 is the only one registered, and any other slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.qualetro.mychat.parentviewmodel.DCConnectionProfileNudgePVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.qualetro.mychat.parentviewmodel.DCConnectionProfileNudgePVM ViewModel, int fieldId) {
        // Only an all-properties notification marks the texts dirty; a notification naming a
        // single property returns false and refreshes nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The source ids 1 and 2 match the ids given to mCallback667 and mCallback668 in the
        // constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.qualetro.mychat.parentviewmodel.DCConnectionProfileNudgePVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model set, the tap is dropped.
                if (viewModelJavaLangObjectNull) {


                    viewModel.leftButtonClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.qualetro.mychat.parentviewmodel.DCConnectionProfileNudgePVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.rightButtonClick();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags inside the lock means that updates arriving mid-pass set new bits
            // for another pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextTitle = null;
        java.lang.String viewModelRightButtonText = null;
        com.qualetro.mychat.parentviewmodel.DCConnectionProfileNudgePVM viewModel = mViewModel;
        java.lang.String viewModelLeftButtonText = null;

        // The mask 0x3 matches both a view-model change (0x1) and a full refresh (0x2). For
        // example, after setViewModel the flags are 0x1, so the texts are refreshed but the
        // listeners are left as they are.
        if ((dirtyFlags & 0x3L) != 0) {



                // When mViewModel is null the three strings stay null and are passed to the text
                // views as null.
                if (viewModel != null) {
                    // read viewModel.textTitle
                    viewModelTextTitle = viewModel.getTextTitle();
                    // read viewModel.rightButtonText
                    viewModelRightButtonText = viewModel.getRightButtonText();
                    // read viewModel.leftButtonText
                    viewModelLeftButtonText = viewModel.getLeftButtonText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTextTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelLeftButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelRightButtonText);
        }
        // Only a full refresh (0x2) attaches the listeners. A view-model change alone (0x1) skips
        // this step, because the listeners look up mViewModel when tapped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView2.setOnClickListener(mCallback667);
            this.mboundView3.setOnClickListener(mCallback668);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
