/*
 * Holds typed references into fragment_tool_home: a header with a title, a settings icon and a
 * padding layout; a top function block with step count, unit and start text; and six middle and
 * four bottom function layouts. inflate builds the tree from the layout and passes its root to
 * bind. bind looks up all eighteen ids in a fixed order and constructs the binding only if each
 * one is found. Otherwise it throws, naming the first id that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wisdandroid.life.zxgjx.R;

import viewfinder.ViewFinder;

public final class ToolHomeFragmentBinding {
  /**
   * bind casts its argument to FrameLayout at the final constructor call, after all eighteen
   * lookups succeed.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The numbered fields are separate views, each looked up by its own id; adding another slot
   * means a new field, constructor parameter, lookup and argument.
   */
  @NonNull
  public final LinearLayout bottomFunc1;

  @NonNull
  public final LinearLayout bottomFunc2;

  @NonNull
  public final LinearLayout bottomFunc3;

  @NonNull
  public final LinearLayout bottomFunc4;

  /**
   * headerTitle and topFunc1 are cast to RelativeLayout at lookup; a view of another type under
   * that id throws ClassCastException instead of being reported as missing.
   */
  @NonNull
  public final RelativeLayout headerTitle;

  @NonNull
  public final ImageView homeSetting;

  /**
   * Found under the id junk_title_txt.
   */
  @NonNull
  public final TextView junkTitleText;

  @NonNull
  public final LinearLayout layoutPadding;

  @NonNull
  public final LinearLayout middleFunc1;

  @NonNull
  public final LinearLayout middleFunc2;

  @NonNull
  public final LinearLayout middleFunc3;

  @NonNull
  public final LinearLayout middleFunc4;

  @NonNull
  public final LinearLayout middleFunc5;

  @NonNull
  public final LinearLayout middleFunc6;

  @NonNull
  public final RelativeLayout topFunc1;

  /**
   * These three text fields are found under tv_start_sport, tv_steps and tv_steps_unit; the field
   * names drop the tv_ prefix.
   */
  @NonNull
  public final TextView startSportText;

  @NonNull
  public final TextView stepsText;

  @NonNull
  public final TextView stepsUnitText;

  /**
   * Parameters follow the same order bind passes them. Many share a type, so swapping two of the
   * same type would still compile and silently mix up views.
   */
  private ToolHomeFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomFunc1, @NonNull LinearLayout bottomFunc2,
      @NonNull LinearLayout bottomFunc3, @NonNull LinearLayout bottomFunc4,
      @NonNull RelativeLayout headerTitle, @NonNull ImageView homeSetting,
      @NonNull TextView junkTitleText, @NonNull LinearLayout layoutPadding,
      @NonNull LinearLayout middleFunc1, @NonNull LinearLayout middleFunc2,
      @NonNull LinearLayout middleFunc3, @NonNull LinearLayout middleFunc4,
      @NonNull LinearLayout middleFunc5, @NonNull LinearLayout middleFunc6,
      @NonNull RelativeLayout topFunc1, @NonNull TextView startSportText,
      @NonNull TextView stepsText, @NonNull TextView stepsUnitText) {
    this.rootView = rootView;
    this.bottomFunc1 = bottomFunc1;
    this.bottomFunc2 = bottomFunc2;
    this.bottomFunc3 = bottomFunc3;
    this.bottomFunc4 = bottomFunc4;
    this.headerTitle = headerTitle;
    this.homeSetting = homeSetting;
    this.junkTitleText = junkTitleText;
    this.layoutPadding = layoutPadding;
    this.middleFunc1 = middleFunc1;
    this.middleFunc2 = middleFunc2;
    this.middleFunc3 = middleFunc3;
    this.middleFunc4 = middleFunc4;
    this.middleFunc5 = middleFunc5;
    this.middleFunc6 = middleFunc6;
    this.topFunc1 = topFunc1;
    this.startSportText = startSportText;
    this.stepsText = stepsText;
    this.stepsUnitText = stepsUnitText;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root, not the parent, is returned and passed to
    // bind; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_tool_home, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolHomeFragmentBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found.
    int id;
    // Each failed lookup breaks out of this block to the error path; the constructor call at its
    // end is reached only when all eighteen views exist.
    missingId: {
      // id is set before each lookup so the error path can name the view that caused the break.
      // With middle_func_3 and tv_steps both absent, the message names middle_func_3 because it is
      // checked first.
      id = R.id.bottom_func_1;
      LinearLayout bottomFunc1 = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (bottomFunc1 == null) {
        break missingId;
      }

      id = R.id.bottom_func_2;
      LinearLayout bottomFunc2 = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (bottomFunc2 == null) {
        break missingId;
      }

      id = R.id.bottom_func_3;
      LinearLayout bottomFunc3 = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (bottomFunc3 == null) {
        break missingId;
      }

      id = R.id.bottom_func_4;
      LinearLayout bottomFunc4 = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (bottomFunc4 == null) {
        break missingId;
      }

      id = R.id.header_title;
      RelativeLayout headerTitle = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.home_setting;
      ImageView homeSetting = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (homeSetting == null) {
        break missingId;
      }

      id = R.id.junk_title_txt;
      TextView junkTitleText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (junkTitleText == null) {
        break missingId;
      }

      id = R.id.layout_padding;
      LinearLayout layoutPadding = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (layoutPadding == null) {
        break missingId;
      }

      id = R.id.middle_func_1;
      LinearLayout middleFunc1 = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (middleFunc1 == null) {
        break missingId;
      }

      id = R.id.middle_func_2;
      LinearLayout middleFunc2 = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (middleFunc2 == null) {
        break missingId;
      }

      id = R.id.middle_func_3;
      LinearLayout middleFunc3 = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (middleFunc3 == null) {
        break missingId;
      }

      id = R.id.middle_func_4;
      LinearLayout middleFunc4 = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (middleFunc4 == null) {
        break missingId;
      }

      id = R.id.middle_func_5;
      LinearLayout middleFunc5 = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (middleFunc5 == null) {
        break missingId;
      }

      id = R.id.middle_func_6;
      LinearLayout middleFunc6 = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (middleFunc6 == null) {
        break missingId;
      }

      id = R.id.top_func_1;
      RelativeLayout topFunc1 = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
      if (topFunc1 == null) {
        break missingId;
      }

      id = R.id.tv_start_sport;
      TextView startSportText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (startSportText == null) {
        break missingId;
      }

      id = R.id.tv_steps;
      TextView stepsText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (stepsText == null) {
        break missingId;
      }

      id = R.id.tv_steps_unit;
      TextView stepsUnitText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (stepsUnitText == null) {
        break missingId;
      }

      // rootView is cast rather than looked up, so the root layout needs no id of its own.
      return new ToolHomeFragmentBinding((FrameLayout) rootView, bottomFunc1, bottomFunc2,
          bottomFunc3, bottomFunc4, headerTitle, homeSetting, junkTitleText, layoutPadding,
          middleFunc1, middleFunc2, middleFunc3, middleFunc4, middleFunc5, middleFunc6, topFunc1,
          startSportText, stepsText, stepsUnitText);
    }
    // Converts the numeric id to its resource name so the exception text identifies the layout
    // entry instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so that a successful return guarantees every @NonNull field
    // holds a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
