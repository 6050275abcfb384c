/*
 * Binds IXWithdrawActivity's views and click handlers from a layout source through ButterKnife's
 * Finder, and clears those view references again. inject looks up each id with findRequiredView,
 * casts the result to the field's widget type and stores it on the target. It then attaches click
 * listeners that forward to the activity's handler methods. reset nulls the same ten fields, so
 * the activity no longer holds those views once it is unbound.
 */
package com.syveno.android.module.asset;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syveno.android.R;

public class IXWithdrawActivity$$ViewInjector {
    /**
     * findRequiredView is called once per id, and the quoted text names the field or method that
     * needed that view; the Finder uses this text in its error when the view is missing from the
     * source.
     */
    public static void inject(ButterKnife.Finder finder, final IXWithdrawActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.lin_unbind_bank, "field 'linUnbindBank'");
        target.linUnbindBank = (LinearLayout)view;
        view = finder.findRequiredView(source, R.id.lin_bind_bank, "field 'linBindBank'");
        target.linBindBank = (LinearLayout)view;
        // The withdraw button is both stored as a field and wired to withdrawCommit, so one lookup
        // serves both uses.
        view = finder.findRequiredView(source, R.id.btn_withdraw, "field 'btnWithdraw' and method 'withdrawCommit'");
        target.btnWithdraw = (Button)view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.withdrawCommit();
            }
        });
        view = finder.findRequiredView(source, R.id.take_out_number_tv, "field 'takeOutNumberTv'");
        target.takeOutNumberTv = (EditText)view;
        view = finder.findRequiredView(source, R.id.dollar_tv, "field 'dolloarTv'");
        target.dolloarTv = (TextView)view;
        view = finder.findRequiredView(source, R.id.tv_bank_name, "field 'tvBankName'");
        target.tvBankName = (TextView)view;
        view = finder.findRequiredView(source, R.id.tv_card_name, "field 'tvCardName'");
        target.tvCardName = (TextView)view;
        view = finder.findRequiredView(source, R.id.tv_card_numb, "field 'tvCardNumb'");
        target.tvCardNumb = (TextView)view;
        view = finder.findRequiredView(source, R.id.zhehe_number_tv, "field 'zheheNumberTv'");
        target.zheheNumberTv = (TextView)view;
        view = finder.findRequiredView(source, R.id.exchange_rate_number_tv, "field 'exchangeRateNumberTv'");
        target.exchangeRateNumberTv = (TextView)view;
        // The cancel button and the back row both call the same onCancel handler; these views only
        // get listeners and are not kept as fields.
        view = finder.findRequiredView(source, R.id.cancel_btn, "method 'onCancel'");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onCancel();
            }
        });
        view = finder.findRequiredView(source, R.id.setting_back_ll, "method 'onCancel'");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onCancel();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_pick_out_all, "method 'pickOutAll'");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.pickOutAll();
            }
        });
        // changeCard receives the clicked view and branches on its id, so the card row and the
        // bind link share one handler but act differently.
        view = finder.findRequiredView(source, R.id.change_card_rl, "method 'changeCard'");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.changeCard(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_do_bind_bank, "method 'changeCard'");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.changeCard(p0);
            }
        });
    }

    /**
     * Only the fields set in inject are cleared; the click listeners stay attached to the views
     * themselves.
     */
    public static void reset(IXWithdrawActivity target) {
        target.linUnbindBank = null;
        target.linBindBank = null;
        target.btnWithdraw = null;
        target.takeOutNumberTv = null;
        target.dolloarTv = null;
        target.tvBankName = null;
        target.tvCardName = null;
        target.tvCardNumb = null;
        target.zheheNumberTv = null;
        target.exchangeRateNumberTv = null;
    }
}
