/*
 * Shows a fixed list of twelve star signs in a vertical RecyclerView. onCreateView inflates the
 * binding, and onViewCreated then refills zodiacList and builds the adapter. The title bar is set
 * up with no back arrow, fixed text and a fixed background colour.
 */
package app.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.soldanix.tool.toolsbox.largeread.adapter.XingAdapter;
import com.wisdandroid.life.zxgjx.R;

import java.util.ArrayList;
import java.util.List;

import model.ZodiacItem;

import app.ui.binding.XingFragmentBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ZodiacFragment extends BaseFragment {
    public final static ZodiacFragmentCompanion companion = new ZodiacFragmentCompanion(null);
    /**
     * Read only through getBinding, which throws while it is null.
     */
    private XingFragmentBinding binding ;
    /**
     * Belongs to the fragment instance, not the view. Each new view fills it again.
     */
    private final List<ZodiacItem> zodiacList = new ArrayList<>();

    public ZodiacFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        binding = XingFragmentBinding.inflate(inflater, container, false);
        return getBinding().getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Order matters here: initViews hands zodiacList to the adapter, so filling the list first
        // means the adapter receives all twelve entries.
        initZodiacList();
        initViews(view);
    }

    public final XingFragmentBinding getBinding() {
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    /**
     * Fills the list with the twelve items, replacing what an earlier view put there. Insertion
     * order is display order, starting with 白羊座 and ending with 双鱼座.
     */
    public final void initZodiacList() {
        this.zodiacList.clear();
        this.zodiacList.add(new ZodiacItem(R.mipmap.muyangzuo, "白羊座", "(3月21日~4月19日)"));
        this.zodiacList.add(new ZodiacItem(R.mipmap.jinniuzuo, "金牛座", "(4月20日～5月20日)"));
        this.zodiacList.add(new ZodiacItem(R.mipmap.shuangzizuo, "双子座", "(5月21日～6月21日)"));
        this.zodiacList.add(new ZodiacItem(R.mipmap.juxiezuo, "巨蟹座", "(6月22日～7月22日)"));
        this.zodiacList.add(new ZodiacItem(R.mipmap.shizizuo, "狮子座", "(7月23日～8月22日)"));
        this.zodiacList.add(new ZodiacItem(R.mipmap.chunvzuo, "处女座", "(8月23日～9月22日)"));
        this.zodiacList.add(new ZodiacItem(R.mipmap.tianchengzuo, "天秤座", "(9月23日～10月23日)"));
        this.zodiacList.add(new ZodiacItem(R.mipmap.tianhezuo, "天蝎座", "(10月24日～11月22日)"));
        this.zodiacList.add(new ZodiacItem(R.mipmap.sheshouzuo, "射手座", "(11月23日～12月21日)"));
        // The date ranges are display text only, and nothing in this class parses them, including
        // this one that wraps past the end of the year.
        this.zodiacList.add(new ZodiacItem(R.mipmap.mojiezuo, "摩羯座", "(12月22日～1月19日)"));
        this.zodiacList.add(new ZodiacItem(R.mipmap.shuipingzuo, "水瓶座", "(1月20日～2月18日)"));
        this.zodiacList.add(new ZodiacItem(R.mipmap.shuangyuzuo, "双鱼座", "(2月19日～3月20日)"));
    }

    public void initViews(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        getBinding().titleInclude.backImage.setVisibility(View.GONE);
        getBinding().titleInclude.titleText.setText("星座");
        getBinding().titleInclude.includeTitle.setBackgroundColor(Color.parseColor("#ff0000ff"));
        // requireContext throws if the fragment is not attached, whereas getContext would return
        // null; onViewCreated runs while the fragment is attached.
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        XingAdapter xingAdapter = new XingAdapter(context);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(context));
        getBinding().recyclerView.setAdapter(xingAdapter);
        // Passes the same list instance that initZodiacList clears and refills.
        xingAdapter.setItems(this.zodiacList);
    }

    /**
     * Apart from its constructors, newInstance is its only member, and it returns a new fragment
     * with no arguments set.
     */
    public final static class ZodiacFragmentCompanion {
        private ZodiacFragmentCompanion() {
        }

        public ZodiacFragmentCompanion(DefaultConstructorMarker marker) {
            this();
        }

        public final ZodiacFragment newInstance() {
            return new ZodiacFragment();
        }
    }
}
