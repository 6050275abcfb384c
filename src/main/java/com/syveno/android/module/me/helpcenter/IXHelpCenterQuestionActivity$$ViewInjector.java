/*
 * Binds the help-center question screen's views to the activity's fields and sends clicks to its
 * onClick method. inject looks up each id in source, casts the view to the field's widget type and
 * stores it on target. The back row and the contact button also get a listener that passes the
 * clicked view on, so the activity's switch on the view id picks the action. reset nulls the same
 * seven fields, so the activity no longer holds the views.
 */
package com.syveno.android.module.me.helpcenter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syveno.android.R;

public class IXHelpCenterQuestionActivity$$ViewInjector {
    /**
     * Each findRequiredView call raises an error naming the quoted field if the id is not found in
     * source, so the layout must contain every id listed here.
     */
    public static void inject(ButterKnife.Finder finder, final IXHelpCenterQuestionActivity target, Object source) {
        target.mBackIv = ((ImageView) finder.findRequiredView(source, R.id.back_iv, "field 'mBackIv'"));
        // The view is kept in a local so that the same object is both stored in the field and
        // given the click listener.
        View view1 = finder.findRequiredView(source, R.id.price_back_ll, "field 'mPriceBackLl' and method 'onClick'");
        target.mPriceBackLl = ((LinearLayout) view1);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.mHelpCenterTitleTv = ((TextView) finder.findRequiredView(source, R.id.help_center_title_tv, "field 'mHelpCenterTitleTv'"));
        target.mHelpcenterSearchIv = ((ImageView) finder.findRequiredView(source, R.id.helpcenter_search_iv, "field 'mHelpcenterSearchIv'"));
        target.mHelpCenterQuestionRl = ((RelativeLayout) finder.findRequiredView(source, R.id.help_center_question_rl, "field 'mHelpCenterQuestionRl'"));
        target.mQuestionTitleTv = ((TextView) finder.findRequiredView(source, R.id.question_title_tv, "field 'mQuestionTitleTv'"));
        View view2 = finder.findRequiredView(source, R.id.contact_customer_service_bnt, "field 'mContactCustomerServiceBnt' and method 'onClick'");
        target.mContactCustomerServiceBnt = ((Button) view2);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    public static void reset(IXHelpCenterQuestionActivity target) {
        target.mBackIv = null;
        target.mPriceBackLl = null;
        target.mHelpCenterTitleTv = null;
        target.mHelpcenterSearchIv = null;
        target.mHelpCenterQuestionRl = null;
        target.mQuestionTitleTv = null;
        target.mContactCustomerServiceBnt = null;
    }
}
