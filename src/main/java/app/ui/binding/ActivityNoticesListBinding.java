/*
 * Binds the notes list screen: an add button, a back image, the tag cloud and the empty-list text.
 * inflate builds the layout without a parent and passes it to bind. bind checks the four required
 * children in a fixed order and returns a binding only when all are present. The root is cast to
 * LinearLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.moxun.tagcloudlib.view.TagCloudView;
import com.wisdandroid.life.zxgjx.R;

import viewfinder.ViewFinder;

/**
 * Holds typed references to the views of activity_notices_list.
 */
public final class ActivityNoticesListBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TagCloudView tagCloud;

  @NonNull
  public final TextView tvNoNotes;

  private ActivityNoticesListBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
      @NonNull ImageView ivBack, @NonNull TagCloudView tagCloud, @NonNull TextView tvNoNotes) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.ivBack = ivBack;
    this.tagCloud = tagCloud;
    this.tvNoNotes = tvNoNotes;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticesListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the caller must attach getRoot() itself.
    return bind(inflater.inflate(R.layout.activity_notices_list, null, false));
  }

  @NonNull
  public static ActivityNoticesListBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found.
    int id;
    // The checks run in order btn_add, iv_back, tag_cloud, tv_no_notes, and the first missing one
    // ends the block. If both tag_cloud and tv_no_notes are absent, id is R.id.tag_cloud at the
    // break, so the message names only tag_cloud.
    missingId: {
      id = R.id.btn_add;
      Button btnAdd = (Button) ViewFinder.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tag_cloud;
      // The cast requires the layout's tag_cloud to be a TagCloudView; any other view type throws
      // ClassCastException here.
      TagCloudView tagCloud = (TagCloudView) ViewFinder.findChildViewById(rootView, id);
      if (tagCloud == null) {
        break missingId;
      }

      id = R.id.tv_no_notes;
      TextView tvNoNotes = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvNoNotes == null) {
        break missingId;
      }

      // Only reached when all four lookups returned views.
      return new ActivityNoticesListBinding((LinearLayout) rootView, btnAdd, ivBack, tagCloud,
          tvNoNotes);
    }
    // The ID left in id is turned into its resource name, and the NullPointerException message
    // carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
