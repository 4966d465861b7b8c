package androidx.databinding;

/**
 * DataBindingUtil instantiates this class; the data binding compiler would normally generate it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.beltanex.rider.DataBinderMapperImpl());
    }
}
