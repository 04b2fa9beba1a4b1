/*
 * Wraps the fragment_card layout in typed references to its ad container, three bottom-bar tabs
 * (each made of a layout, an icon and a label), a ViewPager and a padding layout. inflate builds
 * the view tree and hands its root to bind. bind looks up every required id in a fixed order and
 * either builds the binding or throws, naming the first id it could not find. Instances never
 * change after construction, and callers reach the tree through getRoot and the public fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.wisdandroid.life.zxgjx.R;

import viewfinder.ViewFinder;

public final class CardFragmentBinding {
  /**
   * The layout's top view as passed to bind; it is cast to FrameLayout only at the final
   * constructor call, so a root of another type fails with ClassCastException after all lookups
   * succeed.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found under the id adContentViewSplash, not under an id matching this field's name.
   */
  @NonNull
  public final FrameLayout adContentView;

  /**
   * Each tab's bar, icon and label are looked up separately, so all nine bottom-bar views must
   * exist for bind to succeed.
   */
  @NonNull
  public final LinearLayout bottomBarHome;

  @NonNull
  public final LinearLayout bottomBarSetting;

  @NonNull
  public final LinearLayout bottomBarTool;

  @NonNull
  public final ImageView bottomIconHome;

  @NonNull
  public final ImageView bottomIconSetting;

  @NonNull
  public final ImageView bottomIconTool;

  @NonNull
  public final TextView bottomTextHome;

  @NonNull
  public final TextView bottomTextSetting;

  @NonNull
  public final TextView bottomTextTool;

  @NonNull
  public final ViewPager homeViewPager;

  @NonNull
  public final LinearLayout layoutPadding;

  private CardFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adContentView, @NonNull LinearLayout bottomBarHome,
      @NonNull LinearLayout bottomBarSetting, @NonNull LinearLayout bottomBarTool,
      @NonNull ImageView bottomIconHome, @NonNull ImageView bottomIconSetting,
      @NonNull ImageView bottomIconTool, @NonNull TextView bottomTextHome,
      @NonNull TextView bottomTextSetting, @NonNull TextView bottomTextTool,
      @NonNull ViewPager homeViewPager, @NonNull LinearLayout layoutPadding) {
    this.rootView = rootView;
    this.adContentView = adContentView;
    this.bottomBarHome = bottomBarHome;
    this.bottomBarSetting = bottomBarSetting;
    this.bottomBarTool = bottomBarTool;
    this.bottomIconHome = bottomIconHome;
    this.bottomIconSetting = bottomIconSetting;
    this.bottomIconTool = bottomIconTool;
    this.bottomTextHome = bottomTextHome;
    this.bottomTextSetting = bottomTextSetting;
    this.bottomTextTool = bottomTextTool;
    this.homeViewPager = homeViewPager;
    this.layoutPadding = layoutPadding;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static CardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so LayoutInflater can build layout params for
    // the root without adding it; with attachToRoot true it would return the parent instead, and
    // bind would search from the wrong view.
    View root = inflater.inflate(R.layout.fragment_card, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly; the
    // no-parent overload always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardFragmentBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found.
    int id;
    // The labeled block turns every failed lookup into a jump past the constructor call; only
    // falling through all twelve checks reaches the return.
    missingId: {
      // id is assigned before each lookup so that after a break it names exactly the missing view.
      // For example, if bottom_bar_home and layout_padding are both absent, the block stops at
      // bottom_bar_home and the message names only that id.
      id = R.id.adContentViewSplash;
      FrameLayout adContentView = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
      if (adContentView == null) {
        break missingId;
      }

      id = R.id.bottom_bar_home;
      LinearLayout bottomBarHome = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (bottomBarHome == null) {
        break missingId;
      }

      id = R.id.bottom_bar_setting;
      LinearLayout bottomBarSetting = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (bottomBarSetting == null) {
        break missingId;
      }

      id = R.id.bottom_bar_tool;
      LinearLayout bottomBarTool = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (bottomBarTool == null) {
        break missingId;
      }

      id = R.id.bottom_ic_home;
      ImageView bottomIconHome = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (bottomIconHome == null) {
        break missingId;
      }

      id = R.id.bottom_ic_setting;
      ImageView bottomIconSetting = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (bottomIconSetting == null) {
        break missingId;
      }

      id = R.id.bottom_ic_tool;
      ImageView bottomIconTool = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (bottomIconTool == null) {
        break missingId;
      }

      id = R.id.bottom_text_home;
      TextView bottomTextHome = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (bottomTextHome == null) {
        break missingId;
      }

      id = R.id.bottom_text_setting;
      TextView bottomTextSetting = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (bottomTextSetting == null) {
        break missingId;
      }

      id = R.id.bottom_text_tool;
      TextView bottomTextTool = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (bottomTextTool == null) {
        break missingId;
      }

      id = R.id.home_viewpager;
      ViewPager homeViewPager = (ViewPager) ViewFinder.findChildViewById(rootView, id);
      if (homeViewPager == null) {
        break missingId;
      }

      id = R.id.layout_padding;
      LinearLayout layoutPadding = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (layoutPadding == null) {
        break missingId;
      }

      // rootView itself is used as the root rather than being looked up by id, so the root needs
      // no id of its own.
      return new CardFragmentBinding((FrameLayout) rootView, adContentView, bottomBarHome,
          bottomBarSetting, bottomBarTool, bottomIconHome, bottomIconSetting, bottomIconTool,
          bottomTextHome, bottomTextSetting, bottomTextTool, homeViewPager, layoutPadding);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning a partial binding, so every
    // @NonNull field is non-null whenever construction succeeds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
