package com.tz.gg.zz.nfs;

/**
 * This module's data-binding mapper: the module has no layouts of its own, so it maps none.
 */
public class DataBinderMapperImpl extends androidx.databinding.MergedDataBinderMapper {
}
