package contacts

import app.contacts.ContactLookup
import app.contacts.syncAllContacts
import kotlinx.coroutines.CoroutineScope

/** The contact sync as a coroutine body, as IslamicCallerScreenActivity launches it. */
class ContactLookupJob(
    private val lookup: ContactLookup,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope and the completion are unused. The job ends when syncAllContacts returns.
     */
    override suspend fun invoke(scope: CoroutineScope) = lookup.syncAllContacts()
}
