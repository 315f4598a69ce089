/*
 * Pages through a list of image URLs, one ImageView per page loaded with Glide, and reports a tap
 * with the page's position to an optional listener. The page object handed back to the pager is
 * the ImageView itself, and isViewFromObject and destroyItem both rely on that.
 */
package com.gartania.asbm.meetingmanager.share;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 分享页的图片翻页：每页一张现场图片，点击交给监听（查看大图）
 */
public class ViewPageAdapter extends PagerAdapter {
    private Context context;
    private List<String> picUrl;
    private OnClickListener listener;

    public ViewPageAdapter(Context context, List<String> picUrl, OnClickListener listener) {
        this.context = context;
        // The list is kept by reference, so getCount follows its current size.
        this.picUrl = picUrl;
        this.listener = listener;
    }

    public interface OnClickListener {
        void viewClick(int position);
    }

    @Override
    public int getCount() {
        return picUrl.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // An identity test is enough because instantiateItem returns the very view it added.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Glide.with(context).load(picUrl.get(position)).into(imageView);
        // With a null listener the images get no click handler.
        if (listener != null) {
            imageView.setOnClickListener(v -> listener.viewClick(position));
        }
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
