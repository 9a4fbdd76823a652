package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: the app's own mapper, which brings the module mappers in
 * through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.brisaza.trucker.DataBinderMapperImpl());
    }
}
