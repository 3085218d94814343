package com.tz.gg.pipe.web

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.Resource

/**
 * View model of the web page (/pipe/page/web), bound to pi_layout_web as `vm`.
 */
class WebViewModel : ViewModel() {

    /**
     * Page load progress (0 to 100). The progress bar shows while the value is a Loading resource
     * and hides for any other value.
     */
    val progressBarProgress = MutableLiveData<Resource<Int>>()

    /**
     * State of the page. An error resource shows the load error page; any other value hides it.
     */
    val webState = MutableLiveData<Resource<Boolean>>()
}
