package androidx.databinding;

/**
 * The mapper that DataBindingUtil instantiates (normally generated): the app's mapper, which brings
 * in the mappers of its modules.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Package-private is enough: DataBindingUtil, in this same package, constructs it.
   */
  DataBinderMapperImpl() {
    addMapper(new com.mc.cpyr.cssl.DataBinderMapperImpl());
  }
}
