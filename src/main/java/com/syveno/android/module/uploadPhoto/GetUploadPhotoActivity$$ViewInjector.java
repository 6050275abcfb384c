/*
 * Binds the upload screen's views to GetUploadPhotoActivity. inject looks up each view by id in
 * source and stores the image views in the activity's fields. It also sends clicks from the six
 * image slots, the back row and the commit button to the activity's single onClick method. reset
 * clears the stored view fields but leaves on the views the click listeners that inject attached.
 */
package com.syveno.android.module.uploadPhoto;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.syveno.android.R;

public class GetUploadPhotoActivity$$ViewInjector {
    /**
     * Every lookup uses findRequiredView, so a layout that lacks one of these ids fails here with
     * the quoted field or method description instead of leaving a null field. Call this only once
     * the target's layout is in place.
     */
    public static void inject(ButterKnife.Finder finder, final GetUploadPhotoActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_face_of_card, "field 'ivFaceOfCard' and method 'onClick'");
        target.ivFaceOfCard = (ImageView) view;
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_face_of_close, "field 'ivFaceOfClose' and method 'onClick'");
        target.ivFaceOfClose = (ImageView) view;
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_back_of_card, "field 'ivBackOfCard' and method 'onClick'");
        target.ivBackOfCard = (ImageView) view;
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_back_of_close, "field 'ivBackOfClose' and method 'onClick'");
        target.ivBackOfClose = (ImageView) view;
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_certificate_of_recidence, "field 'ivCertificateOfRecidence' and method 'onClick'");
        target.ivCertificateOfRecidence = (ImageView) view;
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_close_recidence, "field 'ivCloseRecidence' and method 'onClick'");
        target.ivCloseRecidence = (ImageView) view;
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View p0) {
                target.onClick(p0);
            }
        });
        // backIv is bound only as a field and gets no listener; back navigation comes from the
        // account_back_ll row below.
        target.backIv = (ImageView) finder.findRequiredView(source, R.id.back_iv, "field 'backIv'");
        view = finder.findRequiredView(source, R.id.account_back_ll, "method 'onClick'");
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.commit_tv, "method 'onClick'");
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Nulls the seven view fields that inject set. The back row and the commit button were bound
     * only through listeners, so they have nothing to clear here.
     */
    public static void reset(GetUploadPhotoActivity target) {
        target.ivFaceOfCard = null;
        target.ivFaceOfClose = null;
        target.ivBackOfCard = null;
        target.ivBackOfClose = null;
        target.ivCertificateOfRecidence = null;
        target.ivCloseRecidence = null;
        target.backIv = null;
    }
}
