package unnamed

import android.app.Application
import androidx.annotation.StringRes

/**
 * Holds the running Application and its app component for code that has no context of its own.
 * The application sets both when it starts, before anything reads them.
 */
object AppComponentHolder {

    /**
     * Reading this before it is set throws UninitializedPropertyAccessException.
     */
    lateinit var app: Application

    lateinit var appComponent: AppComponent

    /**
     * The string is resolved in the application's configuration, not an activity's.
     */
    fun getString(@StringRes resId: Int): String = app.getString(resId)
}
