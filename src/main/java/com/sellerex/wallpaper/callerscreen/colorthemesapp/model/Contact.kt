/*
 * Describes a contact that Gson maps to JSON keys matching its property names, and nests a Dao
 * interface that declares suspend inserts and lookups plus a Flow of all contacts.
 */
package com.sellerex.wallpaper.callerscreen.colorthemesapp.model

import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.flow.Flow

/**
 * Only contactId must be given; every other field defaults to null, and all fields stay mutable.
 */
data class Contact(
    @SerializedName("contactId")
    var contactId: String,
    @SerializedName("displayName")
    var displayName: String? = null,
    @SerializedName("photoThumbnailUri")
    var photoThumbnailUri: String? = null,
    @SerializedName("number")
    var number: String? = null,
    @SerializedName("theme")
    var theme: String? = null,
)
{
    interface Dao {
        suspend fun insert(contact: Contact): Unit

        suspend fun insertAll(contactList: List<Contact>): Unit

        suspend fun getContact(contactId: String): Contact?

        /**
         * Returns null when no contact has this number.
         */
        suspend fun getContactByNumber(number: String): Contact?

        fun getAllContactFlow(): Flow<List<Contact>>
    }
}
