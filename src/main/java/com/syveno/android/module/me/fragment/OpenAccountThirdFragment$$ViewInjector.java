/*
 * Binds the risk step's next button, three check icons and three type labels. The reason text and
 * arrow go to onClick, and the three row containers go to onSelect. reset clears the ten stored
 * fields. Every lookup is required, so the layout must contain all of these ids.
 */
package com.syveno.android.module.me.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.syveno.android.R;

public class OpenAccountThirdFragment$$ViewInjector
{
    public static void inject( final ButterKnife.Finder finder, final OpenAccountThirdFragment target, Object source )
    {
        View view = null;
        // findRequiredView throws with the quoted description when the id is missing, so a wrong
        // layout fails at injection.
        view = finder.findRequiredView( source, R.id.btn_go_next, "field 'btnGoNext'" );
        target.btnGoNext = ( android.widget.Button ) view;
        view = finder.findRequiredView( source, R.id.iv_check1, "field 'ivCheck1'" );
        target.ivCheck1 = ( android.widget.ImageView ) view;
        view = finder.findRequiredView( source, R.id.iv_check2, "field 'ivCheck2'" );
        target.ivCheck2 = ( android.widget.ImageView ) view;
        view = finder.findRequiredView( source, R.id.iv_check3, "field 'ivCheck3'" );
        target.ivCheck3 = ( android.widget.ImageView ) view;
        view = finder.findRequiredView( source, R.id.tv_type1, "field 'tvType1'" );
        target.tvType1 = ( android.widget.TextView ) view;
        view = finder.findRequiredView( source, R.id.tv_type2, "field 'tvType2'" );
        target.tvType2 = ( android.widget.TextView ) view;
        view = finder.findRequiredView( source, R.id.tv_type3, "field 'tvType3'" );
        target.tvType3 = ( android.widget.TextView ) view;
        // This text and the arrow below both call onClick, which flips one flag, so the two act as
        // one toggle.
        view = finder.findRequiredView( source, R.id.risk_reason_tv, "field 'reasonInfoTv' and method 'onClick'" );
        target.reasonInfoTv = ( android.widget.TextView ) view;
        view.setOnClickListener( new View.OnClickListener()
        {
            public void onClick(
                    View p0 )
            {
                target.onClick( p0 );
            }
        } );
        view = finder.findRequiredView( source, R.id.risk_iv, "field 'mInformationIv' and method 'onClick'" );
        target.mInformationIv = ( android.widget.ImageView ) view;
        view.setOnClickListener( new View.OnClickListener()
        {
            public void onClick(
                    View p0 )
            {
                target.onClick( p0 );
            }
        } );
        // Stored only, with no click handler.
        target.mInfoExplanTv = ( android.widget.TextView ) finder.findRequiredView( source, R.id.risk_explan_tv, "field 'mInfoExplanTv'" );
        // The row containers are not kept as fields. A tap anywhere in a row reaches onSelect with
        // that row as the view, and onSelect picks the row by its id.
        view = finder.findRequiredView( source, R.id.rl_risk_style_1, "method 'onSelect'" );
        view.setOnClickListener( new View.OnClickListener()
        {
            public void onClick(
                    View p0 )
            {
                target.onSelect( p0 );
            }
        } );
        view = finder.findRequiredView( source, R.id.rl_risk_style_2, "method 'onSelect'" );
        view.setOnClickListener( new View.OnClickListener()
        {
            public void onClick(
                    View p0 )
            {
                target.onSelect( p0 );
            }
        } );
        view = finder.findRequiredView( source, R.id.rl_risk_style_3, "method 'onSelect'" );
        view.setOnClickListener( new View.OnClickListener()
        {
            public void onClick(
                    View p0 )
            {
                target.onSelect( p0 );
            }
        } );
    }

    /**
     * Clears only the fields; the click listeners stay attached and keep their reference to
     * target.
     */
    public static void reset( OpenAccountThirdFragment target )
    {
        target.btnGoNext = null;
        target.ivCheck1 = null;
        target.ivCheck2 = null;
        target.ivCheck3 = null;
        target.tvType1 = null;
        target.tvType2 = null;
        target.tvType3 = null;
        target.reasonInfoTv = null;
        target.mInformationIv = null;
        target.mInfoExplanTv = null;
    }
}
