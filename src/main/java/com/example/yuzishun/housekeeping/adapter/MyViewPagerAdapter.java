/*
 * Feeds a ViewPager an endless run of image pages. getCount reports Integer.MAX_VALUE whenever at
 * least one image exists. instantiateItem builds a fresh ImageView per page and picks the image by
 * page position modulo the array length. Each page object is its own view, so isViewFromObject
 * compares identity and destroyItem removes that same view.
 */
package com.example.yuzishun.housekeeping.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * 首页轮播图，页数无限，第i页显示 images[i % length]
 */
public class MyViewPagerAdapter extends PagerAdapter {

    private Context context;
    private int[] images;

    public MyViewPagerAdapter(Context context, int[] images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        //没有图片时不显示页面
        if (images == null || images.length == 0) {
            return 0;
        }
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // With three images, page 7 shows images[1], since 7 % 3 is 1; the empty check in getCount
        // keeps this modulo from dividing by zero.
        imageView.setImageResource(images[position % images.length]);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
