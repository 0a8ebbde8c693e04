/*
 * Declares the Room database whose only data access it exposes is the Contact DAO.
 */
package com.sellerex.wallpaper.callerscreen.colorthemesapp.db;

import androidx.room.RoomDatabase;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.model.Contact;

public abstract class AppDatabase extends RoomDatabase {
    public abstract Contact.Dao getContactDao();
}
