package com.syveno.android.core.api.util;

import com.syveno.android.core.bean.tcp.struct.IXTagLastCloseRsp;
import com.syveno.android.core.bean.tcp.struct.IXTagQuoteRsp;
import com.syveno.android.core.utils.QuoteUtil;
import com.syveno.android.module.trade.adapter.ItemModel;

import org.junit.Test;

import ix.IxItemSymbol;

import static org.junit.Assert.assertEquals;

/**
 * The number formats the quote and asset screens show.
 */
public class IXNumberUtilsTest {

    /**
     * Quote change and percentage (QuoteUtil.computerPriceRange): integer prices scaled by the
     * symbol digits, the change truncated to those digits, the percentage to 2 places, "+" only
     * when rising.
     */
    @Test
    public void quoteChangeIsTruncatedAndSigned() {
        IxItemSymbol.item_symbol symbol = IxItemSymbol.item_symbol.newBuilder().setDigits(4).build();
        IXTagLastCloseRsp lastClose = new IXTagLastCloseRsp();
        lastClose.setnLastClose(12000);
        IXTagQuoteRsp quote = new IXTagQuoteRsp();
        ItemModel item = new ItemModel();

        quote.setnPrice(12060);
        QuoteUtil.computerPriceRange(item, symbol, quote, lastClose);
        assertEquals("+0.0060", item.dPriceStr);
        assertEquals("+0.50%", item.rangePercentageStr);

        quote.setnPrice(11940);
        QuoteUtil.computerPriceRange(item, symbol, quote, lastClose);
        assertEquals("-0.0060", item.dPriceStr);
        assertEquals("-0.50%", item.rangePercentageStr);

        quote.setnPrice(12000);
        QuoteUtil.computerPriceRange(item, symbol, quote, lastClose);
        assertEquals("0.0000", item.dPriceStr);
        assertEquals("0.00%", item.rangePercentageStr);

        assertEquals("0.0065", IXNumberUtils.ixKeepPrecisionNoHalfUp(0.00659, 4));
        assertEquals("-0.0065", IXNumberUtils.ixKeepPrecisionNoHalfUp(-0.00659, 4));
    }

    /**
     * A change is truncated from the decimal value the two prices make, not from the double's
     * binary error; a profit not yet known ("--") is shown as it is.
     */
    @Test
    public void changeIgnoresBinaryErrorAndUnknownProfitStays() {
        assertEquals("-0.00023", IXNumberUtils.ixKeepPrecisionNoHalfUp(0.67149 - 0.67172, 5));
        assertEquals("--", IXNumberUtils.formateCurrency("--"));
    }

    /**
     * Prices on the quote and order screens: rounded half up to the symbol digits, padded with zeros.
     */
    @Test
    public void pricesRoundHalfUpToTheSymbolDigits() {
        assertEquals(123.456, IXNumberUtils.formatNumberByDigit(123456, 3), 0);
        assertEquals(100000.0, IXNumberUtils.getDigits(5), 0);
        assertEquals("1.500", IXNumberUtils.ixKeepPrecision(1.5, 3));
        assertEquals("1.01", IXNumberUtils.ixKeepPrecision(1.005, 2));
        assertEquals("-1.01", IXNumberUtils.ixKeepPrecision("-1.005", 2));
        assertEquals(1.01, IXNumberUtils.keepPrecision(1.005, 2), 0);
        assertEquals("100000", IXNumberUtils.formatScientific2Double(Math.pow(10, 5)));
    }

    /**
     * Asset screen amounts: two decimals, thousands separators, sign kept; zero commission is "".
     */
    @Test
    public void moneyGetsTwoDecimalsAndThousandsSeparators() {
        String profit = IXNumberUtils.ixKeepPrecisionMoney(-1234567.805, 2);
        assertEquals("-1234567.81", profit);
        assertEquals("-1,234,567.81", IXNumberUtils.formateCurrency(profit));
        assertEquals("999.50", IXNumberUtils.formateCurrency(IXNumberUtils.ixKeepPrecisionMoney(999.5, 2)));
        assertEquals("0.00", IXNumberUtils.formateCurrency(IXNumberUtils.ixKeepPrecisionMoney(-0.001, 2)));
        assertEquals("", IXNumberUtils.formateCommission(0, 2));
        assertEquals("1.23", IXNumberUtils.formateCommission(1.234, 2));
    }

    /**
     * Depth volumes: thousands abbreviated to K, M, G with at most two decimals.
     */
    @Test
    public void volumesAreAbbreviated() {
        assertEquals("999", IXNumberUtils.formatNumberToKMG(999));
        assertEquals("0.01", IXNumberUtils.formatNumberToKMG(0.01));
        assertEquals("1.5K", IXNumberUtils.formatNumberToKMG(1500));
        assertEquals("2.35M", IXNumberUtils.formatNumberToKMG(2345678));
        assertEquals("3G", IXNumberUtils.formatNumberToKMG(3e9));
    }
}
