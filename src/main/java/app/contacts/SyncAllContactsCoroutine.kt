/*
 * Re-resolves the first emitted contact list through the lookup and inserts the contacts found.
 */
package app.contacts

import kotlinx.coroutines.flow.first as firstValue

suspend fun ContactLookup.syncAllContacts() {
    contactDao.insertAll(MappedContactFlow(contactDao.getAllContactFlow(), this@syncAllContacts).firstValue().filterNotNull())
}
