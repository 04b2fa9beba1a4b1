package viewfinder;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the view-binding runtime's child lookup (androidx viewbinding is not served here).
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    /** Searches the children of root and their descendants, not root itself; null when absent. */
    public static View findChildViewById(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
