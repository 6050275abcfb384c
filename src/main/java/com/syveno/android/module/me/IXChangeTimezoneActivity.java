/*
 * Lets the user choose a time zone offset, stored as a whole hour in SharedPreferencesUtils.
 * initData builds the adapter once, preselecting the list entry whose text begins with the stored
 * offset, and later calls only refresh it. A list tap highlights the entry and converts its
 * position to an hour offset. Tapping the header area closes the screen.
 */
package com.syveno.android.module.me;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.syveno.android.R;
import com.syveno.android.core.base.IXBaseActivity;
import com.syveno.android.core.utils.SharedPreferencesUtils;

import java.util.Locale;

public class IXChangeTimezoneActivity extends IXBaseActivity implements AdapterView.OnItemClickListener {
    @NonNull
    @InjectView(R.id.timezone_ll)
    LinearLayout mTimezoneLl;
    @NonNull
    @InjectView(R.id.lv_change_timezone)
    ListView mLvChangeTimezone;

    private IXChangeTimezoneAdapter mChangeTimezoneAdapter;
    private String currentTimeZone = "";

    @Override
    public int getResourceID() {
        return R.layout.activity_change_timezone;
    }

    @Override
    public void initData() {
        super.initData();
        if (mChangeTimezoneAdapter == null) {
            // Formats the stored hour as a signed two-digit prefix: 8 gives "GMT+08:00", -5 gives
            // "GMT-05:00", 0 gives "GMT+00:00".
            String zone = String.format(Locale.US, "GMT%+03d:00", SharedPreferencesUtils.getInstance().getTimeZone());
            for (String item : getResources().getStringArray(R.array.time_zone_list)) {
                // There is no break, so the last matching entry wins; with no match
                // currentTimeZone stays empty.
                if (item.startsWith(zone)) {
                    currentTimeZone = item;
                }
            }
            mChangeTimezoneAdapter = new IXChangeTimezoneAdapter(this, currentTimeZone);
            mLvChangeTimezone.setAdapter(mChangeTimezoneAdapter);
            mLvChangeTimezone.setOnItemClickListener(this);
        } else {
            mChangeTimezoneAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.timezone_ll})
    public void onClick(@NonNull View view) {
        switch (view.getId()) {
            case R.id.timezone_ll:
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        currentTimeZone = mChangeTimezoneAdapter.getItem(position).toString();
        mChangeTimezoneAdapter.updateViews(currentTimeZone);
        // Positions map to hours in bands: 0 gives 0 and 1 gives 8. Positions 2 to 13 give -12 to
        // -1 (e.g. 5 gives -9), 14 to 20 give 1 to 7, and 21 onward give 9 and up (e.g. 22 gives
        // 10).
        if (position == 0) {
            SharedPreferencesUtils.getInstance().setTimeZone(position);
        } else if (position == 1) {
            SharedPreferencesUtils.getInstance().setTimeZone(position + 7);
        } else if (position >= 2 && position <= 13) {
            SharedPreferencesUtils.getInstance().setTimeZone(position - 14);
        } else if (position >= 14 && position <= 20) {
            SharedPreferencesUtils.getInstance().setTimeZone(position - 13);
        } else {
            SharedPreferencesUtils.getInstance().setTimeZone(position - 12);
        }
    }
}
