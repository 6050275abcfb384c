/*
 * Checks that the app's layout resources inflate, grouped by screen family. Each group test passes
 * its R.layout ids to inflateAll from LayoutInflateTestBase. The last test inflates single layouts
 * with inflate and checks the kind of layout params on views that screens resize. A layout's
 * params class comes from the ViewGroup that holds the view, so moving such a view under another
 * parent kind makes these asserts fail.
 */
package com.syveno.android;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.support.v7.view.ContextThemeWrapper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Inflates the layouts that the quote, symbol detail, order, position and funds screens and the
 * core dialogs and popups name, with the app's AppCompat theme, grouped by screen family.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutsBInflateTest extends LayoutInflateTestBase {

    /**
     * A layout deleted from the resources drops out of R, so a stale id in these lists stops the
     * test class from compiling rather than failing at run time.
     */
    @Test
    public void dialogAndPopupLayoutsInflate() {
        inflateAll(R.layout.dialog_custom, R.layout.dialog_dom_result, R.layout.ix_dialog_loading,
                R.layout.title_pop, R.layout.pop_item, R.layout.whole_pop_new,
                R.layout.ix_account_tip_dialog, R.layout.ix_position_update_dialog,
                R.layout.ix_step_window, R.layout.ix_step_item, R.layout.ix_city_choice_dialog);
    }

    /**
     * To cover a new funds screen, add its R.layout id to this list; inflateAll takes any number
     * of ids.
     */
    @Test
    public void fundsLayoutsInflate() {
        inflateAll(R.layout.ix_asset_fragment, R.layout.golden_detail_activity,
                R.layout.ru_jin_fragment, R.layout.chu_jin_fragment, R.layout.rujin_item,
                R.layout.ix_add_account_info, R.layout.ix_chujin_choice_bank,
                R.layout.ix_chujin_bind_bank, R.layout.ix_chujin_qukuan_application,
                R.layout.ix_deal_record, R.layout.ix_deal_record_buy_item, R.layout.ix_rujin_choice_way,
                R.layout.ix_rujin_choice_method, R.layout.ix_rujin_amount, R.layout.ix_rujin_progress,
                R.layout.ix_rujin_bank_item, R.layout.rank_parent_item);
    }

    /**
     * Depth rows (ix_dom_item, ix_item_ask, ix_item_bid) are checked alone, not only inside
     * ix_dom_layout.
     */
    @Test
    public void orderLayoutsInflate() {
        inflateAll(R.layout.ix_new_order_layout, R.layout.ix_update_order_layout,
                R.layout.ix_order_detail_layout, R.layout.ix_new_order_commit,
                R.layout.ix_update_order_commit, R.layout.activity_stop_profit, R.layout.ix_dom_layout,
                R.layout.ix_dom_item, R.layout.ix_dom_percent_view, R.layout.ix_subaddview,
                R.layout.ix_item_ask, R.layout.ix_item_bid, R.layout.ix_detail_price_ask_bid,
                R.layout.ix_my_order_layout);
    }

    /**
     * Fragment layouts and their list-row layouts are listed separately, so each row layout is
     * inflated on its own.
     */
    @Test
    public void positionLayoutsInflate() {
        inflateAll(R.layout.activity_position_detail, R.layout.ix_position_fragment,
                R.layout.ix_hold_fragment_two, R.layout.ix_order_fragment, R.layout.ix_history_fragment,
                R.layout.ix_hold_item_two, R.layout.ix_order_item_two, R.layout.ix_history_item_two,
                R.layout.ix_position_commit, R.layout.ix_order_deal_history_layout);
    }

    /**
     * option_list_foot is the list footer, inflated here apart from any list.
     */
    @Test
    public void quoteListLayoutsInflate() {
        inflateAll(R.layout.trade_fragment, R.layout.whole_layout, R.layout.hot_layout,
                R.layout.optional_layout, R.layout.product_item_fragment,
                R.layout.ix_mychoice_styleone_item, R.layout.ix_mychoice_styletwo_item,
                R.layout.option_list_foot);
    }

    /**
     * Portrait and landscape chart layouts both appear, so each orientation's file is checked.
     */
    @Test
    public void symbolDetailLayoutsInflate() {
        inflateAll(R.layout.ix_detail_price_layout_two, R.layout.stock_main_land,
                R.layout.stock_tab_layout, R.layout.stock_tab_layout_land,
                R.layout.stock_land_index_tab_layout, R.layout.stock_popup_list_item,
                R.layout.index_quick_choose_layout, R.layout.line_chart_index_pop_layout,
                R.layout.ix_detail_property, R.layout.ix_detail_info_margin_item,
                R.layout.ix_detail_info_trade_time_item, R.layout.ix_detail_price_item,
                R.layout.kline_msgbox_item, R.layout.stock_trade_list_fragment,
                R.layout.klinechart_fragment, R.layout.linechart_fragment);
    }

    /** The screens cast these views' layout params to their parents' kind before resizing them. */
    @Test
    public void resizedViewsSitInTheParentsTheCodeExpects() {
        // Each of these five layouts must hold a view with id deeprice_ll. If one lacks it,
        // findViewById returns null and the getLayoutParams call throws.
        for (int layout : new int[]{R.layout.ix_new_order_layout, R.layout.ix_update_order_layout,
                R.layout.activity_position_detail, R.layout.ix_order_detail_layout,
                R.layout.ix_order_deal_history_layout}) {
            // A ConstraintLayout or FrameLayout parent gives other params classes, which fail
            // here.
            assertTrue(inflate(layout).findViewById(R.id.deeprice_ll).getLayoutParams()
                    instanceof LinearLayout.LayoutParams);
        }
        // The popup list must sit directly inside a LinearLayout.
        assertTrue(inflate(R.layout.title_pop).findViewById(R.id.pop_lv).getLayoutParams()
                instanceof LinearLayout.LayoutParams);
        // Here and below, the parent must be a RelativeLayout, so a LinearLayout.LayoutParams
        // would fail these checks.
        assertTrue(inflate(R.layout.ix_dom_percent_view).findViewById(R.id.view_percent).getLayoutParams()
                instanceof RelativeLayout.LayoutParams);
        assertTrue(inflate(R.layout.klinechart_fragment).findViewById(R.id.rl_show_info_in_left)
                .getLayoutParams() instanceof RelativeLayout.LayoutParams);
        // Inflated once and reused, because both checked buttons live in this one layout.
        View line = inflate(R.layout.linechart_fragment);
        assertTrue(line.findViewById(R.id.btn_show_sellbuyview).getLayoutParams()
                instanceof RelativeLayout.LayoutParams);
        assertTrue(line.findViewById(R.id.btn_land).getLayoutParams() instanceof RelativeLayout.LayoutParams);
    }
}
