package com.tz.gg.thrid.a.gdt;

import com.alibaba.android.arouter.facade.template.IProvider;

import kotlin.Metadata;

@Metadata(
   mv = {1, 1, 15},
   bv = {1, 0, 3},
   k = 1,
   d1 = {"\0\u000e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u00012\u00020\u0002\u00a8\u0006\u0003"},
   d2 = {"Lcom/tz/gg/thrid/a/gdt/GdtAnalyse;", "Lcom/alibaba/android/arouter/facade/template/IProvider;", "Lkotlin/Any;", "pipe_release"},
   pn = "",
   xi = 0,
   xs = ""
)
public interface GdtAnalyse extends IProvider {
}
