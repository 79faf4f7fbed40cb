/*
 * Serves a list of BaseDruidFragment pages to a ViewPager and lets the whole list be replaced.
 * getItemPosition returns POSITION_NONE so notifyDataSetChanged rebuilds every page. setFragments
 * first removes the old fragments from the FragmentManager, so the pager has to call getItem for
 * the new list rather than reattach fragments it already holds.
 */
package com.brivoro.bird.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;

import com.brivoro.bird.ui.activity.base.BaseDruidFragment;

import java.util.ArrayList;

public class AdapterScrollPagerFragment extends FragmentPagerAdapter {
    private String TAG = "[AdapterScrollPagerFragment.class]";
    public ArrayList<BaseDruidFragment> fragments = new ArrayList<BaseDruidFragment>();
    private FragmentManager fragmentManager;

    public AdapterScrollPagerFragment(FragmentManager fm, ArrayList<BaseDruidFragment> fragmentsArry) {
        super(fm);
        fragments = fragmentsArry;
        this.fragmentManager = fm;
    }

    @Override
    public BaseDruidFragment getItem(int pos) {
        BaseDruidFragment fragment = fragments.get(pos);
        return fragment;
    }


    @Override
    public CharSequence getPageTitle(int position) {
        // A position at or beyond the list size returns null, after the exception from get is
        // caught. If getTitle throws for a valid position, the title stays an empty string.
        String title = "";
        try {
            title = fragments.get(position).getTitle();
        } catch (Exception e) {
        }
        if(fragments.size()<=position)
        {
            title = null;
        }
        return title;
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    /**
     * 返回POSITION_NONE，使notifyDataSetChanged()时重建所有页面
     * @param object
     * @return
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    public void setFragments(ArrayList<BaseDruidFragment> fragmentsArry) {

        // Every old fragment is removed in one transaction. executePendingTransactions applies it
        // at once, so the old fragments are gone before the list is swapped and
        // notifyDataSetChanged runs.
        if(fragments!=null  ){

            //清理原来的fragment
            FragmentTransaction ft = fragmentManager.beginTransaction();
            for (Fragment f : this.fragments) {

                ft.remove(f);
            }
            ft.commit();
            fragmentManager.executePendingTransactions();
        }


        fragments = fragmentsArry;
        notifyDataSetChanged();
    }
}
