package com.tz.gg.pipe.h5

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

/** The H5 game service (route "/h5/play"): opens the H5 draw page. */
interface H5Play : IProvider {

    /** Starts the H5 draw page; false when it could not be started. */
    fun openH5Draw(context: Context): Boolean
}
