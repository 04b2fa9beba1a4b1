/*
 * Room database holding only notes_info at schema version 1; getNotesInfo returns the DAO that
 * Room generates.
 */
package com.soldanix.tool.toolsbox.bean;

import androidx.room.Database;
import androidx.room.RoomDatabase;

@Database(entities = {NotesDbInfo.class}, version = 1, exportSchema = false)
public abstract class AppDataBase extends RoomDatabase {
    public abstract NotesInfoDao getNotesInfo();
}
