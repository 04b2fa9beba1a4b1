/*
 * Edit screen for one note. onCreate builds the Room database and, when a uid extra is present,
 * loads that note on a worker thread and shows it on the UI thread. The note field is state shared
 * between loading and saving: it starts as a new entity and is replaced by the loaded one. Save
 * copies both text fields into it, stores it on a worker thread, then finishes on the UI thread.
 */
package com.soldanix.tool.toolsbox.new_;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.room.Room;

import com.soldanix.tool.toolsbox.bean.AppDataBase;
import com.soldanix.tool.toolsbox.bean.NotesDbInfo;
import com.wisdandroid.life.zxgjx.R;

/**
 * Edits one note: the one whose uid it was started with, or a new one. Save stores it and closes
 * the screen. Room runs off the main thread.
 */
public final class AddNotesActivity extends AppCompatActivity {
    private static final String EXTRA_UID = "uid";

    private AppDataBase database;
    private NotesDbInfo note = new NotesDbInfo();
    private EditText titleEdit;
    private EditText contentEdit;

    public static final class Companion {
        private Companion() {
        }

        /** Opens the note with this uid. */
        public static void start(Context context, int uid) {
            context.startActivity(new Intent(context, AddNotesActivity.class).putExtra(EXTRA_UID, uid));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_notes);
        titleEdit = findViewById(R.id.et_title);
        contentEdit = findViewById(R.id.et_content);
        // Every onCreate builds its own database instance over the notes-location-db file.
        database = Room.databaseBuilder(getApplicationContext(), AppDataBase.class, "notes-location-db")
                .build();
        // Without the extra, the screen keeps the new note; the default 0 is read only when the
        // extra is present.
        if (getIntent().hasExtra(EXTRA_UID)) {
            int uid = getIntent().getIntExtra(EXTRA_UID, 0);
            new Thread(() -> {
                NotesDbInfo stored = database.getNotesInfo().findById(uid);
                // Views may only be touched on the UI thread, so the loaded note is shown from
                // there.
                runOnUiThread(() -> show(stored));
            }).start();
        }
        findViewById(R.id.btn_save).setOnClickListener(v -> save());
    }

    private void show(NotesDbInfo stored) {
        // Keeping the stored entity with its uid makes a later save replace that row instead of
        // adding one.
        note = stored;
        titleEdit.setText(stored.title);
        contentEdit.setText(stored.content);
    }

    private void save() {
        // The text is read on the UI thread before the worker starts; the worker only touches the
        // note.
        note.title = titleEdit.getText().toString();
        note.content = contentEdit.getText().toString();
        new Thread(() -> {
            database.getNotesInfo().save(note);
            // The screen closes only after the write returns.
            runOnUiThread(this::finish);
        }).start();
    }
}
