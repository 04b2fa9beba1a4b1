/*
 * Checks the main activity's three-page ViewPager and three binding classes. The first test starts
 * on page 0, then uses the bottom bar to reach the zodiac list and the settings page, idling the
 * main looper after each click before checking the current item. The second test inflates a
 * layout, removes one required view and expects the matching binding to throw with that view's
 * name. The h2000dp qualifier makes the screen tall enough for the RecyclerView to lay out all
 * twelve rows as child views.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.soldanix.tool.toolsbox.largeread.activity.ToolsMainActivity;
import com.wisdandroid.life.zxgjx.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.ui.binding.CardFragmentBinding;
import app.ui.binding.IncludeTitleBinding;
import app.ui.binding.XingFragmentBinding;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MainScreenTest {
    /**
     * The name and date-range text expected in each row, in list order from row 0.
     */
    private static final String[][] SIGNS = {
            {"白羊座", "(3月21日~4月19日)"}, {"金牛座", "(4月20日～5月20日)"},
            {"双子座", "(5月21日～6月21日)"}, {"巨蟹座", "(6月22日～7月22日)"},
            {"狮子座", "(7月23日～8月22日)"}, {"处女座", "(8月23日～9月22日)"},
            {"天秤座", "(9月23日～10月23日)"}, {"天蝎座", "(10月24日～11月22日)"},
            {"射手座", "(11月23日～12月21日)"}, {"摩羯座", "(12月22日～1月19日)"},
            {"水瓶座", "(1月20日～2月18日)"}, {"双鱼座", "(2月19日～3月20日)"}};

    @Test
    public void startShowsHomeAndTabsSwitchToZodiacAndSettings() {
        ToolsMainActivity activity = Robolectric.buildActivity(ToolsMainActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.home_viewpager);
        shadowOf(Looper.getMainLooper()).idle();
        // Prints the visible texts for a person to read; no assertion depends on them.
        System.out.println("Main screen shows: " + shownTexts(activity.getWindow().getDecorView()));
        assertEquals(0, pager.getCurrentItem());
        assertTrue(activity.findViewById(R.id.tv_start_sport).isShown());

        activity.findViewById(R.id.bottom_bar_tool).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
        View zodiac = activity.findViewById(R.id.recycleview);
        assertTrue(zodiac.isShown());
        RecyclerView list = (RecyclerView) zodiac;
        // getChildCount counts only laid-out rows, so expecting 12 relies on the tall screen
        // qualifier.
        assertEquals(12, list.getChildCount());
        for (int i = 0; i < 12; i++) {
            View row = list.getChildAt(i);
            assertEquals(SIGNS[i][0], ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
            assertEquals(SIGNS[i][1], ((TextView) row.findViewById(R.id.tv_dates)).getText().toString());
        }
        // the page's view made again still lists each sign once
        FragmentManager pages = activity.getSupportFragmentManager();
        // Takes the second fragment the manager holds, which for this pager is the zodiac page.
        Fragment page = pages.getFragments().get(1);
        // Detaching destroys the fragment's view and attaching creates it again, so the page's
        // view setup runs a second time. A page that appended its twelve signs on each setup would
        // report 24.
        pages.beginTransaction().detach(page).commitNow();
        pages.beginTransaction().attach(page).commitNow();
        assertEquals(12, ((RecyclerView) page.requireView().findViewById(R.id.recycleview)).getAdapter().getItemCount());
        assertEquals("星座", ((TextView) activity.findViewById(R.id.title_tv)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.backIv).getVisibility());
        // The title bar background must be a ColorDrawable with exactly this ARGB value; any other
        // drawable type fails the cast.
        assertEquals(0xff0000ff,
                ((ColorDrawable) activity.findViewById(R.id.include_title).getBackground()).getColor());

        activity.findViewById(R.id.bottom_bar_setting).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pager.getCurrentItem());
        assertTrue(activity.findViewById(R.id.mine_3).isShown());
    }

    @Test
    public void bindingsNameTheMissingView() {
        LayoutInflater inflater = LayoutInflater.from(
                Robolectric.buildActivity(ToolsMainActivity.class).setup().get());
        // Inflating with a null parent gives a detached tree, so removing a child cannot affect
        // the running activity.
        ViewGroup card = (ViewGroup) inflater.inflate(R.layout.fragment_card, null);
        remove(card, R.id.home_viewpager);
        // The binding must fail with a NullPointerException whose message ends in the removed
        // view's resource name.
        assertMissing("id/home_viewpager", () -> CardFragmentBinding.bind(card));

        ViewGroup xing = (ViewGroup) inflater.inflate(R.layout.fragment_xing, null);
        remove(xing, R.id.recycleview);
        assertMissing("id/recycleview", () -> XingFragmentBinding.bind(xing));

        ViewGroup title = (ViewGroup) inflater.inflate(R.layout.include_title, null);
        remove(title, R.id.title_tv);
        assertMissing("id/title_tv", () -> IncludeTitleBinding.bind(title));
    }

    /** The texts on screen, in layout order: what the start command prints. */
    private static String shownTexts(View view) {
        // A TextView adds its text and a separator only when isShown() holds, that is, when it and
        // all its ancestors are visible.
        if (view instanceof TextView) {
            return view.isShown() ? ((TextView) view).getText() + " | " : "";
        }
        StringBuilder texts = new StringBuilder();
        // The instanceof check in the loop condition makes any view that is neither a TextView nor
        // a ViewGroup contribute an empty string.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.append(shownTexts(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }

    private static void remove(ViewGroup root, int id) {
        // findViewById searches the whole tree, so the view is removed from its own parent, which
        // may sit several levels below root.
        View view = root.findViewById(id);
        ((ViewGroup) view.getParent()).removeView(view);
    }

    private static void assertMissing(String id, Runnable bind) {
        // The actual message is passed as the failure text, so a wrong view name shows up in the
        // test report.
        NullPointerException e = assertThrows(NullPointerException.class, bind::run);
        assertTrue(e.getMessage(), e.getMessage().endsWith(id));
    }
}
