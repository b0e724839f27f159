/*
 * Binds the language full-screen layout to a DCDialogToolbarPVM. setViewModel and invalidateAll
 * set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the object lock, then copies the header text, title, apply-button text and cross
 * visibility from the view model into the views. Three click listeners, each built with its own
 * source id, route taps on the cross, apply and demo buttons into _internalCallbackOnClick, which
 * calls the matching view model method only when a view model is set. Bit 0x1 means a new view
 * model and bit 0x2 a full refresh; only 0x2 also attaches the click listeners.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.generated.callback.OnClickListener;

import src.dcapputils.viewmodel.DCParentVM;

public class DcLanguageFullScreenBindingImpl extends DcLanguageFullScreenBinding implements OnClickListener.Listener {

    /**
     * No other layouts are included, so mapBindings has no nested bindings to build here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The image and the recycler view are found by id and placed at slots 6 and 7 of the
        // eight-slot bindings array, after the views at slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 6);
        sViewsWithIds.put(R.id.languageRecylerView, 7);
    }

    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback552;
    @Nullable
    private final android.view.View.OnClickListener mCallback554;
    @Nullable
    private final android.view.View.OnClickListener mCallback553;

    public DcLanguageFullScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an eight-entry array, which the private
        // constructor casts into the typed view fields by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DcLanguageFullScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.qualetro.atomdesign.component.Button) bindings[4]
            , (com.qualetro.atomdesign.component.ImageView) bindings[1]
            , (com.qualetro.atomdesign.component.ImageView) bindings[6]
            , (com.qualetro.atomdesign.component.Button) bindings[5]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.qualetro.atomdesign.component.TextView) bindings[3]
            );
        // These tags only served mapBindings in locating each view, so they are cleared, and
        // setRootTag records this binding on the root view.
        this.applyButton.setTag(null);
        this.crossButton.setTag(null);
        this.kmmDemoButton.setTag(null);
        this.languageLabel.setTag(null);
        this.parentLayout.setTag(null);
        this.youWillLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback552 = new OnClickListener(this, 1);
        // Source ids 1, 2 and 3 select the cross, apply and demo branches of
        // _internalCallbackOnClick: mCallback552 carries id 1 and goes on the cross button,
        // mCallback553 id 2 on the apply button, and mCallback554 id 3 on the demo button.
        mCallback554 = new OnClickListener(this, 3);
        mCallback553 = new OnClickListener(this, 2);
        // Leaves bit 0x2 set, so the first executeBindings attaches the listeners and writes every
        // view value, even before a view model exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops earlier bits, but 0x2 alone passes both the
                // 0x2 and the 0x3 checks in executeBindings.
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
        // Only the viewModel id is handled here. Any other id returns false so the caller knows it
        // was not applied, and a viewModel of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCDialogToolbarPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCDialogToolbarPVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 redoes the text and visibility writes but not the listener setup, which
            // needs bit 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is zero, so no observed field exists whose change could mark this
        // binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting the flags in one locked step means a setViewModel that runs during
        // binding keeps its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHeaderText = null;
        java.lang.String viewModelMApplyButtonText = null;
        java.lang.String viewModelTextTitle = null;
        com.qualetro.mychat.parentviewmodel.DCDialogToolbarPVM viewModel = mViewModel;
        boolean viewModelShowCross = false;
        int viewModelShowCrossViewVISIBLEViewINVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no view model, every value keeps its default: null texts, and showCross
                // false, which makes the cross INVISIBLE so it still takes up its space.
                if (viewModel != null) {
                    // read viewModel.headerText
                    viewModelHeaderText = viewModel.getHeaderText();
                    // read viewModel.mApplyButtonText
                    viewModelMApplyButtonText = viewModel.getMApplyButtonText();
                    // read viewModel.textTitle
                    viewModelTextTitle = viewModel.getTextTitle();
                    // read viewModel.showCross
                    viewModelShowCross = viewModel.getShowCross();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelShowCross) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewModel.showCross ? View.VISIBLE : View.INVISIBLE
                viewModelShowCrossViewVISIBLEViewINVISIBLE = ((viewModelShowCross) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Listeners are attached only on a full refresh. They read mViewModel at click time, so
        // swapping the view model does not require attaching them again.
        if ((dirtyFlags & 0x2L) != 0) {

            this.applyButton.setOnClickListener(mCallback553);
            this.crossButton.setOnClickListener(mCallback552);
            this.kmmDemoButton.setOnClickListener(mCallback554);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.applyButton.setText(viewModelMApplyButtonText);
            this.crossButton.setVisibility(viewModelShowCrossViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.languageLabel, viewModelHeaderText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.youWillLabel, viewModelTextTitle);
        }
    }
    /**
     * Each OnClickListener calls this with the source id it was built with. Every branch copies
     * mViewModel into a local before the null check, so the check and the call see the same
     * object.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                DCParentVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBackPressed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCDialogToolbarPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.applyButtonClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCDialogToolbarPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onKmmDemoClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
