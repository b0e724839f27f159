package androidx.databinding

/**
 * Test scope only: the mapper DataBindingUtil looks up. The app's own one (src/main androidx/databinding) hands on to
 * com.quarero.mobile.renletec.DataBinderMapperImpl, which stays out of the build until the mychat mapper comes in;
 * until then this one hands on to the module mappers that are built. Delete it when the app's mapper is built.
 */
class DataBinderMapperImpl : MergedDataBinderMapper() {
    init {
        addMapper(com.app.dcmrconnect.DataBinderMapperImpl())
        addMapper(com.app.agorautil.DataBinderMapperImpl())
    }
}
