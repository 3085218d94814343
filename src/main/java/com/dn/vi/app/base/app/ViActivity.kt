package com.dn.vi.app.base.app

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlinx.coroutines.CoroutineScope

/**
 * Activity base: initLayout runs at the end of onCreate, a coroutine scope lives as long as the
 * activity, and streams can be cut off when it is destroyed.
 */
abstract class ViActivity : AppCompatActivity() {

    private val destroyed = BehaviorSubject.create<Unit>()

    /** Cancelled when the activity is destroyed. */
    val scope: CoroutineScope
        get() = lifecycleScope

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, so restored state and restored fragments exist before the
        // layout is built.
        initLayout()
    }

    protected abstract fun initLayout()

    /** Leaves this page. It finishes directly, so back-press callbacks cannot hold it. */
    fun goBack() {
        finish()
    }

    /** Completes the upstream when the activity is destroyed. */
    fun <T : Any> bindUntilDestroy(): ObservableTransformer<T, T> =
        ObservableTransformer { upstream -> upstream.takeUntil(destroyed) }

    override fun onDestroy() {
        // A BehaviorSubject keeps this value, so a stream bound after destruction also completes
        // at once.
        destroyed.onNext(Unit)
        super.onDestroy()
    }
}
