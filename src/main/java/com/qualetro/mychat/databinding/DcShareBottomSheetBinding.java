/*
 * Declares the view fields for the dc_share_bottom_sheet layout and the static ways to get a
 * binding for it: inflating a new view tree, with or without a parent, or binding an existing root
 * view. The concrete subclass fills the fields through the constructor and implements
 * setViewModel. getViewModel returns whatever was last stored in mViewModel.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DcShareSheetPVM;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCNestedScrollView;

public abstract class DcShareBottomSheetBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnShareExternal;
    @NonNull
    public final TextView btnShareWithConnection;
    @NonNull
    public final TextView groupTitleTool;
    @NonNull
    public final ImageView imgCross;
    @NonNull
    public final DCNestedScrollView nestedScrollView;
    @NonNull
    public final DcStateManagerConstraintLayout innerConstraintLayout;
    @Bindable
    protected DcShareSheetPVM mViewModel;

    /**
     * _localFieldCount is how many observable fields the subclass tracks; the view arguments are
     * stored as they are into the public final fields.
     */
    public DcShareBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     @NonNull TextView btnShareExternal,
                                     @NonNull TextView btnShareWithConnection,
                                     @NonNull TextView groupTitleTool,
                                     @NonNull ImageView imgCross,
                                     @NonNull DcStateManagerConstraintLayout innerConstraintLayout,
                                     @NonNull DCNestedScrollView nestedScrollView) {
        super(_bindingComponent, _root, _localFieldCount);

        this.btnShareExternal = btnShareExternal;
        this.btnShareWithConnection = btnShareWithConnection;
        this.groupTitleTool = groupTitleTool;
        this.imgCross = imgCross;
        this.innerConstraintLayout = innerConstraintLayout;
        this.nestedScrollView = nestedScrollView;
    }


    /**
     * Uses the app-wide default DataBindingComponent. With attachToRoot true the new view is added
     * to root; otherwise root only supplies layout parameters.
     */
    @NonNull
    public static DcShareBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DcShareBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DcShareBottomSheetBinding>inflateInternal(inflater, R.layout.dc_share_bottom_sheet, root, attachToRoot, component);
    }


    /**
     * Expects a view inflated from dc_share_bottom_sheet; the result is cast to this type.
     */
    public static DcShareBottomSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static DcShareBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
        return (DcShareBottomSheetBinding)bind(component, view, R.layout.dc_share_bottom_sheet);
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add the returned root view to
     * a hierarchy.
     */
    @NonNull
    public static DcShareBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DcShareBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DcShareBottomSheetBinding>inflateInternal(inflater, R.layout.dc_share_bottom_sheet, null, false, component);
    }
    public abstract void setViewModel(@Nullable DcShareSheetPVM viewModel);

    /**
     * Returns null when no view model has been set.
     */
    @Nullable
    public DcShareSheetPVM getViewModel() {
        return mViewModel;
    }
}
