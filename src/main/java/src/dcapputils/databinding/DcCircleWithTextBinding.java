package src.dcapputils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import src.dcapputils.uicomponent.DCFrameLayout;
import src.dcapputils.R;

public abstract class DcCircleWithTextBinding extends ViewDataBinding {
  protected DcCircleWithTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DcCircleWithTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DcCircleWithTextBinding>inflateInternal(inflater, R.layout.dc_circle_with_text, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DcCircleWithTextBinding bind(@NonNull View view) {
    return (DcCircleWithTextBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dc_circle_with_text);
  }
}
