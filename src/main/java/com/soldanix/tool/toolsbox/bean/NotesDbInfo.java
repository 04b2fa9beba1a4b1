/*
 * Room entity for one row of notes_info. Its fields are public, so Room and the edit screen read
 * and write them directly.
 */
package com.soldanix.tool.toolsbox.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A note: its title and text. uid 0 means not yet saved, and Room assigns one on insert.
 */
@Entity(tableName = "notes_info")
public class NotesDbInfo {
    @PrimaryKey(autoGenerate = true)
    public int uid;
    public String title;
    public String content;

    public int getUid() {
        return uid;
    }
}
