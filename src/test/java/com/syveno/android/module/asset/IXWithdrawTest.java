/*
 * Covers one withdrawal. With a login stored, the app is launched to the main screen and the Me
 * tab's withdrawal row is opened. The test waits for the bound card and the enabled button, checks
 * the amount field's two-decimal limit, withdraws 250, and then finds -250.00 in the records.
 */
package com.syveno.android.module.asset;

import android.app.Activity;
import android.widget.EditText;

import com.syveno.android.AppTestSupport;
import com.syveno.android.R;
import com.syveno.android.module.index.StockMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A withdrawal from IXWithdrawActivity is recorded and shown in the withdrawal records. */
@RunWith(RobolectricTestRunner.class)
public class IXWithdrawTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServers();
    }

    @Test
    public void withdrawalIsRecordedAndListed() {
        // The stored login lets the launched app reach StockMainActivity within 15 s, as the next
        // assert checks.
        AppTestSupport.storeLogin();
        Activity main = AppTestSupport.next(AppTestSupport.launch(), 15000);
        assertEquals(StockMainActivity.class, main.getClass());
        main.findViewById(R.id.tab_zichan_ll).performClick();
        // The withdrawal row is polled for because the tab's views may not exist right after the
        // click.
        assertTrue(AppTestSupport.waitFor(() -> main.findViewById(R.id.qukuan_ll) != null, 5000));
        main.findViewById(R.id.qukuan_ll).performClick();
        Activity withdraw = AppTestSupport.next(main, 5000);
        assertEquals(IXWithdrawActivity.class, withdraw.getClass());
        // the bound card comes with the account view; the button is enabled once it is shown
        assertTrue(AppTestSupport.waitFor(() -> withdraw.findViewById(R.id.btn_withdraw).isEnabled()
                && AppTestSupport.texts(withdraw.findViewById(R.id.tv_card_numb)).contains("0001"), 10000));
        // pasting "567" after "12.34" would give more than two decimals: the text and cursor stay as they were
        EditText amountField = (EditText) withdraw.findViewById(R.id.take_out_number_tv);
        amountField.setText("12.34");
        // The cursor sits after index 5, the end of "12.34", and "567" is inserted there as a
        // paste would be; both the text and the selection must come out unchanged.
        amountField.setSelection(5);
        amountField.getText().insert(5, "567");
        assertEquals("12.34", amountField.getText().toString());
        assertEquals(5, amountField.getSelectionStart());
        ((EditText) withdraw.findViewById(R.id.take_out_number_tv)).setText("250");
        withdraw.findViewById(R.id.btn_withdraw).performClick();
        // The amount "250" is what the records later show as -250.00.
        Activity success = AppTestSupport.next(withdraw, 10000);
        assertEquals(IXWithdrawSuccessActivity.class, success.getClass());

        main.findViewById(R.id.deal_report_llayout).performClick();
        Activity records = AppTestSupport.next(success, 5000);
        assertEquals(GoldenDetailActivity.class, records.getClass());
        // all_classify_rl switches the records to all kinds, and the wait looks anywhere in the
        // window for the withdrawal as a negative two-decimal amount.
        records.findViewById(R.id.all_classify_rl).performClick();
        assertTrue(AppTestSupport.waitFor(() -> AppTestSupport.texts(records.getWindow().getDecorView()).contains("-250.00"), 10000));
    }
}
