/*
 * Binds the festive message card layout to its view model. The heading and done button show the
 * view model's title and done text. A cross click is sent to the view model's dismissDialog and a
 * done click to its doneClick. Setters and invalidateAll record changes as bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears the mask under the lock and refreshes
 * only the views those bits cover: 0x2 means a new view model, and 0x4 means a full refresh that
 * also attaches the click listeners.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.generated.callback.OnClickListener;

public class DcFestiveMessageCardFragmentBindingImpl extends DcFestiveMessageCardFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 4 to 7. Slots 0 to 3
        // hold the root, heading, cross and done button, which are found through their binding
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editTextBoxLayout, 4);
        sViewsWithIds.put(R.id.message, 5);
        sViewsWithIds.put(R.id.count, 6);
        sViewsWithIds.put(R.id.textMaxCount, 7);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback748;
    @Nullable
    private final android.view.View.OnClickListener mCallback749;
    private long mDirtyFlags;

    public DcFestiveMessageCardFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The bindings array is given 8 entries so that the highest slot, 7, fits.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DcFestiveMessageCardFragmentBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // A local field count of 0 means this binding watches no observable values, so
        // onFieldChange has nothing to handle.
        super(bindingComponent, root,  0 , (android.widget.TextView) bindings[6]
            , (src.dcapputils.uicomponent.DCImageView) bindings[2]
            , (src.dcapputils.uicomponent.DCButton) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.qualetro.atomdesign.component.TextView) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (com.qualetro.atomdesign.component.TextView) bindings[7]
            );
        // Every bit is set while the constructor runs; invalidateAll at the end replaces the mask
        // with the full-refresh bit 0x4 before any binding pass.
        this.mDirtyFlags = -1;
        // The views have already been mapped into fields at this point, so their binding tags are
        // cleared.
        this.cross.setTag(null);
        this.doneBtn.setTag(null);
        this.heading.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback748 = new OnClickListener(this, 1);
        // The source ids tell _internalCallbackOnClick which view fired: 1 for the cross, 2 for
        // the done button.
        this.mCallback749 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned rather than OR-ed, so a pending 0x2 is dropped; 0x4 is
                // enough because the next pass treats it as covering the texts too.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit left by the constructor, means a binding
            // pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The value is cast to the matching type, so passing an object of another type under this
        // id throws ClassCastException.
        if (BR.dcLocal == variableId) {
            setDcLocal((com.qualetro.service.DCLocale) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.ui.festivehealthcard.parentviewmodel.DcFestiveMessageCardFragmentPVM) variable);
        }
        else {
            // Ids this layout does not declare return false without touching any state.
            variableSet = false;
        }
            return variableSet;
    }

    public void setDcLocal(@Nullable com.qualetro.service.DCLocale DcLocal) {
        // The locale is only stored. No dirty bit is set and no rebind is requested, and
        // executeBindings never reads it.
        this.mDcLocal = DcLocal;
    }

    public void setViewModel(@Nullable com.qualetro.mychat.ui.festivehealthcard.parentviewmodel.DcFestiveMessageCardFragmentPVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // requestRebind schedules the pass rather than running it at once, so several setters
            // called in a row lead to one executeBindings.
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
            // Reading and clearing the mask in one locked step means a setter that runs during
            // this pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGetMDoneText = null;
        java.lang.String viewModelGetMTitle = null;
        com.qualetro.mychat.ui.festivehealthcard.parentviewmodel.DcFestiveMessageCardFragmentPVM viewModel = mViewModel;

        // 0x6 matches a new view model (0x2) or a full refresh (0x4). After only setViewModel the
        // mask is 0x2, and 0x2 & 0x6 = 0x2, so both texts are read again.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model both strings stay null, and the heading and button text
                // are then cleared.
                if (viewModel != null) {
                    // read viewModel.mTitle
                    viewModelGetMTitle = viewModel.getMTitle();
                    // read viewModel.mDoneText
                    viewModelGetMDoneText = viewModel.getMDoneText();
                }
        }
        // Listeners are attached only on a full refresh. With mask 0x2, 0x2 & 0x4 = 0, so a new
        // view model keeps the existing listeners; they read mViewModel when clicked, not when
        // attached.
        if ((dirtyFlags & 0x4L) != 0) {

            this.cross.setOnClickListener(mCallback748);
            this.doneBtn.setOnClickListener(mCallback749);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.doneBtn, viewModelGetMDoneText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.heading, viewModelGetMTitle);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.qualetro.mychat.ui.festivehealthcard.parentviewmodel.DcFestiveMessageCardFragmentPVM viewModel = mViewModel;



        // mViewModel is copied once into a local, so it cannot change between the null check and
        // the call. A click while no view model is set does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.dismissDialog();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.doneClick();
                }
                break;
            }
        }
    }
}
