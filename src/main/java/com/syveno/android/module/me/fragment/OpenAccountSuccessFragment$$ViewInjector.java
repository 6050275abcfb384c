/*
 * Binds the success screen's two text fields and sends clicks on the upload link and the next
 * button to selectTab. reset clears only the two fields.
 */
package com.syveno.android.module.me.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.syveno.android.R;

public class OpenAccountSuccessFragment$$ViewInjector
{
    public static void inject( final ButterKnife.Finder finder, final OpenAccountSuccessFragment target, Object source )
    {
        View view = null;
        view = finder.findRequiredView( source, R.id.tv_account_id, "field 'tvAccountId'" );
        target.tvAccountId = ( android.widget.TextView ) view;
        view = finder.findRequiredView( source, R.id.rujin_jiaoyi_tv, "field 'rujinJiaoyiTv'" );
        target.rujinJiaoyiTv = ( android.widget.TextView ) view;
        // This view and the button below are not stored; both go to selectTab, which tells them
        // apart by id.
        view = finder.findRequiredView( source, R.id.tv_upload_file, "method 'selectTab'" );
        view.setOnClickListener( new View.OnClickListener()
        {
            public void onClick(
                    View p0 )
            {
                target.selectTab( p0 );
            }
        } );
        view = finder.findRequiredView( source, R.id.btn_go_next1, "method 'selectTab'" );
        view.setOnClickListener( new View.OnClickListener()
        {
            public void onClick(
                    View p0 )
            {
                target.selectTab( p0 );
            }
        } );
    }

    /**
     * The listeners stay on the views after the fields are nulled.
     */
    public static void reset( OpenAccountSuccessFragment target )
    {
        target.tvAccountId = null;
        target.rujinJiaoyiTv = null;
    }
}
