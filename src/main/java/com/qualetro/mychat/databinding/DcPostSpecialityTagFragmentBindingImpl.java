/*
 * Binds the speciality tag fragment layout to two variables. A DCLocale supplies two texts, and a
 * DCDialogToolbarPVM supplies the title, the button texts, the toggle's checked state, the padding
 * of relativeOuter and the visibility of eight views. Each setter sets its own dirty bit (0x1 for
 * the locale, 0x2 for the view model) and requests a rebind. executeBindings takes the bits and
 * updates only the views whose inputs changed, while 0x4, set by invalidateAll, refreshes
 * everything and installs the listeners. Clicks and checked changes from four listener objects
 * return through two callbacks that forward to the view model by source id. Neither variable is
 * observed, so a change made inside the view model reaches the views only when setViewModel or
 * invalidateAll runs again.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.atomdesign.component.ToggleButton;
import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.generated.callback.OnCheckedChangeListener;
import com.qualetro.mychat.generated.callback.OnClickListener;
import com.qualetro.mychat.parentviewmodel.DCDialogToolbarPVM;
import com.qualetro.service.DCLocale;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCButton;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRecyclerView;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.uicomponent.DCSeparator;

/**
 * Implements both listener interfaces so the listener objects built in the constructor can call
 * back into this binding, each call tagged with the source id that listener was given.
 */
public class DcPostSpecialityTagFragmentBindingImpl extends DcPostSpecialityTagFragmentBinding implements OnClickListener.Listener, OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry no binding expression are found by id and placed at slots 15 to 19 of
        // the binding array, after the tagged views at slots 0 to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addSpecialities, 15);
        sViewsWithIds.put(R.id.ivSearch, 16);
        sViewsWithIds.put(R.id.bottomStateLayout, 17);
        sViewsWithIds.put(R.id.recycler_view, 18);
        sViewsWithIds.put(R.id.tv_community_speciality_selected, 19);
    }
    // views
    @NonNull
    private final DcStateManagerConstraintLayout mboundView0;
    /**
     * Holds views that are bound here but are not exposed as public fields of the parent type.
     */
    @NonNull
    private final DCSeparator mboundView11;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final DCRelativeLayout mboundView4;
    @NonNull
    private final DCRelativeLayout mboundView8;
    // listeners
    @Nullable
    private final View.OnClickListener mImgCrossClickListener;
    @Nullable
    private final View.OnClickListener mImgNextClickListener;
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCaseToggleCheckedListener;
    @Nullable
    private final View.OnClickListener mBtnCommunityDoneClickListener;

    public DcPostSpecialityTagFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots cover the fifteen tagged views plus the five views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DcPostSpecialityTagFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 0, so no observable is ever registered, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (TextView) bindings[15]
            , (DcStateManagerConstraintLayout) bindings[17]
            , (Button) bindings[14]
            , (ToggleButton) bindings[10]
            , (ConstraintLayout) bindings[13]
            , (AppCompatEditText) bindings[12]
            , (DCLinearLayout) bindings[2]
            , (DCImageView) bindings[6]
            , (DCButton) bindings[7]
            , (TextView) bindings[9]
            , (ImageView) bindings[16]
            , (DCRecyclerView) bindings[18]
            , (DCRelativeLayout) bindings[1]
            , (TextView) bindings[19]
            , (TextView) bindings[5]
            );
        // Removes the layout tags that mapBindings used to locate these views.
        this.btnCommunityDone.setTag(null);
        this.caseToggle.setTag(null);
        this.communityLayout.setTag(null);
        this.edtTxtSearch.setTag(null);
        this.headerWithSeprator.setTag(null);
        this.imgCross.setTag(null);
        this.imgNext.setTag(null);
        this.isThisTypeOfCase.setTag(null);
        this.mboundView0 = (DcStateManagerConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (DCSeparator) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (DCRelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (DCRelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.relativeOuter.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // listeners
        mImgCrossClickListener = new OnClickListener(this, 1);
        // Source ids 1 to 4 name the firing view in the callbacks: 1 is imgCross, 2 is imgNext, 3
        // is caseToggle and 4 is btnCommunityDone. They must match the case labels in
        // _internalCallbackOnClick.
        mImgNextClickListener = new OnClickListener(this, 2);
        mCaseToggleCheckedListener = new OnCheckedChangeListener(this, 3);
        mBtnCommunityDoneClickListener = new OnClickListener(this, 4);
        // Runs after the listeners exist, because the first pass installs them under the 0x4 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both the 0x5 and 0x6 masks and is also tested alone, so a full
                // invalidate rewrites every bound view and reinstalls the listeners. The
                // assignment replaces pending bits rather than adding to them.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones initial value, means the views are out of date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so a caller can tell the variable does not belong to this
        // layout.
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
        // Stores the locale without registering for change notifications; its getters are read
        // only during executeBindings.
        this.mDcLocal = DcLocal;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dcLocal);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable DCDialogToolbarPVM ViewModel) {
        // Stores the view model without observing it, so later changes made inside it show only
        // after another setViewModel or invalidateAll call.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slot exists, so no field change can ever be reported.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock lets a setter that runs during this pass
            // schedule a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both fields once, so the whole pass uses one consistent pair of values even if a
        // setter replaces them meanwhile.
        DCLocale dcLocal = mDcLocal;
        DCDialogToolbarPVM viewModel = mViewModel;
        // With a null variable these defaults stand: texts stay null, and the Boolean flags stay
        // null and unbox to false further down.
        java.lang.String dcLocalK261 = null;
        java.lang.String dcLocalK272 = null;
        boolean viewModelSwitchState = false;
        boolean viewModelIsHeaderViewWithSeprator = false;
        java.lang.String viewModelTextTitle = null;
        java.lang.Boolean viewModelIsCommunityType = null;
        java.lang.Boolean viewModelIsCrossButtonVisible = null;
        java.lang.Boolean viewModelIsToShowSearchBar = null;
        java.lang.Boolean viewModelIsToSetPaddingForParent = null;
        java.lang.Boolean viewModelIsToShowCaseToggleButton = null;
        java.lang.Boolean viewModelIsTopLayoutVisible = null;
        java.lang.Boolean viewModelIsToShowRightButton = null;
        java.lang.String viewModelTextTopRightButton = null;
        java.lang.String viewModelTextDone = null;
        int viewModelIsHeaderViewWithSepratorViewVISIBLEViewGONE = 0;
        int viewModelIsCommunityTypeViewVISIBLEViewGONE = 0;
        int viewModelIsCrossButtonVisibleViewVISIBLEViewGONE = 0;
        int viewModelIsToShowSearchBarViewVISIBLEViewGONE = 0;
        int viewModelIsToShowCaseToggleButtonViewVISIBLEViewGONE = 0;
        int viewModelIsTopLayoutVisibleViewVISIBLEViewGONE = 0;
        int viewModelIsToShowRightButtonViewVISIBLEViewGONE = 0;
        float relativeOuterPaddingTopBottom = 0;
        float relativeOuterPaddingLeftRight = 0;

        // 0x5 is the locale bit 0x1 plus the full-invalidate bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {

                if (dcLocal != null) {
                    // read dcLocal.k261
                    dcLocalK261 = dcLocal.getK261();
                    // read dcLocal.k272
                    dcLocalK272 = dcLocal.getK272();
                }
        }
        // 0x6 is the view model bit 0x2 plus 0x4; everything computed in this block depends only
        // on the view model.
        if ((dirtyFlags & 0x6L) != 0) {

            // A null view model leaves every read at its default. That hides all eight views,
            // unchecks the toggle, blanks the texts and sets every padding side to _0dp.
            if (viewModel != null) {
                // read viewModel.switchState
                viewModelSwitchState = viewModel.getSwitchState();
                // read viewModel.isHeaderViewWithSeprator
                viewModelIsHeaderViewWithSeprator = viewModel.isHeaderViewWithSeprator();
                // read viewModel.textTitle
                viewModelTextTitle = viewModel.getTextTitle();
                // read viewModel.isCommunityType
                viewModelIsCommunityType = viewModel.isCommunityType();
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
                viewModelTextTopRightButton = viewModel.getTextTopRightButton();
                // read viewModel.textDone
                viewModelTextDone = viewModel.getTextDone();
            }

            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelIsHeaderViewWithSeprator) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }

            // read viewModel.isHeaderViewWithSeprator ? View.VISIBLE : View.GONE
            viewModelIsHeaderViewWithSepratorViewVISIBLEViewGONE = ((viewModelIsHeaderViewWithSeprator) ? (View.VISIBLE) : (View.GONE));

            // safeUnbox turns a null Boolean into false, so a getter that returns null hides its
            // view instead of throwing. For example, isCommunityType() returning null makes
            // communityLayout GONE. isHeaderViewWithSeprator is a primitive boolean and needs no
            // unboxing.
            boolean viewModelIsCommunityTypeBoolean = ViewDataBinding.safeUnbox(viewModelIsCommunityType);
            boolean viewModelIsCrossButtonVisibleBoolean = ViewDataBinding.safeUnbox(viewModelIsCrossButtonVisible);
            boolean viewModelIsToShowSearchBarBoolean = ViewDataBinding.safeUnbox(viewModelIsToShowSearchBar);
            boolean viewModelIsToSetPaddingForParentBoolean = ViewDataBinding.safeUnbox(viewModelIsToSetPaddingForParent);
            boolean viewModelIsToShowCaseToggleButtonBoolean = ViewDataBinding.safeUnbox(viewModelIsToShowCaseToggleButton);
            boolean viewModelIsTopLayoutVisibleBoolean = ViewDataBinding.safeUnbox(viewModelIsTopLayoutVisible);
            boolean viewModelIsToShowRightButtonBoolean = ViewDataBinding.safeUnbox(viewModelIsToShowRightButton);

            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelIsCommunityTypeBoolean) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelIsCrossButtonVisibleBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelIsToShowSearchBarBoolean) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelIsToSetPaddingForParentBoolean) {
                        dirtyFlags |= 0x1040L;
                }
                else {
                        dirtyFlags |= 0x820L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelIsToShowCaseToggleButtonBoolean) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelIsTopLayoutVisibleBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelIsToShowRightButtonBoolean) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }

                // read viewModel.isCommunityType ? View.VISIBLE : View.GONE
                viewModelIsCommunityTypeViewVISIBLEViewGONE = ((viewModelIsCommunityTypeBoolean) ? (View.VISIBLE) : (View.GONE));
                // read viewModel.isCrossButtonVisible ? View.VISIBLE : View.GONE
                viewModelIsCrossButtonVisibleViewVISIBLEViewGONE = ((viewModelIsCrossButtonVisibleBoolean) ? (View.VISIBLE) : (View.GONE));
                // read viewModel.isToShowSearchBar ? View.VISIBLE : View.GONE
                viewModelIsToShowSearchBarViewVISIBLEViewGONE = ((viewModelIsToShowSearchBarBoolean) ? (View.VISIBLE) : (View.GONE));
                // read viewModel.isToSetPaddingForParent ? @dimen/_30dp : @dimen/_0dp
                relativeOuterPaddingTopBottom = ((viewModelIsToSetPaddingForParentBoolean) ? (relativeOuter.getResources().getDimension(src.dcapputils.R.dimen._30dp)) : (relativeOuter.getResources().getDimension(src.dcapputils.R.dimen._0dp)));
                // read viewModel.isToSetPaddingForParent ? @dimen/_10dp : @dimen/_0dp
                relativeOuterPaddingLeftRight = ((viewModelIsToSetPaddingForParentBoolean) ? (relativeOuter.getResources().getDimension(src.dcapputils.R.dimen._10dp)) : (relativeOuter.getResources().getDimension(src.dcapputils.R.dimen._0dp)));
                // read viewModel.isToShowCaseToggleButton ? View.VISIBLE : View.GONE
                viewModelIsToShowCaseToggleButtonViewVISIBLEViewGONE = ((viewModelIsToShowCaseToggleButtonBoolean) ? (View.VISIBLE) : (View.GONE));
                // read viewModel.isTopLayoutVisible ? View.VISIBLE : View.GONE
                viewModelIsTopLayoutVisibleViewVISIBLEViewGONE = ((viewModelIsTopLayoutVisibleBoolean) ? (View.VISIBLE) : (View.GONE));
                // read viewModel.isToShowRightButton ? View.VISIBLE : View.GONE
                viewModelIsToShowRightButtonViewVISIBLEViewGONE = ((viewModelIsToShowRightButtonBoolean) ? (View.VISIBLE) : (View.GONE));
        }

        // The listener objects are final and do not depend on either variable, so they are set
        // only on a full invalidate, the first time from the constructor.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnCommunityDone.setOnClickListener(mBtnCommunityDoneClickListener);
            // The null inverse listener means the checked state flows only from the view model to
            // the toggle. User changes reach the view model through source id 3 instead.
            CompoundButtonBindingAdapter.setListeners(this.caseToggle, mCaseToggleCheckedListener, (androidx.databinding.InverseBindingListener)null);
            this.imgCross.setOnClickListener(mImgCrossClickListener);
            this.imgNext.setOnClickListener(mImgNextClickListener);
        }
        // Every value applied here was computed in the 0x6 block above, so both masks must stay
        // equal or the views would receive the defaults.
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnCommunityDone.setText(viewModelTextDone);
            // setChecked changes the toggle only when the value differs, so rebinding the same
            // state does not fire the checked listener again.
            CompoundButtonBindingAdapter.setChecked(this.caseToggle, viewModelSwitchState);
            this.communityLayout.setVisibility(viewModelIsCommunityTypeViewVISIBLEViewGONE);
            this.edtTxtSearch.setVisibility(viewModelIsToShowSearchBarViewVISIBLEViewGONE);
            this.headerWithSeprator.setVisibility(viewModelIsHeaderViewWithSepratorViewVISIBLEViewGONE);
            this.imgCross.setVisibility(viewModelIsCrossButtonVisibleViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.imgNext, viewModelTextTopRightButton);
            this.imgNext.setVisibility(viewModelIsToShowRightButtonViewVISIBLEViewGONE);
            // The separator mboundView11 and the layout mboundView8 both follow
            // isToShowCaseToggleButton, so they show and hide together.
            this.mboundView11.setVisibility(viewModelIsToShowCaseToggleButtonViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(viewModelIsTopLayoutVisibleViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(viewModelIsToShowCaseToggleButtonViewVISIBLEViewGONE);
            // Padding comes from isToSetPaddingForParent. When it is true, left and right get
            // _10dp and top and bottom get _30dp; when it is false, all four sides get _0dp.
            // getDimension converts each value to pixels.
            ViewBindingAdapter.setPaddingLeft(this.relativeOuter, relativeOuterPaddingLeftRight);
            ViewBindingAdapter.setPaddingTop(this.relativeOuter, relativeOuterPaddingTopBottom);
            ViewBindingAdapter.setPaddingRight(this.relativeOuter, relativeOuterPaddingLeftRight);
            ViewBindingAdapter.setPaddingBottom(this.relativeOuter, relativeOuterPaddingTopBottom);
            TextViewBindingAdapter.setText(this.txtTitle, viewModelTextTitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Both texts come straight from the locale's k261 and k272 getters; with no locale,
            // both become null.
            TextViewBindingAdapter.setText(this.isThisTypeOfCase, dcLocalK261);
            TextViewBindingAdapter.setText(this.mboundView3, dcLocalK272);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        DCDialogToolbarPVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // Reads mViewModel once, so the null check and the call use the same object. Dispatches by
        // source id: 4 calls communityDoneOnClick, 2 calls rightButtonClick and 1 calls
        // onBackPressed. A click when no view model is set does nothing.
        switch(sourceId) {
            case 4: {
                if(viewModelJavaLangObjectNull) {
                    viewModel.communityDoneOnClick();
                }
                break;
            }
            case 2: {
                if(viewModelJavaLangObjectNull) {
                    viewModel.rightButtonClick();
                }
                break;
            }
            case 1: {
                if(viewModelJavaLangObjectNull) {
                    viewModel.onBackPressed();
                }
                break;
            }
        }
    }
    /**
     * Only source id 3 uses this callback, so the id is not checked. The new checked state goes to
     * switchStateChangeLisnter when a view model is set, and is otherwise dropped.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        DCDialogToolbarPVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.switchStateChangeLisnter(callbackArg_1);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dcLocal
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
