/*
 * Binds a game list row to a DCGameAdapterPVM. It reads the game title, header and view-all label
 * plus a nullable show-view-all flag, writes the texts into three text views, and shows or hides
 * the view-all text and icon together. A click on tvViewAll calls viewAllClick. The view model is
 * observed as local field 0, so a whole-object change notification marks the binding dirty just as
 * setViewModel does. Dirty bits are set under the object's lock and consumed by executeBindings.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.generated.callback.OnClickListener;

public class DcGameAdapterBindingImpl extends DcGameAdapterBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts.
        sIncludes = null;
        // Only views with ids and no bound expressions are listed here, in slots 5 to 11. Slots 0
        // to 4 are the bound views, found through their tags and cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stateLayout, 5);
        sViewsWithIds.put(R.id.base, 6);
        sViewsWithIds.put(R.id.iv_main_bg, 7);
        sViewsWithIds.put(R.id.ll_background, 8);
        sViewsWithIds.put(R.id.iv_game_top_icon, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.view1, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public DcGameAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the five bound views plus the seven listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DcGameAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the view model.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[6]
            , (com.qualetro.atomdesign.component.RoundedImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (com.qualetro.atomdesign.component.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[5]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            , (com.qualetro.atomdesign.component.TextView) bindings[1]
            , (com.qualetro.atomdesign.component.TextView) bindings[3]
            , (android.view.View) bindings[11]
            );
        this.ivViewAll.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGameName.setTag(null);
        this.tvGameTopTitle.setTag(null);
        this.tvViewAll.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        // Sets the initial dirty state so the first pass writes all texts and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the initial-setup bit; it attaches the listener, and because it falls in
                // the 0x3 mask it also triggers the text and visibility writes.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCGameAdapterPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCGameAdapterPVM ViewModel) {
        // Observes the new view model as local field 0 in place of the previous one, so its change
        // notifications reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks a new or changed view model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.qualetro.mychat.parentviewmodel.DCGameAdapterPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.qualetro.mychat.parentviewmodel.DCGameAdapterPVM ViewModel, int fieldId) {
        // Only a whole-object notification marks the binding dirty; notifications for single
        // properties return false and cause no rebind.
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
        java.lang.String viewModelMGameTitle = null;
        com.qualetro.mychat.parentviewmodel.DCGameAdapterPVM viewModel = mViewModel;
        java.lang.Boolean viewModelIsToShowViewAllOnTop = null;
        java.lang.String viewModelMViewAll = null;
        boolean javaLangBooleanViewModelIsToShowViewAllOnTop = false;
        java.lang.String viewModelMHeader = null;
        int viewModelIsToShowViewAllOnTopViewVISIBLEViewGONE = 0;

        // 0x3 covers the view-model bit 0x1 and the initial bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model all texts stay null and the flag null, which safeUnbox
                // turns into false.
                if (viewModel != null) {
                    // read viewModel.getMGameTitle()
                    viewModelMGameTitle = viewModel.getMGameTitle();
                    // read viewModel.isToShowViewAllOnTop()
                    viewModelIsToShowViewAllOnTop = viewModel.isToShowViewAllOnTop();
                    // read viewModel.getMHeader()
                    viewModelMHeader = viewModel.getMHeader();
                    // read viewModel.getMViewAll()
                    viewModelMViewAll = viewModel.getMViewAll();
                }
                // a null flag counts as false
                javaLangBooleanViewModelIsToShowViewAllOnTop = safeUnbox(viewModelIsToShowViewAllOnTop);
            // Records which branch applies: 0x8 when view-all is shown at the top, 0x4 otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(javaLangBooleanViewModelIsToShowViewAllOnTop) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read viewModel.isToShowViewAllOnTop() ? View.VISIBLE : View.GONE
                viewModelIsToShowViewAllOnTopViewVISIBLEViewGONE = ((javaLangBooleanViewModelIsToShowViewAllOnTop) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon and the label share one visibility value, e.g. a null or false flag makes
            // both GONE.
            this.ivViewAll.setVisibility(viewModelIsToShowViewAllOnTopViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameName, viewModelMGameTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameTopTitle, viewModelMHeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvViewAll, viewModelMViewAll);
            this.tvViewAll.setVisibility(viewModelIsToShowViewAllOnTopViewVISIBLEViewGONE);
        }
        // The listener is attached only on the initial pass; at click time it reads whatever
        // mViewModel holds then.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvViewAll.setOnClickListener(mCallback9);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.qualetro.mychat.parentviewmodel.DCGameAdapterPVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // mViewModel is read once into a local; if no view model is set, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.viewAllClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.isToShowViewAllOnTop() ? View.VISIBLE : View.GONE
        flag 3 (0x8L): viewModel.isToShowViewAllOnTop() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
