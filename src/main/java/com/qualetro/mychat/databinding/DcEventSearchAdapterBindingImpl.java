/*
 * Binds one event item: title, timing, location and attendee-count text views, an attending view
 * whose visibility follows the view model, and a click on the inner layout that calls the model's
 * onItemClick. setViewModel registers the model as observable slot 0 and sets dirty bit 0x1. A
 * numberOfGoing change sets 0x8, and invalidateAll sets 0x10. executeBindings takes and clears the
 * bits, reads only the getters those bits need and writes only the affected views. The other two
 * variables are stored but not read here.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qualetro.atomdesign.component.RoundedImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.generated.callback.OnClickListener;
import com.qualetro.mychat.parentviewmodel.DCEventAdapterPVM;
import com.qualetro.utilres.DCAppConstant;
import com.qualetro.utilres.DCValidation;

import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCSeparator;

public class DcEventSearchAdapterBindingImpl extends DcEventSearchAdapterBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; the three views with ids take slots 6 to 8, while slots 1
        // to 5 are views located without ids and kept in private fields.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.eventImage, 6);
        sViewsWithIds.put(R.id.sepratorTiny, 7);
        sViewsWithIds.put(R.id.sepratorNormal, 8);
    }
    // views
    @NonNull
    private final DCLinearLayout mboundView1;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView2;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView3;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView4;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback591;

    public DcEventSearchAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills nine slots, one per bound view, with the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DcEventSearchAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (RoundedImageView) bindings[6]
            , (DCLinearLayout) bindings[0]
            , (DCSeparator) bindings[8]
            , (DCSeparator) bindings[7]
            );
        this.mboundView1 = (DCLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.qualetro.atomdesign.component.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.qualetro.atomdesign.component.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.qualetro.atomdesign.component.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.qualetro.atomdesign.component.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.parentLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback591 = new OnClickListener(this, 1);
        // Sets bit 0x10 so the first pass attaches the click listener and reads every view-model
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than OR-ing; 0x10 lies inside every mask that executeBindings
                // tests, so all views refresh.
                mDirtyFlags = 0x10L;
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
        // Matches the id against each known variable in turn; an unknown id changes nothing and
        // returns false.
        if (BR.dcAppConstant == variableId) {
            setDcAppConstant((DCAppConstant) variable);
        }
        else if (BR.dcValidation == variableId) {
            setDcValidation((DCValidation) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((DCEventAdapterPVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDcAppConstant(@Nullable DCAppConstant DcAppConstant) {
        // Stored only: no dirty bit is set, no rebind is requested, and executeBindings does not
        // read this value.
        this.mDcAppConstant = DcAppConstant;
    }
    @Override
    public void setDcValidation(@Nullable DCValidation DcValidation) {
        this.mDcValidation = DcValidation;
    }
    @Override
    public void setViewModel(@Nullable DCEventAdapterPVM ViewModel) {
        // Moves the change listener from the previous model to this one in slot 0, so the model's
        // property changes reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings. With only bit 0x1 set, masks 0x11 and 0x19 match but 0x10
        // does not, so the click listener is not attached again.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((DCEventAdapterPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(DCEventAdapterPVM ViewModel, int fieldId) {
        // A whole-object change sets 0x1, which refreshes all text and visibility. A numberOfGoing
        // change sets 0x8, which only mask 0x19 includes, so just the count text is rewritten.
        // Other property ids return false and set no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.numberOfGoing) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets a bit for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMTitle = null;
        java.lang.String viewModelLocation = null;
        boolean viewModelIsToShowAttendingView = false;
        java.lang.Integer viewModelLocationVanish = null;
        java.lang.String viewModelTiming = null;
        java.lang.Integer viewModelAttendingVisibleVanish = null;
        java.lang.String viewModelNumberOfGoing = null;
        com.qualetro.mychat.parentviewmodel.DCEventAdapterPVM viewModel = mViewModel;
        java.lang.Boolean viewModelIsToShowAttendingViewJavaLangObjectNull = null;
        boolean viewModelLocationJavaLangStringIsEmpty = false;

        // 0x19 covers the model itself (0x1), the count (0x8) and full invalidation (0x10).
        if ((dirtyFlags & 0x19L) != 0) {


            if ((dirtyFlags & 0x11L) != 0) {

                    // With a null model every value keeps its default: null strings and false
                    // flags.
                    if (viewModel != null) {
                        // read viewModel.mTitle
                        viewModelMTitle = viewModel.getMTitle();
                        // read viewModel.location
                        viewModelLocation = viewModel.getMLocation();
                        // read viewModel.isToShowAttendingView
                        viewModelIsToShowAttendingViewJavaLangObjectNull = viewModel.isToShowAttendingView();
                        // read viewModel.mTiming
                        viewModelTiming = viewModel.getMTiming();
                    }


                    // read viewModel.location.isEmpty()
                    if (viewModelLocation != null) {
                        // A null location counts as not empty, so the location view stays VISIBLE
                        // with null text.
                        viewModelLocationJavaLangStringIsEmpty = viewModelLocation.isEmpty();
                    }
                if((dirtyFlags & 0x11L) != 0) {
                    if(viewModelLocationJavaLangStringIsEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read viewModel.isToShowAttendingView
                    viewModelIsToShowAttendingView = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsToShowAttendingViewJavaLangObjectNull);
                // The flag tested here comes from safeUnbox, which turns a null Boolean into
                // false.
                if((dirtyFlags & 0x11L) != 0) {
                    if(viewModelIsToShowAttendingView) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.location.isEmpty() ? View.GONE : View.VISIBLE
                    viewModelLocationVanish = ((viewModelLocationJavaLangStringIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.isToShowAttendingView ? View.VISIBLE : View.GONE
                    viewModelAttendingVisibleVanish = ((viewModelIsToShowAttendingView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Also reached when only 0x8 is set; then only the count getter runs.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.numberOfGoing
                        viewModelNumberOfGoing = viewModel.getNumberOfGoing();
                    }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Only passes that follow invalidateAll attach the listener, so replacing the model
            // does not attach it again.
            this.mboundView1.setOnClickListener(mCallback591);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelMTitle);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelTiming);
            // Example: a model with location "" gives isEmpty true, so this view becomes GONE;
            // with "Hall A" it is VISIBLE and shows that text.
            this.mboundView4.setVisibility(viewModelLocationVanish);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelLocation);
            // Example: isToShowAttendingView returning null unboxes to false, so this view is
            // GONE; true makes it VISIBLE.
            this.mboundView5.setVisibility(viewModelAttendingVisibleVanish);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Runs for any of the three bits, so the count text also refreshes when the model is
            // replaced.
            TextViewBindingAdapter.setText(this.mboundView5, viewModelNumberOfGoing);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.qualetro.mychat.parentviewmodel.DCEventAdapterPVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A null model makes the click do nothing; otherwise the getCtaTypeCard and getActionOn
        // values of the same model are passed to onItemClick.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onItemClick(viewModel.getCtaTypeCard(), viewModel.getActionOn());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
