/*
 * Stores and reads symbol-label rows through greenDAO, converting protobuf item_symbol_label
 * messages to and from SymbolLabel beans. Saves convert, then call the base class's
 * insertOrReplace or insertMultObject; reads filter active rows (status 0) and convert back.
 * Unlike the hot-symbol manager, none of these writes sends a UI notification.
 */
package com.syveno.android.core.api.db.ixdbimpl;

import android.content.Context;
import android.database.Cursor;
import android.support.annotation.Nullable;

import com.syveno.android.core.api.db.IXDBSymbolLabelDao;

import de.greenrobot.dao.query.QueryBuilder;

import ix.IxItemSymbolLabel;
import ix.db.bean.SymbolLabel;
import ix.db.bean.dao.SymbolLabelDao;

import java.util.ArrayList;
import java.util.List;

public class IXDBSymbolLabelMgr extends IXDBBaseDaoMgr<SymbolLabel> implements IXDBSymbolLabelDao {

    public IXDBSymbolLabelMgr(Context context) {
        super(context);
    }

    @Override
    public boolean saveSymbolLabel(@Nullable IxItemSymbolLabel.item_symbol_label attr) {
        boolean results = false;
        if (null == attr) {
            return results;
        }
        SymbolLabel dbStockAttr = protobufToSymbolLabel(attr);
        results = insertOrReplace(dbStockAttr);
        return results;
    }

    @Override
    public boolean saveSymbolLabel(@Nullable List<IxItemSymbolLabel.item_symbol_label> attrs) {
        boolean results = false;
        if (null == attrs || attrs.size() == 0) {
            return results;
        }
        List<SymbolLabel> stockAttrs = protobufToSymbolLabel(attrs);
        results = insertMultObject(stockAttrs);
        return results;
    }

    @Override
    public long querySymbolLabelUUIDMax() {
        long uuid = 0;
        Cursor cursor = null;
        try {
            // MAX over the table returns a single row even when it is empty, read back through the
            // UUID alias; uuid stays 0 if the query throws.
            String sql = "select MAX(SYMBOL_LABEL.UUID)  AS UUID from SYMBOL_LABEL;";
            cursor = mDaoManagerImpl.getDaoSession().getDatabase().rawQuery(sql, null);
            boolean hasReocrd = cursor.moveToFirst();
            if (hasReocrd) {
                uuid = cursor.getLong(cursor.getColumnIndex("UUID"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null){
                cursor.close();
            }
        }
        return uuid;
    }

    @Nullable
    @Override
    public List<IxItemSymbolLabel.item_symbol_label> querySymbolLabelById(long symbolId) {
        SymbolLabelDao mSymbolLabelDao = mDaoManagerImpl.getDaoSession().getSymbolLabelDao();
        QueryBuilder<SymbolLabel> builder = mSymbolLabelDao.queryBuilder();
        builder.where(SymbolLabelDao.Properties.SymbolId.eq(symbolId)
                ,SymbolLabelDao.Properties.Status.eq(0));
        List<SymbolLabel> symbolLabels = builder.list();
        List<IxItemSymbolLabel.item_symbol_label> labels = null;
        if (symbolLabels != null && symbolLabels.size() > 0){
            labels = symbolLabelToProtobuf(symbolLabels);
        }
        return labels;
    }

    @Nullable
    private List<IxItemSymbolLabel.item_symbol_label> symbolLabelToProtobuf(@Nullable List<SymbolLabel> symbolLabels) {
        List<IxItemSymbolLabel.item_symbol_label> models = null;
        if (null == symbolLabels || symbolLabels.size() == 0) {
            return models;
        }
        SymbolLabel symbolLabel = null;
        int length = symbolLabels.size();
        models = new ArrayList<>();
        for (int i = 0; i < length; i++) {
            symbolLabel = symbolLabels.get(i);
            IxItemSymbolLabel.item_symbol_label model = 	symbolLabelToProtobuf(symbolLabel);
            models.add(model);
        }
        return models;
    }

    @Nullable
    private IxItemSymbolLabel.item_symbol_label symbolLabelToProtobuf(@Nullable SymbolLabel symbolLabel) {
        IxItemSymbolLabel.item_symbol_label result = null;
        if (symbolLabel == null){
            return result;
        }
        long symbolId = symbolLabel.getSymbolId();
        int colour = symbolLabel.getColour();
        int status = symbolLabel.getStatus();
        long id = symbolLabel.getSymbolLabelId();
        long utTime = symbolLabel.getUutime();
        String symbolName = symbolLabel.getSymbolName();
        long uuId = symbolLabel.getUuid();
        IxItemSymbolLabel.item_symbol_label.Builder builder = IxItemSymbolLabel.item_symbol_label.newBuilder();
        builder.setSymbolid(symbolId);
        builder.setId(id);
        builder.setColour(colour);
        // The stored status int is turned back into the protobuf enum by its number, matching
        // getNumber on the write side.
        IxItemSymbolLabel.item_symbol_label.estatus statusValue = IxItemSymbolLabel.item_symbol_label.estatus.forNumber(status);
        builder.setStatus(statusValue);
        builder.setUuid(uuId);
        builder.setUutime(utTime);
        builder.setSymbolName(symbolName);
        return builder.build();
    }

    @Nullable
    private List<SymbolLabel> protobufToSymbolLabel(@Nullable List<IxItemSymbolLabel.item_symbol_label> attrs) {
        List<SymbolLabel> symbolLabels = null;
        if (null == attrs || attrs.size() == 0) {
            return symbolLabels;
        }
        IxItemSymbolLabel.item_symbol_label attr = null;
        int length = attrs.size();
        symbolLabels = new ArrayList<>();
        for (int i = 0; i < length; i++) {
            attr = attrs.get(i);
            SymbolLabel dbAttr = protobufToSymbolLabel(attr);
            symbolLabels.add(dbAttr);
        }
        return symbolLabels;
    }

    @Nullable
    private SymbolLabel protobufToSymbolLabel(@Nullable IxItemSymbolLabel.item_symbol_label attr) {
        if (null == attr) {
            return null;
        }
        long id = attr.getId();
        long utTime = attr.getUutime();
        int colour = attr.getColour();
        int status = attr.getStatus().getNumber();
        long symbolid = attr.getSymbolid();
        String symbolName = attr.getSymbolName();
        long uuid = attr.getUuid();

        SymbolLabel dbAttr = new SymbolLabel();
        dbAttr.setSymbolLabelId(id);
        dbAttr.setUutime(utTime);
        dbAttr.setColour(colour);
        dbAttr.setStatus(status);
        dbAttr.setSymbolName(symbolName);
        dbAttr.setSymbolId(symbolid);
        dbAttr.setUuid(uuid);
        return dbAttr;
    }

    /**
     * Removes the row whose primary key is the given SymbolLabelId; unlike deleteSymbolHot, no UI
     * notification follows.
     */
    public void deleteSymbolLabel(long key){
        SymbolLabelDao mSymbolLabelDao = mDaoManagerImpl.getDaoSession().getSymbolLabelDao();
        mSymbolLabelDao.deleteByKey(key);
    }
}
