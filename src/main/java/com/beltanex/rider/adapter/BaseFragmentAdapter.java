package com.beltanex.rider.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.beltanex.rider.R;

import java.util.List;

/**
 * Pager of the main screen's fragments. It keeps the caller's list, so refilling that list in
 * place changes the pages.
 */
public class BaseFragmentAdapter extends FragmentPagerAdapter {
    private List<? extends Fragment> fragmentList;
    private String[] titles;
    private Context context;

    public BaseFragmentAdapter(FragmentManager fm, List<? extends Fragment> fragmentList, String[] titles, Context context) {
        super(fm);
        this.fragmentList = fragmentList;
        this.titles = titles;
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    /**
     * 自定义tab: the title and the line under it
     */
    public View getTabView(int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_tab_layout, null);
        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText(titles[position]);
        return view;
    }
}
