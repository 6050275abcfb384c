/*
 * Binds the address step's views to the fragment's fields and routes its clicks to the fragment's
 * handlers. inject looks up each view by id in source, casts it to the field's type and stores it.
 * reset clears the same seven fields. Every lookup is required, so inject can only succeed once
 * the layout holding all these ids exists.
 */
package com.syveno.android.module.me.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.syveno.android.R;

public class OpenAccountSecondFragment$$ViewInjector
{
    public static void inject( final ButterKnife.Finder finder, final OpenAccountSecondFragment target, Object source )
    {
        View view = null;
        // findRequiredView throws if the id is absent, and the quoted text names the field or
        // method in that error, so a layout missing any of these ids fails here instead of leaving
        // a null field.
        view = finder.findRequiredView( source, R.id.btn_go_next, "field 'btnGoNext'" );
        target.btnGoNext = ( android.widget.Button ) view;
        view = finder.findRequiredView( source, R.id.tv_province_city, "field 'tvProvinceCity'" );
        target.tvProvinceCity = ( android.widget.TextView ) view;
        view = finder.findRequiredView( source, R.id.et_address, "field 'etAddress'" );
        target.etAddress = ( com.syveno.android.core.view.ClearEditText ) view;
        view = finder.findRequiredView( source, R.id.et_post_code, "field 'etPostCode'" );
        target.etPostCode = ( com.syveno.android.core.view.ClearEditText ) view;
        view = finder.findRequiredView( source, R.id.address_reason_tv, "field 'reasonInfoTv' and method 'onClick'" );
        target.reasonInfoTv = ( android.widget.TextView ) view;
        // The reason text and the arrow icon both forward to the same onClick, which flips one
        // shared flag, so either view opens or closes the explanation.
        view.setOnClickListener( new View.OnClickListener()
        {
            public void onClick(
                    View p0 )
            {
                target.onClick( p0 );
            }
        } );
        view = finder.findRequiredView( source, R.id.address_iv, "field 'mInformationIv' and method 'onClick'" );
        target.mInformationIv = ( android.widget.ImageView ) view;
        view.setOnClickListener( new View.OnClickListener()
        {
            public void onClick(
                    View p0 )
            {
                target.onClick( p0 );
            }
        } );
        // A field binding only; the explanation text gets no listener.
        target.mInfoExplanTv = ( android.widget.TextView ) finder.findRequiredView( source, R.id.address_explan_tv, "field 'mInfoExplanTv'" );
        // These two views are never stored, only wired for clicks, so reset has nothing to clear
        // for them.
        view = finder.findRequiredView( source, R.id.rel_province_city, "method 'choiceBankAddress'" );
        view.setOnClickListener( new View.OnClickListener()
        {
            public void onClick(
                    View p0 )
            {
                target.choiceBankAddress();
            }
        } );
        view = finder.findRequiredView( source, R.id.tv_country_choice, "method 'choiceCountry'" );
        view.setOnClickListener( new View.OnClickListener()
        {
            public void onClick(
                    View p0 )
            {
                target.choiceCountry();
            }
        } );
    }

    /**
     * Only the fields are nulled; the listeners set in inject stay on the views and still hold
     * target.
     */
    public static void reset( OpenAccountSecondFragment target )
    {
        target.btnGoNext = null;
        target.tvProvinceCity = null;
        target.etAddress = null;
        target.etPostCode = null;
        target.reasonInfoTv = null;
        target.mInformationIv = null;
        target.mInfoExplanTv = null;
    }
}
