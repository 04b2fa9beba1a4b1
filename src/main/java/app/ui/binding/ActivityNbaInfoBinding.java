/*
 * Binds the NBA screen's layout. inflate builds the layout with no parent and passes it to bind,
 * which looks up each required child by ID through ViewFinder. If every view is found, bind wraps
 * the root, cast to LinearLayout, together with the typed views. If one is missing, it throws with
 * that view's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wisdandroid.life.zxgjx.R;

import viewfinder.ViewFinder;

/**
 * Holds typed references to the views of activity_nba_info.
 */
public final class ActivityNbaInfoBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvNba;

  private ActivityNbaInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvNba) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvNba = rvNba;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNbaInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the caller must install getRoot(), for example with setContentView.
    return bind(inflater.inflate(R.layout.activity_nba_info, null, false));
  }

  @NonNull
  public static ActivityNbaInfoBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found.
    int id;
    // Breaking out of the labeled block skips the return and reaches the throw, with id still
    // holding the view that failed. If rv_nba is missing, id is R.id.rv_nba at the break.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_nba;
      RecyclerView rvNba = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (rvNba == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise the cast throws.
      return new ActivityNbaInfoBinding((LinearLayout) rootView, ivBack, rvNba);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
