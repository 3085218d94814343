package com.dn.vi.app.base.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlinx.coroutines.CoroutineScope

/**
 * Fragment whose view comes from a data binding made by onCreateDatabinding. onFirstVisible runs
 * on the first resume only.
 */
abstract class DatabindingFragment<B : ViewDataBinding> : ViFragment() {

    /**
     * A behavior subject, so a stream bound after destruction still completes at once: the emitted
     * Unit is replayed.
     */
    private val destroyed = BehaviorSubject.create<Unit>()
    /**
     * Kept in the instance only, so a recreated fragment runs onFirstVisible again.
     */
    private var firstVisible = true

    /** Set in onCreateView; reading it before then throws. */
    lateinit var binding: B
        private set

    /** Cancelled when the fragment is destroyed. */
    val scope: CoroutineScope
        get() = lifecycleScope

    abstract fun onCreateDatabinding(inflater: LayoutInflater, container: ViewGroup?): B

    /**
     * Zero: the view comes from onCreateDatabinding instead of a layout id.
     */
    final override fun getLayoutRes(): Int = 0

    override fun initLayout() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = onCreateDatabinding(inflater, container)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        if (firstVisible) {
            firstVisible = false
            onFirstVisible()
        }
    }

    open fun onFirstVisible() {
    }

    /**
     * Empty for anonymous subclasses, since their simple name is empty.
     */
    open fun getPageName(): String = javaClass.simpleName

    /** Completes the upstream when the fragment is destroyed. */
    fun <T : Any> bindUntilDestroy(): ObservableTransformer<T, T> =
        ObservableTransformer { upstream -> upstream.takeUntil(destroyed) }

    override fun onDestroy() {
        destroyed.onNext(Unit)
        super.onDestroy()
    }
}
