/*
 * Rating screen with five star images and a text field. Tapping a star sets the rating, and submit
 * sends the rating and text through X2SDKManager.commentSubmit while a loading dialog is shown.
 * The listener closes the dialog. On success, pressing the dialog's button finishes the activity
 * with RESULT_OK. On failure, the screen stays open. Cancel also returns RESULT_OK.
 */
package com.evmetra.x2sdk.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import com.evmetra.x2corelib.X2CommentListener;
import com.evmetra.x2corelib.X2SDKManager;
import com.evmetra.x2corelib.util.Utils;
import com.evmetra.x2sdk.R;

public class CommentActivity extends BaseActivity implements View.OnClickListener {

    EditText descEt;
    ImageView starImg0, starImg1, starImg2, starImg3, starImg4;

    public void submitAction(View view) {
        // rate starts at 3, and starAction only assigns values from 1 to 5, so a non-positive
        // rating is needed to reach the warning.
        if (rate > 0) {
            showLoading("");
            X2SDKManager.getInstance(CommentActivity.this).commentSubmit(rate, descEt.getText().toString(), mCommitListener);
        } else {
            Utils.showDialog(CommentActivity.this, R.string.cs_star_warning, R.string.btn_back, null);
        }
    }

    public void cancelAction(View view) {
        setResult(Activity.RESULT_OK);
        finish();
    }

    public void starAction(View view) {
        ImageView[] imgs = new ImageView[]{starImg0, starImg1, starImg2, starImg3, starImg4};
        // Every star up to and including the tapped one gets the filled image, and the rest get
        // the back image. For example, tapping starImg2 fills stars 0, 1 and 2, sets rate to 3,
        // and clears stars 3 and 4. A view matching no star fills all five and leaves rate
        // unchanged.
        boolean flag = true;//for point set Image to star or starBack

        for (int i = 0; i < imgs.length; i++) {
            if (flag) {
                imgs[i].setImageResource(R.mipmap.ix_star_image);
            } else {
                imgs[i].setImageResource(R.mipmap.ix_star_back_image);
            }

            if (view == imgs[i]) {
                rate = i + 1;
                flag = false;
            }
        }

    }

    /**
     * Default rating used when the user submits without tapping a star.
     */
    int rate = 3;
    X2CommentListener mCommitListener = new X2CommentListener() {
        @Override
        public void onCommentSuccess() {
            stopLoading();
            Utils.showDialog(CommentActivity.this, R.string.cs_comment_success, R.string.btn_back, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            });
        }

        @Override
        public void onCommentFailed(String msg) {
            stopLoading();
            // This dialog has no click listener, so the activity stays open with the user's stars
            // and text kept.
            Utils.showDialog(CommentActivity.this, R.string.cs_comment_failed, R.string.btn_back, null);
        }
    };

    void initView() {
        descEt = (EditText) findViewById(R.id.descEt);
        starImg0 = (ImageView) findViewById(R.id.starImg0);
        starImg1 = (ImageView) findViewById(R.id.starImg1);
        starImg2 = (ImageView) findViewById(R.id.starImg2);
        starImg3 = (ImageView) findViewById(R.id.starImg3);
        starImg4 = (ImageView) findViewById(R.id.starImg4);
    }

    void setListener() {
        starImg0.setOnClickListener(this);
        starImg1.setOnClickListener(this);
        starImg2.setOnClickListener(this);
        starImg3.setOnClickListener(this);
        starImg4.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);

        initView();
        // setListener must run after initView, because it uses the star fields that initView looks
        // up.
        setListener();

        // The translucent status and navigation flags were added in API level 19, hence the
        // version check.
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
    }

    @Override
    public void onClick(View v) {
        // All five stars share this listener.
        starAction(v);
    }
}
