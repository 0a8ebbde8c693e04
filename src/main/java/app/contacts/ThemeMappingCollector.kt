package app.contacts

import kotlinx.coroutines.flow.FlowCollector
import com.sellerex.wallpaper.callerscreen.colorthemesapp.model.Contact

/**
 * Performs mapping of contacts from one list type to another list type
 */
internal class ThemeMappingCollector(
    private val downstream : FlowCollector<List<Contact?>>,
    private val lookup: ContactLookup
) : FlowCollector<List<Contact>> {

    override suspend fun emit(value: List<Contact>) {
        // The output keeps the input's size and order; a contact with no number or no match
        // becomes null, and a matched one gets the theme set on it in place.
        downstream.emit(value.map { contact ->
            contact.number?.let { lookup.lookupContact(it) }?.let {
                it.theme = contact.theme
                return@map it //looked-up contact carrying the existing theme
            }
            return@map null
        })
    }
}
