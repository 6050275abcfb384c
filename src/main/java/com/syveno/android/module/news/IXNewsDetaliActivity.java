/*
 * Shows one news item passed in by intent. initData reads a serialized NewsBean from the extra
 * intent.extra.news.content. It puts the title and the first 16 characters of the creation time
 * into text views, and renders the HTML content in a WebView set to a single-column layout. The
 * back row closes the screen through onClick. getFromAssets reads an asset file into one string
 * with its line breaks dropped.
 */
package com.syveno.android.module.news;

import android.support.annotation.NonNull;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.syveno.android.R;
import com.syveno.android.core.base.IXBaseActivity;
import com.syveno.android.module.news.bean.NewsBean;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * <p/>
 * <h3>货币资讯</h3>
 */
public class IXNewsDetaliActivity extends IXBaseActivity implements View.OnClickListener {

    @NonNull
    @InjectView(R.id.news_back_ll)
    LinearLayout mNewsBackll;

    @NonNull
    @InjectView(R.id.news_dot_ll)
    LinearLayout mNewsDotll;

    @NonNull
    @InjectView(R.id.detail_news_title_tv)
    TextView mDetailNewsTitleTv;

    @NonNull
    @InjectView(R.id.detail_news_time_tv)
    TextView detail_news_time_tv;

    @NonNull
    @InjectView(R.id.news_come_from_tv)
    TextView mNewsComeFromTv;

    @NonNull
    @InjectView(R.id.news_object_tv)
    TextView mNewsObjectTv;

    @NonNull
    @InjectView(R.id.detail_news_pic_iv)
    ImageView mDetailNewsPicIv;

    @NonNull
    @InjectView(R.id.detail_news_content_tv)
    WebView mDetailNewsContentTv;

    /**
     * Set once in initData and read only there.
     */
    private NewsBean mNewsContent;

    @Override
    public int getResourceID() {
        return R.layout.ix_news_detail_layout;
    }

    @Override
    public void initData() {
        super.initData();
        // The starting intent must carry a NewsBean under this key; without it this is null and
        // the getTitle call below throws. The creation time must also be at least 16 characters
        // long for the substring call.
        mNewsContent = (NewsBean) getIntent().getSerializableExtra("intent.extra.news.content");
        //设置监听器
        mNewsBackll.setOnClickListener(this);
        //设置标题
        mDetailNewsTitleTv.setText(mNewsContent.getTitle());
        //设置时间
        detail_news_time_tv.setText(mNewsContent.getCreatetime().substring(0, 16));
        //设置内容
        WebSettings ws = mDetailNewsContentTv.getSettings();
        //支持自适应
        ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //使用loadDataWithBaseURL加载
        mDetailNewsContentTv.loadDataWithBaseURL(null, mNewsContent.getContent(), "text/html", "utf-8", null);
    }

    /**
     * Joins the lines without separators, so an asset holding "a\nb" returns "ab". On any error it
     * prints the trace and returns whatever was read so far, down to the empty string.
     */
    public String getFromAssets(String fileName) {
        String Result = "";
        BufferedReader bufReader = null;
        try {
            InputStreamReader inputReader = new InputStreamReader(getResources().getAssets().open(fileName));
            bufReader = new BufferedReader(inputReader);
            String line = "";
            while ((line = bufReader.readLine()) != null) {
                Result += line;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing the BufferedReader also closes the wrapped asset stream.
            if (bufReader != null) {
                try {
                    bufReader.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return Result;
    }

    @Override
    public void onClick(@NonNull View v) {
        // Only the back row is given this listener, so news_back_ll is the only case.
        switch (v.getId()) {
            //返回
            case R.id.news_back_ll:
                finish();
                break;
        }
    }

}
