package com.mc.cpyr.lib_common.http.response

/** The cash server's answer to a red-packet withdraw-config request. */
class DrawConfigBean
