/*
 * Gives view models one shared state stream and helpers that run coroutine work through it: emit
 * and launch each post LoadingState before the block, FinishedState after it, and StateError with
 * the exception message on failure. Cancellation only reaches the optional cancel callback. Rx
 * subscriptions are collected so they can be disposed together when the view model is cleared.
 */
package com.mc.cpyr.lib_common.base

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {

    /**
     * Holds every disposable passed to addSubscribe until onCleared clears them.
     */
    private val mCompositeDisposable = CompositeDisposable() // 这里跟 RxJava 相关

    val mStateLiveData = MutableLiveData<StateActionEvent>()

    /**
     * RxJava 相关，可以暂时不管
     */
    fun addSubscribe(disposable: Disposable?) {
        // A null disposable is ignored rather than added.
        disposable?.run {
            mCompositeDisposable.add(this)
        }
    }


    /**
     * viewModel的异步任务，支持取消
     * @param cancel 取消任务后的回调
     * @param block 异步任务的实际代码
     */
    fun <T> emit(
        cancel: ((Exception) -> Unit)? = null,
        block: suspend LiveDataScope<T>.() -> T
    ): LiveData<T> =
        liveData {
            try {
                // setValue works here because the liveData builder, given no context, runs its
                // block on the main thread.
                mStateLiveData.value = LoadingState
                emit(block.invoke(this))
                mStateLiveData.value = FinishedState
            } catch (e: Exception) {
                // Cancellation skips the state stream, so observers keep seeing LoadingState
                // unless another task posts a new state.
                if (e is CancellationException) {
                    cancel?.invoke(e)
                } else
                    mStateLiveData.value = StateError(e.message)
            }
        }

    /**
     * viewModel的线程，默认在UI线程，需要耗时计算可传入Dispatchers.IO开新线程
     * 使用方法 launch(Dispatchers.IO) { // 具体逻辑 }
     * @param cancel 取消任务后的回调
     * @param block 异步任务的实际代码
     */
    fun launch(
        context: CoroutineContext = EmptyCoroutineContext,
        cancel: ((Exception) -> Unit)? = null,
        block: suspend CoroutineScope.() -> Unit
    ) {
        viewModelScope.launch(context) {
            try {
                // postValue because context may be a background dispatcher such as Dispatchers.IO.
                mStateLiveData.postValue(LoadingState)
                block.invoke(this)
                mStateLiveData.postValue(FinishedState)
            } catch (e: Exception) {
                if (e is CancellationException) {
                    cancel?.invoke(e)
                } else
                    mStateLiveData.postValue(StateError(e.message))
            }
        }
    }

    override fun onCleared() {
        // viewModelScope coroutines are cancelled by the lifecycle library itself; only the Rx
        // subscriptions are cleared here.
        super.onCleared()
        Log.i(this::class.java.simpleName, "onCleared: ")
        // ViewModel 销毁时会执行，同时取消所有异步任务
        mCompositeDisposable.clear()
    }

}
