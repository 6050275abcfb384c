/*
 * Checks IXHttpBo.checkLoginInfoValid against a login reply parsed with IXJsonUtils into
 * BoLoginResp. FULL holds every part the check looks at, and each refusal case changes one part of
 * it with a string replace. The accepted case also reads nested values back, so it shows how the
 * user block nests two levels of result.
 */
package com.syveno.android.core.api.net;

import android.app.Application;

import com.syveno.android.core.utils.IXJsonUtils;
import com.syveno.android.module.login.bean.BoLoginResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * A /loginApi reply parsed into BoLoginResp is used (and cached) only when
 * IXHttpBo.checkLoginInfoValid accepts it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IXHttpBoLoginCheckTest {

    /**
     * The outer code is lowercase "success" and the user block's code is "SUCCESS". Because
     * String.replace is case-sensitive, a replace of "SUCCESS" changes only the inner code.
     */
    private static final String FULL = "{\"code\":\"success\",\"sid\":\"s1\",\"userId\":\"1001\",\"companyId\":1,"
            + "\"gts2CustomerId\":77,\"headImgUrl\":\"\",\"user\":{\"code\":\"SUCCESS\",\"result\":{\"result\":{"
            + "\"chineseName\":\"Wang\",\"mobilePhone\":\"13800000000\",\"idDocument\":\"ID\","
            + "\"idDocumentNumber\":{\"value\":\"X1\"},"
            + "\"customerInfoFileParams\":[{\"id\":5,\"fileType\":\"FILE_TYPE_ADDRESS\",\"filePath\":\"/f\"}],"
            + "\"customerInfoBankParams\":[{\"id\":9,\"bank\":\"B1\",\"bankAccountNumber\":\"6222\"}]}}}}";

    private static BoLoginResp parse(String json) throws Exception {
        // Parses with the same JSON helper the app uses, so field names here must match
        // BoLoginResp.
        return IXJsonUtils.fromJson(json, BoLoginResp.class);
    }

    @Test
    public void fullLoginReplyIsAccepted() throws Exception {
        BoLoginResp resp = parse(FULL);

        assertTrue(IXHttpBo.checkLoginInfoValid(resp));
        assertEquals(77L, resp.getGts2CustomerId());
        BoLoginResp.Result2 info = resp.getUser().getResult().getResult();
        assertEquals("X1", info.getIdDocumentNumber().getValue());
        assertEquals(5L, info.getCustomerInfoFileParams().get(0).getId());
        assertEquals("6222", info.getCustomerInfoBankParams().get(0).getBankAccountNumber());
    }

    @Test
    public void replyMissingARequiredPartIsRefused() throws Exception {
        assertFalse(IXHttpBo.checkLoginInfoValid(null));
        // A sid that is present but empty is refused.
        assertFalse(IXHttpBo.checkLoginInfoValid(parse(FULL.replace("\"sid\":\"s1\"", "\"sid\":\"\""))));
        // The key is removed entirely. The accepted FULL keeps it with an empty value, so only an
        // absent headImgUrl is refused.
        assertFalse(IXHttpBo.checkLoginInfoValid(parse(FULL.replace("\"headImgUrl\":\"\",", ""))));
        assertFalse(IXHttpBo.checkLoginInfoValid(parse(FULL.replace("\"code\":\"SUCCESS\"", "\"code\":\"fail\""))));
        // The list is renamed, so it parses as absent rather than as an empty list.
        assertFalse(IXHttpBo.checkLoginInfoValid(parse(FULL.replace("\"customerInfoBankParams\"", "\"otherBankParams\""))));
    }
}
