/*
 * Holds one account's cached position state: take-profit entries by int key, two string-keyed
 * index maps, running money totals, volumes by long symbol key, the raw position list and the
 * models prepared for the UI. Every getter returns the live object, so callers read and change the
 * shared state directly. The two reset methods replace fields with new empty instances instead of
 * clearing them, so any reference a caller took earlier keeps the old contents.
 */
package com.syveno.android.core.bean.tcp;

import android.util.LongSparseArray;
import android.util.SparseArray;

import com.syveno.android.module.position.adapter.PositionModel;

import ix.IxItemPosition;

import java.util.ArrayList;
import java.util.HashMap;

public class IXAccountCacheData {

    private SparseArray<IXTakeProfit> ixTakeProfitHashMap = new SparseArray<>();
    /**
     * Maps a string key to a list of integer indexes; several indexes can share one key.
     */
    private HashMap<String, ArrayList<Integer>> mPositionStkToIndexMap = new HashMap<String, ArrayList<Integer>>();
    /**
     * Maps a string key to the symbol conversion chain for that entry.
     */
    private HashMap<String, IXSymbolToSymbols> mPositionIndexToStkMap = new HashMap<String, IXSymbolToSymbols>();

    private IXMoney mIXMoney = new IXMoney();
    private LongSparseArray<Integer> mSymbolVolume = new LongSparseArray<>();

    private ArrayList<IxItemPosition.item_position> mPositionList = new ArrayList<>();

    private ArrayList<PositionModel> positionModels = new ArrayList<>();

    /**
     * Returns the list stored in positionModels, the same one setToUiPositionCache replaces.
     */
    public ArrayList<PositionModel> getToUiPositionCache() {
        return positionModels;
    }

    public void setToUiPositionCache(ArrayList<PositionModel> mToUiPositionCache) {
        this.positionModels = mToUiPositionCache;
    }

    public LongSparseArray<Integer> getSymbolVolume() {
        return mSymbolVolume;
    }

    public void setSymbolVolume(LongSparseArray<Integer> mSymbolVolume) {
        this.mSymbolVolume = mSymbolVolume;
    }

    public HashMap<String, ArrayList<Integer>> getPositionStkToIndexMap() {
        return mPositionStkToIndexMap;
    }

    public void setPositionStkToIndexMap(HashMap<String, ArrayList<Integer>> mPositionStkToIndexMap) {
        this.mPositionStkToIndexMap = mPositionStkToIndexMap;
    }

    public ArrayList<IxItemPosition.item_position> getPositionList() {
        return mPositionList;
    }

    public void setPositionList(ArrayList<IxItemPosition.item_position> mPositionList) {
        this.mPositionList = mPositionList;
    }

    public HashMap<String, IXSymbolToSymbols> getPositionIndexToStkMap() {
        return mPositionIndexToStkMap;
    }

    public void setPositionIndexToStkMap(HashMap<String, IXSymbolToSymbols> mPositionIndexToStkMap) {
        this.mPositionIndexToStkMap = mPositionIndexToStkMap;
    }

    public IXMoney getIXMoney() {
        return mIXMoney;
    }

    public void setIXMoney(IXMoney mTotal) {
        this.mIXMoney = mTotal;
    }

    public SparseArray<IXTakeProfit> getTakeProfitHashMap() {
        return ixTakeProfitHashMap;
    }

    public void setIxTakeProfitHashMap(SparseArray<IXTakeProfit> ixTakeProfitHashMap) {
        this.ixTakeProfitHashMap = ixTakeProfitHashMap;
    }

    /**
     * Replaces the take-profit map, both index maps, the volume map and the money totals, but
     * keeps the position list and the UI model list.
     */
    public void clearIndex() {
        this.mPositionStkToIndexMap = new HashMap<>();
        this.mPositionIndexToStkMap = new HashMap<>();
        this.ixTakeProfitHashMap = new SparseArray<>();
        this.mSymbolVolume =  new LongSparseArray<>();
        this.mIXMoney = new IXMoney();
    }

    /**
     * Replaces the take-profit map, both index maps, the money totals and the position list, but
     * keeps the volume map and the UI model list.
     */
    public void clear(){
        this.ixTakeProfitHashMap =  new SparseArray<>();
        this.mPositionStkToIndexMap = new HashMap<>();
        this.mPositionIndexToStkMap = new HashMap<>();
        this.mIXMoney = new IXMoney();
        this.mPositionList = new ArrayList<>();
    }

}
