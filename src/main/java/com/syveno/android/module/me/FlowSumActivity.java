/*
 * Shows this app's TCP traffic totals, read from per-UID counter files, in a list that gains one
 * timestamped row per timer run. Each run of the TimeUtil callback appends the current time to
 * mTimeList, stores fresh received and sent byte counts in mRes and mSend, and posts message 1 to
 * the handler, which makes TimeAdapter redraw. Every row shows its own time but the latest shared
 * totals, so older rows change on each refresh.
 */
package com.syveno.android.module.me;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.InjectView;

import com.syveno.android.R;
import com.syveno.android.core.base.IXBaseActivity;
import com.syveno.android.core.utils.TimeUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class FlowSumActivity extends IXBaseActivity {
    /**
     * Filled by FlowSumActivity$$ViewInjector.inject and cleared by its reset.
     */
    @NonNull
    @InjectView(R.id.tv_flow_time)
    TextView mFlowTime;
    @NonNull
    @InjectView(R.id.tv_flow_res)
    TextView mFlowRes;
    @NonNull
    @InjectView(R.id.tv_flow_send)
    TextView mFlowSend;

    @NonNull
    @InjectView(R.id.lv_stats_flow)
    ListView mFlowList;

    /**
     * Created while the activity is built, so it is tied to the main thread's looper; what 1
     * triggers a list redraw and other values are ignored.
     */
    @NonNull
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 1:
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    };

    private TimeAdapter adapter;

    private ArrayList<String> mTimeList; // 时间集合

    private long mRes; // 接收流量
    private long mSend; // 发送流量

    @Override
    public int getResourceID() {
        return R.layout.activity_flow_sum;
    }

    @Override
    public void initData() {
        super.initData();

        refreshData();
    }

    /**
     * The list must exist before the adapter is attached, because getCount reads mTimeList as soon
     * as the ListView asks for rows.
     */
    private void refreshData() {
        mTimeList = new ArrayList<>();
        adapter = new TimeAdapter();
        mFlowList.setAdapter(adapter);

        TimeUtil.startTimerTask(0, 1000 * 10, 10, new TimeUtil.ITimerTaskListener() {
            @Override
            public void doInTimeTask() {

                long time = System.currentTimeMillis();
                // Minute resolution, so runs within the same minute append identical strings;
                // duplicates are kept.
                SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd HH:mm");
                mTimeList.add(format.format(time));

                mRes = statsFlowRes();
                mSend = statsFlowSend();

                // The counters are stored before the message is sent, so the redraw it triggers
                // reads this run's values.
                Message msg = new Message();
                msg.what = 1;
                handler.sendMessage(msg);
            }
        });
    }

    /**
     * Looks up the UID of the named package and returns its received-byte counter; statsFlowSend
     * does the same for sent bytes.
     */
    private long statsFlowRes() {

        PackageManager pm = getPackageManager();

        ApplicationInfo ai = null;
        try {
            ai = pm.getApplicationInfo("com.syveno.android", 0); //包名
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        long inTraffic = getTrafficRcvSize(ai.uid);

        return inTraffic;
    }

    private long statsFlowSend() {
        PackageManager pm = getPackageManager();

        ApplicationInfo ai = null;
        try {
            ai = pm.getApplicationInfo("com.syveno.android", 0); //包名
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        long outTraffic = getTrafficSndSize(ai.uid);

        return outTraffic;
    }

    /**
     * Builds the path from the UID, e.g. UID 10050 gives "proc/uid_stat/10050/tcp_rcv", and parses
     * the file's first line as a long. Any exception, such as a missing file, an empty file (null
     * line) or non-numeric text, yields 0.
     */
    private long getTrafficRcvSize(int uId) {
        File file = new File(PATH_R + uId + PATH_E);

        long result = 0;

        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(file));
            String temp = reader.readLine();
            result = Long.valueOf(temp);
        } catch (Exception ioe) {
            result = 0;
        } finally {
            if (null != reader) {
                try {
                    reader.close();
                } catch (IOException ioe) {
                    ioe.printStackTrace();
                }
            }
        }

        return result;
    }

    /**
     * Mirrors getTrafficRcvSize with the tcp_snd file, e.g. "proc/uid_stat/10050/tcp_snd", and the
     * same fallback to 0.
     */
    private long getTrafficSndSize(int uId) {
        File file = new File(PATH_S + uId + PATH_E_SND);

        long result = 0;

        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(file));
            String temp = reader.readLine();
            result = Long.valueOf(temp);

        } catch (Exception ioe) {
            result = 0;
        } finally {
            if (null != reader) {
                try {
                    reader.close();
                } catch (IOException ioe) {
                    ioe.printStackTrace();
                }
            }
        }

        return result;
    }

    /**
     * Row count and items come straight from mTimeList; an empty list shows no rows.
     */
    private class TimeAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mTimeList.size();
        }

        @Override
        public Object getItem(int position) {
            return mTimeList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Nullable
        @Override
        public View getView(int position, @Nullable View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            if (convertView == null) {
                convertView = LayoutInflater.from(FlowSumActivity.this).inflate(R.layout.stats_flow_item, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            viewHolder.flowTime.setText(mTimeList.get(position));

            // formatFileSize turns the raw byte totals into a readable size; the same mRes and
            // mSend go into every row.
            viewHolder.flowRes.setText(Formatter.formatFileSize(FlowSumActivity.this, mRes));
            viewHolder.flowSend.setText(Formatter.formatFileSize(FlowSumActivity.this, mSend));

            return convertView;
        }

        class ViewHolder {
            TextView flowTime, flowRes, flowSend;

            ViewHolder(@NonNull View view) {
                flowTime = (TextView) view.findViewById(R.id.item_flow_time);
                flowRes = (TextView) view.findViewById(R.id.item_flow_res);
                flowSend = (TextView) view.findViewById(R.id.item_flow_send);
            }
        }
    }

    /**
     * Both prefixes name the same directory; the suffix alone picks the received or sent counter.
     */
    static final String PATH_R = "proc/uid_stat/";
    static final String PATH_S = "proc/uid_stat/";

    static final String PATH_E = "/tcp_rcv";
    static final String PATH_E_SND = "/tcp_snd";
}
