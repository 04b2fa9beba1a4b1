/*
 * Shows the profile screen: it inflates fragment_my, pads it below the status bar, then finds four
 * rows and attaches click handlers that start activities on the host. The policy and agreement
 * rows both open PolicyToolActivity and differ only in their TITLE and CONTENT extras, while the
 * about and feedback rows open their own activities. initViews depends on rootView, which
 * onCreateView sets before calling it.
 */
package app.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.soldanix.tool.toolsbox.AboutToolActivity;
import com.soldanix.tool.toolsbox.FeedBackActivity;
import com.soldanix.tool.toolsbox.PolicyToolActivity;
import com.wisdandroid.life.zxgjx.R;

import utils.StatusBarUtil;

public class MineFragment extends Fragment {
    private RelativeLayout policyLayout;
    private RelativeLayout agreementLayout;
    private RelativeLayout aboutLayout;
    /**
     * Assigned in onCreateView and read by initViews, so calling initViews before inflation
     * throws.
     */
    private View rootView;
    private RelativeLayout feedbackLayout;

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    /**
     * Takes a View parameter so that it matches View.OnClickListener and can be attached as a
     * method reference in initViews.
     */
    private void openFeedback(View view) {
        Intent intent = new Intent(getActivity(), FeedBackActivity.class);
        getActivity().startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_my, container, false);
        if (StatusBarUtil.getStatusBarHeight(getContext()) > 0) {
            rootView.findViewById(R.id.layout_padding).setPadding(0, StatusBarUtil.getStatusBarHeight(getContext()), 0, 0);
        }
        initViews();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Each id lookup must find a view in fragment_my; a missing id leaves the field null, and the
     * setOnClickListener call on it then throws.
     */
    public void initViews() {

        this.policyLayout = rootView.findViewById(R.id.mine_3);
        this.agreementLayout = rootView.findViewById(R.id.mine_ggmm);
        this.aboutLayout = rootView.findViewById(R.id.mine_gywm);
        this.feedbackLayout = rootView.findViewById(R.id.mine_yjfk);
        policyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View it) {
                Intent intent = new Intent(MineFragment.this.getActivity(), PolicyToolActivity.class);
                intent.putExtra("TITLE","隐私政策");
                intent.putExtra("CONTENT",  "https://www.toolbox.example/doc/privacy.html");
                MineFragment.this.getActivity().startActivity(intent);
            }
        });

        this.agreementLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View it) {
                Intent intent = new Intent(MineFragment.this.getActivity(), PolicyToolActivity.class);
                intent.putExtra("TITLE","用户协议");
                intent.putExtra("CONTENT",  "https://www.toolbox.example/doc/agreement.html");
                MineFragment.this.getActivity().startActivity(intent);
            }
        });

        this.aboutLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View it) {
                Intent intent = new Intent(MineFragment.this.getActivity(), AboutToolActivity.class);
                MineFragment.this.getActivity().startActivity(intent);
            }
        });

        this.feedbackLayout.setOnClickListener(MineFragment.this::openFeedback);
    }
}
