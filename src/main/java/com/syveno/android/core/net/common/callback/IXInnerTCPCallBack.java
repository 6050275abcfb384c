package com.syveno.android.core.net.common.callback;

import java.util.Observer;

/**
 * 内部回调：长连接收到回复（或超时）后以IXInnerResponseParam调用update
 */
public abstract class IXInnerTCPCallBack implements Observer {
}
