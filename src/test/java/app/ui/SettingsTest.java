/*
 * Checks the settings page of the main activity: its four rows must start the policy, about and
 * feedback screens with the expected TITLE and CONTENT extras. The policy screen is then started
 * directly with such extras to check its title, loaded page and back button. The two tests are
 * independent; the second builds its intent by hand instead of reusing one from the first.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.soldanix.tool.toolsbox.AboutToolActivity;
import com.soldanix.tool.toolsbox.FeedBackActivity;
import com.soldanix.tool.toolsbox.PolicyToolActivity;
import com.soldanix.tool.toolsbox.largeread.activity.ToolsMainActivity;
import com.wisdandroid.life.zxgjx.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Test
    public void rowsOpenTheirScreens() {
        ToolsMainActivity activity = Robolectric.buildActivity(ToolsMainActivity.class).setup().get();
        // The page is reached through the bottom bar and the looper is idled, so the page is shown
        // before its rows are clicked.
        activity.findViewById(R.id.bottom_bar_setting).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // rows[i] is what clicking ids[i] must start: the class, TITLE and CONTENT. A null means
        // the extra must be absent, since getStringExtra returns null then.
        String[][] rows = {
                {PolicyToolActivity.class.getName(), "隐私政策", "https://www.toolbox.example/doc/privacy.html"},
                {PolicyToolActivity.class.getName(), "用户协议", "https://www.toolbox.example/doc/agreement.html"},
                {AboutToolActivity.class.getName(), null, null},
                {FeedBackActivity.class.getName(), null, null}};
        int[] ids = {R.id.mine_3, R.id.mine_ggmm, R.id.mine_gywm, R.id.mine_yjfk};
        for (int i = 0; i < ids.length; i++) {
            activity.findViewById(ids[i]).performClick();
            // getNextStartedActivity takes the intent off the shadow's queue, so each click is
            // checked against the intent it started and not an earlier one.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(rows[i][0], intent.getComponent().getClassName());
            assertEquals(rows[i][1], intent.getStringExtra("TITLE"));
            assertEquals(rows[i][2], intent.getStringExtra("CONTENT"));
        }
        // An empty queue shows that none of the clicks started a second screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void policyShowsItsTitleAndPageAndCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PolicyToolActivity.class)
                .putExtra("TITLE", "用户协议").putExtra("CONTENT", "https://www.toolbox.example/doc/agreement.html");
        PolicyToolActivity activity = Robolectric.buildActivity(PolicyToolActivity.class, intent).setup().get();
        assertEquals("用户协议", ((TextView) activity.findViewById(R.id.title_tv)).getText().toString());
        // The WebView shadow only records the URL it was asked to load, so the check needs no
        // network.
        assertEquals("https://www.toolbox.example/doc/agreement.html",
                shadowOf((WebView) activity.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertFalse(activity.isFinishing());
        // Clicking the back arrow must finish the screen.
        activity.findViewById(R.id.backIv).performClick();
        assertTrue(activity.isFinishing());
    }
}
