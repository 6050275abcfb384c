/*
 * Shows one image full screen from a URL passed in the intent and closes with a zoom-out
 * animation. `initData` reads the URL and a type; type 0 loads through the avatar loader and any
 * other value through the plain loader. Tapping the photo acts like the back key.
 */
package com.syveno.android.module.index;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.InjectView;

import com.syveno.android.R;
import com.syveno.android.core.base.IXBaseNoCheckConnectionActivity;
import com.syveno.android.core.utils.IXImageUtils;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class IXDisplayPhotoActivity extends IXBaseNoCheckConnectionActivity {
    @InjectView(R.id.iv_photo)
    PhotoView photoView;
    @InjectView(R.id.lin_whole)
    LinearLayout linWhole;

    @Override
    public int getResourseID() {
        return R.layout.ix_display_photo;
    }

    @Override
    public void initData() {
        super.initData();
        String url = getIntent().getStringExtra("extra.display.photo");
        // When the extra is absent the type defaults to 1, which selects the plain loader.
        int type = getIntent().getIntExtra("extra.display.type", 1);
        // With a missing or empty URL nothing is loaded and no tap listener is attached, so only
        // the back key closes the screen.
        if (!TextUtils.isEmpty(url)) {
            loadImage(url, type);
        }
    }

    private void loadImage(String url,int type){
        if (type == 0){
            IXImageUtils.loadImageAvantar(this,url,photoView);
        }else {
            IXImageUtils.loadImage(this,url,photoView);
        }
        photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float v, float v1) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Placed after `super.onBackPressed()` so that these animations apply to the transition
        // started by finishing.
        overridePendingTransition(R.anim.photo_zoom_stay, R.anim.photo_zoom_out);
    }
}
