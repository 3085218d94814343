package androidx.databinding;

/**
 * The mapper that DataBindingUtil instantiates (normally generated): it joins the mappers of the
 * app's modules.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    addMapper(new com.tz.gg.zz.adsmodule.DataBinderMapperImpl());
    addMapper(new com.vellafen.openlib.DataBinderMapperImpl());
  }
}
