/*
 * Holds a named task from IXRunnable together with a DataStaticModel that callers attach through
 * the setter; the shown code only stores the model.
 */
package com.syveno.android.module.position;

import com.syveno.android.core.bean.position.DataStaticModel;
import com.syveno.android.core.utils.executor.IXRunnable;

public class IXDataModelRunable extends IXRunnable {

    private DataStaticModel dataStaticModel;

    public IXDataModelRunable(String name) {
        super(name);
    }

    public void setDataStaticModel(DataStaticModel dataStaticModel) {
        this.dataStaticModel = dataStaticModel;
    }
}
