/*
 * Saves the preview's selected title as a theme: with a contact it becomes that contact's theme
 * and the contact is inserted through contactDao, and without one it is stored as the
 * default_theme_url preference. Either way enabled is then set to true.
 */
package app.themepreview.work

import android.util.Log
import com.sellerex.wallpaper.callerscreen.colorthemesapp.model.Contact
import com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.themepreview.ThemePreviewViewModel
import kotlinx.coroutines.CoroutineScope

class SetThemeContinuation(
    private val viewModel: ThemePreviewViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    /** Sets the theme, as the coroutine body the view model and the role result launch. */
    override suspend fun invoke(scope: CoroutineScope) = setTheme()

    /**
     * The theme is assigned before the null check so the inserted contact carries it; enabled
     * becomes true even when title is null.
     */
    suspend fun setTheme() {
        val contact: Contact? = viewModel.contact.value
        contact?.theme = viewModel.title.value

        if (contact == null) {
            viewModel.title.value?.let {
                viewModel.preferences.edit().putString("default_theme_url", it).apply()
                Log.d("TAG", "setAsDefaultTheme: starts " + it)
            }
        } else {
            viewModel.contactDao.insert(contact)
        }
        viewModel.enabled.value = true
    }
}
