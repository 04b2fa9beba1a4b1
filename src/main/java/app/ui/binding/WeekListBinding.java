/*
 * Data-binding class for a week section whose root LinearLayout holds a title text and a
 * RecyclerView. mapBindings fills a three-slot array, and the constructor passes slots 2 and 1 to
 * the superclass. With no bound variables, a rebind only resets the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wisdandroid.life.zxgjx.R;

public class WeekListBinding extends AbstractWeekListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots start at 1 because slot 0 is kept for the root, which is why the array size is 3
        // for two ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.week_title, 1);
        sViewsWithIds.put(R.id.nma_item_list, 2);
    }

    /**
     * Starts at -1 so hasPendingBindings reports true even before invalidateAll runs.
     * invalidateAll then sets it to 1, and requestRebind schedules executeBindings, which clears
     * it.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public WeekListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }

    private WeekListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
            @NonNull Object[] bindings) {
        super(bindingComponent, root, 0,
                (RecyclerView) bindings[2],
                (TextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on it.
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
