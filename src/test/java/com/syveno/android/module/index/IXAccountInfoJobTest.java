/*
 * Both tests log in, wait for the back-office login cache and open the drawer's profile screen.
 * The first waits for the profile's name, edits and saves an address, and waits for the cached
 * user to carry it. The second uploads an avatar through IXCertifyFilesJobTest.pickFromGallery,
 * which needs native graphics for the crop screen, and checks the cached picture path.
 */
package com.syveno.android.module.index;

import android.app.Activity;
import android.widget.EditText;

import com.syveno.android.AppTestSupport;
import com.syveno.android.R;
import com.syveno.android.core.manage.IXBOCacheManager;
import com.syveno.android.core.view.CityChoiceDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The drawer's profile screen shows the back office's profile, saves an edited address and uploads a cropped avatar. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IXAccountInfoJobTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServers();
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.closeConnections();
    }

    @Test
    public void profileShowsAndSavesAnEditedAddress() {
        Activity main = AppTestSupport.loginToMain();
        assertEquals(StockMainActivity.class, main.getClass());
        // The later asserts read this cache, so it must be filled before the drawer is opened.
        assertTrue(AppTestSupport.waitFor(() -> IXBOCacheManager.getLoginCache() != null, 10000));
        main.findViewById(R.id.drawer_account_info_tv).performClick();
        Activity info = AppTestSupport.next(main, 5000);
        assertEquals(IXAccountInfoActivity.class, info.getClass());
        assertTrue(AppTestSupport.waitFor(() -> AppTestSupport.texts(info.getWindow().getDecorView()).contains("演示用户"), 10000));

        // The same button is clicked twice: here before any field changes, and again after the
        // address is typed to save it.
        info.findViewById(R.id.update_btn).performClick();
        // the region row offers the back office's regions, with no country picked on this install
        assertTrue(AppTestSupport.waitFor(() -> info.findViewById(R.id.tv_province_city).performClick() && ShadowDialog.getLatestDialog() instanceof CityChoiceDialog, 10000));
        ((EditText) info.findViewById(R.id.et_address)).setText("1 Harbour Road");
        // The address typed just before must reach the back office and come back into the cache
        // for the wait below to end.
        info.findViewById(R.id.update_btn).performClick();
        // The address is read from the cached login's nested user result, so the assert passes
        // only once the saved profile has replaced the cached one.
        assertTrue(AppTestSupport.waitFor(() -> "1 Harbour Road".equals(
                IXBOCacheManager.getLoginCache().getUser().getResult().getResult().getAddress()), 10000));
    }

    @Test
    public void avatarFromTheGalleryIsUploaded() throws Exception {
        Activity main = AppTestSupport.loginToMain();
        assertTrue(AppTestSupport.waitFor(() -> IXBOCacheManager.getLoginCache() != null, 10000));
        main.findViewById(R.id.drawer_account_info_tv).performClick();
        Activity info = AppTestSupport.next(main, 5000);
        // The helper writes a PNG, feeds it through the gallery pick and crop, and returns to this
        // screen once the crop has finished.
        IXCertifyFilesJobTest.pickFromGallery(info, R.id.civ_avantar);
        // the screen logs in again after the upload and caches the new picture's address
        assertTrue(AppTestSupport.waitFor(() -> IXBOCacheManager.getLoginCache().getHeadImgUrl().startsWith("/files/"), 10000));
    }
}
