package com.syveno.android.module.index;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.Gson;
import com.syveno.android.AppTestSupport;
import com.syveno.android.R;
import com.syveno.android.core.api.net.IXHttpBo;
import com.syveno.android.core.manage.IXBOCacheManager;
import com.syveno.android.core.net.ixhttp.callback.IXHttpCallBack;
import com.syveno.android.core.utils.HttpUtils;
import com.syveno.android.core.utils.IXRsaBCUtils;
import com.syveno.android.core.utils.SharedPreferencesUtils;
import com.syveno.android.core.view.CityChoiceDialog;
import com.syveno.android.core.view.wheelview.WheelView;
import com.syveno.android.module.asset.IXAddAccountInfoActivity;
import com.syveno.android.module.asset.IXChoiceBindCardActivity;
import com.syveno.android.module.asset.bean.CustomerInfoBankParams;
import com.syveno.android.module.login.bean.BoLoginResp;
import com.syveno.android.module.me.IXSettingHttpOperate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The profile's bank-card list shows the bound cards, unbinds one and binds a new one at the back office. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IXMyBankListJobTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServers();
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.closeConnections();
    }

    @Test
    public void boundCardsShowAndOneIsUnbound() throws Exception {
        Activity banks = openBankList();
        ListView list = (ListView) banks.findViewById(R.id.my_bank_card_lv);
        int cards = list.getChildCount();
        int row = 0;
        while (!AppTestSupport.texts(list.getChildAt(row)).contains("0002")) {
            row++;
        }
        list.getChildAt(row).findViewById(R.id.btn_delete).performClick();
        assertTrue(AppTestSupport.waitFor(() -> list.getChildCount() == cards - 1, 10000));
        assertFalse(AppTestSupport.texts(list).contains("0002"));
        // the cache is rewritten only when the back office accepted the unbinding
        assertFalse(new Gson().toJson(IXBOCacheManager.getLoginCache()).contains("6225880000000002"));
    }

    @Test
    public void aNewCardIsBoundInAnEmptySlot() throws Exception {
        // a stored login on a fresh install: no country was picked here
        Activity banks = openBankList();
        banks.findViewById(R.id.add_bank_rl).performClick();
        Activity add = AppTestSupport.next(banks, 5000);
        assertEquals(IXAddAccountInfoActivity.class, add.getClass());

        add.findViewById(R.id.choose_bank_rl).performClick();
        Activity choice = AppTestSupport.next(add, 5000);
        assertEquals(IXChoiceBindCardActivity.class, choice.getClass());
        RecyclerView bankRows = (RecyclerView) choice.findViewById(R.id.recycler_banks);
        assertTrue(AppTestSupport.waitFor(() -> bankRows.getChildCount() > 2, 10000));
        bankRows.getChildAt(2).findViewById(R.id.rel_bank).performClick();
        AppTestSupport.back(choice, add);

        // the region dialog opens once the region list is in
        assertTrue(AppTestSupport.waitFor(() -> add.findViewById(R.id.open_account_place_rl).performClick()
                && ShadowDialog.getLatestDialog() instanceof CityChoiceDialog, 10000));
        Dialog region = ShadowDialog.getLatestDialog();
        ((WheelView) region.findViewById(R.id.wheel_province)).setCurrentItem(1);
        region.findViewById(R.id.tv_confirm).performClick();
        ((EditText) add.findViewById(R.id.enter_bank_card_number_et)).setText("6217000000000003");
        IXCertifyFilesJobTest.pickFromGallery(add, R.id.iv_certificate_of_bank);
        assertTrue(AppTestSupport.waitFor(() -> add.findViewById(R.id.iv_close_bank).isShown(), 10000));
        add.findViewById(R.id.commit_tv).performClick();
        assertTrue(AppTestSupport.waitFor(add::isFinishing, 10000));

        AppTestSupport.back(add, banks);
        ListView list = (ListView) banks.findViewById(R.id.my_bank_card_lv);
        assertTrue(AppTestSupport.waitFor(() -> AppTestSupport.texts(list).contains("**** **** **** 0003"), 10000));
        // the back office keeps the card in its slot: its next login answer lists it
        BoLoginResp[] fresh = new BoLoginResp[1];
        IXHttpBo.getLoginInfo(new IXHttpBo.CallBack() {
            public void loadCacheOK(Object resp) {
            }

            public void loadInfoOK(Object resp) {
                fresh[0] = (BoLoginResp) resp;
            }

            public void loadInfoFailure(String errorMsg) {
            }
        });
        assertTrue(AppTestSupport.waitFor(() -> fresh[0] != null, 10000));
        assertTrue(new Gson().toJson(fresh[0]).contains("6217000000000003"));
    }

    /** From the main screen's drawer to the bank-card list, once it shows the back office's answer. */
    private static Activity openBankList() throws Exception {
        Activity main = AppTestSupport.loginToMain();
        assertEquals(StockMainActivity.class, main.getClass());
        assertTrue(AppTestSupport.waitFor(() -> IXBOCacheManager.getLoginCache() != null, 10000));
        // an attempt that failed after changing the cards (a rerun's first) left them changed at the
        // back office: its slots get their seeded cards 0001 and 0002 back, and the third is emptied
        List<CustomerInfoBankParams> slots = IXBOCacheManager.getLoginCache().getUser().getResult().getResult().getCustomerInfoBankParams();
        cards("/account/updateCustomerBanks", String.format("[{\"id\":%d,\"bank\":\"ICBC\",\"bankAccountNumber\":\"6222020000000001\",\"bankAccountName\":\"演示用户\"},"
                + "{\"id\":%d,\"bank\":\"CMB\",\"bankAccountNumber\":\"6225880000000002\",\"bankAccountName\":\"演示用户\"}]", slots.get(0).getId(), slots.get(1).getId()));
        cards("/account/cancelCustomerBanks", "[{\"id\":" + slots.get(2).getId() + "}]");
        // each screen below asks the back office again and caches its answer (a new session id)
        String[] sid = {IXBOCacheManager.getLoginCache().getSid()};
        main.findViewById(R.id.drawer_account_info_tv).performClick();
        Activity info = AppTestSupport.next(main, 5000);
        assertTrue(AppTestSupport.waitFor(() -> !sid[0].equals(IXBOCacheManager.getLoginCache().getSid()), 10000));
        sid[0] = IXBOCacheManager.getLoginCache().getSid();
        info.findViewById(R.id.my_bank_card_rl).performClick();
        Activity banks = AppTestSupport.next(info, 5000);
        assertEquals(IXMyBankListActivity.class, banks.getClass());
        ListView list = (ListView) banks.findViewById(R.id.my_bank_card_lv);
        // the list shows the cached cards first and is rebuilt from the answer; a card tapped
        // before that is unbound but stays listed (the list drops the card by identity)
        assertTrue(AppTestSupport.waitFor(() -> !sid[0].equals(IXBOCacheManager.getLoginCache().getSid())
                && AppTestSupport.texts(list).contains("**** **** **** 0001"), 10000));
        return banks;
    }

    /** Sends the user's cards to a back-office card request, as the card screens do, and waits for its OK. */
    private static void cards(String url, String banks) throws Exception {
        Map<String, String> map = new HashMap<>();
        map.put("_url", url);
        map.put("gts2CustomerId", String.valueOf(SharedPreferencesUtils.getInstance().getGts2CustomerId()));
        map.put("banks", banks);
        Map<String, String> params = new HashMap<>();
        params.put("param", IXRsaBCUtils.encrypt(IXRsaBCUtils.getPublicKey(), HttpUtils.buildParam(map)));
        String[] reply = new String[1];
        IXSettingHttpOperate.reuestServer(params, new IXHttpCallBack() {
            public void onSuccess(String data) {
                reply[0] = data;
            }

            public void onFailure(String errorMsg) {
                reply[0] = errorMsg;
            }
        });
        assertTrue(AppTestSupport.waitFor(() -> reply[0] != null, 10000));
        assertTrue(reply[0], reply[0].contains("\"OK\""));
    }
}
