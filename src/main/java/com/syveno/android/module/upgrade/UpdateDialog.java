/*
 * A click listener whose onClick handler ignores every click.
 */
package com.syveno.android.module.upgrade;

import android.view.View;

public class UpdateDialog implements View.OnClickListener {



    @Override
    public void onClick(View view) {

    }
}
