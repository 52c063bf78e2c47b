/*
 * Feeds a ViewPager from a list of fragment instances created together with the adapter. Each
 * position returns the instance made for it, and the count is the list's size, four here.
 */
package app.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;

import app.ui.fragment.DownloadFragment;
import app.ui.fragment.FavouriteFragment;
import app.ui.fragment.HomeFragment;
import app.ui.fragment.TrendingFragment;

/**
 * The four pages of MainActivity, in the order its page listener expects.
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {
    /**
     * Position follows list order: 0 home, 1 trending, 2 favourites, 3 downloads.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>(Arrays.asList(
            new HomeFragment(), new TrendingFragment(), new FavouriteFragment(), new DownloadFragment()));

    public ViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
