/*
 * Abstract data-binding base for one schedule day: a title text view over a nested list of that
 * day's matches.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of item_week_list, one day of NBA matches.
 */
public abstract class AbstractWeekListBinding extends ViewDataBinding {
  /**
   * The nested match list; the day adapter gives it a layout manager and an adapter.
   */
  @NonNull
  public final RecyclerView nmaItemList;

  @NonNull
  public final TextView weekTitle;

  protected AbstractWeekListBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, RecyclerView nmaItemList, TextView weekTitle) {
    super(bindingComponent, root, localFieldCount);
    this.nmaItemList = nmaItemList;
    this.weekTitle = weekTitle;
  }
}
