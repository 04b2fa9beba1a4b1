package u6fa;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the runtime-permission request library (not served by any registry here): collects
 * permissions, calls back א at once when all are granted, else asks the system through a headless
 * fragment and reports its answer (granted to א, denied to ב).
 */
public final class u621_2 {
    private final FragmentActivity activity;
    private final List<String> permissions = new ArrayList<>();

    private u621_2(FragmentActivity activity) {
        this.activity = activity;
    }

    public static u621_2 י(FragmentActivity activity) {
        return new u621_2(activity);
    }

    /** Adds a permission to ask for. */
    public u621_2 ו(String permission) {
        permissions.add(permission);
        return this;
    }

    /** Requests the permissions. */
    public void ט(u5d9_2 callback) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                RequestFragment fragment = new RequestFragment();
                fragment.permissions = permissions.toArray(new String[0]);
                fragment.callback = callback;
                activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitNow();
                return;
            }
        }
        callback.א(permissions, true);
    }

    /** Asks the system once and hands the answer to the callback. */
    public static final class RequestFragment extends Fragment {
        private String[] permissions;
        private u5d9_2 callback;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setRetainInstance(true);
            requestPermissions(permissions, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] asked, int[] results) {
            requireFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            for (int i = 0; i < asked.length; i++) {
                (results[i] == PackageManager.PERMISSION_GRANTED ? granted : denied).add(asked[i]);
            }
            if (!granted.isEmpty()) {
                callback.א(granted, denied.isEmpty());
            }
            if (!denied.isEmpty()) {
                callback.ב(denied, granted.isEmpty());
            }
        }
    }
}
