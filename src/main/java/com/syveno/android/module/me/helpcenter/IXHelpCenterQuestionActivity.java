/*
 * Shows a help-center question page whose back row closes the screen and whose contact button
 * opens a ListDialog of contact choices. initViews runs the base setup and then fills dialogList
 * with two localized labels, which onClick later hands to the dialog. The views and onClick are
 * wired by the generated view injector.
 */
package com.syveno.android.module.me.helpcenter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.syveno.android.R;
import com.syveno.android.core.base.IXBaseActivity;
import com.syveno.android.core.view.ListDialog;

import java.util.ArrayList;

public class IXHelpCenterQuestionActivity extends IXBaseActivity {

    @Nullable
    @InjectView(R.id.back_iv)
    ImageView mBackIv;
    @Nullable
    @InjectView(R.id.price_back_ll)
    LinearLayout mPriceBackLl;
    @Nullable
    @InjectView(R.id.help_center_title_tv)
    TextView mHelpCenterTitleTv;
    @Nullable
    @InjectView(R.id.helpcenter_search_iv)
    ImageView mHelpcenterSearchIv;
    @Nullable
    @InjectView(R.id.help_center_question_rl)
    RelativeLayout mHelpCenterQuestionRl;
    @Nullable
    @InjectView(R.id.question_title_tv)
    TextView mQuestionTitleTv;
    @Nullable
    @InjectView(R.id.contact_customer_service_bnt)
    Button mContactCustomerServiceBnt;

    @NonNull
    private ArrayList<String> dialogList = new ArrayList<>();

    @Override
    public int getResourceID() {
        return R.layout.ix_help_center_question;
    }

    @Override
    public void initViews() {
        super.initViews();
        loadDialogListData();
    }

    /**
     * 加载dialog list 数据
     */
    private void loadDialogListData() {
        // Order matters: online service is entry 0 and the hotline is entry 1, the order in which
        // the dialog receives them.
        dialogList.add(getString(R.string.online_service));
        dialogList.add(getString(R.string.consumer_hotline));
    }


    @OnClick({R.id.price_back_ll, R.id.contact_customer_service_bnt})
    public void onClick(@NonNull View view) {
        // Both bound views call this one method, so the clicked view's id decides the action. Any
        // other id matches no case and does nothing.
        switch (view.getId()) {
            case R.id.price_back_ll:
                finish();
                break;
            case R.id.contact_customer_service_bnt:
                new ListDialog(IXHelpCenterQuestionActivity.this, dialogList, new ListDialog.OnListSelectListener() {
                    @Override
                    public void onSelect(int position) {

                    }
                });
                break;
        }
    }

}
