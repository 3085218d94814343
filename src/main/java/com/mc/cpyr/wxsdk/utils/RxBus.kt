/*
 * Delivers an event object to registered subscribers by reflection. chainProcess walks the
 * subscriber set on the IO dispatcher. For each Subscribe-annotated method whose first parameter
 * type has the event's exact class name, it launches the call on the main dispatcher. The set is
 * copy-on-write, so register and unRegister during a dispatch do not disturb the loop in progress.
 */
package com.mc.cpyr.wxsdk.utils

import com.dn.vi.app.cm.log.VLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.CopyOnWriteArraySet
import kotlin.LazyThreadSafetyMode

class RxBus {
    private val subscribers = CopyOnWriteArraySet<Any>()

    companion object {
        val instance : RxBus by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            RxBus()
        }
    }

    /**
     * Class names are compared exactly, so a handler taking a supertype does not match: a String
     * event reaches a String parameter but not a CharSequence one.
     */
    private fun callMethodByAnnotation(target: Any, data: Any) {
        val methodArray = target.javaClass.declaredMethods
        for (i in methodArray.indices) {
            if (methodArray[i].isAnnotationPresent(Subscribe::class.java)) {
                val method = methodArray[i]
                val paramType = method.parameterTypes[0]
                log.i("param ->" + data.javaClass.name + " paramType ->" + paramType.name)
                if (data.javaClass.name == paramType.name) {
                    GlobalScope.launch(Dispatchers.Main) {
                        try {
                            method.invoke(target, data)
                        } catch (e: IllegalAccessException) {
                            log.e("IllegalAccessException: ${e.message}")
                            e.printStackTrace()
                        } catch (e: InvocationTargetException) {
                            log.e("InvocationTargetException: ${e.message}")
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }
    private val log: VLog.Logger
        get() = VLog.scoped("RxBus")

    /**
     * Returning does not mean the handlers have run, since each call is launched as its own
     * main-thread coroutine.
     */
    suspend fun chainProcess(any: Any){
        withContext(Dispatchers.IO) {
            try {
                for (subscriber in subscribers) {
                    log.i("dispatch subscriber ->$subscriber")
                    callMethodByAnnotation(subscriber, any)
                }
            } catch (e: IllegalAccessException) {
                log.e("IllegalAccessException: ${e.message}")
                e.printStackTrace()
            } catch (e: InvocationTargetException) {
                log.e("InvocationTargetException: ${e.message}")
                e.printStackTrace()
            }

        }
    }

    /**
     * 注册订阅者
     */
    @Synchronized
    fun register(subscriber: Any?) {
        // An object equal to one already registered adds nothing, so it still gets each event only
        // once.
        subscribers.add(subscriber)
        log.i("register -> class: $subscriber size: ${subscribers.size}")
    }


    /**
     * 取消注册
     */
    @Synchronized
    fun unRegister(subscriber: Any) {
        subscribers.remove(subscriber)
    }
}
