/*
 * Shows the help-center home screen: a four-column grid of topic categories with icons, a list of
 * common questions and a contact button. initViews sets the layout managers and fills mDatas,
 * mQuestionDatas and dialogList from the static arrays. It then hands the lists to the two
 * adapters, and only after that attaches item-click listeners, because initListener dereferences
 * both adapter fields. Clicks on the header back area, the search icon and the contact button
 * arrive in onClick through the view injector.
 */
package com.syveno.android.module.me.helpcenter;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.InjectView;
import butterknife.OnClick;

import com.syveno.android.R;
import com.syveno.android.core.application.IXApplication;
import com.syveno.android.core.base.IXBaseActivity;
import com.syveno.android.core.view.ListDialog;

import java.util.ArrayList;

public class IXHelpCenterActivity extends IXBaseActivity {

    @NonNull
    @InjectView(R.id.back_iv)
    ImageView mBackIv;

    @NonNull
    @InjectView(R.id.price_back_ll)
    LinearLayout mPriceBackLl;

    @NonNull
    @InjectView(R.id.helpcenter_search_iv)
    ImageView mHelpcenterSearchIv;

    @NonNull
    @InjectView(R.id.help_center_rl)
    RelativeLayout mHelpCenterRl;

    @NonNull
    @InjectView(R.id.help_center_recycler_one)
    RecyclerView mHelpCenterRecyclerOne;

    @NonNull
    @InjectView(R.id.help_center_recycler_two)
    RecyclerView mHelpCenterRecyclerTwo;

    @NonNull
    @InjectView(R.id.contact_customer_service_bnt)
    Button mContactCustomerServiceBnt;

    /**
     * Created in initViews and kept so that initListener can register item click handlers on them.
     */
    private IXHelpCenterAdapter mIxHelpCenterAdapter;
    private IXHelpCenterDetailAdapter mIxHelpCenterQuestionAdapter;

    /**
     * Backing list of the category grid. The adapter keeps this same reference, so the entries it
     * shows are the ones loadHelpCenterData appends.
     */
    @NonNull
    private ArrayList<IXHelpCenterAdapterModel> mDatas = new ArrayList<>();

    @NonNull
    private ArrayList<IXHelpCenterAdapterModel> mQuestionDatas = new ArrayList<>();

    @NonNull
    private ArrayList<String> dialogList = new ArrayList<>();

    /**
     * Category labels are resolved once, when the class is initialized, through
     * IXApplication.getIntance(), so that instance must exist before this class is first loaded
     * and the text follows the locale of that moment. Order matters: index i is paired with
     * imageViewID[i].
     */
    private static final String[] kindName = {
            IXApplication.getIntance().getString(R.string.open_accout),
            IXApplication.getIntance().getString(R.string.wai_hui),
            IXApplication.getIntance().getString(R.string.gui_jin_shu),
            IXApplication.getIntance().getString(R.string.stock),
            IXApplication.getIntance().getString(R.string.zhi_shu),
            IXApplication.getIntance().getString(R.string.account_safe),
            IXApplication.getIntance().getString(R.string.chu_ru_jin),
            IXApplication.getIntance().getString(R.string.other),
    };
    private static final String[] questionName = {
            IXApplication.getIntance().getString(R.string.account_difference),
            IXApplication.getIntance().getString(R.string.huikuan_safe),
            IXApplication.getIntance().getString(R.string.how_to_add_bank_card),
            IXApplication.getIntance().getString(R.string.account_zijin_sacle),
            IXApplication.getIntance().getString(R.string.change_personal_info),
            IXApplication.getIntance().getString(R.string.what_is_margin),
    };
    /**
     * Icons parallel to kindName. loadHelpCenterData reads this array using kindName's length, so
     * it must hold at least as many entries; both currently hold eight.
     */
    private static final int[] imageViewID = {
            R.mipmap.helpcenter_open_accout,
            R.mipmap.helpcenter_waihui,
            R.mipmap.helpcenter_gui_jin_shu,
            R.mipmap.helpcenter_stock,
            R.mipmap.helpcenter_zhishu,
            R.mipmap.helpcenter_account_safe,
            R.mipmap.helpcenter_chu_ru_jin,
            R.mipmap.helpcenter_other,
    };

    @Override
    public int getResourceID() {
        return R.layout.ix_help_center_activity;
    }

    @Override
    public void initViews() {
        super.initViews();
        // Four spans lay the eight categories out as two rows of four.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mHelpCenterRecyclerOne.setLayoutManager(gridLayoutManager);
        mHelpCenterRecyclerTwo.setLayoutManager(linearLayoutManager);
        // The lists are filled before the adapters are built, so the first layout pass already
        // sees all items.
        loadHelpCenterData();
        loadHelpCenterQuestionData();
        loadDialogListData();
        mIxHelpCenterAdapter = new IXHelpCenterAdapter(this, mDatas);
        mHelpCenterRecyclerOne.setAdapter(mIxHelpCenterAdapter);
        mIxHelpCenterQuestionAdapter = new IXHelpCenterDetailAdapter(this, mQuestionDatas);
        mHelpCenterRecyclerTwo.setAdapter(mIxHelpCenterQuestionAdapter);
        // Must follow adapter creation, because before it both adapter fields are null.
        initListener();
    }

    private void initListener() {
        // Only position 0, the first category, starts IXHelpCenterDetailsActivity; the switch has
        // no other case, so taps on other categories start nothing.
        mIxHelpCenterAdapter.setOnItemClickListener(new IXHelpCenterAdapter.OnRecyclerItemClickListener() {
            boolean flag = false;
            @Override
            public void onItemClick(View view, int position) {
                switch (position){
                    case 0:
                        Intent openAccount = new Intent(IXHelpCenterActivity.this,IXHelpCenterDetailsActivity.class);
                        startActivity(openAccount);
                        flag = !flag;
                        break;
                }
            }
        });

        // Position 0, the first question, opens IXHelpCenterQuestionActivity, and other positions
        // match no case.
        mIxHelpCenterQuestionAdapter.setOnItemClickListener(new IXHelpCenterDetailAdapter.OnRecyclerItemClickListener() {
            boolean flag = false;
            @Override
            public void onItemClick(View view, int position) {
                switch (position){
                    case 0:
                        Intent question = new Intent(IXHelpCenterActivity.this,IXHelpCenterQuestionActivity.class);
                        startActivity(question);
                        flag = !flag;
                        break;
                }
            }
        });
    }

    /**
     * Adds two entries in display order, so index 0 is online service and index 1 is the hotline.
     */
    private void loadDialogListData() {
        dialogList.add(getString(R.string.online_service));
        dialogList.add(getString(R.string.consumer_hotline));
    }

    /**
     * Builds one model per questionName entry with only questionKinds set, which is all
     * IXHelpCenterDetailAdapter reads.
     */
    private void loadHelpCenterQuestionData() {
        int arrayLength = questionName.length;
        for (int i = 0; i < arrayLength; i ++) {
            IXHelpCenterAdapterModel modelOne = new IXHelpCenterAdapterModel();
            modelOne.questionKinds = questionName[i];
            mQuestionDatas.add(modelOne);
        }
    }

    /**
     * Pairs label and icon by index: for example, i = 3 gives a model with the stock string and
     * R.mipmap.helpcenter_stock. Each call appends, so a second call would duplicate all eight
     * entries.
     */
    private void loadHelpCenterData() {
        int arrayLength = kindName.length;
        for (int i = 0; i < arrayLength; i ++) {
            IXHelpCenterAdapterModel modelOne = new IXHelpCenterAdapterModel();
            modelOne.questionKinds = kindName[i];
            modelOne.imageViewID = imageViewID[i];
            mDatas.add(modelOne);
        }
    }

    @OnClick({R.id.price_back_ll, R.id.helpcenter_search_iv, R.id.contact_customer_service_bnt})
    public void onClick(@NonNull View view) {
        // The back area finishes the activity. The search icon is routed here by the injector but
        // matches no case.
        switch (view.getId()) {
            case R.id.price_back_ll:
                finish();
                break;
            case R.id.contact_customer_service_bnt:
                // Builds a ListDialog over the two dialogList entries, and the selected index
                // reaches onSelect.
                new ListDialog(this, dialogList, new ListDialog.OnListSelectListener() {
                    @Override
                    public void onSelect(int index) {
                    }
                });
                break;
        }
    }
}
