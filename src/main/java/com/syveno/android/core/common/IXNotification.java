/*
 * Defines string names for app notifications: completion events for writing symbols, categories,
 * schedules, holidays and margins to the database, local watchlist edits, account and position
 * data updates, and requests to refresh subscriptions or the UI after an account switch. Every
 * value starts with the same "com.syveno.android." prefix, and each value in the class is
 * distinct, so a match on the string identifies a single event. All fields are compile-time String
 * constants, so they are inlined into each class that reads them, and a changed value takes effect
 * only where that class is recompiled.
 */
package com.syveno.android.core.common;

/**
 * 通知消息类
 * <p>
 */

public class IXNotification {
    /**
     * 交易时间和假期列表分发完成
     */
    public static final String SHEDULE_HOLIDAY_LIST_DISPACH_FINISH = "com.syveno.android.sheduleandholidaylistdispachfinish";

    /**
     * 品种库写入DB完成通知
     */
    public static final String SYMBO_HOT_WRITE_DB_Finish = "com.syveno.android.symbol_hot_wtrite_db_finish";
    /**
     * The value text need not match the field name, as here with "wtrite"; senders and listeners
     * should both use the field, since a hand-typed string spelled like the name would not match.
     */
    public static final String SYMBOL_WRITE_DB_Finish = "com.syveno.android.symbol_wtrite_db_finish";


    /**
     * 附库和品种库写入DB完成通知
     */
    public static final String SYMBOL_CATA_WRITE_DB_Finish = "com.syveno.android.symbol_cata_wtrite_db_finish";
    /**
     * Mixed-case field name but the same lower-case value style as the other DB-finish names;
     * refer to it exactly as written.
     */
    public static final String Symbol_Sub_wtrite_DB_Finish = "com.syveno.android.symbol_sub_wtrite_db_finish";

    /**
     * 品种库增加删除更新品种写入db完成
     */
    public static final String SYMBOL_HOT_DELETE_DB_FINISH = "com.syveno.android.symbol_hot_delete_db_finish";
    /**
     * Hot-symbol and plain-symbol events have separate names for update and delete, so code that
     * reacts to both must match each one.
     */
    public static final String SYMBOL_HOT_UPDATE_DB_FINISH = "com.syveno.android.symbol_hot_update_db_finish";
    public static final String SYMBOL_UPDATE_DB_FINISH = "com.syveno.android.symbol_update_db_finish";
    public static final String SYMBOL_DELETE_DB_FINISH = "com.syveno.android.symbol_delete_db_finish";

    /**
     * 品种分类更新删除写入db完成
     */
    public static final String SYMBOL_CATA_UPDATE_DB_FINISH = "com.syveno.android.symbol_cata_update_db_finish";
    public static final String SYMBOL_CATA_DELETE_DB_FINISH = "com.syveno.android.symbol_cata_delete_db_finish";


    /**
     * 权证分类
     */
    public static final String CALCULATE_AUTHOR_DB_FINISH = "com.syveno.android.caculate_author_db_finish";

    /************************************
     * 行情本地订阅品种通知（添加、删除、置顶、编辑）
     ************************************/
    public static final String ITEM_POSITION_UPDATE = "com.syveno.android.data_item_position_update_action";
    public static final String ITEM_ORDER_UPDATE = "com.syveno.android.data_item_order_update_action";
    public static final String TYPE_STYLE_CHANGE = "com.syveno.android.type_style_change";
    /**
     * Schedule, holiday, their category variants and schedule-margin each come as add, del, update
     * and list names; margin-set also has all four, declared in a different order.
     */
    public static final String SCHEDULE_WRITE_ADD = "com.syveno.android.schedule_write_add";
    public static final String SCHEDULE_WRITE_DEL = "com.syveno.android.schedule_write_del";
    public static final String SCHEDULE_WRITE_UPDATE = "com.syveno.android.schedule_write_update";
    public static final String SCHEDULE_WRITE_LIST = "com.syveno.android.schedule_write_list";
    public static final String HOLIDAY_WRITE_ADD = "com.syveno.android.holiday_write_add";
    public static final String HOLIDAY_WRITE_DEL = "com.syveno.android.holiday_write_del";
    public static final String HOLIDAY_WRITE_UPDATE = "com.syveno.android.holiday_write_update";
    public static final String HOLIDAY_WRITE_LIST = "com.syveno.android.holiday_write_list";


    public static final String HOLIDAY_CATA_WRITE_DEL = "com.syveno.android.holiday_cata_write_del";
    public static final String HOLIDAY_CATA_WRITE_ADD = "com.syveno.android.holiday_cata_write_add";
    public static final String HOLIDAY_CATA_WRITE_UPDATE = "com.syveno.android.holiday_cata_write_update";
    public static final String HOLIDAY_CATA_WRITE_LIST = "com.syveno.android.holiday_cata_write_list";
    public static final String SCHEDULE_CATA_WRITE_DEL = "com.syveno.android.schedule_cata_write_del";
    public static final String SCHEDULE_CATA_WRITE_ADD = "com.syveno.android.schedule_cata_write_add";
    public static final String SCHEDULE_CATA_WRITE_UPDATE = "com.syveno.android.schedule_cata_write_update";
    public static final String SCHEDULE_CATA_WRITE_LIST = "com.syveno.android.schedule_cata_write_list";

    public static final String SCHEDULE_MARGIN_WRITE_ADD = "com.syveno.android.schedule_margin_write_add";
    public static final String SCHEDULE_MARGIN_WRITE_DEL = "com.syveno.android.schedule_margin_write_del";
    public static final String SCHEDULE_MARGIN_WRITE_UPDATE = "com.syveno.android.schedule_margin_write_update";
    public static final String SCHEDULE_MARGIN_WRITE_LIST = "com.syveno.android.schedule_margin_write_list";

    public static final String MARGIN_SET_WRITE_ADD = "com.syveno.android.margin_set_write_add";
    public static final String MARGIN_SET_WRITE_DEL = "com.syveno.android.margin_set_write_del";
    public static final String MARGIN_SET_WRITE_LIST = "com.syveno.android.margin_set_write_list";
    public static final String MARGIN_SET_WRITE_UPDATE = "com.syveno.android.margin_set_write_update";


    public static final String ACCOUNT_GROUP_WRITE_DB_FINSHED = "com.syveno.android.account_group_write_db_finshed";

    public static final String CMD_ACCOUNT_LIST = "com.syveno.android.CMD_ACCOUNT_LIST";
    public static final String DATA_POSITION_ADD_ACTION = "com.syveno.android.data_position_add_action";
    public static final String DATA_ORDER_ACTION = "com.syveno.android.data_order_action";
    /**
     * Here the value differs from the name: DATA_DEAL_ACTION carries "data_cmd_deal_add_action",
     * DATA_POSITION_GAINS_ACTION carries "data_position_total_update_action" and
     * DATA_POSITION_PRICE_UPDATE_ACTION carries "data_symbolprice_action", so a search for the
     * field name will not find the value.
     */
    public static final String DATA_DEAL_ACTION = "com.syveno.android.data_cmd_deal_add_action";
    public static final String DATA_POSITION_GAINS_ACTION = "com.syveno.android.data_position_total_update_action";
    public static final String DATA_POSITION_DELETE_ACTION = "com.syveno.android.delete_position_action";
    public static final String DATA_POSITION_PRICE_UPDATE_ACTION = "com.syveno.android.data_symbolprice_action";

    /**
     * Lower-case field names, unlike the rest, but the same prefix rule, and each value must still
     * stay unique within this class.
     */
    public static final String need_refresh_hq_scribe = "com.syveno.android.need_refresh_hq_scribe";

    public static final String switch_account_refresh_ui = "com.syveno.android.switch_account_refresh_ui";
}
