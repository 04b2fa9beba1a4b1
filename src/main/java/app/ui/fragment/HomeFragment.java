/*
 * Builds the home screen of tools: it inflates the view binding, pads the layout below the status
 * bar, and wires each tile to a static handler that either starts an activity or, for the step and
 * camera tiles, checks a permission first. Four tiles share RecognizeCameraActivity and differ
 * only in the integer "recognize_type" extra: 5, 2, 1 and 4 from bottomFunc1 to bottomFunc4. The
 * fragment registers with the StepManager singleton when its view is created and unregisters in
 * onDestroy, and it receives step totals through onStepChanged. Camera consent is remembered in
 * two SPUtil preference flags, CAMERA and CAMERA_DENIED, which onCameraClick reads and the
 * permission callbacks write.
 */
package app.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.soldanix.tool.toolsbox.FengJingActivity;
import com.soldanix.tool.toolsbox.ImageColorActivity;
import com.soldanix.tool.toolsbox.ImageWaterActivity;
import com.soldanix.tool.toolsbox.ToolCompressActivity;
import com.soldanix.tool.toolsbox.camera.RecognizeCameraActivity;
import com.soldanix.tool.toolsbox.largeread.activity.MultiFunctionActivity;
import com.soldanix.tool.toolsbox.largeread.activity.MyActivity;
import com.soldanix.tool.toolsbox.largeread.activity.SurfaceCameraActivity;
import com.soldanix.tool.toolsbox.largeread.utils.SPUtil;

import java.util.List;

import u6fa.u5d9_2;
import u6fa.u621_2;

import app.ui.binding.ToolHomeFragmentBinding;

import utils.StatusBarUtil;

import step.StepCallback;
import step.StepManager;

import permission.PermissionUtil;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HomeFragment extends BaseFragment implements StepCallback {
    public final static HomeFragmentCompanion companion = new HomeFragmentCompanion(null);
    /**
     * Assigned in onCreateView and read only through getBinding, which throws while it is still
     * null.
     */
    private ToolHomeFragmentBinding binding ;
    public HomeFragment() {
    }

    /**
     * When activity recognition is already granted, this starts the step service and refreshes the
     * view. Otherwise, on API 23 and later, it asks for the permission with request code 2 and
     * returns, so this tap does not start counting. Below API 23 a missing grant makes the tap do
     * nothing.
     */
    private static final void onStepClick(HomeFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        if (!PermissionUtil.isActivityRecognitionGranted(fragment.getContext())) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                fragment.requestPermissions(new String[]{Manifest.permission.ACTIVITY_RECOGNITION}, 2);
                return;
            }
            return;
        }
        fragment.startStepCounting();
    }

    private static final void onCompressClick(HomeFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        fragment.startActivity(new Intent(fragment.getContext(), ToolCompressActivity.class));
    }

    /**
     * Each openRecognizeTypeN handler builds the same intent for the recognition camera activity,
     * and the handlers differ only in the number N put under "recognize_type".
     */
    private static final void openRecognizeType1(HomeFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intent intent = new Intent(fragment.getContext(), RecognizeCameraActivity.class);
        intent.putExtra("recognize_type", 1);
        fragment.startActivity(intent);
    }

    private static final void openRecognizeType4(HomeFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intent intent = new Intent(fragment.getContext(), RecognizeCameraActivity.class);
        intent.putExtra("recognize_type", 4);
        fragment.startActivity(intent);
    }

    private static final void onHomeSettingClick(HomeFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        fragment.startActivity(new Intent(fragment.getContext(), MyActivity.class));
    }

    private static final void onImageWaterClick(HomeFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        fragment.startActivity(new Intent(fragment.getContext(), ImageWaterActivity.class));
    }

    private static final void onImageColorClick(HomeFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        fragment.startActivity(new Intent(fragment.getContext(), ImageColorActivity.class));
    }

    private static final void onScenicClick(HomeFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        fragment.startActivity(new Intent(fragment.getContext(), FengJingActivity.class));
    }

    /**
     * Chooses among three outcomes from the live CAMERA check and the two stored flags. With no
     * system grant and CAMERA_DENIED true, the tap shows the toast and returns. With the grant
     * present and CAMERA true, SurfaceCameraActivity opens at once. Any other combination goes
     * through the request chain, such as a fresh install with both flags false, or a grant present
     * with CAMERA false.
     */
    private static final void onCameraClick(final HomeFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // The flags below stand only while the system's live answer agrees: a grant made or
        // revoked in the system settings since then overrides them.
        boolean cameraGranted = ContextCompat.checkSelfPermission(fragment.getActivity(), Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED;
        // CAMERA_DENIED is set by the denied callback and cleared by the granted one. While it is
        // true and the system has no grant, every tap only shows the toast and never asks again.
        boolean cameraDenied = !cameraGranted && SPUtil.getInstance(fragment.getActivity()).getPrefs().getBoolean("CAMERA_DENIED", false);
        if (cameraDenied) {
            Toast.makeText(fragment.getActivity(), "没有相机授权，功能使用受限,请先授权", Toast.LENGTH_SHORT).show();
            return;
        }
        // A stored CAMERA true skips the request and opens the camera directly, as long as the
        // system still holds the grant.
        boolean cameraAccess = cameraGranted && SPUtil.getInstance(fragment.getActivity()).getPrefs().getBoolean("CAMERA", false);

        if (!cameraAccess) {
            FragmentActivity activity = fragment.getActivity();
            // getActivity returns null when the fragment is not attached, and in that case the tap
            // neither asks nor opens anything.
            if (activity != null) {
                u621_2.י(activity).ו(Manifest.permission.CAMERA).ט(new u5d9_2() {
                    // On grant, store CAMERA=true so later taps skip the request, and clear an
                    // earlier denial.
                    @Override
                    public void א(List<String> permissions, boolean isAll) {
                        Intrinsics.checkNotNullParameter(permissions, "permissions");
                        SPUtil.getInstance(fragment.getContext()).getPrefs().putBoolean("CAMERA", true);
                        SPUtil.getInstance(fragment.getContext()).getPrefs().putBoolean("CAMERA_DENIED", false);
                        fragment.startSurfaceCamera();
                    }

                    @Override
                    public void ב(List<String> permissions, boolean isAll) {
                        Intrinsics.checkNotNullParameter(permissions, "permissions");
                        // run the callback interface's default handling first
                        u6fa.u5d8_2.א(this, permissions, isAll);
                        // Storing CAMERA false here means that a later system grant made outside
                        // the app still goes through the request chain on the next tap, rather
                        // than straight to the camera.
                        SPUtil.getInstance(fragment.getContext()).getPrefs().putBoolean("CAMERA", false);
                        SPUtil.getInstance(fragment.getContext()).getPrefs().putBoolean("CAMERA_DENIED", true);
                    }
                });
            }
        } else {
            // Reached only when the system grant and the stored CAMERA flag both hold.
            fragment.startSurfaceCamera();
        }
    }

    private static final void onMultiFunctionClick(HomeFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        fragment.startActivity(new Intent(fragment.getContext(), MultiFunctionActivity.class));
    }

    private static final void openRecognizeType5(HomeFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intent intent = new Intent(fragment.getContext(), RecognizeCameraActivity.class);
        intent.putExtra("recognize_type", 5);
        fragment.startActivity(intent);
    }

    private static final void openRecognizeType2(HomeFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intent intent = new Intent(fragment.getContext(), RecognizeCameraActivity.class);
        intent.putExtra("recognize_type", 2);
        fragment.startActivity(intent);
    }

    /**
     * While the recognition permission holds, this hides the start prompt, shows the count with
     * its unit, and shows a short toast each time it runs. The count is read from StepManager at
     * call time, and later totals arrive through onStepChanged. Without the permission it restores
     * the prompt and hides the count and unit.
     */
    private final void updateStepView() {
        if (PermissionUtil.isActivityRecognitionGranted(getContext())) {
            Toast.makeText(getContext(), "开始记步", Toast.LENGTH_SHORT).show();
            getBinding().startSportText.setVisibility(View.GONE);
            getBinding().stepsText.setVisibility(View.VISIBLE);
            getBinding().stepsUnitText.setVisibility(View.VISIBLE);
            getBinding().stepsText.setText(String.valueOf(StepManager.getInstance().getStepCount()));
            return;
        }
        getBinding().startSportText.setVisibility(View.VISIBLE);
        getBinding().stepsText.setVisibility(View.GONE);
        getBinding().stepsUnitText.setVisibility(View.GONE);
    }

    /**
     * Called only from onStepClick, after the grant check has passed, so updateStepView then takes
     * its granted branch unless the permission is revoked in between.
     */
    private final void startStepCounting() {
        PermissionUtil.startStepService(getContext());
        updateStepView();
    }

    /**
     * The status bar height is applied as top padding only when it is positive; otherwise the
     * layout keeps its own padding. Registering with StepManager here means onStepChanged can
     * arrive as soon as the binding exists. Each listener passes this fragment to a static
     * handler.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        binding = ToolHomeFragmentBinding.inflate(inflater, container, false);
        if (StatusBarUtil.getStatusBarHeight(getContext()) > 0) {
            getBinding().layoutPadding.setPadding(0, StatusBarUtil.getStatusBarHeight(getContext()), 0, 0);
        }
        StepManager.getInstance().registerCallback(this);
        getBinding().startSportText.setOnClickListener(view -> {
            onStepClick(this, view);
        });
        getBinding().middleFunc1.setOnClickListener(view -> {
            onCompressClick(this, view);
        });
        getBinding().middleFunc2.setOnClickListener(view -> {
            onImageWaterClick(this, view);
        });
        getBinding().middleFunc3.setOnClickListener(view -> {
            onImageColorClick(this, view);
        });
        getBinding().middleFunc4.setOnClickListener(view -> {
            onScenicClick(this, view);
        });
        getBinding().middleFunc5.setOnClickListener(view -> {
            onCameraClick(this, view);
        });
        getBinding().middleFunc6.setOnClickListener(view -> {
            onMultiFunctionClick(this, view);
        });
        getBinding().bottomFunc1.setOnClickListener(view -> {
            openRecognizeType5(this, view);
        });
        getBinding().bottomFunc2.setOnClickListener(view -> {
            openRecognizeType2(this, view);
        });
        getBinding().bottomFunc3.setOnClickListener(view -> {
            openRecognizeType1(this, view);
        });
        getBinding().bottomFunc4.setOnClickListener(view -> {
            openRecognizeType4(this, view);
        });
        getBinding().homeSetting.setOnClickListener(view -> {
            onHomeSettingClick(this, view);
        });
        // checkNotNullExpressionValue throws if the root is null, so this method never returns
        // null.
        FrameLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    /**
     * Unregistering before super.onDestroy pairs with the registration in onCreateView, so
     * StepManager stops calling onStepChanged on a destroyed fragment.
     */
    @Override
    public void onDestroy() {
        StepManager.getInstance().unregisterCallback(this);
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    /**
     * Only checks that view is non-null, because all wiring is done in onCreateView.
     */
    public void initViews(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    /**
     * Writes the pushed total straight into stepsText; getBinding throws if a total arrives while
     * binding is null.
     */
    @Override
    public void onStepChanged(int stepCount) {
        getBinding().stepsText.setText(String.valueOf(stepCount));
    }

    /**
     * Intrinsics.checkNotNull throws a NullPointerException when binding is null, so a call made
     * before onCreateView fails at once instead of returning null.
     */
    public final ToolHomeFragmentBinding getBinding() {
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    /**
     * Has no fields and no methods besides its constructors. The public constructor takes a marker
     * argument only to reach the private one, and the static field passes null for it.
     */
    public final static class HomeFragmentCompanion {
        private HomeFragmentCompanion() {
        }

        public HomeFragmentCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Shared by both camera paths in onCameraClick: the direct path after the flag check and the
     * permission callback.
     */
    public final void startSurfaceCamera() {
        startActivity(new Intent(getContext(), SurfaceCameraActivity.class));
    }
}
