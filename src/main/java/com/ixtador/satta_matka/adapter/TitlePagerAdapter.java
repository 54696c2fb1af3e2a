/*
 * Keeps a context and an array of title strings supplied by the caller, with the array stored by
 * reference. Each page is the viewpagerlayout with the poster URL at its position loaded into the
 * image.
 */
package com.ixtador.satta_matka.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.ixtador.satta_matka.LayoutIds;
import com.ixtador.satta_matka.ViewIds;

/**
 * ViewPager adapter holding a context and title strings.
 */
public final class TitlePagerAdapter extends PagerAdapter {
    public final Context context;
    public final String[] titles;

    public TitlePagerAdapter(Context context, String[] titles) {
        this.context = context;
        this.titles = titles;
    }

    @Override
    public final int getCount() {
        return titles.length;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        View page = LayoutInflater.from(context).inflate(LayoutIds.viewpagerlayout, container, false);
        Glide.with(context).load(titles[position]).into((ImageView) page.findViewById(ViewIds.rrrrr_viewPagerImage_rrrrr));
        container.addView(page);
        return page;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
