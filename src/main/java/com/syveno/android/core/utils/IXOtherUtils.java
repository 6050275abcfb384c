/*
 * Static helpers that read the cached current country, set localized display names on province and
 * city lists, and map a numeric symbol status to a string resource id. The three methods share no
 * state and can be called in any order. Only getCurrentCountry touches storage, reading ACache
 * through the application instance.
 */
package com.syveno.android.core.utils;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.syveno.android.R;
import com.syveno.android.core.application.IXApplication;
import com.syveno.android.core.bean.IXCountry;
import com.syveno.android.core.bean.IXProvinceCityResp;
import com.syveno.android.core.common.Constant;

import java.util.ArrayList;

/**
 * Desc 一些其他的工具
 */
public class IXOtherUtils {

    /**
     * Never returns null: on a cache miss, a new default IXCountry is returned, and it is not
     * written back, so each miss yields a fresh object. The cast assumes the entry under this key
     * is an IXCountry.
     */
    @NonNull
    public static IXCountry getCurrentCountry() {
        IXCountry country = (IXCountry) ACache.get(IXApplication.getIntance()).getAsObject(Constant.ACACHE_CURRENT_COUNTRY);
        if (country == null) {
            country = new IXCountry();
        }
        return country;
    }


    /**
     * 格式化国家、城市数据
     **/
    public static void parseDatasLanguage(@Nullable ArrayList<IXProvinceCityResp.Province> provinceArrayList, String language) {
        if (provinceArrayList == null) {
            return;
        }
        // Names are overwritten in place on the passed objects. Language must not be null, because
        // a switch on a null String throws NullPointerException. Any code other than the three
        // listed leaves both province and city names unchanged.
        for (IXProvinceCityResp.Province province : provinceArrayList) {
            switch (language) {
                case "zh_CN":
                    province.setName(province.getNameCN());
                    break;
                case "en_US":
                    province.setName(province.getNameEN());
                    break;
                case "zh_TW":
                    province.setName(province.getNameTW());
                    break;
                default:
                    break;
            }
            // Cities are visited only when the list is non-null and non-empty, and they use the
            // same code-to-name mapping as their province.
            if (province.getSubCountryDictParamList() != null && province.getSubCountryDictParamList().size() > 0) {
                for (IXProvinceCityResp.City city : province.getSubCountryDictParamList()) {
                    switch (language) {
                        case "zh_CN":
                            city.setName(city.getNameCN());
                            break;
                        case "en_US":
                            city.setName(city.getNameEN());
                            break;
                        case "zh_TW":
                            city.setName(city.getNameTW());
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }

    /**
     * Statuses 1 and 5 share schdule_enable_trade, and 2, 3 and 4 give expired, not started and
     * holiday. Status 0 and any unlisted value, for example 7 or -1, keep the schdule_trade
     * default set on the next line.
     */
    public static int getSymbolStatusResId(int status) {
        int statusResId = R.string.schdule_trade;
        switch (status) {
            case 0:
                statusResId = R.string.schdule_trade;
                break;
            case 1:
                statusResId = R.string.schdule_enable_trade;
                break;
            case 2:
                statusResId = R.string.symbol_status_expired;
                break;
            case 3:
                statusResId = R.string.symbol_status_unstart;
                break;
            case 4:
                statusResId = R.string.symbol_status_holiday;
                break;
            case 5:
                statusResId = R.string.schdule_enable_trade;
                break;
            default:
                break;
        }
        return statusResId;
    }


}
