/*
 * Serializable data holder for one trading symbol, filled and read only through its getters and
 * setters. It keeps ids, names, timestamps, trading limits, currencies, market details and a list
 * of coloured labels, with no logic linking one field to another. The label list is the only
 * shared mutable state: it starts as an empty ArrayList, and getLabels, setLabels and addLabels
 * all work on the same list reference. Labels are inner Label objects, so each one is bound to the
 * model that created it.
 */
package com.syveno.android.module.trade.adapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Every field is a primitive, a String or the label list. No serialVersionUID is declared, so the
 * JVM computes one from the class shape, and adding or removing members changes it for data that
 * was serialized earlier.
 */
public class IxHqModel implements Serializable {

    public int getScheduleDelayMinutes() {
        return scheduleDelayMinutes;
    }

    public void setScheduleDelayMinutes(int scheduleDelayMinutes) {
        this.scheduleDelayMinutes = scheduleDelayMinutes;
    }

    /**
     * Stored as given; nothing in this class reads it or checks its range.
     */
    private int scheduleDelayMinutes;
    private long startTime;

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public int getTradable() {
        return tradable;
    }

    public void setTradable(int tradable) {
        this.tradable = tradable;
    }

    private int tradable;
    /**
     * Public and never null by default, but direct assignment or setLabels can replace it. The
     * list returned by getLabels is the live list, so a caller that edits it edits the model.
     */
    public List<Label> labels = new ArrayList<>();

    public List<Label> getLabels() {
        return labels;
    }

    /**
     * Appends without checking for duplicates, so the same label added twice appears twice. If the
     * list was replaced by null this throws NullPointerException, and if it was replaced by an
     * unmodifiable list this throws UnsupportedOperationException.
     */
    public void addLabels(Label label) {
        labels.add(label);
    }

    /**
     * symbolId, uuid and sequence are independent values, and no setter derives one from another.
     */
    private long symbolId;

    public int getColour() {
        return colour;
    }

    public void setColour(int colour) {
        this.colour = colour;
    }

    private int colour;

    public long getSymbolId() {
        return symbolId;
    }

    public void setSymbolId(long symbolId) {
        this.symbolId = symbolId;
    }

    private long uuid;

    public long getUuid() {
        return uuid;
    }

    public void setUuid(long uuid) {
        this.uuid = uuid;
    }

    private long uutime;
    /**
     * name, display_name and name_to_pin_yin are set separately, so changing name leaves the other
     * two as they were.
     */
    private String name;//品种名称

    public long getUutime() {
        return uutime;
    }

    public void setUutime(long uutime) {
        this.uutime = uutime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getSymbolCataId() {
        return symbolCataId;
    }

    public void setSymbolCataId(long symbolCataId) {
        this.symbolCataId = symbolCataId;
    }

    private long symbolCataId;

    public long getScheduleCataid() {
        return scheduleCataid;
    }

    public void setScheduleCataid(long scheduleCataid) {
        this.scheduleCataid = scheduleCataid;
    }

    private long scheduleCataid;
    private String name_to_pin_yin;

    public String getName_to_pin_yin() {
        return name_to_pin_yin;
    }

    public void setName_to_pin_yin(String name_to_pin_yin) {
        this.name_to_pin_yin = name_to_pin_yin;
    }

    private long createTime;

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    private long sequence;

    public long getSequence() {
        return sequence;
    }

    public void setSequence(long sequence) {
        this.sequence = sequence;
    }

    /**
     * Held as a double, unlike the integer price fields elsewhere in this package.
     */
    private double longSwap;

    public double getLongSwap() {
        return longSwap;
    }

    public void setLongSwap(double longSwap) {
        this.longSwap = longSwap;
    }

    private long createUserid;

    public long getCreateUserid() {
        return createUserid;
    }

    public void setCreateUserid(long createUserid) {
        this.createUserid = createUserid;
    }

    private long expiryTime;

    public long getExpiryTime() {
        return expiryTime;
    }

    public void setExpiryTime(long expiryTime) {
        this.expiryTime = expiryTime;
    }

    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    private int enable;

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    private int margin_type;

    public int getMargin_type() {
        return margin_type;
    }

    public void setMargin_type(int margin_type) {
        this.margin_type = margin_type;
    }

    private long holiday_cata_id;

    public long getHoliday_cata_id() {
        return holiday_cata_id;
    }

    public void setHoliday_cata_id(long holiday_cata_id) {
        this.holiday_cata_id = holiday_cata_id;
    }

    private String source;

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    private String base_currency;

    public String getBase_currency() {
        return base_currency;
    }

    public void setBase_currency(String base_currency) {
        this.base_currency = base_currency;
    }

    private String profit_currency;

    public String getProfit_currency() {
        return profit_currency;
    }

    public void setProfit_currency(String profit_currency) {
        this.profit_currency = profit_currency;
    }

    /**
     * A String, kept separately from the numeric volumes_step, volumes_min and volumes_max;
     * nothing here parses one into the others.
     */
    private String volumes;

    public String getVolumes() {
        return volumes;
    }

    public void setVolumes(String volumes) {
        this.volumes = volumes;
    }

    private String display_name;

    public String getDisplay_name() {
        return display_name;
    }

    public void setDisplay_name(String display_name) {
        this.display_name = display_name;
    }

    /**
     * digits and pipsRatio are stored only; no formatting in this class uses them.
     */
    private int digits;

    public int getDigits() {
        return digits;
    }

    public void setDigits(int digits) {
        this.digits = digits;
    }

    private int pipsRatio;

    public int getPipsRatio() {
        return pipsRatio;
    }

    public void setPipsRatio(int pipsRatio) {
        this.pipsRatio = pipsRatio;
    }

    private int stop_level;

    public int getStop_level() {
        return stop_level;
    }

    public void setStop_level(int stop_level) {
        this.stop_level = stop_level;
    }

    private int maxstop_level;

    public int getMaxstop_level() {
        return maxstop_level;
    }

    public void setMaxstop_level(int maxstop_level) {
        this.maxstop_level = maxstop_level;
    }

    /**
     * No check ties step, min and max together, so a min above max or a step of zero is stored as
     * given.
     */
    private double volumes_step;

    public double getVolumes_step() {
        return volumes_step;
    }

    public void setVolumes_step(double volumes_step) {
        this.volumes_step = volumes_step;
    }

    private double volumes_min;

    public double getVolumes_min() {
        return volumes_min;
    }

    public void setVolumes_min(double volumes_min) {
        this.volumes_min = volumes_min;
    }

    private double volumes_max;

    public double getVolumes_max() {
        return volumes_max;
    }

    public void setVolumes_max(double volumes_max) {
        this.volumes_max = volumes_max;
    }

    private int contract_size;

    public int getContract_size() {
        return contract_size;
    }

    public void setContract_size(int contract_size) {
        this.contract_size = contract_size;
    }

    private String maketName;


    public String getMaketName() {
        return maketName;
    }

    public void setMaketName(String maketName) {
        this.maketName = maketName;
    }

    /**
     * An int, while the other ids in this class are long.
     */
    private int maketId;
    private String language;

    public int getMaketId() {
        return maketId;
    }

    public void setMaketId(int maketId) {
        this.maketId = maketId;
    }

    /**
     * Stores the caller's list itself, not a copy, so later addLabels calls append to the caller's
     * list. If the model is serialized, this list must be serializable too.
     */
    public void setLabels(List<Label> labels) {
        this.labels = labels;
    }
    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * A non-static inner class: each Label has to be created from an IxHqModel instance and keeps
     * a reference to it. Serializing a Label therefore also writes its enclosing model, including
     * that model's whole label list.
     */
    public class Label implements Serializable {
        public int getColour() {
            return colour;
        }

        public void setColour(int colour) {
            this.colour = colour;
        }

        public int colour;

        public String getSymbolName() {
            return symbolName;
        }

        public void setSymbolName(String symbolName) {
            this.symbolName = symbolName;
        }

        /**
         * Package-private, unlike the public colour field, so code outside this package has to go
         * through the getter and setter.
         */
        String symbolName;
    }
}
