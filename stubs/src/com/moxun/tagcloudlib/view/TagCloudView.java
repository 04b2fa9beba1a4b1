package com.moxun.tagcloudlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Stand-in for the tag-cloud library's view (not served by any registry here): a plain vertical
 * layout of one view per adapter item, reporting taps with the item's position. The 3-D rotating
 * cloud is not rebuilt.
 */
public class TagCloudView extends LinearLayout {
    /** Told which tag was tapped. */
    public interface OnTagClickListener {
        void onItemClick(ViewGroup parent, View view, int position);
    }

    private OnTagClickListener onTagClickListener;

    public TagCloudView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(TagsAdapter adapter) {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            View tag = adapter.getView(getContext(), position, this);
            tag.setOnClickListener(view -> {
                if (onTagClickListener != null) {
                    onTagClickListener.onItemClick(this, view, position);
                }
            });
            addView(tag);
        }
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }
}
