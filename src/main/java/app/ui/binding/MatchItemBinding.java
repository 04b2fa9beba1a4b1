/*
 * Data-binding class for a match row. mapBindings walks the root once and fills a seven-slot
 * array: slot 0 holds the root LinearLayout and slots 1 to 6 hold the views listed in
 * sViewsWithIds. The private constructor hands these to the superclass as typed fields. No
 * variables are bound, so executeBindings only clears the dirty flag that invalidateAll sets.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wisdandroid.life.zxgjx.R;

public class MatchItemBinding extends AbstractMatchItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array; the size 7 passed to mapBindings is
        // one more than the largest slot because slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.time_title, 1);
        sViewsWithIds.put(R.id.item_team1, 2);
        sViewsWithIds.put(R.id.item_team1_score, 3);
        sViewsWithIds.put(R.id.item_team2, 4);
        sViewsWithIds.put(R.id.item_team2_score, 5);
        sViewsWithIds.put(R.id.item_match_status, 6);
    }

    /**
     * Nonzero means a rebind is pending. It starts at -1, the constructor's invalidateAll sets it
     * to 1, and executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public MatchItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7,
                sIncludes, sViewsWithIds));
    }

    private MatchItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
            @NonNull Object[] bindings) {
        // The superclass takes the views in a different order from their slots: match status (6)
        // comes first and time title (1) last.
        super(bindingComponent, root, 0,
                (TextView) bindings[6],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
