/*
 * Binds a title layout made of a back image, a ConstraintLayout and a title text; each is looked
 * up by id under the given view, and bind throws with the name of the first id that is missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.wisdandroid.life.zxgjx.R;

import viewfinder.ViewFinder;

public final class IncludeTitleBinding {
  /**
   * Cast from bind's argument at construction, so bind fails with ClassCastException if the given
   * view is a different layout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ConstraintLayout includeTitle;

  @NonNull
  public final TextView titleText;

  private IncludeTitleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImage,
      @NonNull ConstraintLayout includeTitle, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.includeTitle = includeTitle;
    this.titleText = titleText;
  }

  @NonNull
  public static IncludeTitleBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found.
    int id;
    missingId: {
      id = R.id.backIv;
      ImageView backImage = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      // Looked up by id like the other views rather than taken from rootView, so this id must be
      // findable from the given view.
      id = R.id.include_title;
      ConstraintLayout includeTitle = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed, in the order backIv, include_title, title_tv.
      return new IncludeTitleBinding((ConstraintLayout) rootView, backImage, includeTitle, titleText);
    }
    // The id last assigned before the break names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
