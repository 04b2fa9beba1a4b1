/*
 * Room DAO for notes: read all rows, read one by uid, or save one by insert-or-replace. Room
 * generates the implementation, and by default these calls must run off the main thread.
 */
package com.soldanix.tool.toolsbox.bean;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface NotesInfoDao {
    @Query("SELECT * FROM notes_info")
    List<NotesDbInfo> getAll();

    /**
     * Returns null when no row has that uid.
     */
    @Query("SELECT * FROM notes_info WHERE uid = :uid")
    NotesDbInfo findById(int uid);

    /** Inserts a new note, or replaces the note with the same uid. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(NotesDbInfo note);
}
