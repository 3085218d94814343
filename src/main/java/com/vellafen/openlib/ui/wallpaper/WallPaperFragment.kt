package com.vellafen.openlib.ui.wallpaper

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.dn.vi.app.base.app.DatabindingFragment
import com.dn.vi.app.scaffold.BtnInterfaceObserver
import com.vellafen.openlib.databinding.OpenLayoutWallpaperBinding
import com.vellafen.openlib.gen.OpenSp
import io.reactivex.rxjava3.core.Observable
import unnamed.WallpaperSdkProxy
import unnamed.onceClick

/**
 * The start-up flow's wallpaper offer (see SplashHelper.showWallpaper). Showing it stores the show
 * time, so it is offered once. "Set" opens the wallpaper SDK's setting page and yields 1, "skip"
 * yields 0; either way the page removes itself.
 */
class WallPaperFragment : DatabindingFragment<OpenLayoutWallpaperBinding>() {

    /**
     * Lazy and one per page: rxAdd and finishWith must share this observer, or the result never
     * reaches the stream rxAdd returned.
     */
    private val dispatch by lazy {
        BtnInterfaceObserver(this)
    }

    override fun onCreateDatabinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): OpenLayoutWallpaperBinding {
        return OpenLayoutWallpaperBinding.inflate(inflater, container, false)
    }

    override fun initLayout() {
        // Stored when the layout is set up, before any button is pressed, so a page left without a
        // choice still counts as shown.
        OpenSp.instance.wallpaperShowTime = System.currentTimeMillis()
        binding.wallpaperSet.onceClick {
            // The setting page is opened before the result is dispatched and this page removed.
            WallpaperSdkProxy.INSTANCE.gotoSetWallPaper(requireContext())
            finishWith(1)
        }
        binding.wallpaperSkip.onceClick {
            finishWith(0)
        }
    }

    private fun finishWith(which: Int) {
        dispatch.dispatchButtonClickObserver(which)
        // commitAllowingStateLoss lets the removal go through even after the host has saved its
        // state.
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    /** Adds this page over android.R.id.content; the returned stream carries its result. */
    fun rxAdd(fm: FragmentManager, tag: String?): Observable<Int> {
        return dispatch.rxAdd(fm, android.R.id.content, tag, this)
    }
}
