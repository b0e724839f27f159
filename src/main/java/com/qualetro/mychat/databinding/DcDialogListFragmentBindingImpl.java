/*
 * Connects one inflated dialog-list layout to two bound variables, a DCLocale and a
 * DCDialogToolbarPVM, through dirty bits that the setters raise and executeBindings consumes. A
 * setter stores its value, sets its bit and asks for a rebind. executeBindings later copies and
 * clears the bits under the lock, reads each variable once, and pushes text, visibility, padding
 * and switch state onto the views. The constructor builds click and checked listeners that route
 * back into this class by source id, and this class forwards each event to the current view model
 * if one is set.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.generated.callback.OnCheckedChangeListener;
import com.qualetro.mychat.generated.callback.OnClickListener;
import com.qualetro.mychat.parentviewmodel.DCDialogToolbarPVM;
import com.qualetro.service.DCLocale;
import com.qualetro.uicomponent.DCSearchView;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCButton;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCNestedScrollView;
import src.dcapputils.uicomponent.DCRecyclerView;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.uicomponent.DCSeparator;
import src.dcapputils.uicomponent.DCSwitch;
import src.dcapputils.viewmodel.DCParentVM;
import src.dcapputils.viewmodel.DCToolBarPVM;

/**
 * Implements both generated listener interfaces so the three callback objects built in the
 * constructor can call back into the _internalCallback methods with their source ids 1, 2 and 3.
 */
public class DcDialogListFragmentBindingImpl extends DcDialogListFragmentBinding implements OnClickListener.Listener, OnCheckedChangeListener.Listener {

    /**
     * Null because the layout includes no other layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression. Each id maps to its own slot in the
     * bindings array, slots 15 to 18, which follow the tagged views in slots 0 to 14.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomStateLayout, 15);
        sViewsWithIds.put(R.id.nestedScrollView, 16);
        sViewsWithIds.put(R.id.communityHeading, 17);
        sViewsWithIds.put(R.id.community_recycler_view, 18);
    }
    // views
    @NonNull
    private final TextView mboundView3;
    /**
     * Root of the layout, taken from slot 0. It has no expression of its own, but its tag is
     * cleared like the other bound views.
     */
    @NonNull
    private final DcStateManagerConstraintLayout mboundView0;
    /**
     * Row whose visibility follows isTopLayoutVisible.
     */
    @NonNull
    private final DCRelativeLayout mboundView4;
    /**
     * Row whose visibility follows isToShowCaseToggleButton.
     */
    @NonNull
    private final DCRelativeLayout mboundView8;
    /**
     * Switch whose checked state comes from switchState; user changes are reported through
     * mCallback557.
     */
    @NonNull
    private final DCSwitch mboundView10;
    /**
     * Separator whose visibility follows showBottomSeprator.
     */
    @NonNull
    private final DCSeparator mboundView13;
    // variables
    @Nullable
    private final View.OnClickListener mCallback556;
    /**
     * Built with source id 3; it forwards the switch's new checked state.
     */
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback557;
    /**
     * Source id 1, attached to imgCross; mCallback556, with id 2, goes on imgNext.
     */
    @Nullable
    private final View.OnClickListener mCallback555;

    /**
     * mapBindings walks the root's view tree and fills a 19-slot array. It places tagged views by
     * their tag index and id-only views by sViewsWithIds, and the private constructor then unpacks
     * that array.
     */
    public DcDialogListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private DcDialogListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. Each cast must match the view type in the
        // layout, or a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (TextView) bindings[12]
            , (DcStateManagerConstraintLayout) bindings[15]
            , (TextView) bindings[17]
            , (DCRecyclerView) bindings[18]
            , (DCSearchView) bindings[11]
            , (DCLinearLayout) bindings[2]
            , (DCImageView) bindings[6]
            , (DCButton) bindings[7]
            , (TextView) bindings[9]
            , (DCNestedScrollView) bindings[16]
            , (DCRecyclerView) bindings[14]
            , (DCRelativeLayout) bindings[1]
            , (TextView) bindings[5]
            );
        // These tags only let mapBindings find the bound views, so they are cleared once each view
        // is stored; the views keep their ids.
        this.associationHeading.setTag(null);
        this.edtTxtSearch.setTag(null);
        this.headerWithSeprator.setTag(null);
        this.imgCross.setTag(null);
        this.imgNext.setTag(null);
        this.isThisTypeOfCase.setTag(null);
        this.mboundView0 = (DcStateManagerConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (DCSwitch) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (DCSeparator) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (DCRelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (DCRelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.recyclerView.setTag(null);
        this.relativeOuter.setTag(null);
        this.txtTitle.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback556 = new OnClickListener(this, 2);
        mCallback557 = new OnCheckedChangeListener(this, 3);
        mCallback555 = new OnClickListener(this, 1);
        // Sets the dirty bits to 0x4, so the first executeBindings runs every block, including the
        // one-time listener wiring.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone overlaps both masks used in executeBindings
                // (0x4 & 0x5 = 0x4 and 0x4 & 0x6 = 0x4), so the text, view-model and listener
                // blocks all run on the next pass.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                // Reads the bits under the same lock the setters use, so a bit set on another
                // thread is seen.
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches a generic set by BR id. An unrelated id leaves the binding untouched and
        // returns false. A value of the wrong class for a known id fails in the cast.
        if (BR.dcLocal == variableId) {
            setDcLocal((DCLocale) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((DCDialogToolbarPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDcLocal(@Nullable DCLocale DcLocal) {
        // The field is written before the lock is taken; only the dirty bit is guarded.
        this.mDcLocal = DcLocal;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the binding itself that dcLocal changed, then schedules the rebind
        // that applies it.
        notifyPropertyChanged(BR.dcLocal);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable DCDialogToolbarPVM ViewModel) {
        // Same pattern as setDcLocal, with bit 0x2. Listeners already attached pick up the new
        // view model at event time, since they read mViewModel when they fire.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the constructor passes 0. So no field
        // change is handled here, and only the setters or invalidateAll lead to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step. A setter that runs during the rest
        // of this pass sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every derived value starts at null, false, 0 or 0f, and that is what the views get when
        // the matching variable is null.
        String dcLocalTextTitle = null;
        String dcLocalTypeOfCase = null;
        boolean viewModelHeaderViewWithSeprator = false;
        String viewModelTextTitle = null;
        boolean viewModelShowAssociationHeader = false;
        boolean viewModelShowBottomSeprator = false;
        Boolean viewModelIsCrossButtonVisible = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsCrossButtonVisible = false;
        // Each variable is read once into a local, so the whole pass uses one consistent snapshot.
        DCLocale dcLocal = mDcLocal;
        int viewModelShowAssociationHeaderViewVISIBLEViewGONE = 0;
        Boolean viewModelIsToSetPaddingForParent = null;
        int viewModelShowBottomSepratorViewVISIBLEViewGONE = 0;
        Boolean viewModelIsToShowCaseToggleButton = null;
        DCDialogToolbarPVM viewModel = mViewModel;
        Boolean viewModelIsToShowSearchBar = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsToShowSearchBar = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsToSetPaddingForParent = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsToShowCaseToggleButton = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsTopLayoutVisible = false;
        int viewModelHeaderViewWithSepratorViewVISIBLEViewGONE = 0;
        Boolean viewModelIsTopLayoutVisible = null;
        boolean viewModelSwitchState = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsToShowSearchBarViewVISIBLEViewGONE = 0;
        float viewModelIsToSetPaddingForParentDimen30dpDimen0dp = 0;
        float viewModelIsToSetPaddingForParentDimen10dpDimen0dp = 0;
        String textTopRightButton = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsTopLayoutVisibleViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsToShowRightButtonViewVISIBLEViewGONE = 0;
        Boolean viewModelIsToShowRightButton = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsToShowRightButton = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsCrossButtonVisibleViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsToShowCaseToggleButtonViewVISIBLEViewGONE = 0;

        // 0x5 is dcLocal's bit plus the invalidate-all bit. With a null dcLocal both strings stay
        // null, and both text views are set to null.
        if ((dirtyFlags & 0x5L) != 0) {
                if (dcLocal != null) {
                    // read dcLocal.k261
                    dcLocalTypeOfCase = dcLocal.getK261();
                    // read dcLocal.k272
                    dcLocalTextTitle = dcLocal.getK272();
                }
        }
        // 0x6 is viewModel's bit plus the invalidate-all bit. With a null viewModel every boolean
        // stays false, so each controlled view goes GONE, the padding becomes 0, both titles are
        // null and the switch is unchecked.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.switchState
                    viewModelSwitchState = viewModel.getSwitchState();
                    // read viewModel.headerViewWithSeprator
                    viewModelHeaderViewWithSeprator = viewModel.isHeaderViewWithSeprator();
                    // read viewModel.textTitle
                    viewModelTextTitle = viewModel.getTextTitle();
                    // read viewModel.showAssociationHeader
                    viewModelShowAssociationHeader = viewModel.getShowAssociationHeader();
                    // read viewModel.showBottomSeprator
                    viewModelShowBottomSeprator = viewModel.getShowBottomSeprator();
                    // read viewModel.isCrossButtonVisible
                    viewModelIsCrossButtonVisible = viewModel.isCrossButtonVisible();
                    // read viewModel.isToShowSearchBar
                    viewModelIsToShowSearchBar = viewModel.isToShowSearchBar();
                    // read viewModel.isToSetPaddingForParent
                    viewModelIsToSetPaddingForParent = viewModel.isToSetPaddingForParent();
                    // read viewModel.isToShowCaseToggleButton
                    viewModelIsToShowCaseToggleButton = viewModel.isToShowCaseToggleButton();
                    // read viewModel.isTopLayoutVisible
                    viewModelIsTopLayoutVisible = viewModel.isTopLayoutVisible();
                    // read viewModel.isToShowRightButton
                    viewModelIsToShowRightButton = viewModel.isToShowRightButton();
                    // read viewModel.textTopRightButton
                    textTopRightButton = viewModel.getTextTopRightButton();
                }
            if (viewModelHeaderViewWithSeprator) {
                dirtyFlags |= 0x400000L;
            }
            else {
                dirtyFlags |= 0x200000L;
            }
            if (viewModelShowAssociationHeader) {
                dirtyFlags |= 0x10000L;
            }
            else {
                dirtyFlags |= 0x8000L;
            }
            if (viewModelShowBottomSeprator) {
                dirtyFlags |= 0x4000L;
            }
            else {
                dirtyFlags |= 0x2000L;
            }
                // These three getters return primitive booleans, so they map straight to VISIBLE
                // or GONE.
                viewModelHeaderViewWithSepratorViewVISIBLEViewGONE = viewModelHeaderViewWithSeprator ? View.VISIBLE : View.GONE;
                viewModelShowAssociationHeaderViewVISIBLEViewGONE = viewModelShowAssociationHeader ? View.VISIBLE : View.GONE;
                viewModelShowBottomSepratorViewVISIBLEViewGONE = viewModelShowBottomSeprator ? View.VISIBLE : View.GONE;
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCrossButtonVisible)
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsCrossButtonVisible = ViewDataBinding.safeUnbox(viewModelIsCrossButtonVisible);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsToShowSearchBar)
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsToShowSearchBar = ViewDataBinding.safeUnbox(viewModelIsToShowSearchBar);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsToSetPaddingForParent)
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsToSetPaddingForParent = ViewDataBinding.safeUnbox(viewModelIsToSetPaddingForParent);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsToShowCaseToggleButton)
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsToShowCaseToggleButton = ViewDataBinding.safeUnbox(viewModelIsToShowCaseToggleButton);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsTopLayoutVisible)
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsTopLayoutVisible = ViewDataBinding.safeUnbox(viewModelIsTopLayoutVisible);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsToShowRightButton)
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsToShowRightButton = ViewDataBinding.safeUnbox(viewModelIsToShowRightButton);
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsCrossButtonVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsToShowSearchBar) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsToSetPaddingForParent) {
                        dirtyFlags |= 0x1040L;
                }
                else {
                        dirtyFlags |= 0x820L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsToShowCaseToggleButton) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsTopLayoutVisible) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsToShowRightButton) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
                // The boxed getters can return null, and safeUnbox turned null into false above.
                // So a null isCrossButtonVisible hides imgCross instead of failing on unboxing.
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsCrossButtonVisibleViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxViewModelIsCrossButtonVisible ? View.VISIBLE : View.GONE;
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsToShowSearchBarViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxViewModelIsToShowSearchBar ? View.VISIBLE : View.GONE;
                // vertical padding of the outer layout
                viewModelIsToSetPaddingForParentDimen30dpDimen0dp = relativeOuter.getResources().getDimension(androidxDatabindingViewDataBindingSafeUnboxViewModelIsToSetPaddingForParent ? src.dcapputils.R.dimen._30dp : src.dcapputils.R.dimen._0dp);
                // horizontal padding of the outer layout
                viewModelIsToSetPaddingForParentDimen10dpDimen0dp = relativeOuter.getResources().getDimension(androidxDatabindingViewDataBindingSafeUnboxViewModelIsToSetPaddingForParent ? src.dcapputils.R.dimen._10dp : src.dcapputils.R.dimen._0dp);
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsToShowCaseToggleButtonViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxViewModelIsToShowCaseToggleButton ? View.VISIBLE : View.GONE;
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsTopLayoutVisibleViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxViewModelIsTopLayoutVisible ? View.VISIBLE : View.GONE;
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsToShowRightButtonViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxViewModelIsToShowRightButton ? View.VISIBLE : View.GONE;

                // associationHeading and recyclerView both use the showAssociationHeader value, so
                // the list and its heading show or hide together.
                associationHeading.setVisibility(viewModelShowAssociationHeaderViewVISIBLEViewGONE);
            imgCross.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsCrossButtonVisibleViewVISIBLEViewGONE);
            edtTxtSearch.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsToShowSearchBarViewVISIBLEViewGONE);
            recyclerView.setVisibility(viewModelShowAssociationHeaderViewVISIBLEViewGONE);
            mboundView13.setVisibility(viewModelShowBottomSepratorViewVISIBLEViewGONE);
            // imgNext takes its visibility from isToShowRightButton here and its text from
            // textTopRightButton below.
            imgNext.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsToShowRightButtonViewVISIBLEViewGONE);
            mboundView8.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsToShowCaseToggleButtonViewVISIBLEViewGONE);
            mboundView4.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsTopLayoutVisibleViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(txtTitle, viewModelTextTitle);
            TextViewBindingAdapter.setText(imgNext, textTopRightButton);
            // On the first pass this runs before the checked listener is attached below, so the
            // initial state reaches the switch without calling the view model. On later passes, a
            // value that differs from the current state also reaches the attached listener.
            CompoundButtonBindingAdapter.setChecked(this.mboundView10, viewModelSwitchState);
            headerWithSeprator.setVisibility(viewModelHeaderViewWithSepratorViewVISIBLEViewGONE);
                // Example: with isToSetPaddingForParent true, left and right take the _10dp
                // dimension and top and bottom take _30dp, all converted to pixels by
                // getDimension. With false or null, all four sides take _0dp.
                ViewBindingAdapter.setPaddingLeft(relativeOuter, viewModelIsToSetPaddingForParentDimen10dpDimen0dp);
                ViewBindingAdapter.setPaddingTop(relativeOuter, viewModelIsToSetPaddingForParentDimen30dpDimen0dp);
                ViewBindingAdapter.setPaddingRight(relativeOuter, viewModelIsToSetPaddingForParentDimen10dpDimen0dp);
                ViewBindingAdapter.setPaddingBottom(relativeOuter, viewModelIsToSetPaddingForParentDimen30dpDimen0dp);
        }
        // Only the invalidate-all bit leads here, so listeners are attached on the first pass and
        // after invalidateAll, not on a plain variable change. The callback objects never change
        // and look up the current view model when they fire.
        if ((dirtyFlags & 0x4L) != 0) {
                this.imgCross.setOnClickListener(mCallback555);
                this.imgNext.setOnClickListener(mCallback556);
                // The null fills the inverse-binding slot, so switch changes go only to
                // mCallback557 and not back into a bound property.
                CompoundButtonBindingAdapter.setListeners(this.mboundView10, mCallback557, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // Both texts come from dcLocal and are refreshed only when dcLocal is set or
                // everything is invalidated.
                TextViewBindingAdapter.setText(this.isThisTypeOfCase, dcLocalTypeOfCase);
                TextViewBindingAdapter.setText(this.mboundView3, dcLocalTextTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source ids come from the constructor: 1 is the cross image and 2 is the right button.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                DCParentVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // mViewModel is copied first so the null check and the call use the same reference
                // even if setViewModel runs meanwhile. A null view model means the click is
                // ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBackPressed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                DCToolBarPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // This local, typed DCToolBarPVM, holds the same view model. rightButtonClick runs
                // only when one is set.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.rightButtonClick();
                }
                break;
            }
        }
    }
    /**
     * Only the switch, with id 3, uses this callback, so sourceId is not checked. callbackArg_1 is
     * the new checked state passed to the view model, and a null view model drops it.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        DCDialogToolbarPVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.switchStateChangeLisnter(callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dcLocal
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
