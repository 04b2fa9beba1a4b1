/*
 * Runs the schedule screen against a local HttpServer that serves a TSV stub. The JVM's standard
 * HTTP proxy properties point at that server, so requests made through the default proxy selection
 * reach it. launch() resolves the app's launcher entries and builds the screen from the matching
 * one after checking its label, and NoticesListActivityTest reuses it. serve() must run before the
 * screen starts, and stop() clears the proxy properties and stops the server after each test.
 */
package com.soldanix.tool.toolsbox.new_;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;
import com.wisdandroid.life.zxgjx.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import http.HttpCallback;
import http.HttpUtil;
import nbaserver.NbaApiServer;
import testsupport.Wait;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class NBAInfoActivityTest {
    private HttpServer server;

    /** Starts the schedule server and sends the app's HTTP to it, as the README says. */
    private void serve(String data) throws IOException {
        // Asks for port 0 so the system picks a free port, and reads the bound port back for the
        // proxy setting.
        server = NbaApiServer.start(0, Paths.get(data));
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    @After
    public void stop() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        server.stop(0);
    }

    /** Builds the screen as the launcher does, from its MAIN/LAUNCHER entry with this label. */
    static <T extends Activity> ActivityController<T> launch(Class<T> screen, String label) {
        PackageManager manager = RuntimeEnvironment.getApplication().getPackageManager();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> entries = manager.queryIntentActivities(main, 0);
        // The app must declare exactly three launcher entries; adding or removing one fails every
        // test that uses launch().
        assertEquals(3, entries.size());
        for (ResolveInfo entry : entries) {
            if (entry.activityInfo.name.equals(screen.getName())) {
                assertEquals(label, entry.loadLabel(manager).toString());
                // The MAIN intent is narrowed to the found component, so the screen starts with
                // the intent a launcher would send it.
                return Robolectric.buildActivity(screen,
                        main.setClassName(entry.activityInfo.packageName, entry.activityInfo.name));
            }
        }
        // Reached only when no launcher entry names the requested class.
        throw new AssertionError(screen.getName() + " has no launcher entry");
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsEachDayWithItsMatches() throws Exception {
        serve("stubs/nba-server/matches.tsv");
        NBAInfoActivity activity = launch(NBAInfoActivity.class, "NBA赛程").setup().get();
        RecyclerView days = activity.findViewById(R.id.rv_nba);
        // The rows appear only after the HTTP response arrives, so the test waits for three day
        // rows instead of asserting at once.
        Wait.until(() -> days.getChildCount() == 3);

        View first = days.getChildAt(0);
        assertEquals("2026-12-15 周二", text(first, R.id.week_title));
        // Each day row holds its own nested RecyclerView of matches; the first day has two.
        RecyclerView matches = first.findViewById(R.id.nma_item_list);
        assertEquals(2, matches.getChildCount());
        View match = matches.getChildAt(1);
        assertEquals("10:30", text(match, R.id.time_title));
        assertEquals("凯尔特人", text(match, R.id.item_team1));
        assertEquals("99", text(match, R.id.item_team1_score));
        assertEquals("热火", text(match, R.id.item_team2));
        assertEquals("101", text(match, R.id.item_team2_score));
        assertEquals("已结束", text(match, R.id.item_match_status));
        assertEquals("2026-12-17 周四", text(days.getChildAt(2), R.id.week_title));
        assertEquals("掘金", text(((RecyclerView) days.getChildAt(2).findViewById(R.id.nma_item_list))
                .getChildAt(0), R.id.item_team1));

        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failuresReachOnErrorAndLeaveTheListEmpty() throws Exception {
        serve("stubs/nba-server/missing.tsv");
        NBAInfoActivity activity = launch(NBAInfoActivity.class, "NBA赛程").setup().get();
        List<Integer> codes = new ArrayList<>();
        // Counts one per callback call, so both requests must answer, by success or by error,
        // within the await below.
        CountDownLatch done = new CountDownLatch(2);
        HttpCallback callback = new HttpCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                done.countDown();
            }

            @Override
            public void onError(int code, Throwable error) {
                codes.add(code);
                done.countDown();
            }
        };
        // This request goes through the proxy to the stub, and one of the two answers must be
        // error code 500.
        HttpUtil.INSTANCE.get("http://apis.juhe.cn/fapig/nba/query?key=YOUR_API_KEY", callback);
        // Java's default non-proxy hosts include 127.*, so this request goes straight to port 1
        // and must end in code -1.
        HttpUtil.INSTANCE.get("http://127.0.0.1:1/", callback);
        assertTrue(done.await(10, TimeUnit.SECONDS));
        // contains() is used because the two callbacks may arrive in either order.
        assertTrue(codes.contains(500));
        assertTrue(codes.contains(-1));

        Thread.sleep(200);
        Wait.until(() -> true);
        // After the screen's own request fails, the day list must still have no adapter.
        assertNull(((RecyclerView) activity.findViewById(R.id.rv_nba)).getAdapter());
    }
}
