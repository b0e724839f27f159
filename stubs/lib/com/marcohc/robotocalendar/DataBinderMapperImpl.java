// Stand-in for the data binding mapper of the RobotoCalendarView library (com.marcohc.robotocalendar),
// which the registry does not serve. The app's mapper names it in collectDependencies; the stand-in
// library binds none of its views through data binding, so it answers for no layout, tag or BR id.
package com.marcohc.robotocalendar;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
