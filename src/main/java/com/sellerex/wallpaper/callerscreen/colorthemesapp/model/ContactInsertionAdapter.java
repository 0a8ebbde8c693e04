/*
 * Binds a Contact's five fields, in column order, into the INSERT OR REPLACE statement that Room
 * runs for the Contact table.
 */
package com.sellerex.wallpaper.callerscreen.colorthemesapp.model;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ContactInsertionAdapter extends EntityInsertionAdapter<Contact> {
    public ContactInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // OR REPLACE means a row with the same contactId is replaced instead of making the insert
        // fail.
        return "INSERT OR REPLACE INTO `Contact` (`contactId`,`displayName`,`photoThumbnailUri`,`number`,`theme`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Contact contact2) {
        Contact contact = contact2;
        // Each getter is bound to its 1-based placeholder and null becomes SQL NULL. A null
        // contactId therefore violates the table's NOT NULL primary key, and the insert fails.
        if (contact.getContactId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, contact.getContactId());
        }
        if (contact.getDisplayName() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, contact.getDisplayName());
        }
        if (contact.getPhotoThumbnailUri() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, contact.getPhotoThumbnailUri());
        }
        if (contact.getNumber() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, contact.getNumber());
        }
        if (contact.getTheme() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, contact.getTheme());
        }
    }
}
