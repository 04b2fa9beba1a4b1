/*
 * The main screen inflates its card layout, pads the top by the status bar height and fills a
 * ViewPager with three pages. The three bottom-bar buttons select pages 0, 1 and 2. Page indexes
 * are shared between the pages array and the click listeners.
 */
package com.soldanix.tool.toolsbox.largeread.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import app.ui.binding.CardFragmentBinding;
import app.ui.fragment.HomeFragment;
import app.ui.fragment.MineFragment;
import app.ui.fragment.ZodiacFragment;

import utils.StatusBarUtil;

/**
 * The main screen: the home, zodiac and settings pages, switched by the bottom bar.
 */
public class ToolsMainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CardFragmentBinding binding = CardFragmentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Padding is applied only for a positive height; the height is read again for the padding
        // itself.
        if (StatusBarUtil.getStatusBarHeight(this) > 0) {
            binding.layoutPadding.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        }
        // The page instances are created once and kept in this array, so getItem always returns
        // the same fragment for a position. The array order fixes the indexes: 0 home, 1 zodiac, 2
        // mine.
        Fragment[] pages = {new HomeFragment(), ZodiacFragment.companion.newInstance(),
                MineFragment.newInstance()};
        binding.homeViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }
        });
        // These indexes must match the order of the pages array.
        binding.bottomBarHome.setOnClickListener(view -> binding.homeViewPager.setCurrentItem(0));
        binding.bottomBarTool.setOnClickListener(view -> binding.homeViewPager.setCurrentItem(1));
        binding.bottomBarSetting.setOnClickListener(view -> binding.homeViewPager.setCurrentItem(2));
    }
}
