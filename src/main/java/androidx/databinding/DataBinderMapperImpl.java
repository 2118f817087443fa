package androidx.databinding;

/**
 * What the data binding compiler would generate: the mapper that DataBindingUtil loads by name,
 * merging the app's mapper (which adds the mappers of the libraries it depends on).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dorrivik.sysxuser.DataBinderMapperImpl());
  }
}
