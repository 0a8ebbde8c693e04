/*
 * Wraps a contact-list flow so each list passes through ThemeMappingCollector, which replaces
 * contacts with their lookup results; nothing runs until collect is called.
 */
package app.contacts

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow as FlowProducer
import com.sellerex.wallpaper.callerscreen.colorthemesapp.model.Contact

internal class MappedContactFlow(
    private val flow: FlowProducer<List<Contact>>,
    private val lookup: ContactLookup
) : FlowProducer<List<Contact?>> {

    override suspend fun collect(collector: FlowCollector<List<Contact?>>) {
        flow.collect(ThemeMappingCollector(collector, lookup))
    }
}
