/*
 * Holds six MIKE values for one bar, passed in the order wr, mr, sr, ws, ms, ss and read back by
 * matching getters. Since all six are floats, swapping two arguments still compiles, so callers
 * must keep that order.
 */
package com.syveno.android.module.kayline.view.bean;

/**
 * MIKE 麦克指标
 */
public class MIKE {
    private float wr;
    private float mr;
    private float sr;
    private float ws;
    private float ms;
    private float ss;

    public MIKE(float wr, float mr, float sr, float ws, float ms, float ss) {
        this.wr = wr;
        this.mr = mr;
        this.sr = sr;
        this.ws = ws;
        this.ms = ms;
        this.ss = ss;
    }

    public float getWr() {
        return wr;
    }

    public float getMr() {
        return mr;
    }

    public float getSr() {
        return sr;
    }

    public float getWs() {
        return ws;
    }

    public float getMs() {
        return ms;
    }

    public float getSs() {
        return ss;
    }
}
