package androidx.databinding;

/**
 * The mapper that DataBindingUtil looks up. It hands on to the app's mapper, whose
 * collectDependencies brings in the mappers of the modules.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.quarero.mobile.renletec.DataBinderMapperImpl());
  }
}
