/*
 * Binds a title bar whose root FrameLayout also serves as its container, plus a back image and a
 * title text found by id; a missing id raises NullPointerException naming it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.wisdandroid.life.zxgjx.R;

import viewfinder.ViewFinder;

public final class TitleBarBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backImage;

  /**
   * Same object as the private root; no lookup happens for it, so bind can fail only on backIv or
   * title_tv.
   */
  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final TextView titleText;

  private TitleBarBinding(@NonNull FrameLayout rootView, @NonNull ImageView backImage,
      @NonNull FrameLayout rootContainer, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.rootContainer = rootContainer;
    this.titleText = titleText;
  }

  @NonNull
  public static TitleBarBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found.
    int id;
    missingId: {
      id = R.id.backIv;
      ImageView backImage = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      // Cast here rather than at construction, so a root that is not a FrameLayout fails with
      // ClassCastException only after backIv has been found.
      FrameLayout rootContainer = (FrameLayout) rootView;

      id = R.id.title_tv;
      TextView titleText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new TitleBarBinding(rootContainer, backImage, rootContainer, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
