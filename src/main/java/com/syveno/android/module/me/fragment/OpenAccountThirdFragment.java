/*
 * Lets the user pick one of three risk types. onSelect records the tapped row as 1, 2 or 3 and
 * leaves only that row's check icon visible. The next button then copies the matching label's text
 * into type and moves the host activity to step 3. The reason text and arrow show or hide an
 * explanation.
 */
package com.syveno.android.module.me.fragment;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.syveno.android.R;
import com.syveno.android.core.base.IXBaseFragment;
import com.syveno.android.module.me.OpenAccountActivity;

public class OpenAccountThirdFragment extends IXBaseFragment {
    @NonNull
    @InjectView(R.id.btn_go_next)
    Button btnGoNext;
    @NonNull
    @InjectView(R.id.iv_check1)
    ImageView ivCheck1;
    @NonNull
    @InjectView(R.id.iv_check2)
    ImageView ivCheck2;
    @NonNull
    @InjectView(R.id.iv_check3)
    ImageView ivCheck3;
    @NonNull
    @InjectView(R.id.tv_type1)
    TextView tvType1;
    @NonNull
    @InjectView(R.id.tv_type2)
    TextView tvType2;
    @NonNull
    @InjectView(R.id.tv_type3)
    TextView tvType3;

    /**
     * Defaults to 1, so pressing next without tapping any row takes tvType1's text.
     */
    private int mCurrentSelection = 1;
    @NonNull
    public String type = ""; // 风险类型

    @NonNull
    @InjectView(R.id.risk_reason_tv)
    TextView reasonInfoTv;
    @NonNull
    @InjectView(R.id.risk_iv)
    ImageView mInformationIv;
    @NonNull
    @InjectView(R.id.risk_explan_tv)
    TextView mInfoExplanTv;

    @Override
    public int getResourceID() {
        return R.layout.ix_new_account_risk;
    }


    @Override
    public void initListener() {
        super.initListener();
        btnGoNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A selection outside 1 to 3 leaves type unchanged, and the step still advances.
                if (mCurrentSelection == 1){
                    type = tvType1.getText().toString();
                }else if (mCurrentSelection == 2){
                    type = tvType2.getText().toString();
                }else if (mCurrentSelection == 3){
                    type = tvType3.getText().toString();
                }
                ((OpenAccountActivity) getActivity()).goStep(3);
            }
        });

    }

    @OnClick({R.id.rl_risk_style_1,R.id.rl_risk_style_2,R.id.rl_risk_style_3})
    void onSelect(@NonNull View view){
        // Hides all three checks first, so at most one stays visible after the switch.
        resetView();
        switch (view.getId()){
            case R.id.rl_risk_style_1:
                mCurrentSelection = 1;
                ivCheck1.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_risk_style_2:
                mCurrentSelection = 2;
                ivCheck2.setVisibility(View.VISIBLE);

                break;
            case R.id.rl_risk_style_3:
                mCurrentSelection = 3;
                ivCheck3.setVisibility(View.VISIBLE);

                break;
        }
    }

    private void resetView(){
        ivCheck1.setVisibility(View.GONE);
        ivCheck2.setVisibility(View.GONE);
        ivCheck3.setVisibility(View.GONE);
    }
    /**
     * Flipped on each tap of the arrow or the reason text; true shows the explanation with the up
     * arrow.
     */
    private boolean infoMore = false;

    @OnClick({R.id.risk_iv, R.id.risk_reason_tv})
    public void onClick(@NonNull View view) {
        switch (view.getId()) {
            case R.id.risk_iv:
            case R.id.risk_reason_tv:
                infoMore = !infoMore;
                if (infoMore) {
                    mInfoExplanTv.setVisibility(View.VISIBLE);
                    mInformationIv.setBackgroundResource(R.mipmap.triangle_up);
                } else {
                    mInfoExplanTv.setVisibility(View.GONE);
                    mInformationIv.setBackgroundResource(R.mipmap.triangle_down);
                }
                break;
        }
    }
}
