/*
 * Account and session requests sent over the IXTCPTradeRequest singleton, with replies delivered
 * to an IXTCPCallBack as IXResponseParam values. On failure, the cmd field of the IXResponseParam
 * carries a numeric code instead of a command: either the server's error code, the inner message's
 * own result, or a local marker such as "-987" for an unparsable body or "-888" for any other
 * exception. The login-related methods also drive IXTCPManager. login starts the manager and
 * resumes its connection status before sending, and login and updateInfoUuid call
 * destroyConnection on each failure path before notifying the callback. loginByPhoneAndPassword
 * only builds a login request and sends nothing.
 */
package com.syveno.android.core.api.net;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.protobuf.InvalidProtocolBufferException;
import com.syveno.android.core.application.IXApplication;
import com.syveno.android.core.bean.author.IxAuthor;
import com.syveno.android.core.common.IXLog;
import com.syveno.android.core.config.IXConfig;
import com.syveno.android.core.net.common.IXResponseParam;
import com.syveno.android.core.net.common.callback.IXInnerTCPCallBack;
import com.syveno.android.core.net.common.callback.IXTCPCallBack;
import com.syveno.android.core.net.common.param.IXInnerRequestParam;
import com.syveno.android.core.net.common.param.IXInnerResponseParam;
import com.syveno.android.core.net.ixtcp.IXTCPManager;
import com.syveno.android.core.net.ixtcp.IXTCPTradeRequest;

import ix.IxProtoAccount;
import ix.IxProtoUser;

import java.util.Observable;

/**
 * Apart from loginByPhoneAndPassword, these are instance methods, yet none reads or writes
 * instance state. Each call is self-contained.
 */
public class IXUser {


    public void openAccount(byte[] body, @NonNull final IXTCPCallBack ixtcpCallBack) {

        // Command "1401". Only a reply with the same command and a zero error code is handled; any
        // other reply gets no callback.
        IXInnerRequestParam request = new IXInnerRequestParam();
        String cmd = "1401";
        request.setCmd(cmd);
        request.setBody(body);
        IXTCPTradeRequest.getInstance()
                .synRequest(request, new IXInnerTCPCallBack() {
                    @Override
                    public void update(Observable observable, Object o) {
                        if(o instanceof  IXInnerResponseParam){
                            IXLog.d("success");
                            IXInnerResponseParam iXResponseParam = (IXInnerResponseParam) o;
                            byte[] inputStream = iXResponseParam.getBody();
                            String cmd = iXResponseParam.getCmd();
                            if(cmd.equals("1401")  && iXResponseParam.getErrorCode() == 0){
                                try {
                                    //解析数据
                                    IxProtoAccount. proto_account_add responseBody = IxProtoAccount. proto_account_add.parseFrom(inputStream);
                                    IXResponseParam options = new IXResponseParam();
                                    options.setCmd(cmd);
                                    options.setObject(responseBody);
                                    ixtcpCallBack.onSuccess(options);
                                } catch (InvalidProtocolBufferException e) {
                                    // A body that fails to parse is reported with "-987" in the
                                    // cmd field and no object. regist and login use the same value
                                    // for this case.
                                    IXResponseParam options = new IXResponseParam();
                                    options.setCmd(String.valueOf(-987));
                                    ixtcpCallBack.onFailure(options);
									if(IXLog.isDebuggable()){
										e.printStackTrace();
									}
                                }
                            }
                        }
                    }
                });
    }

    public void regist(byte[] body, @NonNull final IXTCPCallBack ixtcpCallBack) {

        // Command "1301". Unlike openAccount, a nonzero error code reaches the caller through
        // onFailure.
        IXInnerRequestParam request = new IXInnerRequestParam();
        String cmd = "1301";
        request.setCmd(cmd);
        request.setBody(body);
        IXTCPTradeRequest.getInstance()
                .synRequest(request, new IXInnerTCPCallBack() {
                    @Override
                    public void update(Observable observable, Object o) {
                        if(o instanceof  IXInnerResponseParam){
                            IXLog.d("success");
                            IXInnerResponseParam iXResponseParam = (IXInnerResponseParam) o;
                            byte[] inputStream = iXResponseParam.getBody();
                            String cmd = iXResponseParam.getCmd();
                            // A "1301" reply with a nonzero error code is reported as a failure
                            // carrying that code.
                            if(cmd.equals("1301") && iXResponseParam.getErrorCode() != 0){
                                IXResponseParam options = new IXResponseParam();
                                options.setCmd(String.valueOf(iXResponseParam.getErrorCode()));
                                ixtcpCallBack.onFailure(options);
                            } else if(cmd.equals("1301") ){
                                try {
                                    //解析数据
                                    IxProtoUser. proto_user_add responseBody = IxProtoUser. proto_user_add.parseFrom(inputStream);
                                    IXLog.log("cmd regist proto_user_add","");
                                    IXResponseParam options = new IXResponseParam();
                                    options.setCmd(cmd);

                                    options.setObject(responseBody);
                                    ixtcpCallBack.onSuccess(options);
                                } catch (InvalidProtocolBufferException e) {
                                    IXResponseParam options = new IXResponseParam();
                                    // An unparsable success body is reported as "-987", like
                                    // openAccount.
                                    options.setCmd(String.valueOf(-987));
                                    ixtcpCallBack.onFailure(options);
									if(IXLog.isDebuggable()){
										e.printStackTrace();
									}
                                }
                            }
                        }
                    }
                });
    }


    /**
     * Builds, but does not send, a "1307" login request that identifies the user by numeric id.
     * The request carries the password, the company token and id from IXConfig, an Android session
     * type, and the app's own version code.
     */
    @NonNull
    public static IXInnerRequestParam loginByPhoneAndPassword(long userId, String password) {
        IxProtoUser. proto_user_login.Builder builder = IxProtoUser. proto_user_login.newBuilder();
        // The type is fixed at 0 and the login type at by_id, so the userId is what identifies the
        // account, whatever the method name says.
        builder.setType(0);
        builder.setLoginType(IxProtoUser.proto_user_login.elogintype.by_id);
        builder.setPwd(password);
        builder.setId(userId);
        builder.setCompanyToken(IXConfig.CompanyToken);
        builder.setCompanyid(IXConfig.CompanyId);
        // session type of the Android client
        int clientTypeAndroidValue = 2;
        builder.setSessionType(clientTypeAndroidValue);
        try {
            // The version is read from the running app's own package via IXApplication, so it
            // tracks the installed build.
            PackageManager packageManager = IXApplication.getIntance().getPackageManager();
            PackageInfo packInfo = packageManager.getPackageInfo(IXApplication.getIntance().getPackageName(),0);
            int versionCode = packInfo.versionCode;
            builder.setVersion(versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, the version field is left unset and the request is
            // still built and returned.
            e.printStackTrace();
        }
        IxProtoUser. proto_user_login login = builder.build();
        // The command matches the one login sets. The returned body is ready to pass to login or
        // to synRequest.
        IXInnerRequestParam param = new IXInnerRequestParam();
        param.setCmd("1307");
        param.setBody(login.toByteArray());
        return param;
    }

    /**
     * Sends "1311" with the caller's body. The callback may be null; every call on it is guarded.
     */
    public void updateInfoUuid(byte[] updateBody, @Nullable final IXTCPCallBack ixtcpCallBack) {
        IXInnerRequestParam param = new IXInnerRequestParam();
        param.setCmd("1311");
        param.setBody(updateBody);
        // The login action is started on IxAuthor before the request is queued, so it is in effect
        // when the reply arrives.
        IxAuthor.getInstance().startLoginAction();
        IXTCPTradeRequest.getInstance()
                .synRequest(param, new IXInnerTCPCallBack() {
                    @Override
                    public void update(final Observable observable, Object o) {
                        IXResponseParam options = null;
                        // The notification is cast without an instanceof check. A value of another
                        // type throws, and the outer catch turns that into a "-888" failure.
                        IXInnerResponseParam iXResponseParam = (IXInnerResponseParam) o;
                        String cmd = iXResponseParam.getCmd();
                        String sourceCmd = iXResponseParam.getSourceCmd();
                        byte[] inputStream = iXResponseParam.getBody();
                        IXLog.d("xxqcmd " );
                        // result is the frame-level error code. It is distinct from the result
                        // field inside a "1311" message.
                        int result = iXResponseParam.getErrorCode();
                        try {
                            // Only "1310" or "1311" replies are handled. Any other command ends
                            // with neither callback called nor connection touched.
                            if(cmd.equals("1310") || cmd.equals("1311")){
                                if(result == 0 ){
                                    options = new IXResponseParam();
                                    // On the success paths, options carries the reply command. The
                                    // object is explicitly set to null, so callers learn only that
                                    // the step succeeded.
                                    options.setCmd(iXResponseParam.getCmd());
                                    //返回数据,未处理
                                    if (sourceCmd.equals("1310")) {
                                        try {
                                            //解析数据
                                            IxProtoUser.proto_user_login_data_total responseBody = IxProtoUser.proto_user_login_data_total.parseFrom(inputStream);
                                            options.setObject(null);
                                            if (ixtcpCallBack != null) {
                                                IXLog.d("tag_user--login ok"+responseBody);

                                                ixtcpCallBack.onSuccess(options);
                                            }
                                        } catch (Exception e) {
                                            IXResponseParam options2 = new IXResponseParam();
                                            // This path is reached only when result is 0, so the
                                            // failure delivered here carries "0".
                                            options2.setCmd(String.valueOf(result));
                                            IXTCPManager.getInstance().destroyConnection();
                                            if (ixtcpCallBack != null) {
                                                ixtcpCallBack.onFailure(options2);
                                            }
                                        }

                                    }else if (sourceCmd.equals("1311")) {
                                        try {
                                            //判断错误状态
                                            IxProtoUser.proto_user_login_data responseBody = IxProtoUser.proto_user_login_data.parseFrom(inputStream);
                                            IXLog.d("tag_user"+responseBody.getComment());
                                            // A "1311" body has its own result. Only 0 counts as
                                            // success; anything else takes the failure branch
                                            // below, even though the frame code was 0.
                                            if (responseBody.getResult() == 0) {
                                                options.setObject(null);
                                                if (ixtcpCallBack != null) {
                                                    IXLog.d("tag_user--login ok");
                                                    ixtcpCallBack.onSuccess(options);
                                                }
                                            } else {
                                                IXResponseParam options2 = new IXResponseParam();
                                                // The frame code was 0 here, so this failure
                                                // carries the message's own nonzero result.
                                                options2.setCmd(String.valueOf(responseBody.getResult()));
                                                IXTCPManager.getInstance().destroyConnection();
                                                if (ixtcpCallBack != null) {
                                                    ixtcpCallBack.onFailure(options2);
                                                }
                                            }
                                        } catch (Exception e) {
                                            IXResponseParam options2 = new IXResponseParam();
                                            // Parsing failed under a zero frame code, so the
                                            // failure again carries "0".
                                            options2.setCmd(String.valueOf(result));
                                            IXTCPManager.getInstance().destroyConnection();
                                            if (ixtcpCallBack != null) {
                                                ixtcpCallBack.onFailure(options2);
                                            }
                                        }
                                    }else{
                                        // Any other source command is treated as a failure, also
                                        // with "0", and the connection is torn down.
                                        IXResponseParam options2 = new IXResponseParam();
                                        options2.setCmd(String.valueOf(result));
                                        IXTCPManager.getInstance().destroyConnection();
                                        if (ixtcpCallBack != null) {
                                            ixtcpCallBack.onFailure(options2);
                                        }
                                    }
                                }else{
                                    // Example: a frame error code of 7 tears down the connection
                                    // and calls onFailure with cmd "7".
                                    IXResponseParam options2 = new IXResponseParam();
                                    options2.setCmd(String.valueOf(result));
                                    IXTCPManager.getInstance().destroyConnection();
                                    if (ixtcpCallBack != null) {
                                        ixtcpCallBack.onFailure(options2);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            IXResponseParam options2 = new IXResponseParam();
                            // Any exception that escapes the branches above, such as a failed cast
                            // or a null command, becomes "-888". The connection is destroyed
                            // before the callback sees it.
                            options2.setCmd(String.valueOf(-888));
                            IXTCPManager.getInstance().destroyConnection();
                            if (ixtcpCallBack != null) {
                                ixtcpCallBack.onFailure(options2);
                            }
							if(IXLog.isDebuggable()){
								e.printStackTrace();
							}
                        }
                    }

                });
    }

    public void login(byte[] loginBody, @Nullable final IXTCPCallBack ixtcpCallBack) {
        // Sends "1307". Replies under either "1309" or "1307" are treated as the login answer.
        IXInnerRequestParam param = new IXInnerRequestParam();
        param.setCmd("1307");
        param.setBody(loginBody);
        IXLog.d("Fqw app 发送登录的数据----");
        // Of the methods shown, only login starts the manager and resumes its connection status.
        // Both happen before synRequest so the request is queued on a started manager.
        IXTCPManager.getInstance().start();
        IXTCPManager.getInstance().resumeConnectionStatus();
        IXTCPTradeRequest.getInstance()
                .synRequest(param, new IXInnerTCPCallBack() {
                    @Override
                    public void update(Observable observable, Object o) {
                        IXLog.d("cmd login ---------success-0------cmd  ");
                        IXInnerResponseParam iXResponseParam = (IXInnerResponseParam) o;
                        String cmd = iXResponseParam.getCmd();
                        int result = iXResponseParam.getErrorCode();
                        IXLog.d("cmd login ---------success-1------cmd  "+ cmd);
                        try {

                            if(cmd.equals("1309")|| cmd.equals("1307")){
                                // With a zero code, the body is parsed as proto_user_login_info
                                // and delivered as the object, with the reply's own command.
                                if(result == 0 ){
                                    //解析数据
                                    IxProtoUser.proto_user_login_info responseBody = IxProtoUser.proto_user_login_info.parseFrom(iXResponseParam.getBody());
                                    IXLog.d("cmd login ---------success-2------cmd  "+ cmd);
                                    IXResponseParam options = new IXResponseParam();
                                    options.setCmd(iXResponseParam.getCmd());
                                    options.setObject(responseBody);
                                    IXLog.d("cmd login ---------success-3------cmd  "+ cmd);
                                    if (ixtcpCallBack != null ) {
                                        ixtcpCallBack.onSuccess(options);
                                    }
                                }else{
                                    // A nonzero code is passed on as the cmd string, after the
                                    // connection is destroyed. For example, code 12 gives "12".
                                    IXResponseParam options = new IXResponseParam();
                                    options.setCmd(String.valueOf(result));
                                    IXTCPManager.getInstance().destroyConnection();
                                    if (ixtcpCallBack != null) {
                                        ixtcpCallBack.onFailure(options);
                                    }
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // An unparsable success body destroys the connection and reports
                            // "-987".
                            IXResponseParam options = new IXResponseParam();
                            options.setCmd(String.valueOf(-987));
                            IXTCPManager.getInstance().destroyConnection();
                            if (ixtcpCallBack != null) {
                                ixtcpCallBack.onFailure(options);
                            }
							if(IXLog.isDebuggable()){
								e.printStackTrace();
							}
                        }
                    }
                });
    }
    public void logout(byte[] logoutBody, @NonNull final IXTCPCallBack ixtcpCallBack) {
        // Command "1308". The server's reply is never parsed or reported.
        IXInnerRequestParam param = new IXInnerRequestParam();
        param.setCmd("1308");
        param.setBody(logoutBody);
        IXTCPTradeRequest.getInstance()
                .synRequest(param, new IXInnerTCPCallBack() {
                    @Override
                    public void update(Observable observable, @Nullable Object o) {
                        // Only a null notification triggers onFailure(null). Every non-null reply
                        // ends here with no callback, so success is never signalled.
                        if(o == null){
                            ixtcpCallBack.onFailure(null);
                        }
                    }
                });
    }
}
