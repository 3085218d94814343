package com.dn.vi.app.base.app

import android.content.Intent
import android.content.pm.PackageInstaller

/**
 * Host page without a layout of its own. It receives the package installer's session status
 * (action INSTALL_STATUS_ACTION, see ApkInstaller2): when the user has to confirm, the system's
 * confirmation screen is started; then this page closes.
 */
class ContainerActivity : ViActivity() {

    override fun initLayout() {
        handleInstallStatus(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent current with the newest delivered intent.
        setIntent(intent)
        handleInstallStatus(intent)
    }

    private fun handleInstallStatus(intent: Intent?) {
        // Any other intent leaves the page open.
        if (intent == null || intent.action != INSTALL_STATUS_ACTION) {
            return
        }
        // A missing status counts as failure, which just closes the page.
        val status = intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE)
        if (status == PackageInstaller.STATUS_PENDING_USER_ACTION) {
            @Suppress("DEPRECATION")
            val confirm = intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)
            if (confirm != null) {
                startActivity(confirm)
            }
        }
        // Closes on every installer status, including after handing off to confirmation.
        finish()
    }

    private companion object {
        const val INSTALL_STATUS_ACTION = "com.example.android.apis.content.SESSION_API_PACKAGE_INSTALLED"
    }
}
