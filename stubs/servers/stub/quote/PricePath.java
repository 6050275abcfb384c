// Part of the stand-in quote server (stubs/servers): the prices of the stand-in symbols. Each
// symbol's mid price is a pure function of the seed, the symbol and the time in seconds (smooth
// noise on seven time scales around its base price), so a run with the same seed repeats and
// the trade and quote servers see the same price at the same second.
package stub.quote;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ix.IxItemTick;

public class PricePath {

    private static final int[] SCALES = {60, 600, 3600, 6 * 3600, 86400, 7 * 86400, 30 * 86400};
    private static final double[] AMPLITUDES = {0.0006, 0.0015, 0.003, 0.006, 0.012, 0.025, 0.04};
    /** Bar length in seconds per ktype: 0 minute, 1 five minutes, 2 hour, 3 day, 4 fifteen and 5 thirty minutes. */
    private static final int[] PERIODS = {60, 300, 3600, 86400, 900, 1800};
    private static final int MAX_BARS = 500;

    private final long seed;
    /** symbol id -> {base price, spread}, both in points (price x 10^digits). */
    private final Map<Long, int[]> symbols = new LinkedHashMap<>();

    public PricePath(long seed) {
        this.seed = seed;
    }

    public void add(long symbolId, int basePrice, int spread) {
        symbols.put(symbolId, new int[]{basePrice, spread});
    }

    public boolean has(long symbolId) {
        return symbols.containsKey(symbolId);
    }

    public Set<Long> symbolIds() {
        return symbols.keySet();
    }

    public static long now() {
        return System.currentTimeMillis() / 1000;
    }

    public int mid(long symbolId, long time) {
        double x = 0.0001 * noise(symbolId, 0, time);
        for (int i = 0; i < SCALES.length; i++) {
            long n = Math.floorDiv(time, (long) SCALES[i]);
            double f = (time - n * SCALES[i]) / (double) SCALES[i];
            double w = (1 - Math.cos(Math.PI * f)) / 2;
            x += AMPLITUDES[i] * (noise(symbolId, i + 1, n) * (1 - w) + noise(symbolId, i + 1, n + 1) * w);
        }
        return (int) Math.round(symbols.get(symbolId)[0] * (1 + x));
    }

    public int bid(long symbolId, long time) {
        return mid(symbolId, time) - symbols.get(symbolId)[1] / 2;
    }

    public int ask(long symbolId, long time) {
        return bid(symbolId, time) + symbols.get(symbolId)[1];
    }

    /** The last price of the day before the one holding time (days start at 00:00 UTC). */
    public int lastClose(long symbolId, long time) {
        return mid(symbolId, Math.floorDiv(time, 86400L) * 86400 - 1);
    }

    public IxItemTick.item_tick tick(long symbolId, long time) {
        long dayStart = Math.floorDiv(time, 86400L) * 86400;
        long volume = (time - dayStart) * 7 + 1000;
        int bid = bid(symbolId, time);
        int ask = ask(symbolId, time);
        int step = Math.max(1, symbols.get(symbolId)[1] / 2);
        IxItemTick.item_tick.Builder tick = IxItemTick.item_tick.newBuilder()
                .setId(symbolId)
                .setPrice(mid(symbolId, time))
                .setOpen(mid(symbolId, dayStart))
                .setTime(time)
                .setVolume(volume)
                .setAmount(volume * mid(symbolId, time));
        for (int level = 0; level < 5; level++) {
            tick.addTickDeep(IxItemTick.item_tick_deep.newBuilder()
                    .setPriceBid(bid - level * step)
                    .setPriceAsk(ask + level * step)
                    .setVolumeBid(10000L * (10 + level * 5 + (Math.abs(noise(symbolId, 8, time + level)) > 0.5 ? 3 : 0)))
                    .setVolumeAsk(10000L * (10 + level * 5 + (Math.abs(noise(symbolId, 9, time + level)) > 0.5 ? 3 : 0))));
        }
        return tick.build();
    }

    /**
     * K-line bars of one ktype, oldest first: the newest count bars that start after start (when
     * start > 0) and before end (when end > 0), the last of them still open at now.
     */
    public List<IxItemTick.item_tick_kline> bars(long symbolId, int ktype, long start, long end, int count, long now) {
        int period = PERIODS[ktype < PERIODS.length ? ktype : 3];
        long last = Math.floorDiv(end > 0 ? Math.min(end - 1, now) : now, (long) period) * period;
        int n = count > 0 ? Math.min(count, MAX_BARS) : 200;
        List<IxItemTick.item_tick_kline> bars = new ArrayList<>();
        for (long t = last; bars.size() < n && t > start; t -= period) {
            long close = Math.min(t + period, now + 1) - 1;
            int high = Integer.MIN_VALUE;
            int low = Integer.MAX_VALUE;
            for (long s = t; s <= close; s += Math.max(1, period / 30)) {
                int p = mid(symbolId, s);
                high = Math.max(high, p);
                low = Math.min(low, p);
            }
            int closePrice = mid(symbolId, close);
            long volume = 100 + (long) (Math.abs(noise(symbolId, 10, t)) * period * 3);
            bars.add(0, IxItemTick.item_tick_kline.newBuilder()
                    .setId(symbolId)
                    .setType(ktype)
                    .setTime(t)
                    .setPriceOpen(mid(symbolId, t))
                    .setPriceHigh(Math.max(high, closePrice))
                    .setPriceLow(Math.min(low, closePrice))
                    .setPriceClose(closePrice)
                    .setVolume(volume)
                    .setAmount(volume * closePrice)
                    .build());
        }
        return bars;
    }

    /** A number in [-1, 1) fixed by the seed, the symbol, the scale and n (splitmix64). */
    private double noise(long symbolId, int scale, long n) {
        long z = seed * 0x9E3779B97F4A7C15L + symbolId * 0xBF58476D1CE4E5B9L + scale * 0x94D049BB133111EBL + n;
        z = (z ^ (z >>> 30)) * 0xBF58476D1CE4E5B9L;
        z = (z ^ (z >>> 27)) * 0x94D049BB133111EBL;
        z = z ^ (z >>> 31);
        return (z >>> 11) * 0x1.0p-53 * 2 - 1;
    }
}
