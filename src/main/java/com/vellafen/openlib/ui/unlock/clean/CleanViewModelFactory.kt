package com.vellafen.openlib.ui.unlock.clean

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Makes the clean-up page's [CleanViewModel]. */
class CleanViewModelFactory : ViewModelProvider.Factory {
    /**
     * The cast holds because the check below lets only CleanViewModel through.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any other class gets IllegalArgumentException, so this factory can make nothing else.
        if (modelClass.isAssignableFrom(CleanViewModel::class.java)) {
            return CleanViewModel() as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
