/*
 * Supplies a tag cloud with views: the count is the note list's size, and each position gets a new
 * TextView showing that note's title.
 */
package adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.moxun.tagcloudlib.view.TagsAdapter;
import com.soldanix.tool.toolsbox.bean.NotesDbInfo;

import java.util.ArrayList;

/**
 * Shows each note's title as a tag.
 */
public class NotesTagAdapter extends TagsAdapter {
    private final ArrayList<NotesDbInfo> notes;

    /** The tag cloud hands its own context to getView, so context is not kept. */
    public NotesTagAdapter(Context context, ArrayList<NotesDbInfo> notes) {
        this.notes = notes;
    }

    @Override
    public int getCount() {
        return notes.size();
    }

    @Override
    public View getView(Context context, int position, ViewGroup parent) {
        // A fresh view is built on every call, and nothing is reused.
        TextView tag = new TextView(context);
        tag.setText(notes.get(position).title);
        // setTextSize(float) takes sp, while setPadding takes pixels.
        tag.setTextSize(18);
        tag.setPadding(24, 16, 24, 16);
        return tag;
    }
}
