/*
 * Shows a list of NBA matches loaded from a web query. onCreate inflates the view binding and then
 * calls initData, which wires the back button and issues a GET through HttpUtil. On success the
 * callback parses the response down to the match array, turns it with Gson into MatchInfo objects
 * and, on the UI thread, attaches an NbaAdapter to the RecyclerView. On error a short toast is
 * shown instead.
 */
package com.soldanix.tool.toolsbox.new_;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import adapter.NbaAdapter;

import app.ui.binding.ActivityNbaInfoBinding;

import http.HttpCallback;
import http.HttpUtil;

public final class NBAInfoActivity extends AppCompatActivity {

    /**
     * Set in onCreate before initData runs, so the click listener and the HTTP callback both find
     * it already inflated.
     */
    private ActivityNbaInfoBinding binding;

    private final void initData() {
        if (binding != null) {
            binding.ivBack.setOnClickListener(view -> closeActivity(this, view));
        }

        final String url = "http://apis.juhe.cn/fapig/nba/query?key=YOUR_API_KEY";
        HttpUtil.INSTANCE.get(url, new HttpCallback() {
            @Override
            public void onSuccess(JSONObject response) throws JSONException {
                // getString returns the field's text whether it holds a string or a nested object,
                // so the result is parsed again to reach its "matchs" field, which holds the match
                // array as JSON text.
                String result = response == null ? null : response.getString("result");
                JSONObject jsonObject = new JSONObject(result);
                String matchesJson = jsonObject.getString("matchs");

                // The anonymous subclass keeps ArrayList<MatchInfo> as a type argument that
                // erasure would otherwise drop, so Gson can build MatchInfo items.
                Type type = new TypeToken<ArrayList<MatchInfo>>() {
                }.getType();
                ArrayList<MatchInfo> matches = new Gson().fromJson(matchesJson, type);
                // runOnUiThread posts the view work to the main thread, or runs it at once if the
                // callback is already there, because the RecyclerView may only be touched on that
                // thread.
                runOnUiThread(() -> showList(NBAInfoActivity.this, matches));
            }

            @Override
            public void onError(int code, Throwable error) {
                // The list stays empty, so the user is told that the schedule did not load.
                runOnUiThread(() -> Toast.makeText(NBAInfoActivity.this, "赛程加载失败", Toast.LENGTH_SHORT).show());
            }

            // Each call builds a new adapter and a vertical LinearLayoutManager. If the binding or
            // its RecyclerView is null, nothing is shown.
            private void showList(NBAInfoActivity activity, ArrayList<MatchInfo> matches) {
                NbaAdapter adapter = new NbaAdapter(activity, matches);
                ActivityNbaInfoBinding viewBinding = activity.binding;

                RecyclerView nbaRV = viewBinding == null ? null : viewBinding.rvNba;
                if (nbaRV != null) {
                    nbaRV.setLayoutManager(new LinearLayoutManager(activity));
                    nbaRV.setAdapter(adapter);
                }
            }
        });
    }


    /**
     * finish ends this screen, returning to whatever activity lies below it in the back stack.
     */
    private static void closeActivity(NBAInfoActivity activity, View view) {
        activity.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityNbaInfoBinding.inflate(getLayoutInflater());
        setContentView(binding == null ? null : binding.getRoot());

        // Must follow setContentView, since initData reads binding for the back button and later
        // for the list.
        initData();
    }


}
