/*
 * Logs in and goes from the profile through certified documents to the upload screen. There each
 * of three slots gets a gallery picture and must show its close mark. The front photo is then
 * opened in the viewer and closed with a tap, and the upload is submitted. The cached login must
 * then list three filed documents with /files/ paths. pickFromGallery is package-visible so the
 * other profile tests reuse the same pick-and-crop flow.
 */
package com.syveno.android.module.index;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.syveno.android.AppTestSupport;
import com.syveno.android.R;
import com.syveno.android.core.manage.IXBOCacheManager;
import com.syveno.android.module.login.bean.BoLoginResp;
import com.syveno.android.module.uploadPhoto.GetUploadPhotoActivity;
import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.UCropView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The three ID documents, picked from the gallery and cropped, are uploaded, shown in the photo viewer and filed at the back office. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IXCertifyFilesJobTest {

    @Before
    public void setUp() throws Exception {
        // Servers are started before each test, ahead of the login it begins with.
        AppTestSupport.startServers();
    }

    @After
    public void tearDown() throws Exception {
        // Runs after each test, failed ones included.
        AppTestSupport.closeConnections();
    }

    @Test
    public void documentsFromTheGalleryAreFiled() throws Exception {
        Activity main = AppTestSupport.loginToMain();
        assertEquals(StockMainActivity.class, main.getClass());
        assertTrue(AppTestSupport.waitFor(() -> IXBOCacheManager.getLoginCache() != null, 10000));
        main.findViewById(R.id.drawer_account_info_tv).performClick();
        Activity info = AppTestSupport.next(main, 5000);
        info.findViewById(R.id.certified_documents_rl).performClick();
        Activity files = AppTestSupport.next(info, 5000);
        assertEquals(IXCertifyFilesActivity.class, files.getClass());
        files.findViewById(R.id.certify_front_rl).performClick();
        Activity upload = AppTestSupport.next(files, 5000);
        assertEquals(GetUploadPhotoActivity.class, upload.getClass());
        // Each pair holds a slot's photo view and the close mark that shows once its upload is
        // held.
        int[][] slots = {{R.id.iv_face_of_card, R.id.iv_face_of_close}, {R.id.iv_back_of_card, R.id.iv_back_of_close},
                {R.id.iv_certificate_of_recidence, R.id.iv_close_recidence}};
        for (int[] slot : slots) {
            // Each slot's wait ends before the next pick starts, so only one upload is outstanding
            // at a time.
            pickFromGallery(upload, slot[0]);
            // the close mark shows once the back office holds the upload
            assertTrue(AppTestSupport.waitFor(() -> upload.findViewById(slot[1]).isShown(), 10000));
        }
        // a filed document opens in the photo viewer, which a tap on the photo closes
        upload.findViewById(R.id.iv_face_of_card).performClick();
        Activity viewer = AppTestSupport.next(upload, 5000);
        assertEquals(IXDisplayPhotoActivity.class, viewer.getClass());
        PhotoView photo = (PhotoView) viewer.findViewById(R.id.iv_photo);
        assertTrue(AppTestSupport.waitFor(() -> photo.getDrawable() != null, 10000));
        // Down and up share the same downTime, with up 50 ms later at the photo's centre, forming
        // a short tap.
        long now = SystemClock.uptimeMillis();
        photo.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, photo.getWidth() / 2f, photo.getHeight() / 2f, 0));
        photo.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, photo.getWidth() / 2f, photo.getHeight() / 2f, 0));
        assertTrue(AppTestSupport.waitFor(viewer::isFinishing, 5000));
        // The test returns to the upload screen before submitting, since commit_tv belongs to it.
        AppTestSupport.back(viewer, upload);
        upload.findViewById(R.id.commit_tv).performClick();
        assertTrue(AppTestSupport.waitFor(() -> upload.isFinishing(), 10000));
        // Exactly three files are expected, one per slot; each file type is the failure message
        // when its path does not start with /files/.
        List<BoLoginResp.InfoFileParam> filed = IXBOCacheManager.getLoginCache().getUser().getResult().getResult().getCustomerInfoFileParams();
        assertEquals(3, filed.size());
        for (BoLoginResp.InfoFileParam file : filed) {
            assertTrue(file.getFileType(), file.getFilePath().startsWith("/files/"));
        }
    }

    /**
     * Taps the photo view, picks a picture from the gallery and taps the crop screen's done action
     * (uCrop places the picture with a Matrix that only native graphics computes).
     */
    static void pickFromGallery(Activity screen, int photoView) throws IOException {
        // Camera and storage permissions are granted up front so the photo dialog's actions run
        // without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Each call rewrites card.png with a 40×30 PNG, and try-with-resources closes the stream
        // before the file is handed on.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "card.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The click shows a dialog, whose second list row is the gallery choice, as the
        // ACTION_PICK check confirms.
        screen.findViewById(photoView).performClick();
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list_ll)).getChildAt(1).performClick();
        Intent pick = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The picture comes back as a RESULT_OK answer to the pick intent, with the file's URI as
        // its data.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Activity crop = AppTestSupport.next(screen, 5000);
        assertEquals(UCropActivity.class, crop.getClass());
        UCropView view = (UCropView) crop.findViewById(com.yalantis.ucrop.R.id.ucrop);
        // The crop action is only clicked once the image has loaded, so there is a picture to
        // crop.
        assertTrue(AppTestSupport.waitFor(() -> view.getCropImageView().getDrawable() != null, 10000));
        shadowOf(crop).clickMenuItem(com.yalantis.ucrop.R.id.menu_crop);
        assertTrue(AppTestSupport.waitFor(crop::isFinishing, 10000));
        // RESULT_OK shows the crop produced a result before the test returns to the calling
        // screen.
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        AppTestSupport.back(crop, screen);
    }
}
