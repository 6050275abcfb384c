/*
 * Shows a bottom-anchored, full-width dialog with two linked wheels: a province wheel and a city
 * wheel that is refilled from the chosen province. The constructor builds the window, binds the
 * views, then turns the province list into a name array plus a province-to-cities map. Wheel
 * change listeners keep the current province and city names up to date. The confirm button hands
 * both names to the listener and closes the dialog.
 */
package com.syveno.android.core.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.syveno.android.R;
import com.syveno.android.core.bean.IXProvinceCityResp;
import com.syveno.android.core.view.wheelview.OnWheelChangedListener;
import com.syveno.android.core.view.wheelview.WheelView;
import com.syveno.android.core.view.wheelview.adapters.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CityChoiceDialog extends Dialog {

    Context mContext;
    private WheelView mViewProvince;
    private WheelView mViewCity;
    private TextView mTvCancel;
    private TextView mTvConfirm;

    protected String[] mProvinceDatas;
    /**
     * City names keyed by province name, filled by initProvinceDatas; if two provinces share a
     * name, the later one's cities replace the earlier ones.
     */
    @NonNull
    protected Map<String, String[]> mCitisDatasMap = new HashMap<>();

    /**
     * The selection reported on confirm; both stay empty strings if the province list was null or
     * empty.
     */
    private String mCurrentProviceName = "";
    private String mCurrentCityName = "";

    OnCityChoiceListener mListener;
    ArrayList<IXProvinceCityResp.Province> provinces;

    /**
     * The order matters: initDialog sets the content view that initView's findViewById calls need,
     * and setUpData needs the wheels that initView binds.
     */
    public CityChoiceDialog(@NonNull Context context, ArrayList<IXProvinceCityResp.Province> pro, OnCityChoiceListener listener) {
        super(context, R.style.NoTitleDialog);
        mContext = context;
        mListener = listener;
        provinces = pro;
        initDialog();
        initView();
        setUpData();
    }

    /**
     * The context must be an Activity because of the cast, and the dialog is sized to the full
     * display width.
     */
    private void initDialog() {
        Window dialogWindow = this.getWindow();
        DisplayMetrics d = new DisplayMetrics();
        Display display = ((Activity) mContext).getWindowManager()
                .getDefaultDisplay();

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        dialogWindow.setContentView(R.layout.ix_city_choice_dialog);
        dialogWindow.setGravity(Gravity.BOTTOM);
        lp.width = display.getWidth();
        dialogWindow.setAttributes(lp);

        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    private void initView() {
        mViewProvince = (WheelView) findViewById(R.id.wheel_province);
        mViewCity = (WheelView) findViewById(R.id.wheel_city);
        mTvConfirm = (TextView) findViewById(R.id.tv_confirm);
        mTvCancel = (TextView) findViewById(R.id.tv_cancel);

        mViewProvince.setVisibleItems(7);//设置可见条目数量
        mViewCity.setVisibleItems(7);
        // Moving the province wheel rebuilds the city wheel, so the city selection always belongs
        // to the visible province.
        mViewProvince.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                updateCities();
            }
        });

        mViewCity.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // Indexes into the current province's city array using the city wheel's position.
                int pCurrent = mViewCity.getCurrentItem();
                mCurrentCityName = mCitisDatasMap.get(mCurrentProviceName)[pCurrent];
            }
        });


        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener gets the names held at tap time, which are the wheels' last settled
                // values.
                mListener.onChoice(mCurrentProviceName, mCurrentCityName);
                dismiss();
            }
        });

        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * 设置省份城市数据
     */
    private void setUpData() {
        // With no provinces, no adapters are set and both wheels stay empty.
        if (provinces == null || provinces.isEmpty()) {
            return;
        }
        //初始化数据
        initProvinceDatas();
        //显示省份数据列表
        mViewProvince.setViewAdapter(new ArrayWheelAdapter<>(mContext, mProvinceDatas));
        //刷新城市数据列表
        updateCities();
    }

    /**
     * 更新当前选择的省份数据和城市列表数据
     */
    private void updateCities() {
        // Reads the province from the wheel position and swaps in that province's cities.
        int pCurrent = mViewProvince.getCurrentItem();
        mCurrentProviceName = mProvinceDatas[pCurrent];
        //刷新城市列表数据
        String[] cities = mCitisDatasMap.get(mCurrentProviceName);
        if (cities == null) {
            cities = new String[]{""};
        }
        mViewCity.setViewAdapter(new ArrayWheelAdapter<String>(mContext, cities));
        // The city wheel goes back to its first row, and the city name below is reset to match it.
        mViewCity.setCurrentItem(0);
        //初始化默认选中的城市
        if (mCitisDatasMap.get(mCurrentProviceName).length > 0) {
            mCurrentCityName = mCitisDatasMap.get(mCurrentProviceName)[0];
        } else {
            mCurrentCityName = "";
        }
    }


    /**
     * 根据传入的省份列表，生成省份名称数组和各省份对应的城市名称数组
     */
    protected void initProvinceDatas() {
        // For example, provinces [A with cities a1 and a2, B with none] give mProvinceDatas [A, B]
        // and a map of A to [a1, a2] and B to an empty array.
        mProvinceDatas = new String[provinces.size()];
        //当前选中的省份城市名字
        mCurrentProviceName = provinces.get(0).getName();
        if (provinces.get(0).getSubCountryDictParamList() != null && !provinces.get(0).getSubCountryDictParamList().isEmpty()) {
            mCurrentCityName = provinces.get(0).getSubCountryDictParamList().get(0).getName();
        }
        for (int i = 0; i < provinces.size(); i++) {
            mProvinceDatas[i] = provinces.get(i).getName();
            List<IXProvinceCityResp.City> cityList;
            cityList = provinces.get(i).getSubCountryDictParamList();
            String[] cityNames = new String[cityList == null ? 0 : cityList.size()];
            for (int j = 0; j < cityNames.length; j++) {
                cityNames[j] = cityList.get(j).getName();
            }
            // Provinces with a null city list still get an entry here, as a zero-length array.
            mCitisDatasMap.put(provinces.get(i).getName(), cityNames);
        }
    }

    public interface OnCityChoiceListener {
        void onChoice(String province, String city);
    }

}
