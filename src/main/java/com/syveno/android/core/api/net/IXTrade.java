/*
 * Static helpers that each send one trade-side request over the shared IXTCPTradeRequest singleton
 * and turn the reply into an IXResponseParam for the caller's IXTCPCallBack. Every method follows
 * the same path: it builds an IXInnerRequestParam from a command code and the caller's serialized
 * body, then passes it to synRequest together with an anonymous observer. That observer checks
 * that the reply is an IXInnerResponseParam and that it carries the expected command, and in most
 * methods also a zero error code. It then parses the body into the matching protobuf message. The
 * methods differ in which failures reach onFailure and which end silently.
 */
package com.syveno.android.core.api.net;

import android.support.annotation.NonNull;

import com.google.protobuf.InvalidProtocolBufferException;
import com.syveno.android.core.common.IXLog;
import com.syveno.android.core.config.IXTradeCMD;
import com.syveno.android.core.net.common.IXResponseParam;
import com.syveno.android.core.net.common.callback.IXInnerTCPCallBack;
import com.syveno.android.core.net.common.callback.IXTCPCallBack;
import com.syveno.android.core.net.common.param.IXInnerRequestParam;
import com.syveno.android.core.net.common.param.IXInnerResponseParam;
import com.syveno.android.core.net.ixtcp.IXTCPTradeRequest;

import ix.IxItemSymbolSub;
import ix.IxProtoAccountBalance;
import ix.IxProtoOrder;
import ix.IxProtoPosition;
import ix.IxProtoServer;
import ix.IxProtoSymbolSub;
import ix.IxProtoUser;

import java.util.Observable;

/**
 * The class has no fields, so the helpers share no state beyond the request singleton and each
 * call is independent of the others.
 */
public class IXTrade {

	/**
	 * 添加自选
	 *
	 * @param body                传body
	 * @param ixtcpCallBack    接口
	 */
	public static void addOptionSymbol(byte[] body, @NonNull final IXTCPCallBack ixtcpCallBack) {
		// The body is forwarded unchanged and the command "8401" is set on the request. The
		// outcome reaches ixtcpCallBack only through the observer handed to synRequest.
		IXInnerRequestParam request = new IXInnerRequestParam();
		String cmd = "8401";
		request.setCmd(cmd);
		request.setBody(body);
		IXTCPTradeRequest.getInstance()
				.synRequest(request, new IXInnerTCPCallBack() {
					@Override
					public void update(Observable observable, Object o) {
						// update receives a plain Object. Only IXInnerResponseParam values are
						// handled, and anything else is dropped with no callback.
						if(o instanceof  IXInnerResponseParam){
							IXLog.d("-----addOptionSymbol success---------");
							IXInnerResponseParam iXResponseParam = (IXInnerResponseParam) o;
							byte[] inputStream = iXResponseParam.getBody();
							String cmd = iXResponseParam.getCmd();
							// The error code is not consulted here, so any reply tagged "8401"
							// goes down the success path.
							if(cmd.equals("8401")){
								try {
									// A null or empty body still counts as success, but onSuccess
									// then receives null instead of a wrapper, so the callback
									// must accept a null argument.
									if(inputStream != null && inputStream.length >0){
										IxProtoSymbolSub. proto_symbol_sub_add responseBody = IxProtoSymbolSub. proto_symbol_sub_add.parseFrom(inputStream);

										IxItemSymbolSub. item_symbol_sub symbolSub = 	responseBody.getSymbolSub();
										symbolSub.getId();
										symbolSub.getSymbolSubCataid();
										// The wrapper pairs the reply command with the parsed
										// message. This is the shape every success path in these
										// helpers delivers.
										IXResponseParam options = new IXResponseParam();
										options.setCmd(cmd);
										options.setObject(responseBody);
										ixtcpCallBack.onSuccess(options);
									}else{
										ixtcpCallBack.onSuccess(null);
									}

								} catch (Exception e) {
									// Any exception from parsing ends handling: the stack trace is
									// printed only in debuggable builds and the callback is not
									// invoked.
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
	 * 删除自选
	 *
	 * @param body                传body
	 * @param ixtcpCallBack    接口
	 */

	public static void deleteOptional(byte[] body, @NonNull final IXTCPCallBack ixtcpCallBack) {

		// Same flow as addOptionSymbol, but for command "8403", with the reply parsed as
		// proto_symbol_sub_delete.
		IXInnerRequestParam request = new IXInnerRequestParam();
		String cmd = "8403";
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
							// Both conditions must hold. A reply with a different command or a
							// nonzero error code falls through without calling either onSuccess or
							// onFailure.
							if(cmd.equals("8403")  && iXResponseParam.getErrorCode() == 0){
								try {
									//解析数据
									IxProtoSymbolSub. proto_symbol_sub_delete responseBody = IxProtoSymbolSub. proto_symbol_sub_delete.parseFrom(inputStream);
									IXResponseParam options = new IXResponseParam();
									options.setCmd(cmd);
									options.setObject(responseBody);
									ixtcpCallBack.onSuccess(options);
								} catch (InvalidProtocolBufferException e) {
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
	 * 修改持仓
	 *
	 * @param body                传body
	 * @param ixtcpCallBack    接口
	 */
	public static void updatePosition(byte[] body, final IXTCPCallBack ixtcpCallBack) {
		// Command "1902". Unlike deleteOptional, this helper reports rejected replies through
		// onFailure.
		IXInnerRequestParam request = new IXInnerRequestParam();
		String cmd = "1902";
		request.setCmd(cmd);
		request.setBody(body);
		IXTCPTradeRequest.getInstance()
				.synRequest(request, new IXInnerTCPCallBack() {
					@Override
					public void update(Observable observable, Object o) {
						if(o instanceof  IXInnerResponseParam){
							IXLog.d("success");
							IXInnerResponseParam iXResponseParam = (IXInnerResponseParam) o;
							String cmd = iXResponseParam.getCmd();
							byte[] inputStream = iXResponseParam.getBody();
							IXLog.d("success1" + cmd);
							// Example: a reply with cmd "1902" and error code 0 is parsed as
							// proto_position_update. The same cmd with code 3 takes the else
							// branch below.
							if(cmd.equals("1902")  && iXResponseParam.getErrorCode() == 0){
								IXLog.d("success2");
								try {
									//解析数据
									IxProtoPosition. proto_position_update responseBody = IxProtoPosition. proto_position_update.parseFrom(inputStream);
									IXResponseParam options = new IXResponseParam();
									options.setCmd(cmd);
									options.setObject(responseBody);
									ixtcpCallBack.onSuccess(options);
								} catch (InvalidProtocolBufferException e) {
									if(IXLog.isDebuggable()){
										e.printStackTrace();
									}
								}
							}else{
								// A mismatched command or a nonzero error code yields
								// onFailure(null). No code or message is passed on, so the caller
								// cannot tell the two cases apart.
								if(ixtcpCallBack != null){
									ixtcpCallBack.onFailure(null);
								}

							}
						}else{
							// A notification that is not an IXInnerResponseParam is also reported
							// as onFailure(null).
							IXLog.d("failure");
							if(ixtcpCallBack != null){
								ixtcpCallBack.onFailure(null);
							}

						}
					}
				});
	}

	/*查询服务器时间*/
	public static void getServerTime(byte[] body, @NonNull final IXTCPCallBack callback) {
		IXInnerRequestParam request = new IXInnerRequestParam();
		// The command comes from IXTradeCMD, and the reply must carry the same constant to be
		// parsed.
		String cmd = IXTradeCMD.CMD_SERVER_GET_TIME;
		request.setCmd(cmd);
		request.setBody(body);

		IXTCPTradeRequest.getInstance()
				.synRequest(request, new IXInnerTCPCallBack() {
					@Override
					public void update(Observable observable, Object o) {
						if(o instanceof  IXInnerResponseParam){
							IXLog.d("getServerTime success");
							IXInnerResponseParam iXResponseParam = (IXInnerResponseParam) o;
							byte[] inputStream = iXResponseParam.getBody();
							String cmd = iXResponseParam.getCmd();
							if(cmd.equals(IXTradeCMD.CMD_SERVER_GET_TIME)  && iXResponseParam.getErrorCode() == 0){
								try {
									//解析数据
									IxProtoServer. proto_server_get_time responseBody = IxProtoServer. proto_server_get_time.parseFrom(inputStream);
									IXResponseParam options = new IXResponseParam();
									options.setCmd(cmd);
									options.setObject(responseBody);
									callback.onSuccess(options);
								} catch (InvalidProtocolBufferException e) {
									if(IXLog.isDebuggable()){
										e.printStackTrace();
									}
								}
							}
						}
					}
				});
	}

	/*撤单*/
	public static void cancelOrder(byte[] body, @NonNull final IXTCPCallBack ixtcpCallBack) {
		// Command "1703", parsed as proto_order_cancel. Like deleteOptional, any rejected or
		// mismatched reply ends without a callback.
		IXInnerRequestParam request = new IXInnerRequestParam();
		String cmd = "1703";
		request.setCmd(cmd);
		request.setBody(body);
		IXTCPTradeRequest.getInstance()
				.synRequest(request, new IXInnerTCPCallBack() {
					@Override
					public void update(Observable observable, Object o) {
						if(o instanceof  IXInnerResponseParam){
							IXLog.d("order delteOrder success");
							IXInnerResponseParam iXResponseParam = (IXInnerResponseParam) o;
							byte[] inputStream = iXResponseParam.getBody();
							String cmd = iXResponseParam.getCmd();
							if(cmd.equals("1703")  && iXResponseParam.getErrorCode() == 0){
								try {
									//解析数据
									IxProtoOrder. proto_order_cancel responseBody = IxProtoOrder. proto_order_cancel.parseFrom(inputStream);
									IXResponseParam options = new IXResponseParam();
									options.setCmd(cmd);
									options.setObject(responseBody);
									ixtcpCallBack.onSuccess(options);
								} catch (InvalidProtocolBufferException e) {
									if(IXLog.isDebuggable()){
										e.printStackTrace();
									}
								}
							}
						}
					}
				});
	}


	public static void switchAccount(byte[] body, final IXTCPCallBack ixtcpCallBack) {

		IXInnerRequestParam request = new IXInnerRequestParam();
		// The request goes out as "130a", but the handler below also accepts replies tagged
		// "1309".
		String cmd = "130a";
		request.setCmd(cmd);
		request.setBody(body);
		IXTCPTradeRequest.getInstance()
				.synRequest(request, new IXInnerTCPCallBack() {
					@Override
					public void update(Observable observable, Object o) {
						if(o instanceof  IXInnerResponseParam){
							IXLog.d("success");
							IXInnerResponseParam iXResponseParam = (IXInnerResponseParam) o;
							String cmd = iXResponseParam.getCmd();
							byte[] inputStream = iXResponseParam.getBody();
							IXLog.d("success1" + cmd);
							// Any other command returns early with no callback. Example: a "1309"
							// reply with error code 0 is parsed as proto_user_login_info and
							// delivered with cmd "1309", not "130a".
							if(!(cmd.equals("1309") || cmd.equals("130a"))){
								return;

							}
							if(iXResponseParam.getErrorCode() == 0){
								IXLog.d("success2");
								try {
									//解析数据
									IxProtoUser. proto_user_login_info responseBody = IxProtoUser. proto_user_login_info.parseFrom(inputStream);
									IXResponseParam options = new IXResponseParam();
									options.setCmd(cmd);
									options.setObject(responseBody);
									ixtcpCallBack.onSuccess(options);
								} catch (InvalidProtocolBufferException e) {
									if(IXLog.isDebuggable()){
										e.printStackTrace();
									}
								}
							}else{
								// A nonzero error code on an accepted reply yields
								// onFailure(null). A body that fails to parse is only printed in
								// debug builds.
								if(ixtcpCallBack != null){
									ixtcpCallBack.onFailure(null);
								}

							}
						}
					}
				});
	}

	public static void queryBanlance(byte[] body, final IXTCPCallBack ixtcpCallBack) {

		IXInnerRequestParam request = new IXInnerRequestParam();
		// Uses the IXTradeCMD balance constant and parses replies as proto_account_balance_get.
		// Its failure handling matches updatePosition.
		String cmd = IXTradeCMD.CMD_BALANCE_GET;
		request.setCmd(cmd);
		request.setBody(body);
		IXTCPTradeRequest.getInstance()
				.synRequest(request, new IXInnerTCPCallBack() {
					@Override
					public void update(Observable observable, Object o) {
						if(o instanceof  IXInnerResponseParam){
							IXLog.d("success");
							IXInnerResponseParam iXResponseParam = (IXInnerResponseParam) o;
							String cmd = iXResponseParam.getCmd();
							byte[] inputStream = iXResponseParam.getBody();
							IXLog.d("success1" + cmd);
							if(cmd.equals(IXTradeCMD.CMD_BALANCE_GET)  && iXResponseParam.getErrorCode() == 0){
								IXLog.d("success2");
								try {
									//解析数据
									IxProtoAccountBalance. proto_account_balance_get responseBody = IxProtoAccountBalance. proto_account_balance_get.parseFrom(inputStream);
									IXResponseParam options = new IXResponseParam();
									options.setCmd(cmd);
									options.setObject(responseBody);
									ixtcpCallBack.onSuccess(options);
								} catch (InvalidProtocolBufferException e) {
									if(IXLog.isDebuggable()){
										e.printStackTrace();
									}
								}
							}else{
								// A mismatched command or a nonzero code both produce
								// onFailure(null).
								if(ixtcpCallBack != null){
									ixtcpCallBack.onFailure(null);
								}

							}
						}else{
							// Non-IXInnerResponseParam notifications are treated as failures as
							// well.
							IXLog.d("failure");
							if(ixtcpCallBack != null){
								ixtcpCallBack.onFailure(null);
							}

						}
					}
				});
	}


}
