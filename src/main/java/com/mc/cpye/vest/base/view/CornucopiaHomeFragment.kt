/*
 * Hosts the cornucopia home screen as a routed, data-bound fragment that hands its main and task
 * views to a CornucopiaViewController. initLayout creates the controller with the lazily built
 * CornucopiaViewModel and the parent fragment manager. initData then gives it the two views, and
 * the controller also receives resume and destroy-view events. Toolbar taps log a UI event first,
 * then open the about screen or show the rule dialog.
 */
package com.mc.cpye.vest.base.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpye.vest.base.CornucopiaViewController
import com.mc.cpye.vest.base.databinding.CornucopiaFragmentHomeBinding
import com.mc.cpyr.lib_common.base.BaseDataBindVMFragment
import com.mc.cpyr.lib_common.base.BaseViewModel
import com.mc.cpyr.lib_common.dialog.GameDialogControl
import com.mc.cpyr.lib_common.dialog.vest.RuleDialog
import com.mc.cpyr.lib_common.utils.Model
import com.mc.cpyr.lib_coremodel.vm.CornucopiaViewModel
import unnamed.AdEventReporter
import com.dn.vi.app.cm.log.VLog
import unnamed.Navigator
import unnamed.UiEventTracker.INSTANCE as UiEventTracker

@Route(path = "/vest/cornucopia/fm/home")
class CornucopiaHomeFragment : BaseDataBindVMFragment<CornucopiaFragmentHomeBinding>() {

    /**
     * Null until initLayout assigns it, and every use is a safe call, so any call made before then
     * does nothing.
     */
    var controller: CornucopiaViewController? = null

    companion object {
        private val logger get() = VLog.scoped("CornucopiaHomeFragment")
    }

    /**
     * Built on first access with a plain NewInstanceFactory and scoped to this fragment, so
     * CornucopiaViewModel must have a no-argument constructor.
     */
    private val vm by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(
            CornucopiaViewModel::class.java
        )
    }
    override fun getViewModel(): BaseViewModel = vm

    private val dialogControl by lazy {
        GameDialogControl(this@CornucopiaHomeFragment)
    }

    override fun initData() {
        super.initData()
        // These two calls depend on initLayout having set the controller; otherwise neither view
        // is added.
        controller?.addCornucopiaMainView(binding.cornucopiaMainViewLyt, CornucopiaMainView(requireContext()))
        controller?.addCornucopiaMainTask(binding.cornucopiaMainTaskLyt, CornucopiaTaskView(requireContext()))
        binding.cornucopiaToolbarSettingTv.setOnClickListener {
            UiEventTracker.stHomeConcernClick()
            Navigator.openAbout(requireContext())
        }
        binding.cornucopiaToolbarRuleTv.setOnClickListener {
            UiEventTracker.stHomeRulesClick()
            dialogControl.showDialog(RuleDialog(), parentFragmentManager, "CornucopiaRuleDialog"){

            }
        }
    }

    override fun initLayout() {
        logger.i("initLayout $vm")
        AdEventReporter.setModel(Model.CORNUCOPIA)
        controller = CornucopiaViewController()
        controller?.onCreate(vm, this, parentFragmentManager)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        controller?.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        controller?.onResume()
    }

    override fun onCreateDatabinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): CornucopiaFragmentHomeBinding {
        // Passing false leaves the returned root unattached, since a fragment's view must not be
        // added to its container here.
        return CornucopiaFragmentHomeBinding.inflate(inflater, container, false)
    }

}
