/*
 * Gives typed access to the two views of the dc_filter_cme_adapter layout, relativeMain and
 * textSpeciality, plus one bindable DcSpecialityAdapterPVM variable. The static inflate methods
 * create the layout, and the bind methods wrap a view already inflated from it. Each one casts the
 * binding that the data binding runtime builds for that layout to this type. The setter is
 * abstract, so the subclass decides how a new view model reaches the views.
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

import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DcSpecialityAdapterPVM;

import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.uicomponent.DCTextView;

public abstract class DcFilterCmeAdapterBinding extends ViewDataBinding {
    @NonNull
    public final DCRelativeLayout relativeMain;

    @NonNull
    public final DCTextView textSpeciality;

    /**
     * Backing field that getViewModel reads. Only the subclass setter writes it, so it stays null
     * until setViewModel is called.
     */
    @Bindable
    protected DcSpecialityAdapterPVM viewModel;

    /**
     * @param localFieldCount number of local fields to allocate view.
     * @param root the root view to bind.
     * @param bindingComponent the binding component.
     */
    protected DcFilterCmeAdapterBinding(Object bindingComponent, View root, int localFieldCount,
                                        DCRelativeLayout relativeMain, DCTextView textSpeciality) {
        // The base class sizes its observer slots from localFieldCount; the subclass passes 1,
        // which it uses for the view model.
        super(bindingComponent, root, localFieldCount);
        this.relativeMain = relativeMain;
        this.textSpeciality = textSpeciality;

    }

    @Deprecated
    @NonNull
    public static DcFilterCmeAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the row layout, attaching it to root only when attachToRoot is true, and casts
        // the resulting binding to this type.
        return (DcFilterCmeAdapterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dc_filter_cme_adapter,
                root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DcFilterCmeAdapterBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object bindingComponent) {
        // With no parent, layout params declared on the layout's root are not applied and the view
        // stays detached.
        return (DcFilterCmeAdapterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dc_filter_cme_adapter, null, false, bindingComponent);
    }

    @Deprecated
    public static DcFilterCmeAdapterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from this layout instead of creating a new one.
        return (DcFilterCmeAdapterBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dc_filter_cme_adapter);
    }

    @NonNull
    public static DcFilterCmeAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated overloads fill in DataBindingUtil's default component and delegate to
        // the deprecated ones.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DcFilterCmeAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Implemented by the subclass, which registers the model for change callbacks, marks it dirty
     * and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable DcSpecialityAdapterPVM viewModel);

    @Nullable
    public DcSpecialityAdapterPVM getViewModel() {
        return viewModel;
    }

    public static DcFilterCmeAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
