/*
 * Binds the order-book trade screen's views to its fields and wires four clickable views to its
 * handler methods. inject() must run after the screen's layout is in place, because each lookup
 * goes through findRequiredView, which needs every listed ID to be present. reset() clears the
 * fourteen view fields again.
 */
package com.syveno.android.module.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syveno.android.R;

public class IXDomTradeActivity$$ViewInjector {
    /**
     * Looks up each view in source by its resource ID and casts it to the field's type. The quoted
     * text names the field or method the view serves, so a failed lookup can say which one was
     * missing.
     */
    public static void inject(ButterKnife.Finder finder, final IXDomTradeActivity target, Object source) {
        View view = finder.findRequiredView(source, R.id.real_time_price_tv, "field 'realTimePricetv'");
        target.realTimePricetv = (TextView) view;
        View view2 = finder.findRequiredView(source, R.id.name_tv, "field 'symbolName'");
        target.symbolName = (TextView) view2;
        View view3 = finder.findRequiredView(source, R.id.change_percent_tv1, "field 'tvUpDownPercent'");
        target.tvUpDownPercent = (TextView) view3;
        View view4 = finder.findRequiredView(source, R.id.change_percent_tv2, "field 'tvUpDownNumber'");
        target.tvUpDownNumber = (TextView) view4;
        View view5 = finder.findRequiredView(source, R.id.date_time_tv, "field 'tvDateTime'");
        target.tvDateTime = (TextView) view5;
        View view6 = finder.findRequiredView(source, R.id.name_code_tv, "field 'nameCodetv'");
        target.nameCodetv = (TextView) view6;
        View view7 = finder.findRequiredView(source, R.id.et_volume, "field 'etVolume'");
        target.etVolume = (EditText) view7;
        View view8 = finder.findRequiredView(source, R.id.recycler_up, "field 'recyclerUp'");
        target.recyclerUp = (RecyclerView) view8;
        View view9 = finder.findRequiredView(source, R.id.recycler_down, "field 'recyclerDown'");
        target.recyclerDown = (RecyclerView) view9;
        View view10 = finder.findRequiredView(source, R.id.rel_float_msg, "field 'linearMsg'");
        target.linearMsg = (RelativeLayout) view10;
        View view11 = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
        target.tvContent = (TextView) view11;
        View view12 = finder.findRequiredView(source, R.id.sale_tv, "field 'tvSale'");
        target.tvSale = (TextView) view12;
        View view13 = finder.findRequiredView(source, R.id.buy_tv, "field 'tvBuy'");
        target.tvBuy = (TextView) view13;
        View view14 = finder.findRequiredView(source, R.id.trade_status_tv, "field 'tvSymbolLabel'");
        target.tvSymbolLabel = (TextView) view14;
        // The remaining four views are not stored in fields. Each one gets a click listener that
        // calls a public method on target, which is why those methods cannot be private.
        View view15 = finder.findRequiredView(source, R.id.my_dom_tv, "method 'showMyDom'");
        // The anonymous listener keeps a reference to target, so a click after reset() still
        // reaches the screen object.
        view15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.showMyDom();
            }
        });
        View view16 = finder.findRequiredView(source, R.id.setting_back_ll, "method 'OnBack'");
        view16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.OnBack();
            }
        });
        View view17 = finder.findRequiredView(source, R.id.ib_choice_number, "method 'onChoiceNumber'");
        view17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onChoiceNumber();
            }
        });
        View view18 = finder.findRequiredView(source, R.id.iv_message_close, "method 'closeFloatMsg'");
        view18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.closeFloatMsg();
            }
        });
    }

    /**
     * Nulls only the fourteen view fields that inject() set. The click listeners stay attached to
     * their views.
     */
    public static void reset(IXDomTradeActivity target) {
        target.realTimePricetv = null;
        target.symbolName = null;
        target.tvUpDownPercent = null;
        target.tvUpDownNumber = null;
        target.tvDateTime = null;
        target.nameCodetv = null;
        target.etVolume = null;
        target.recyclerUp = null;
        target.recyclerDown = null;
        target.linearMsg = null;
        target.tvContent = null;
        target.tvSale = null;
        target.tvBuy = null;
        target.tvSymbolLabel = null;
    }
}
