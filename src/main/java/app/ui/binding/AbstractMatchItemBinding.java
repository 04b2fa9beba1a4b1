/*
 * Abstract data-binding base that holds the six text views of one match row: start time, both
 * teams with their scores, and the match status. The constructor only stores the views it is given
 * and hands the component, root and local field count on to ViewDataBinding. Adapter code fills
 * these views by field name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The views of item_match, one NBA match.
 */
public abstract class AbstractMatchItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemMatchStatus;

  @NonNull
  public final TextView itemTeam1;

  @NonNull
  public final TextView itemTeam1Score;

  @NonNull
  public final TextView itemTeam2;

  @NonNull
  public final TextView itemTeam2Score;

  @NonNull
  public final TextView timeTitle;

  protected AbstractMatchItemBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, TextView itemMatchStatus, TextView itemTeam1, TextView itemTeam1Score,
      TextView itemTeam2, TextView itemTeam2Score, TextView timeTitle) {
    // ViewDataBinding must be set up with the root and the number of local fields it tracks before
    // the views are stored.
    super(bindingComponent, root, localFieldCount);
    this.itemMatchStatus = itemMatchStatus;
    this.itemTeam1 = itemTeam1;
    this.itemTeam1Score = itemTeam1Score;
    this.itemTeam2 = itemTeam2;
    this.itemTeam2Score = itemTeam2Score;
    this.timeTitle = timeTitle;
  }
}
