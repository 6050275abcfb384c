/*
 * Binds a list of news items to list rows and opens a detail screen when a row is tapped. getView
 * reuses recycled rows through a ViewHolder stored in the row's tag, fills the title, description,
 * date and optional header image from the item at that position, and sets a click handler that
 * sends that item to the detail activity. The adapter reads the same list object the caller passed
 * in, so changes to that list show once the owner asks the list view to refresh.
 */
package com.syveno.android.module.news.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.syveno.android.R;
import com.syveno.android.module.news.IXNewsDetaliActivity;
import com.syveno.android.module.news.bean.NewsBean;

import java.util.ArrayList;

public class IXNewsAdapter extends BaseAdapter {
    private Activity mContext;
    private OnClickListener onClickListener;
    /**
     * Replaced by the caller's list in the constructor, so the initial empty list is only a
     * placeholder until then.
     */
    private ArrayList<NewsBean> mDatas = new ArrayList<>();

    /**
     * Keeps a reference to the given list rather than a copy, so getCount and getView always read
     * the caller's current contents.
     */
    public IXNewsAdapter(Activity mContext, ArrayList<NewsBean> datas) {
        this.mContext = mContext;
        this.mDatas = datas;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    /**
     * On the first use of a row it inflates the layout and caches its four child views in a
     * ViewHolder; after that it reuses the holder from the tag and only rebinds data.
     */
    @Nullable
    @Override
    public View getView(int position, @Nullable View converView, ViewGroup parent) {
        getItemViewType(position);
        ViewHolder viewHolder;
        if (converView == null) {
            viewHolder = new ViewHolder();
            converView = LayoutInflater.from(mContext).inflate(R.layout.ix_news_item,
                    parent, false);
            viewHolder.newsTitle = (TextView) converView.findViewById(R.id.news_title_two_tv);
            viewHolder.newsContent = (TextView) converView.findViewById(R.id.news_content_two_tv);
            viewHolder.newsTime = (TextView) converView.findViewById(R.id.news_time_two);
            viewHolder.newsImg = (ImageView) converView.findViewById(R.id.iv_title_img);
            // Storing the holder in the tag is what lets the else branch skip the findViewById
            // lookups on recycled rows.
            converView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) converView.getTag();
        }

        final NewsBean news = mDatas.get(position);

        // A null title, description or time skips the setText call, so the TextView keeps the text
        // it already had.
        if (news.getTitle() != null) {

            viewHolder.newsTitle.setText(news.getTitle());
        }
        if (news.getDescription() != null) {
            viewHolder.newsContent.setText(news.getDescription());
        }
        if (news.getCreatetime() != null) {
            // Keeps the first ten characters, such as the "yyyy-MM-dd" part of a longer timestamp;
            // a time string shorter than ten characters makes substring throw
            // StringIndexOutOfBoundsException.
            viewHolder.newsTime.setText(news.getCreatetime().substring(0, 10));
        }
        // TextUtils.isEmpty treats both null and "" as having no image, and such rows hide the
        // ImageView.
        if (!TextUtils.isEmpty(news.getTitleImg())){
            // a recycled row may have hidden the image before
            viewHolder.newsImg.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(news.getTitleImg()).into(viewHolder.newsImg);
        } else {
            viewHolder.newsImg.setVisibility(View.GONE);
        }

        // A new listener is set on every bind, so a recycled row always opens the item it
        // currently shows, not the one it showed before.
        converView.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, IXNewsDetaliActivity.class);
                // The putExtra overload used requires NewsBean to be Serializable or Parcelable;
                // the detail activity must read it back under this same key.
                intent.putExtra("intent.extra.news.content", news);
                mContext.startActivity(intent);
            }
        });

        return converView;
    }


    /**
     * Caches a row's child views so they are looked up only once per inflated row.
     */
    class ViewHolder {
        TextView newsTitle;
        TextView newsContent;
        TextView newsTime;
        ImageView newsImg;
    }

    public interface OnClickListener {
        void onClick();
    }
}
