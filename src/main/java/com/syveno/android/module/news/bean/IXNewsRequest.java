/*
 * Serializable holder for a news request with five string fields (_sort, _skip, _limit, _doc,
 * _trunc), each exposed through a plain getter and setter; no value is checked or converted.
 */
package com.syveno.android.module.news.bean;

import java.io.Serializable;

public class IXNewsRequest implements Serializable{
    private String _sort;
    private String _skip;
    private String _limit;
    private String _doc;

    public String get_trunc() {
        return _trunc;
    }

    public void set_trunc(String _trunc) {
        this._trunc = _trunc;
    }

    /**
     * Declared after its accessors; field order has no effect in Java, so it behaves like the
     * other four fields.
     */
    private String _trunc;
    public String get_limit() {
        return _limit;
    }

    public void set_limit(String _limit) {
        this._limit = _limit;
    }

    public String get_skip() {
        return _skip;
    }

    public void set_skip(String _skip) {
        this._skip = _skip;
    }

    public String get_sort() {
        return _sort;
    }

    public void set_sort(String _sort) {
        this._sort = _sort;
    }

    public String get_doc() {
        return _doc;
    }

    public void set_doc(String _doc) {
        this._doc = _doc;
    }

}
