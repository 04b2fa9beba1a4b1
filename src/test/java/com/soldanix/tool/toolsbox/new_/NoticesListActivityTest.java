/*
 * Exercises the notes list together with the note editor. The list is launched from its launcher
 * entry, and its add button or a tag starts the editor. openedNote() builds that editor from the
 * started intent, save() fills it in and submits it, and backToList() replays the list's return
 * lifecycle and waits for the tag cloud to match. The field initialisers run for each test
 * instance, so every test gets its own list activity, and Robolectric's fresh application state
 * makes the list start empty.
 */
package com.soldanix.tool.toolsbox.new_;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.wisdandroid.life.zxgjx.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import testsupport.Wait;

@RunWith(RobolectricTestRunner.class)
public class NoticesListActivityTest {
    private final ActivityController<NoticesListActivity> list =
            NBAInfoActivityTest.launch(NoticesListActivity.class, "笔记").setup();
    /**
     * Looked up once and read again after each return, so the list must refill this same ViewGroup
     * rather than replace it.
     */
    private final ViewGroup tags = list.get().findViewById(R.id.tag_cloud);

    /** Runs the screen that the list started, as the system would, and returns it. */
    private AddNotesActivity openedNote() {
        // Fails unless the last click on the list started the editor.
        Intent intent = shadowOf(list.get()).getNextStartedActivity();
        assertEquals(AddNotesActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(AddNotesActivity.class, intent).setup().get();
    }

    private static void save(AddNotesActivity note, String title, String content) throws Exception {
        ((EditText) note.findViewById(R.id.et_title)).setText(title);
        ((EditText) note.findViewById(R.id.et_content)).setText(content);
        note.findViewById(R.id.btn_save).performClick();
        // Waits until the editor finishes, which the save click must cause, so the next step sees
        // the stored note.
        Wait.until(note::isFinishing);
    }

    /** Returns to the list and waits until its tags are these titles. */
    private void backToList(String... titles) throws Exception {
        // The stop and restart steps mirror the editor covering the list and then closing; any
        // refresh the list does on restart, start or resume runs here.
        list.pause().stop().restart().start().resume();
        Wait.until(() -> {
            String[] shown = new String[tags.getChildCount()];
            for (int i = 0; i < shown.length; i++) {
                shown[i] = ((TextView) tags.getChildAt(i)).getText().toString();
            }
            // The comparison is ordered, so tags must appear in the order their notes were saved.
            return Arrays.equals(titles, shown);
        });
    }

    @Test
    public void emptyListSaysSo() throws Exception {
        View none = list.get().findViewById(R.id.tv_no_notes);
        // The empty-state text may be set after setup returns, so the test waits for it to become
        // visible.
        Wait.until(() -> none.getVisibility() == View.VISIBLE);
        assertEquals("还没有笔记", ((TextView) none).getText().toString());
        assertEquals(0, tags.getChildCount());
        list.get().findViewById(R.id.iv_back).performClick();
        assertTrue(list.get().isFinishing());
    }

    @Test
    public void savedNotesShowAsTagsAndOpenForEditing() throws Exception {
        list.get().findViewById(R.id.btn_add).performClick();
        save(openedNote(), "购物", "牛奶");
        backToList("购物");
        list.get().findViewById(R.id.btn_add).performClick();
        save(openedNote(), "会议", "周五十点");
        backToList("购物", "会议");
        assertEquals(View.GONE, list.get().findViewById(R.id.tv_no_notes).getVisibility());

        // The second tag belongs to the note saved second, so this click must open the editor on
        // that note.
        tags.getChildAt(1).performClick();
        AddNotesActivity note = openedNote();
        EditText title = note.findViewById(R.id.et_title);
        // The editor fills its fields after it opens, so the test waits for the title before
        // reading the content.
        Wait.until(() -> title.getText().toString().equals("会议"));
        assertEquals("周五十点", ((EditText) note.findViewById(R.id.et_content)).getText().toString());
        save(note, "会议改期", "周六");
        // Editing replaces the note in place: still two tags, with the changed title second.
        backToList("购物", "会议改期");
    }
}
