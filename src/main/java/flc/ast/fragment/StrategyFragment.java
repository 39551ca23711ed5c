/*
 * Builds a tabbed pager with one ListFragment page for each entry in the hashId string array. Each
 * tab shows an icon instead of text, and every tab position has a selected and an unselected
 * drawable. The mediator draws each tab with its unselected icon, and the first tab starts with
 * its selected one. After that, a selection listener swaps the two drawables as tabs gain and lose
 * selection.
 */
package flc.ast.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.jzkj.lcxx.R;

import flc.ast.databinding.FragmentStrategyBinding;

import stark.common.basic.base.BaseNoModelFragment;

public class StrategyFragment extends BaseNoModelFragment<FragmentStrategyBinding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_strategy;
    }

    @Override
    public void initView() {
        // Both icon arrays are indexed by tab position, so hashId may hold at most five entries
        // before a tab index runs past them.
        int[] selectedIcons = new int[]{R.drawable.jx1, R.drawable.dz1, R.drawable.fz1, R.drawable.jz1, R.drawable.gn1};
        int[] unselectedIcons = new int[]{R.drawable.jx2, R.drawable.dz2, R.drawable.fz2, R.drawable.jz2, R.drawable.gn2};
        String[] hashIds = getResources().getStringArray(R.array.hashId);

        // Setting the limit to the page count keeps every tab's ListFragment alive, so switching
        // tabs does not reload its list.
        mDataBinding.viewPager.setOffscreenPageLimit(hashIds.length);
        mDataBinding.viewPager.setAdapter(new FragmentStateAdapter(getChildFragmentManager(), getLifecycle()) {

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Each page gets its own sHashId, so page 2 loads the resources for hashIds[2].
                return ListFragment.newInstance(hashIds[position]);
            }

            @Override
            public int getItemCount() {
                return hashIds.length;
            }
        });
        new TabLayoutMediator(mDataBinding.tabLayout, mDataBinding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // Inflated with no parent view; the tab takes the view through setCustomView
                // below.
                View tabView = LayoutInflater.from(mContext).inflate(R.layout.item_tab_icon, null);
                ImageView ivImage = tabView.findViewById(R.id.ivImage);
                ivImage.setImageResource(unselectedIcons[position]);
                tab.setCustomView(tabView);
                // The first tab starts out selected, and the listener is only added after attach,
                // so its selected icon has to be set here.
                if (position == 0) {
                    ivImage.setImageResource(selectedIcons[position]);
                }
            }
        }).attach();
        mDataBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Looks the icon up inside the custom view set by the mediator, so every tab must
                // have come from onConfigureTab.
                ImageView ivImage = tab.getCustomView().findViewById(R.id.ivImage);
                ivImage.setImageResource(selectedIcons[tab.getPosition()]);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ImageView ivImage = tab.getCustomView().findViewById(R.id.ivImage);
                ivImage.setImageResource(unselectedIcons[tab.getPosition()]);
            }

            // Tapping the current tab again changes nothing.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public int getPageType() {
        // A fixed page type for this fragment, given as the number 2.
        return 2;
    }

    @Override
    public void onClickCallback(View view) {

    }
}
