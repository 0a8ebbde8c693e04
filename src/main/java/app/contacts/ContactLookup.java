/*
 * Looks up a phone number in the device's contacts provider and returns the first match as a
 * Contact. It returns null when nothing matches, when no cursor comes back, or when the query or
 * reading fails. The constructor also builds a Room database and keeps its contact DAO in
 * contactDao.
 */
package app.contacts;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.db.AppDatabase;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.model.Contact;

import androidx.room.Room;


public final class ContactLookup {
    public final Context context;
    public final Contact.Dao contactDao;

    public ContactLookup(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.contactDao = ((AppDatabase) Room.databaseBuilder(context, AppDatabase.class, "islamic-caller-screen-db").build()).getContactDao();
    }

    public final Contact lookupContact(String number) {
        Cursor cursor = null;
        try {
            // Encoding the number keeps characters such as '+' or spaces inside a single path
            // segment of the phone-lookup filter URI.
            Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
            Intrinsics.checkNotNullExpressionValue(uri, "withAppendedPath(\n      …ode(number)\n            )");
            cursor = this.context.getContentResolver().query(uri, new String[]{"_id", "display_name", "photo_thumb_uri", "number"}, null, null, null);
            if (cursor != null && cursor.getCount() > 0) {
                // With several matches, only the first row is read; moveToNext steps from
                // before-first onto it.
                cursor.moveToNext();
                String id = cursor.getString(cursor.getColumnIndex("_id"));
                Intrinsics.checkNotNullExpressionValue(id, "it");
                // Only the id is set at construction. The setters fill the other three fields,
                // each null where the row has no value.
                Contact contact = new Contact(id, null, null, null, null);
                contact.setPhotoThumbnailUri(cursor.getString(cursor.getColumnIndex("photo_thumb_uri")));
                contact.setDisplayName(cursor.getString(cursor.getColumnIndex("display_name")));
                contact.setNumber(cursor.getString(cursor.getColumnIndex("number")));
                cursor.close();
                return contact;
            } else if (cursor == null) {
                return null;
            } else {
                cursor.close();
                return null;
            }
        } catch (Throwable throwable) {
            // Any failure, such as a null id tripping the check above, is printed and turned into
            // a null result after the cursor is closed. Only a failure while printing is rethrown.
            try {
                throwable.printStackTrace();
            } catch (Throwable printFailure) {
                if (cursor != null) {
                    cursor.close();
                }
                throw printFailure;
            }
            if (cursor == null) {
                return null;
            }
            cursor.close();
            return null;
        }
    }
}
