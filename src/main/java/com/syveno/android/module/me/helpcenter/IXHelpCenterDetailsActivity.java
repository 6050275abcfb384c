/*
 * Shows the detail page for the opening-account topic: a title, a list of six questions in
 * IXHelpCenterDetailAdapter's alternating layouts, and a contact button. initViews sets the title,
 * attaches the adapter to mQuestionDatas, and then fills that list and dialogList. The adapter
 * keeps the list reference, so the questions it reads are the ones appended here. Back and contact
 * clicks reach onClick through the view injector.
 */
package com.syveno.android.module.me.helpcenter;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.syveno.android.R;
import com.syveno.android.core.application.IXApplication;
import com.syveno.android.core.base.IXBaseActivity;
import com.syveno.android.core.view.ListDialog;

import java.util.ArrayList;

public class IXHelpCenterDetailsActivity extends IXBaseActivity {

    @NonNull
    @InjectView(R.id.back_iv)
    ImageView mBackIv;

    @NonNull
    @InjectView(R.id.price_back_ll)
    LinearLayout mPriceBackLl;

    @NonNull
    @InjectView(R.id.help_center_title_tv)
    TextView mHelpCenterTitleTv;

    @NonNull
    @InjectView(R.id.helpcenter_search_iv)
    ImageView mHelpcenterSearchIv;

    @NonNull
    @InjectView(R.id.help_center_question_rl)
    RelativeLayout mHelpCenterQuestionRl;

    @NonNull
    @InjectView(R.id.help_center_question_rv)
    RecyclerView mHelpCenterQuestionRv;

    @NonNull
    @InjectView(R.id.contact_customer_service_bnt)
    Button mContactCustomerServiceBnt;

    /**
     * Shared by reference with the adapter created in initViews.
     */
    @NonNull
    private ArrayList<IXHelpCenterAdapterModel> mQuestionDatas = new ArrayList<>();

    @NonNull
    private ArrayList<String> dialogList = new ArrayList<>();

    /**
     * Resolved once, at class initialization, via IXApplication.getIntance(), so that instance
     * must exist first. The text and order match the question list on the home screen.
     */
    private static final String[] questionName = {
            IXApplication.getIntance().getString(R.string.account_difference),
            IXApplication.getIntance().getString(R.string.huikuan_safe),
            IXApplication.getIntance().getString(R.string.how_to_add_bank_card),
            IXApplication.getIntance().getString(R.string.account_zijin_sacle),
            IXApplication.getIntance().getString(R.string.change_personal_info),
            IXApplication.getIntance().getString(R.string.what_is_margin),
    };

    @Override
    public int getResourceID() {
        return R.layout.ix_help_center_details;
    }

    @Override
    public void initViews() {
        super.initViews();
        // The title is set from code, replacing whatever text the layout gives
        // help_center_title_tv.
        mHelpCenterTitleTv.setText(R.string.open_account_about);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mHelpCenterQuestionRv.setLayoutManager(linearLayoutManager);
        // The adapter is a local variable and no item click listener is registered on it, so taps
        // on questions reach no handler here.
        IXHelpCenterDetailAdapter ixHelpCenterQuestionAdapter = new IXHelpCenterDetailAdapter(this, mQuestionDatas);
        mHelpCenterQuestionRv.setAdapter(ixHelpCenterQuestionAdapter);
        // Appends the six questions to the list the adapter already references.
        loadHelpCenterQuestionData();
        loadDialogListData();
    }

    private void loadDialogListData() {
        dialogList.add(getString(R.string.online_service));
        dialogList.add(getString(R.string.consumer_hotline));
    }

    /**
     * Each call appends six more models, with only questionKinds set because that is all the
     * adapter binds.
     */
    private void loadHelpCenterQuestionData() {
        int arrayLength = questionName.length;
        for (int i = 0; i < arrayLength; i ++) {
            IXHelpCenterAdapterModel modelOne = new IXHelpCenterAdapterModel();
            modelOne.questionKinds = questionName[i];
            mQuestionDatas.add(modelOne);
        }
    }

    @OnClick({R.id.price_back_ll, R.id.contact_customer_service_bnt})
    public void onClick(@NonNull View view) {
        // The injector gives the search icon no click listener, so only these two ids arrive here.
        switch (view.getId()) {
            case R.id.price_back_ll:
                finish();
                break;
            case R.id.contact_customer_service_bnt:
                // Builds a ListDialog over the online service and hotline entries.
                new ListDialog(this, dialogList, new ListDialog.OnListSelectListener() {
                    @Override
                    public void onSelect(int index) {
                    }
                });
                break;
        }
    }
}
