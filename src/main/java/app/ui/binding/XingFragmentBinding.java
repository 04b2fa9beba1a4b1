/*
 * Binds fragment_xing: a root LinearLayout, a RecyclerView, and an included title layout that is
 * bound through IncludeTitleBinding. inflate creates the tree, and bind resolves the RecyclerView
 * and the include by id before nesting the title binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.wisdandroid.life.zxgjx.R;

import viewfinder.ViewFinder;

public final class XingFragmentBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A nested binding rather than a view; its own bind can throw for ids inside the included
   * layout.
   */
  @NonNull
  public final IncludeTitleBinding titleInclude;

  /**
   * Takes recyclerView before contentLayout, unlike the field order; bind passes the root for both
   * rootView and contentLayout.
   */
  private XingFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout contentLayout,
      @NonNull IncludeTitleBinding titleInclude) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.contentLayout = contentLayout;
    this.titleInclude = titleInclude;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_xing, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XingFragmentBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found.
    int id;
    missingId: {
      id = R.id.recycleview;
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root doubles as contentLayout, so this method can report only recycleview or
      // titleInclude as missing.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.titleInclude;
      View titleInclude = ViewFinder.findChildViewById(rootView, id);
      if (titleInclude == null) {
        break missingId;
      }
      // Errors from the nested bind propagate unchanged and name an id from the title layout, such
      // as backIv, rather than titleInclude.
      IncludeTitleBinding binding_titleInclude = IncludeTitleBinding.bind(titleInclude);

      return new XingFragmentBinding(contentLayout, recyclerView, contentLayout,
          binding_titleInclude);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
