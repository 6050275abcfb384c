/*
 * Feeds a ListView with message rows held in an internal list, turning each entry into a row that
 * shows a title, a formatted creation time, the content and an unread marker. The constructor
 * copies the given list, addData appends to it and clear empties it; the latter two call
 * notifyDataSetChanged so the list redraws. getView reads the entry at the requested position and
 * styles its row by read status.
 */
package com.syveno.android.module.me.messagecenter.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.syveno.android.R;
import com.syveno.android.core.utils.IXTimeUtil;
import com.syveno.android.module.me.messagecenter.MessageBean;

import java.util.ArrayList;
import java.util.List;

public class IXMessageAdapter extends BaseAdapter {
    private Context activity;
    /**
     * Owned by the adapter and never null; entries are copied in, so later changes to the caller's
     * list do not appear here.
     */
    @NonNull
    private List<MessageBean.Result.Collection> mMessageList = new ArrayList<>();


    /**
     * A null collection leaves the adapter empty, giving a count of zero.
     */
    public IXMessageAdapter(Context activity, @Nullable List<MessageBean.Result.Collection> collection) {
        this.activity = activity;
        mMessageList.clear();
        if (collection != null) {
            mMessageList.addAll(collection);
        }
    }

    @Override
    public int getCount() {
        return mMessageList.size();
    }

    @Nullable
    @Override
    public MessageBean.Result.Collection getItem(int position) {
        MessageBean.Result.Collection collection = mMessageList.get(position);
        return collection;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Nullable
    @Override
    public View getView(int position, @Nullable View convertView, ViewGroup parent) {
        // Rows are recycled: a row is inflated only when convertView is null, and its four
        // TextViews are cached in a ViewHolder stored as the row's tag, so a reused row skips the
        // findViewById lookups.
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(activity, R.layout.message_center_list_item, null);
            viewHolder = new ViewHolder();
            viewHolder.messageCenterItemType = (TextView) convertView.findViewById(R.id.message_center_item_type);
            viewHolder.messageCenterItemTip = (TextView) convertView.findViewById(R.id.message_center_item_tip);
            viewHolder.messageItemTimeTv = (TextView) convertView.findViewById(R.id.message_item_time_tv);
            viewHolder.messageCenterItemContent = (TextView) convertView.findViewById(R.id.message_center_item_content);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        MessageBean.Result.Collection collection = mMessageList.get(position);

        String msgTitle = collection.getMsgTitle();

        MessageBean.Result.Collection.Date createDate = collection.getCreateDate();

        // getTime is in milliseconds and the value passed on is whole seconds, e.g. 1500000500123
        // becomes 1500000500, with the fraction dropped.
        long seconds = createDate.getTime() / 1000;

        String time = IXTimeUtil.string2GTM8zone(seconds);
        String msgContent = collection.getMsgContent();

        viewHolder.messageCenterItemType.setText(msgTitle);
        viewHolder.messageItemTimeTv.setText(time);
        // Content is set to empty text when it is absent, because a recycled row would otherwise
        // keep the previous entry's text.
        if (msgContent != null && !msgContent.equalsIgnoreCase("")) {
            viewHolder.messageCenterItemContent.setText(msgContent);
        } else {
            viewHolder.messageCenterItemContent.setText("");
        }

        //字体颜色
        String readStatus = collection.getReadStatus();
        // Only a case-insensitive "YES" counts as read; null or any other value is styled as
        // unread. Both branches set every property, so a recycled row never keeps the other
        // state's look. The time color is the same in both states; read hides the marker and dims
        // the title and content, while unread shows the marker.
        if (readStatus != null && readStatus.equalsIgnoreCase("YES")) {
            viewHolder.messageCenterItemTip.setVisibility(View.GONE);
            viewHolder.messageCenterItemType.setTextColor(activity.getResources().getColor(R.color.c99abba));
            viewHolder.messageItemTimeTv.setTextColor(activity.getResources().getColor(R.color.c99abba));
            viewHolder.messageCenterItemContent.setTextColor(activity.getResources().getColor(R.color.c99abba));
        } else {
            viewHolder.messageCenterItemTip.setVisibility(View.VISIBLE);
            viewHolder.messageCenterItemType.setTextColor(activity.getResources().getColor(R.color.c4C6072));
            viewHolder.messageItemTimeTv.setTextColor(activity.getResources().getColor(R.color.c99abba));
            viewHolder.messageCenterItemContent.setTextColor(activity.getResources().getColor(R.color.c4C6072));
        }
        return convertView;
    }

    public void clear() {
        mMessageList.clear();
        notifyDataSetChanged();
    }

    public class ViewHolder {
        private TextView messageCenterItemType;
        private TextView messageCenterItemTip;
        private TextView messageItemTimeTv;
        private TextView messageCenterItemContent;
    }

    /**
     * Appends after the current entries and does not drop duplicates; call clear first to replace
     * the list.
     */
    public void addData(@NonNull List<MessageBean.Result.Collection> collection) {
        mMessageList.addAll(collection);
        notifyDataSetChanged();
    }
}
