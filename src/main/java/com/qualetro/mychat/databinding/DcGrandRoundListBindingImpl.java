/*
 * Drives the list screen: a post button, a scroll-to-top button with text, a swipe-refresh list
 * and an included verify card inside the top stuck view. The constructor resolves eight slots, one
 * holding the included layout's own binding. It then creates two click listeners and schedules a
 * full bind. setViewModel stores the model without observing it, so its values are read again only
 * after setViewModel or invalidateAll. The included card is observed as field 0. Invalidation,
 * lifecycle owner and pending-binding checks are passed on to it, and its bindings run at the end
 * of every executeBindings pass.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

public class DcGrandRoundListBindingImpl extends DcGrandRoundListBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots in total. The include sits inside the view in slot 1 (layoutTopStuckView),
        // and its binding goes into slot 4 using the dc_verify_card_generic_v1_5 layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"dc_verify_card_generic_v1_5"},
            new int[] {4},
            new int[] {com.qualetro.mychat.R.layout.dc_verify_card_generic_v1_5});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container, 5);
        sViewsWithIds.put(R.id.layoutSwipeToRefresh, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }

    public DcGrandRoundListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 3 are the tagged root, top stuck view, scroll button and post button, slot 4
        // is the included card, and slots 5 to 7 come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DcGrandRoundListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the included card binding, as field 0.
        super(bindingComponent, root, 1
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[5]
            , (com.qualetro.atomdesign.component.FabButton) bindings[3]
            , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[0]
            , (com.qualetro.mychat.databinding.DcVerifyCardGenericV15Binding) bindings[4]
            , (src.dcapputils.uicomponent.DCSwipeRefreshLayout) bindings[6]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[1]
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[7]
            , (src.dcapputils.uicomponent.DCButton) bindings[2]
            );
        this.layoutPost.setTag(null);
        this.layoutRoot.setTag(null);
        // Registers the card as a child binding of this one.
        setContainedBinding(this.layoutStuckCard);
        this.layoutTopStuckView.setTag(null);
        this.scrollButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback703 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        mCallback704 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit. The card keeps its own dirty bits, so it has
                // to be invalidated separately.
                mDirtyFlags = 0x4L;
        }
        layoutStuckCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts too, so callers waiting on hasPendingBindings also wait for the
        // card.
        if (layoutStuckCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DcGrandRoundPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DcGrandRoundPVM ViewModel) {
        // The model is not registered as an observed field, so only this call or invalidateAll
        // leads to its values being read again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutStuckCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Bit 0x1 from a card notification is outside the 0x6 mask, so no view here is
                // rewritten; the rebind only reaches executeBindingsOn for the card.
                return onChangeLayoutStuckCard((com.qualetro.mychat.databinding.DcVerifyCardGenericV15Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutStuckCard(com.qualetro.mychat.databinding.DcVerifyCardGenericV15Binding LayoutStuckCard, int fieldId) {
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
        int viewModelBooleanViewVISIBLEViewGONE = 0;
        int viewModelBooleanViewVISIBLEViewGONE1 = 0;
        com.qualetro.mychat.parentviewmodel.DcGrandRoundPVM viewModel = mViewModel;
        boolean viewModelGetScrollToTopVisiblity = false;
        java.lang.String viewModelGetScrollToTopText = null;
        boolean viewModelGetShowPostButton = false;

        // 0x6 covers a replaced model (0x2) and a full invalidation (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model the post button and scroll button become GONE and the scroll
                // text becomes null.
                if (viewModel != null) {
                    // read viewModel.scrollToTopText
                    viewModelGetScrollToTopText = viewModel.getScrollToTopText();
                    // read viewModel.showPostButton
                    viewModelGetShowPostButton = viewModel.getShowPostButton();
                    // read viewModel.scrollToTopVisiblity
                    viewModelGetScrollToTopVisiblity = viewModel.getScrollToTopVisiblity();
                }
            // According to the flag mapping, 0x40 or 0x20 records whether showPostButton was true
            // or false, and 0x10 or 0x8 does the same for scrollToTopVisiblity.
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelGetShowPostButton) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelGetScrollToTopVisiblity) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read viewModel.showPostButton ? View.VISIBLE : View.GONE
                viewModelBooleanViewVISIBLEViewGONE = ((viewModelGetShowPostButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.scrollToTopVisiblity ? View.VISIBLE : View.GONE
                viewModelBooleanViewVISIBLEViewGONE1 = ((viewModelGetScrollToTopVisiblity) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on a full invalidation; they read mViewModel at click time,
        // so replacing the model needs no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {

            this.layoutPost.setOnClickListener(mCallback704);
            this.scrollButton.setOnClickListener(mCallback703);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // For example, showPostButton false and scrollToTopVisiblity true hide the post button
            // and show the scroll button with its text.
            this.layoutPost.setVisibility(viewModelBooleanViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scrollButton, viewModelGetScrollToTopText);
            this.scrollButton.setVisibility(viewModelBooleanViewVISIBLEViewGONE1);
        }
        // Runs unconditionally, so pending card changes are applied in every pass of this binding.
        executeBindingsOn(layoutStuckCard);
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback703;
    private final android.view.View.OnClickListener mCallback704;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mViewModel is read into a local once in each case, so a concurrent setViewModel(null)
        // cannot clear it between the null check and the call.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.qualetro.mychat.parentviewmodel.DcGrandRoundPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.scrollToTopClick();
                }
                break;
            }
            // Source 2 is the post button, which is mapped to floatingButtonClick.
            case 2: {
                // localize variables for thread safety
                com.qualetro.mychat.parentviewmodel.DcGrandRoundPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.floatingButtonClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutStuckCard
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.scrollToTopVisiblity ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.scrollToTopVisiblity ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.showPostButton ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.showPostButton ? View.VISIBLE : View.GONE
    flag mapping end*/
}
