package core

import com.sellerex.wallpaper.callerscreen.colorthemesapp.model.Contact
import com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.call.CallViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Loads the theme stored for a caller found in the contacts, then hands the caller to the call
 * screen. A caller with no stored theme keeps none, so the screen shows the default theme.
 */
class LoadContactCoroutine(
    private val contact: Contact,
    private val viewModel: CallViewModel,
    private val shown: Contact,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null theme overwrites whatever shown held. This is how a caller with no stored theme
        // falls back to the default.
        shown.theme = viewModel.contactDao.getContact(contact.contactId)?.theme
        // postValue can be called from this background coroutine. Observers get the contact later,
        // on the main thread.
        viewModel.contact.postValue(shown)
    }
}
