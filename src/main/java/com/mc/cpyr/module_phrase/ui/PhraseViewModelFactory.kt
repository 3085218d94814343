package com.mc.cpyr.module_phrase.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Makes the idiom quiz's PhraseViewModel.
 */
class PhraseViewModelFactory : ViewModelProvider.Factory {
    /**
     * Ignores modelClass and always returns a PhraseViewModel, so a request for any other type
     * fails at the caller's cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = PhraseViewModel() as T
}
