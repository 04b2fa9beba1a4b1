/*
 * Shows saved notes as tags in a tag cloud, backed by a Room database. initViews builds the
 * database, starts the first load and wires the buttons. loadNotes queries all notes on a worker
 * thread, then on the UI thread stores the list and rebuilds the cloud's adapter, or shows the "no
 * notes" text when nothing came back. Tapping a tag opens AddNotesActivity with that note's uid,
 * and the add button opens it with no id. onRestart reloads so changes show on return, and
 * onDestroy closes the database.
 */
package com.soldanix.tool.toolsbox.new_;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.room.Room;

import com.moxun.tagcloudlib.view.TagCloudView;
import com.soldanix.tool.toolsbox.bean.AppDataBase;
import com.soldanix.tool.toolsbox.bean.NotesDbInfo;
import com.soldanix.tool.toolsbox.bean.NotesInfoDao;

import java.util.ArrayList;

import adapter.NotesTagAdapter;

import app.ui.binding.ActivityNoticesListBinding;

public final class NoticesListActivity extends AppCompatActivity {
    private ActivityNoticesListBinding binding;
    /**
     * Built once in initViews and closed in onDestroy. Worker threads started by loadNotes read
     * it.
     */
    private AppDataBase database;
    private NotesTagAdapter adapter;
    /**
     * Holds the notes in the same order as the tags in the current adapter, so a tag's position
     * indexes this list. It is replaced only on the UI thread.
     */
    private ArrayList<NotesDbInfo> notesList;


    private void loadNotes() {
        // Room refuses queries on the main thread unless allowMainThreadQueries is set, and the
        // builder here does not set it, so the query runs on a new thread.
        new Thread(() -> queryNotes(NoticesListActivity.this)).start();
    }

    private static void queryNotes(NoticesListActivity activity) {
        NotesInfoDao notesInfo = activity.database == null ? null : activity.database.getNotesInfo();
        // If the database or its DAO is missing, notes stays null and refreshViews shows the empty
        // text.
        ArrayList<NotesDbInfo> notes = notesInfo == null ? null : (ArrayList<NotesDbInfo>) notesInfo.getAll();
        // notesList is replaced on the UI thread just before the adapter, so a tap never sees a
        // list that its tags were not made from.
        activity.runOnUiThread(() -> {
            activity.notesList = notes;
            refreshViews(activity);
        });
    }

    private static void refreshViews(NoticesListActivity activity) {
        ArrayList<NotesDbInfo> notes = activity.notesList;

        // Both a null list and a list of size 0 take the else branch and show the "no notes" text.
        if (notes != null && notes.size() > 0) {
            // A fresh adapter is built on every load, so the cloud always shows the latest query
            // and its positions match notesList.
            activity.adapter = new NotesTagAdapter(activity, notes);

            ActivityNoticesListBinding viewBinding = activity.binding;
            TagCloudView tagCloudView = viewBinding == null ? null : viewBinding.tagCloud;
            if (tagCloudView != null) tagCloudView.setAdapter(activity.adapter);

            TextView tvNoNotes = viewBinding == null ? null : viewBinding.tvNoNotes;
            tvNoNotes.setVisibility(View.GONE);
        } else {
            ActivityNoticesListBinding viewBinding = activity.binding;
            TextView tvNoNotes = viewBinding == null ? null : viewBinding.tvNoNotes;
            tvNoNotes.setVisibility(View.VISIBLE);
        }
    }

    private void initViews() {
        // A second listener is set on the same view further down and replaces this one. Both only
        // finish the activity.
        if (binding != null) binding.ivBack.setOnClickListener(v -> onBackClick(NoticesListActivity.this, v));

        // The name picks the database file. The instance lives until onDestroy closes it.
        database = Room.databaseBuilder(getApplicationContext(), AppDataBase.class, "notes-location-db")
                .build();
        // Called only after database is assigned, because queryNotes reads it from the worker
        // thread.
        loadNotes();

        if (binding != null) {
            binding.btnAdd.setOnClickListener(v -> openAddNotes(NoticesListActivity.this, v));
            binding.ivBack.setOnClickListener(v -> onCloseClick(NoticesListActivity.this, v));
            // The position reported by the cloud is the tag's index in the adapter, which
            // onTagClick uses to look up the note in notesList.
            binding.tagCloud.setOnTagClickListener((parent, view, position) -> onTagClick(NoticesListActivity.this, parent, view, position));
        }
    }

    private static void onCloseClick(NoticesListActivity activity, View v) {
        activity.finish();
    }

    private static void openAddNotes(NoticesListActivity activity, View v) {
        // No note id is passed here, unlike a tag tap.
        activity.startActivity(new Intent(activity, AddNotesActivity.class));
    }

    private static void onBackClick(NoticesListActivity activity, View v) {
        activity.finish();
    }

    private static void onTagClick(NoticesListActivity activity, ViewGroup parent, View view, int position) {
        // The uid of the tapped note is passed to AddNotesActivity so it can open that note.
        AddNotesActivity.Companion.start(activity, activity.notesList.get(position).getUid());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityNoticesListBinding.inflate(getLayoutInflater());
        setContentView(binding == null ? null : binding.getRoot());

        initViews();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs when the stopped activity comes back, for example after AddNotesActivity
        // closes, so edits and new notes appear. The first load is already done by initViews from
        // onCreate.
        loadNotes();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (database != null) database.close();
    }

}
