/*
 * Binds a success dialog's view model to its views: the title and description text, the labels and
 * click handlers of two buttons, the second button's visibility, and an included toolbar binding.
 * Setters and toolbar change notifications only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, then pushes fresh values to
 * the views, skipping any work whose bit is clear. Button clicks return through
 * _internalCallbackOnClick, which forwards them to the current view model. The toolbar binding is
 * kept in step: invalidation, pending checks, the lifecycle owner and binding execution are all
 * passed on to it.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.generated.callback.OnClickListener;

import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCRelativeLayout;

public class DcSuccessDialogBindingImpl extends DcSuccessDialogBinding implements OnClickListener.Listener {

    /**
     * Describes the one layout included under the root view at index 0, the toolbar layout, whose
     * binding fills slot 5 of the seven-slot bindings array.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * These views are found by id rather than by a bound expression; the image view lands in slot
     * 6, which is why mapBindings is asked for seven slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_global"},
            new int[] {5},
            new int[] {R.layout.toolbar_global});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_view, 6);
    }
    // views
    @NonNull
    private final DCRelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;

    public DcSuccessDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and returns the views and the toolbar
        // binding by slot index; the private constructor then casts each slot to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DcSuccessDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observed slot 0 for the toolbar binding, which
        // matches the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (DCImageView) bindings[6]
            , (com.qualetro.atomdesign.component.Button) bindings[3]
            , (com.qualetro.atomdesign.component.Button) bindings[4]
            , (com.qualetro.mychat.databinding.ToolbarGlobalBinding) bindings[5]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            , (com.qualetro.atomdesign.component.TextView) bindings[1]
            );
        this.mboundView0 = (DCRelativeLayout) bindings[0];
        // Clearing the tags removes the markers used to locate bound views during mapping, so they
        // don't stay on the views.
        this.mboundView0.setTag(null);
        this.primaryBtn.setTag(null);
        this.secondaryBtn.setTag(null);
        // Links the included toolbar binding to this one as its container.
        setContainedBinding(this.toolbar);
        this.txtDesc.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new OnClickListener(this, 1);
        mCallback35 = new OnClickListener(this, 2);
        // Replaces the all-ones starting value of mDirtyFlags with 0x4 and schedules the first
        // pass. That pass attaches the click listeners and writes the view model values, which are
        // null if no view model is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x4 alone falls inside both the 0x4 listener
                // mask and the 0x6 view model mask in executeBindings, so one bit is enough to
                // refresh everything.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending for this binding too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCSuccessDialogPVM) variable);
        }
        else {
            // False tells the caller that the id names no variable of this layout; only the view
            // model is accepted.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCSuccessDialogPVM ViewModel) {
        // The view model is not registered for change observation here, so its later property
        // changes mark nothing dirty; only calling this setter again refreshes the dialog's texts
        // and buttons.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.qualetro.mychat.databinding.ToolbarGlobalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.qualetro.mychat.databinding.ToolbarGlobalBinding Toolbar, int fieldId) {
        // Only a whole-object change (BR._all) marks flag 0x1; any other field id is reported as
        // not handled. executeBindings hands the toolbar's own work to executeBindingsOn whether
        // or not this bit is set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

   /**
    * Passes the owner on so the included toolbar binding uses the same lifecycle owner.
    */
   public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
       super.setLifecycleOwner(lifecycleOwner);
       toolbar.setLifecycleOwner(lifecycleOwner);
   }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setter that runs during
            // this pass sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelButtonText = null;
        int viewModelIsEditAllowedViewVISIBLEViewGONE = 0;
        java.lang.String viewModelTextTitle = null;
        java.lang.String viewModelTextDescription = null;
        com.qualetro.mychat.parentviewmodel.DCSuccessDialogPVM viewModel = mViewModel;
        java.lang.Boolean viewModelIsEditAllowed = null;
        java.lang.String viewModelButtonEditText = null;

        // 0x6 covers a new view model (0x2) or a full invalidation (0x4). With no view model every
        // value stays null, so the texts are cleared. safeUnbox turns the null isEditAllowed into
        // false, and the secondary button becomes GONE rather than the code throwing.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.textDescription
                    viewModelTextDescription = viewModel.getTextDescription();
                    // read viewModel.buttonEditText
                    viewModelButtonEditText = viewModel.getButtonEditText();
                    // read viewModel.buttonText
                    viewModelButtonText = viewModel.getButtonText();
                    // read viewModel.textTitle
                    viewModelTextTitle = viewModel.getTextTitle();
                    // read viewModel.isEditAllowed
                    viewModelIsEditAllowed = viewModel.isEditAllowed();
                }


                // read (viewModel.isEditAllowed) ? View.VISIBLE : View.GONE
                viewModelIsEditAllowedViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEditAllowed))? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The listeners never change, so they are attached only on the 0x4 pass.
        if ((dirtyFlags & 0x4L) != 0) {

            this.primaryBtn.setOnClickListener(mCallback34);
            this.secondaryBtn.setOnClickListener(mCallback35);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.primaryBtn.setText(viewModelButtonText);
            this.secondaryBtn.setText(viewModelButtonEditText);
            // GONE also takes the secondary button out of the layout, not only out of sight.
            this.secondaryBtn.setVisibility(viewModelIsEditAllowedViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDesc, viewModelTextDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, viewModelTextTitle);
        }
        // Runs the toolbar's pending bindings on every pass, whatever the state of flag 0x1.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId matches the id given to each OnClickListener in the constructor: 1 is the
        // primary button and 2 the secondary one.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCSuccessDialogPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // mViewModel is read once into a local, so a setViewModel on another thread can't
                // null it between the check and the call. A click while no view model is set is
                // ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.navigateToGrandRound();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCSuccessDialogPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.editDocument();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag mapping end*/
}
