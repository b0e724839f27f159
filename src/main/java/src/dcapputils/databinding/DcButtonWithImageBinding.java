package src.dcapputils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.R;

public abstract class DcButtonWithImageBinding extends ViewDataBinding {
  protected DcButtonWithImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DcButtonWithImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DcButtonWithImageBinding>inflateInternal(inflater, R.layout.dc_button_with_image, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DcButtonWithImageBinding bind(@NonNull View view) {
    return (DcButtonWithImageBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dc_button_with_image);
  }
}
