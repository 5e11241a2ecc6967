package androidx.databinding;

/**
 * The app's entry mapper, which DataBindingUtil loads by this name (normally written by the
 * data-binding compiler). It adds the app's own mapper, which brings in the library adapters.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.zalrator.DataBinderMapperImpl());
    }
}
