/*
 * Binds a list layout's views to a DcNotificationListPVM view model and to an included toolbar
 * binding. The constructor maps the inflated views into slots, keeps the views it writes to,
 * creates two click listeners and calls invalidateAll. After that, setViewModel and toolbar
 * changes set bits in mDirtyFlags and request a rebind. executeBindings takes and clears those
 * bits under the lock, reads the view model once, writes two texts and one visibility, and then
 * runs the toolbar's own bindings. Clicks on mboundView1 and buttonNotifyViewClick both reach
 * _internalCallbackOnClick, which calls whatever view model is set at that moment.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

public class DcListFragmentBindingImpl extends DcListFragmentBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares one include inside slot 0: the toolbar_global layout, tagged toolbar_global, is
        // bound into slot 4 of the 10-slot bindings array, and toolBar is read from that slot.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_global"},
            new int[] {4},
            new int[] {R.layout.toolbar_global});
        // Views found by id go into slots 5 to 9, while slots 0 to 3 hold the tagged views. These
        // indices must agree with the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutSwipeToRefresh, 5);
        sViewsWithIds.put(R.id.imgNotifyIcon, 6);
        sViewsWithIds.put(R.id.layoutState, 7);
        sViewsWithIds.put(R.id.textHeading, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
    }
    // views
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView0;
    /**
     * Container whose visibility follows viewModel.toStickedView; a click on it goes out as source
     * id 1.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Receives viewModel.stickedText in executeBindings.
     */
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView2;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback122;
    /**
     * mCallback123 carries source id 2 and is set on buttonNotifyViewClick, while mCallback122
     * carries id 1 for mboundView1. Both lead to the same view model call.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback123;

    /**
     * mapBindings walks the root view and fills a 10-element array, one slot per bound view or
     * include, which the private constructor then unpacks.
     */
    public DcListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * A local field count of 1 reserves field 0 for watching the toolbar binding, which matches
     * case 0 in onFieldChange.
     */
    private DcListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (src.dcapputils.uicomponent.DCButton) bindings[3]
            , (src.dcapputils.uicomponent.DCImageView) bindings[6]
            , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[7]
            , (src.dcapputils.uicomponent.DCSwipeRefreshLayout) bindings[5]
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[9]
            , (com.qualetro.atomdesign.component.TextView) bindings[8]
            , (com.qualetro.mychat.databinding.ToolbarGlobalBinding) bindings[4]
            );
        // mapBindings found these views by their binding tags, and the tags are cleared once the
        // views are held in fields.
        this.buttonNotifyViewClick.setTag(null);
        this.mboundView0 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.qualetro.atomdesign.component.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Links the included toolbar binding to this one as its container.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        // listeners
        mCallback122 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        // The second argument is the source id that _internalCallbackOnClick switches on: 1 for
        // mCallback122 and 2 for this one.
        mCallback123 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 2);
        // Sets the flags to 0x4, so the first executeBindings writes every view and attaches both
        // click listeners.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x4 rather than ORing it in. 0x4 is the full-rebind bit: it passes
     * both the 0x6 view model mask and the 0x4 listener check. The toolbar is invalidated too, so
     * its views are rewritten in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        toolBar.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding has any flag set or if the included toolbar has work pending; the lock
     * only guards the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its BR id, and only BR.viewModel is handled. Any other id changes
     * nothing and returns false. A value of the wrong type for viewModel fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DcNotificationListPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model and sets bit 0x2, so the next executeBindings rereads stickedText,
     * stickedButtonText and toStickedView. Null is accepted: the next pass hides mboundView1 and
     * passes null text to both text views.
     */
    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DcNotificationListPVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Forwards the owner so the toolbar binding uses the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Field 0 is the included toolbar; any other field id is ignored and reported as no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((com.qualetro.mychat.databinding.ToolbarGlobalBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1 and counts as handled; a change to a
     * single property returns false.
     */
    private boolean onChangeToolBar(com.qualetro.mychat.databinding.ToolbarGlobalBinding ToolBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock, so a setter called during this pass sets bits
     * for the next pass instead of losing them. Example: after setViewModel alone the copy is 0x2,
     * which passes the 0x6 checks but not the 0x4 check. Texts and visibility are rewritten, and
     * the listeners stay as they were.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStickedTextJavaLangStringViewModelGetMessageText = null;
        com.qualetro.mychat.parentviewmodel.DcNotificationListPVM viewModel = mViewModel;
        java.lang.String stickButtonTextMessage = null;
        int viewModelToStickedViewViewVISIBLEViewGONE = 0;
        boolean viewModelToStickedView = false;

        // 0x6 covers a new view model (0x2) and a full invalidate (0x4). With a null view model
        // the locals keep their defaults, so both texts become null and mboundView1 is GONE.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.toStickedView
                    viewModelToStickedView = viewModel.isToStickedView();
                    // read viewModel.stickedText
                    viewModelStickedTextJavaLangStringViewModelGetMessageText = viewModel.getStickedText();
                    // read viewModel.stickedButtonText
                    stickButtonTextMessage = viewModel.getStickedButtonText();
                }
            // Records in the local copy which toStickedView branch was taken: 0x10 for true, 0x8
            // for false.
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelToStickedView) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.toStickedView ? View.VISIBLE : View.GONE
                viewModelToStickedViewViewVISIBLEViewGONE = ((viewModelToStickedView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on a full invalidate. They read the view model at click
        // time, so a later setViewModel needs no reattach.
        if ((dirtyFlags & 0x4L) != 0) {

            this.buttonNotifyViewClick.setOnClickListener(mCallback123);
            this.mboundView1.setOnClickListener(mCallback122);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonNotifyViewClick, stickButtonTextMessage);
            this.mboundView1.setVisibility(viewModelToStickedViewViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelStickedTextJavaLangStringViewModelGetMessageText);
        }
        // Runs the toolbar's pending bindings after this binding's own, on every pass.
        executeBindingsOn(toolBar);
    }
    /**
     * Both ids reach stickButtonClicked on the current view model. The reference is copied to a
     * local first, and a click while no view model is set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DcNotificationListPVM viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.stickButtonClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DcNotificationListPVM viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.stickButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
