/*
 * Implements the Contact DAO over Room. Writes go through ContactInsertionAdapter inside a
 * transaction. Lookups by contactId or by number run through CoroutinesRoom.execute and return the
 * first matching row as a Contact, or null. getAllContactFlow returns a Flow that runs SELECT *
 * again whenever the invalidation tracker reports a change to Contact. Every reader finds columns
 * by name and turns SQL NULL into a Java null for each of the five TEXT columns.
 */
package com.sellerex.wallpaper.callerscreen.colorthemesapp.model;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;


import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import androidx.room.CoroutinesRoom;

public final class ContactDao_Impl implements Contact.Dao {
    private final RoomDatabase __db;
    /**
     * Built once per DAO and used by both insert methods. Its INSERT OR REPLACE makes an existing
     * contactId overwrite that row.
     */
    private final EntityInsertionAdapter<Contact> __insertionAdapterOfContact;

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    public ContactDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfContact = new ContactInsertionAdapter(database);
    }

    @Override
    public Object insert(Contact contact, Continuation<? super Unit> continuation) {
        // The true flag tells Room this block runs as a transaction; the caller suspends until it
        // finishes.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                ContactDao_Impl.this.__db.beginTransaction();
                try {
                    // If the insert throws, setTransactionSuccessful is skipped and endTransaction
                    // rolls the row back.
                    ContactDao_Impl.this.__insertionAdapterOfContact.insert(contact);
                    ContactDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ContactDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertAll(List<Contact> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                ContactDao_Impl.this.__db.beginTransaction();
                try {
                    // The whole list is written in one transaction, so a failure on any element
                    // rolls all of them back; an empty list writes nothing.
                    ContactDao_Impl.this.__insertionAdapterOfContact.insert(list);
                    ContactDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ContactDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getContact(String str, Continuation<? super Contact> continuation) {
        // The argument is bound before execution. A null id binds SQL NULL, and since contactId =
        // NULL is never true, no row matches and the result is null.
        final RoomSQLiteQuery statementAcquire = RoomSQLiteQuery.acquire("SELECT * FROM Contact WHERE contactId = ?", 1);
        if (str == null) {
            statementAcquire.bindNull(1);
        } else {
            statementAcquire.bindString(1, str);
        }
        // false means no transaction; the CancellationSignal lets a cancelled coroutine abort the
        // running query.
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<Contact>() {
            @Override
            public Contact call() throws Exception {
                String theme = null;
                Cursor cursorQuery = DBUtil.query(ContactDao_Impl.this.__db, statementAcquire, false);
                try {
                    Contact contact2 = null;
                    // Indexes are found by column name, so the mapping does not depend on the
                    // column order of SELECT *; a missing column throws.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "contactId");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "displayName");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "photoThumbnailUri");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "number");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "theme");
                    // Only the first row is read. contactId is the primary key, so at most one row
                    // can match, and an empty cursor gives null.
                    if (cursorQuery.moveToFirst()) {
                        Contact contact3 = new Contact(cursorQuery.isNull(columnIndexOrThrow) ? null : cursorQuery.getString(columnIndexOrThrow), cursorQuery.isNull(columnIndexOrThrow2) ? null : cursorQuery.getString(columnIndexOrThrow2), cursorQuery.isNull(columnIndexOrThrow3) ? null : cursorQuery.getString(columnIndexOrThrow3), cursorQuery.isNull(columnIndexOrThrow4) ? null : cursorQuery.getString(columnIndexOrThrow4), cursorQuery.isNull(columnIndexOrThrow5) ? theme : cursorQuery.getString(columnIndexOrThrow5));
                        contact2 = contact3;
                    }
                    return contact2;
                } finally {
                    // The cursor and the pooled query are both released even when mapping fails;
                    // the query must not be used after this.
                    cursorQuery.close();
                    statementAcquire.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getContactByNumber(String str, Continuation<? super Contact> continuation) {
        // number is neither unique nor indexed, so several contacts may share it; the first row
        // the cursor yields wins. A null number matches nothing.
        final RoomSQLiteQuery statementAcquire = RoomSQLiteQuery.acquire("SELECT * FROM Contact WHERE number = ?", 1);
        if (str == null) {
            statementAcquire.bindNull(1);
        } else {
            statementAcquire.bindString(1, str);
        }
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<Contact>() {
            @Override
            public Contact call() throws Exception {
                String theme = null;
                Cursor cursorQuery = DBUtil.query(ContactDao_Impl.this.__db, statementAcquire, false);
                try {
                    Contact contact2 = null;
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "contactId");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "displayName");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "photoThumbnailUri");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "number");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "theme");
                    if (cursorQuery.moveToFirst()) {
                        String string = cursorQuery.isNull(columnIndexOrThrow) ? null : cursorQuery.getString(columnIndexOrThrow);
                        String string2 = cursorQuery.isNull(columnIndexOrThrow2) ? null : cursorQuery.getString(columnIndexOrThrow2);
                        String string3 = cursorQuery.isNull(columnIndexOrThrow3) ? null : cursorQuery.getString(columnIndexOrThrow3);
                        String string4 = cursorQuery.isNull(columnIndexOrThrow4) ? null : cursorQuery.getString(columnIndexOrThrow4);
                        // theme starts null and is set only when the column holds a value, so a
                        // stored NULL theme stays null.
                        if (!cursorQuery.isNull(columnIndexOrThrow5)) {
                            theme = cursorQuery.getString(columnIndexOrThrow5);
                        }
                        Contact contact3 = new Contact(string, string2, string3, string4, theme);
                        contact2 = contact3;
                    }
                    return contact2;
                } finally {
                    cursorQuery.close();
                    statementAcquire.release();
                }
            }
        }, continuation);
    }

    @Override
    public Flow<List<Contact>> getAllContactFlow() {
        final RoomSQLiteQuery statementAcquire = RoomSQLiteQuery.acquire("SELECT * FROM Contact", 0);
        // The Flow runs the callable again each time Contact is invalidated, for example after
        // insert or insertAll, and emits a fresh list.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"Contact"}, new Callable<List<Contact>>() {
            @Override
            public List<Contact> call() throws Exception {
                Cursor cursorQuery = DBUtil.query(ContactDao_Impl.this.__db, statementAcquire, false);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "contactId");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "displayName");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "photoThumbnailUri");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "number");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "theme");
                    // The list is sized to the cursor's row count up front; a table with no rows
                    // gives an empty list rather than null.
                    ArrayList arrayList = new ArrayList(cursorQuery.getCount());
                    while (cursorQuery.moveToNext()) {
                        arrayList.add(new Contact(cursorQuery.isNull(columnIndexOrThrow) ? null : cursorQuery.getString(columnIndexOrThrow), cursorQuery.isNull(columnIndexOrThrow2) ? null : cursorQuery.getString(columnIndexOrThrow2), cursorQuery.isNull(columnIndexOrThrow3) ? null : cursorQuery.getString(columnIndexOrThrow3), cursorQuery.isNull(columnIndexOrThrow4) ? null : cursorQuery.getString(columnIndexOrThrow4), cursorQuery.isNull(columnIndexOrThrow5) ? null : cursorQuery.getString(columnIndexOrThrow5)));
                    }
                    return arrayList;
                } finally {
                    // Only the cursor is closed here, because the same query is reused by every
                    // re-run of the flow.
                    cursorQuery.close();
                }
            }

            // Releases the shared query once the callable is garbage-collected, since the flow may
            // run it any number of times before then.
            protected void finalize() {
                statementAcquire.release();
            }
        });
    }
}
