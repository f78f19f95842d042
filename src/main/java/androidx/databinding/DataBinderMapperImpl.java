package androidx.databinding;

/**
 * The app-level mapper that an Android build generates and DataBindingUtil loads by this name:
 * it merges the app's own mapper (which in turn adds the base adapters' mapper).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.elnevik.sugosure.DataBinderMapperImpl());
  }
}
