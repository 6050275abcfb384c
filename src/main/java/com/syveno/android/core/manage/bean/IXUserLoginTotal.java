/*
 * Keeps a set of 22 integer counters, one per kind of login data, each in its own AtomicInteger.
 * The constructor sets every counter to 0 through init or to -1 through reset. initTotal loads the
 * counters from a proto_user_login_data_total message. checkCompletion compares this instance with
 * another, counter by counter and by value, logs which pairs match, and returns true only if every
 * compared pair matches. Getters hand out the live AtomicInteger objects, so callers read and
 * change this instance's state through them; resetAuthor and resetHolildayAndSchedule zero small
 * subsets of the counters.
 */
package com.syveno.android.core.manage.bean;

import android.support.annotation.NonNull;

import com.syveno.android.core.common.IXLog;

import ix.IxProtoUser;

import java.util.concurrent.atomic.AtomicInteger;

public class IXUserLoginTotal {


    /**
     * VALUE_0 is both the zero value written by init and the constructor type that selects init;
     * VALUE_1 holds -1, the value written by reset.
     */
    final static public int VALUE_0 = 0;
    final static public int VALUE_1 = -1;

    /**
     * Each counter is atomic on its own, but init, reset, initTotal and checkCompletion touch many
     * counters one after another, so another thread can see a mix of old and new values partway
     * through.
     */
    AtomicInteger sym_total;
    AtomicInteger symcata_total;
    AtomicInteger symsub_total;
    /**
     * checkCompletion does not compare this counter, so its value never affects the completion
     * result.
     */
    AtomicInteger symsubcata_total;//这个值没用 直接复制symcata
    AtomicInteger symhot_total;

    AtomicInteger company_total;
    AtomicInteger accgroup_total;
    AtomicInteger accgroup_symcata_total;
    AtomicInteger margin_set_total;

    AtomicInteger holiday_total;
    AtomicInteger holiday_cata_total;
    AtomicInteger schedule_total;
    AtomicInteger schedule_cata_total;
    AtomicInteger holiday_margin_total;
    AtomicInteger schedule_margin_total;

    AtomicInteger account_total;
    AtomicInteger language_total;
    AtomicInteger sym_label_total;
    AtomicInteger order_total;
    AtomicInteger position_total;
    AtomicInteger deal_total;

    AtomicInteger quote_delay_total;


    /**
     * Every counter must be allocated before init or reset runs, because both call set on each
     * one. Only type 0 zeroes the counters; any other value, for example 1 or -1, sets all of them
     * to -1.
     */
    public IXUserLoginTotal(int type) {

        sym_total = new AtomicInteger();
        symcata_total = new AtomicInteger();
        symsub_total = new AtomicInteger();
        symsubcata_total = new AtomicInteger();
        symhot_total = new AtomicInteger();

        company_total = new AtomicInteger();
        accgroup_total = new AtomicInteger();
        accgroup_symcata_total = new AtomicInteger();
        margin_set_total = new AtomicInteger();

        holiday_total = new AtomicInteger();
        holiday_cata_total = new AtomicInteger();
        schedule_total = new AtomicInteger();
        schedule_cata_total = new AtomicInteger();
        holiday_margin_total = new AtomicInteger();
        schedule_margin_total = new AtomicInteger();

        account_total = new AtomicInteger();
        language_total = new AtomicInteger();
        sym_label_total = new AtomicInteger();
        order_total = new AtomicInteger();
        position_total = new AtomicInteger();
        deal_total = new AtomicInteger();
        quote_delay_total = new AtomicInteger();

        if (type == VALUE_0) {
            init();
        } else {
            reset();
        }

    }

    /**
     * Zeroes only sym_total, symcata_total and accgroup_symcata_total; the other 19 counters keep
     * their current values.
     */
    public void resetAuthor() {
        sym_total.set(VALUE_0);
        symcata_total.set(VALUE_0);
        accgroup_symcata_total.set(VALUE_0);

    }

    /**
     * Sets all 22 counters to 0, symsubcata_total included; the order of the set calls has no
     * effect on the result.
     */
    public void init() {

        sym_total.set(VALUE_0);
        symcata_total.set(VALUE_0);
        symsub_total.set(VALUE_0);
        symsubcata_total.set(VALUE_0);
        symhot_total.set(VALUE_0);

        company_total.set(VALUE_0);
        accgroup_total.set(VALUE_0);

        holiday_cata_total.set(VALUE_0);
        schedule_total.set(VALUE_0);
        schedule_cata_total.set(VALUE_0);
        holiday_margin_total.set(VALUE_0);
        schedule_margin_total.set(VALUE_0);

        account_total.set(VALUE_0);
        language_total.set(VALUE_0);
        sym_label_total.set(VALUE_0);
        order_total.set(VALUE_0);
        position_total.set(VALUE_0);
        deal_total.set(VALUE_0);

        holiday_total.set(VALUE_0);

        accgroup_symcata_total.set(VALUE_0);

        quote_delay_total.set(VALUE_0);
        margin_set_total.set(VALUE_0);
    }


    /**
     * Sets all 22 counters to -1. An instance in this state does not match an instance built with
     * type 0: checkCompletion fails on the first comparison, because sym_total is -1 on one side
     * and 0 on the other.
     */
    public void reset() {

        sym_total.set(VALUE_1);
        symcata_total.set(VALUE_1);
        symsub_total.set(VALUE_1);
        symsubcata_total.set(VALUE_1);
        symhot_total.set(VALUE_1);

        company_total.set(VALUE_1);
        accgroup_total.set(VALUE_1);

        holiday_cata_total.set(VALUE_1);
        schedule_total.set(VALUE_1);
        schedule_cata_total.set(VALUE_1);
        holiday_margin_total.set(VALUE_1);
        schedule_margin_total.set(VALUE_1);


        account_total.set(VALUE_1);
        language_total.set(VALUE_1);
        sym_label_total.set(VALUE_1);
        order_total.set(VALUE_1);
        position_total.set(VALUE_1);
        deal_total.set(VALUE_1);
        holiday_total.set(VALUE_1);

        accgroup_symcata_total.set(VALUE_1);

        quote_delay_total.set(VALUE_1);
        margin_set_total.set(VALUE_1);


    }


    /**
     * Returns the live counter, not a copy, so for example a caller's incrementAndGet on it
     * changes this instance. The other getters behave the same way.
     */
    public AtomicInteger getAccgroup_symcata_total() {
        return accgroup_symcata_total;
    }

    /**
     * Replaces the counter object itself. From then on init, reset and initTotal write into the
     * object that was passed in, which the caller still shares. A null argument is stored as is,
     * and the next get or set on that counter throws NullPointerException. The other setters
     * behave the same way.
     */
    public void setAccgroup_symcata_total(AtomicInteger accgroup_symcata_total) {
        this.accgroup_symcata_total = accgroup_symcata_total;
    }

    public AtomicInteger getAccgroup_total() {
        return accgroup_total;
    }

    public void setAccgroup_total(AtomicInteger accgroup_total) {
        this.accgroup_total = accgroup_total;
    }

    public AtomicInteger getAccount_total() {
        return account_total;
    }

    public void setAccount_total(AtomicInteger account_total) {
        this.account_total = account_total;
    }

    public AtomicInteger getCompany_total() {
        return company_total;
    }

    public void setCompany_total(AtomicInteger company_total) {
        this.company_total = company_total;
    }

    public AtomicInteger getDeal_total() {
        return deal_total;
    }

    public void setDeal_total(AtomicInteger deal_total) {
        this.deal_total = deal_total;
    }

    public AtomicInteger getHoliday_cata_total() {
        return holiday_cata_total;
    }

    public void setHoliday_cata_total(AtomicInteger holiday_cata_total) {
        this.holiday_cata_total = holiday_cata_total;
    }

    public AtomicInteger getHoliday_margin_total() {
        return holiday_margin_total;
    }

    public void setHoliday_margin_total(AtomicInteger holiday_margin_total) {
        this.holiday_margin_total = holiday_margin_total;
    }

    public AtomicInteger getHoliday_total() {
        return holiday_total;
    }

    public void setHoliday_total(AtomicInteger holiday_total) {
        this.holiday_total = holiday_total;
    }

    public AtomicInteger getLanguage_total() {
        return language_total;
    }

    public void setLanguage_total(AtomicInteger language_total) {
        this.language_total = language_total;
    }

    public AtomicInteger getMargin_set_total() {
        return margin_set_total;
    }

    public void setMargin_set_total(AtomicInteger margin_set_total) {
        this.margin_set_total = margin_set_total;
    }

    public AtomicInteger getOrder_total() {
        return order_total;
    }

    public void setOrder_total(AtomicInteger order_total) {
        this.order_total = order_total;
    }

    public AtomicInteger getPosition_total() {
        return position_total;
    }

    public void setPosition_total(AtomicInteger position_total) {
        this.position_total = position_total;
    }

    public AtomicInteger getQuote_delay_total() {
        return quote_delay_total;
    }

    public void setQuote_delay_total(AtomicInteger quote_delay_total) {
        this.quote_delay_total = quote_delay_total;
    }

    public AtomicInteger getSchedule_cata_total() {
        return schedule_cata_total;
    }

    public void setSchedule_cata_total(AtomicInteger schedule_cata_total) {
        this.schedule_cata_total = schedule_cata_total;
    }

    public AtomicInteger getSchedule_margin_total() {
        return schedule_margin_total;
    }

    public void setSchedule_margin_total(AtomicInteger schedule_margin_total) {
        this.schedule_margin_total = schedule_margin_total;
    }

    public AtomicInteger getSchedule_total() {
        return schedule_total;
    }

    public void setSchedule_total(AtomicInteger schedule_total) {
        this.schedule_total = schedule_total;
    }

    public AtomicInteger getSym_label_total() {
        return sym_label_total;
    }

    public void setSym_label_total(AtomicInteger sym_label_total) {
        this.sym_label_total = sym_label_total;
    }

    public AtomicInteger getSym_total() {
        return sym_total;
    }

    public void setSym_total(AtomicInteger sym_total) {
        this.sym_total = sym_total;
    }

    public AtomicInteger getSymcata_total() {
        return symcata_total;
    }

    public void setSymcata_total(AtomicInteger symcata_total) {
        this.symcata_total = symcata_total;
    }

    public AtomicInteger getSymhot_total() {
        return symhot_total;
    }

    public void setSymhot_total(AtomicInteger symhot_total) {
        this.symhot_total = symhot_total;
    }

    public AtomicInteger getSymsub_total() {
        return symsub_total;
    }

    public void setSymsub_total(AtomicInteger symsub_total) {
        this.symsub_total = symsub_total;
    }

    public AtomicInteger getSymsubcata_total() {
        return symsubcata_total;
    }

    public void setSymsubcata_total(AtomicInteger symsubcata_total) {
        this.symsubcata_total = symsubcata_total;
    }

    /**
     * Overwrites all 22 counters with the message's totals, without checking them, so a negative
     * total is stored as is. symsubcata_total takes the symcata total because the message getter
     * used for it is getSymcataTotal. A null message throws NullPointerException before any
     * counter changes.
     */
    public void initTotal(IxProtoUser.proto_user_login_data_total mUserLoginDataTotal) {
        sym_total.set(mUserLoginDataTotal.getSymTotal());
        symcata_total.set(mUserLoginDataTotal.getSymcataTotal());
        symsub_total.set(mUserLoginDataTotal.getSymsubTotal());
        symsubcata_total.set(mUserLoginDataTotal.getSymcataTotal());
        symhot_total.set(mUserLoginDataTotal.getSymhotTotal());


        company_total.set(mUserLoginDataTotal.getCompanyTotal());
        accgroup_total.set(mUserLoginDataTotal.getAccgroupTotal());
        accgroup_symcata_total.set(mUserLoginDataTotal.getAccgroupSymcataTotal());
        margin_set_total.set(mUserLoginDataTotal.getMarginSetTotal());

        holiday_total.set(mUserLoginDataTotal.getHolidayTotal());
        holiday_cata_total.set(mUserLoginDataTotal.getHolidayCataTotal());
        schedule_total.set(mUserLoginDataTotal.getScheduleTotal());
        schedule_cata_total.set(mUserLoginDataTotal.getScheduleCataTotal());
        holiday_margin_total.set(mUserLoginDataTotal.getHolidayMarginTotal());
        schedule_margin_total.set(mUserLoginDataTotal.getScheduleMarginTotal());

        account_total.set(mUserLoginDataTotal.getAccountTotal());
        language_total.set(mUserLoginDataTotal.getLanguageTotal());
        sym_label_total.set(mUserLoginDataTotal.getSymLabelTotal());
        order_total.set(mUserLoginDataTotal.getOrderTotal());
        position_total.set(mUserLoginDataTotal.getPositionTotal());
        deal_total.set(mUserLoginDataTotal.getDealTotal());
        quote_delay_total.set(mUserLoginDataTotal.getQuoteDelayTotal());


    }


    /**
     * Compares 21 of the 22 counters by value; symsubcata_total is the only one not compared. The
     * user argument must be non-null; a null one throws NullPointerException at the first getter.
     * tag is only used as a prefix in the log line.
     */
    public boolean checkCompletion(@NonNull IXUserLoginTotal user, String tag) {

        // Each flag is computed only for the log line below. The counters are read again for the
        // return value, so if another thread changes a counter between the two reads, the logged
        // flags can differ from the returned result.
        boolean b = symsub_total.get() == user.getSymsub_total().get();
        boolean b1 = symhot_total.get() == user.getSymhot_total().get();
        boolean b2 = company_total.get() == user.getCompany_total().get();
        boolean b3 = accgroup_total.get() == user.getAccgroup_total().get();
        boolean b4 = accgroup_symcata_total.get() == user.getAccgroup_symcata_total().get();
        boolean b5 = margin_set_total.get() == user.getMargin_set_total().get();

        boolean b6 = holiday_total.get() == user.getHoliday_total().get();


        boolean b7 = holiday_cata_total.get() == user.getHoliday_cata_total().get();
        boolean b8 = schedule_total.get() == user.getSchedule_total().get();
        boolean b9 = schedule_cata_total.get() == user.getSchedule_cata_total().get();

        boolean b10 = holiday_margin_total.get() == user.getHoliday_margin_total().get();
        boolean b11 = schedule_margin_total.get() == user.getSchedule_margin_total().get();

        boolean b12 = account_total.get() == user.getAccount_total().get();
        boolean b13 = language_total.get() == user.getLanguage_total().get();
        boolean b14 = sym_label_total.get() == user.getSym_label_total().get();
        boolean b15 = symcata_total.get() == user.getSymcata_total().get();
        boolean b16 = deal_total.get() == user.getDeal_total().get();
        boolean b17 = position_total.get() == user.getPosition_total().get();
        boolean b18 = order_total.get() == user.getOrder_total().get();
        boolean b19 = sym_total.get() == user.getSym_total().get();

        boolean b20 = quote_delay_total.get() == user.getQuote_delay_total().get();

        // Prints b through b20 in the order they were computed, which differs from the order of
        // the return expression. For example, b is symsub_total and b19 is sym_total.
        IXLog.d("ttuuyy " + tag + "checkCompletion 是否收发完毕 b=" + b + " b1=" + b1 + " b2=" + b2 + " b3=" + b3 + " b4=" + b4 + " b5=" + b5 + " b6=" + b6 + " b7=" + b7 + " b8=" + b8 + " b9=" + b9 + " b10=" + b10 + " b11=" + b11 + " b12=" + b12 + " b13=" + b13 + " b14=" + b14 + " b15=" + b15 + " b16=" + b16 + " b17=" + b17 + " b18=" + b18 + " b19=" + b19 + " b20=" + b20);



        // The && chain stops at the first counter that differs. For example, this.order_total = 5
        // against user.order_total = 4 returns false, and the counters after it are not read. If
        // both sides have every compared counter at 0, for example two instances built with type
        // 0, the result is true.
        return  sym_total.get() == user.getSym_total().get() &&
                symcata_total.get() == user.getSymcata_total().get() &&
                symsub_total.get() == user.getSymsub_total().get() &&

                symhot_total.get() == user.getSymhot_total().get() &&
                company_total.get() == user.getCompany_total().get() &&
                accgroup_total.get() == user.getAccgroup_total().get() &&

                holiday_cata_total.get() == user.getHoliday_cata_total().get() &&
                schedule_total.get() == user.getSchedule_total().get() &&
                schedule_cata_total.get() == user.getSchedule_cata_total().get() &&

                holiday_margin_total.get() == user.getHoliday_margin_total().get() &&
                schedule_margin_total.get() == user.getSchedule_margin_total().get() &&
                account_total.get() == user.getAccount_total().get() &&
                language_total.get() == user.getLanguage_total().get() &&
                sym_label_total.get() == user.getSym_label_total().get() &&
                order_total.get() == user.getOrder_total().get() &&
                position_total.get() == user.getPosition_total().get() &&
                deal_total.get() == user.getDeal_total().get() &&
                holiday_total.get() == user.getHoliday_total().get() &&
                accgroup_symcata_total.get() == user.getAccgroup_symcata_total().get() &&
                quote_delay_total.get()==user.getQuote_delay_total().get() &&
                margin_set_total.get()==user.getMargin_set_total().get();

    }


    /**
     * Zeroes only holiday_total and schedule_total. holiday_cata_total, schedule_cata_total and
     * the two margin counters keep their values, so a later checkCompletion still compares them
     * unchanged.
     */
    public void resetHolildayAndSchedule() {
        holiday_total.set(VALUE_0);
        schedule_total.set(VALUE_0);
    }
}
