package com.vellafen.openlib;

/**
 * This module's data-binding mapper: the module has no layouts of its own, so it maps none.
 */
public class DataBinderMapperImpl extends androidx.databinding.MergedDataBinderMapper {
}
