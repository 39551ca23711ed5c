/*
 * Hosts three pages in one container and switches between them through the tab text views.
 * initView links each tab to a page by array index and reuses any page the fragment manager
 * restored under its "page" tag, and initData then shows Home. Every switch is one transaction
 * that adds the chosen page if needed, shows it and hides the other added pages.
 */
package flc.ast;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.jzkj.lcxx.R;

import flc.ast.databinding.ActivityMainBinding;
import flc.ast.fragment.GameFragment;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.StrategyFragment;

/**
 * The launcher screen: Home, Strategy and Game pages under a bottom tab bar. Each page is made once
 * (or taken back from the restored state after a recreation) and then shown or hidden.
 */
public class MainActivity extends BaseAc<ActivityMainBinding> {

    /**
     * Made as field initializers on every creation; after a recreation initView swaps in the
     * restored instances so that no page is added twice.
     */
    private final Fragment[] mPages = {new HomeFragment(), new StrategyFragment(), new GameFragment()};
    private TextView[] mTabs;

    @Override
    public int onCreate() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        // Tab order must match mPages, because selectTab and onClickCallback use one index for
        // both arrays.
        mTabs = new TextView[]{mDataBinding.tvHome, mDataBinding.tvStrategy, mDataBinding.tvGame};
        for (TextView tab : mTabs) {
            tab.setOnClickListener(this);
        }
        for (int i = 0; i < mPages.length; i++) {
            // The tag must match the one given in selectTab's add, or a restored page would go
            // unfound and a second copy would be added.
            Fragment restored = getSupportFragmentManager().findFragmentByTag("page" + i);
            if (restored != null) {
                mPages[i] = restored;
            }
        }
    }

    @Override
    public void initData() {
        // Runs on every creation, restored ones included, so Home is shown again whichever tab was
        // open before.
        selectTab(0);
    }

    @Override
    public void onClickCallback(View view) {
        for (int i = 0; i < mTabs.length; i++) {
            // Identity comparison; a click from a view outside mTabs selects nothing.
            if (mTabs[i] == view) {
                selectTab(i);
            }
        }
    }

    private void selectTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mPages.length; i++) {
            mTabs[i].setSelected(i == index);
            if (i == index) {
                // A page is added the first time it is chosen; adding an already added fragment
                // would make the transaction fail.
                if (!mPages[i].isAdded()) {
                    transaction.add(R.id.container, mPages[i], "page" + i);
                }
                transaction.show(mPages[i]);
            } else if (mPages[i].isAdded()) {
                transaction.hide(mPages[i]);
            }
        }
        // commitNow runs the transaction before returning, so isAdded is already true by the next
        // selectTab call.
        transaction.commitNow();
    }
}
