/*
 * Defines the message entity that Sugar ORM stores. It has factory methods that build and save
 * outgoing and incoming messages, and a query that loads one customer's saved history. Both
 * factories set msgId from the current time in milliseconds and call save() before returning, so
 * each object they return has already been written. getHistoryMessage reads the saved records back
 * in ascending ID order.
 */
package com.evmetra.x2sdk.util;

import com.orm.SugarRecord;
import com.orm.dsl.Table;
import com.evmetra.x2corelib.conversion.X2Message;

import java.util.Collections;
import java.util.List;

/**
 * 消息体实体
 */
@Table
public class X2MessageObj extends SugarRecord {

    /**
     * 消息状态
     */
    public enum Status {

        /**
         * success. 服务器已收到
         */
        SUCCESS,
        /**
         * fail. 发送失败
         */
        FAIL,
        /*
        正在发送
         */
        INPROGRESS,
        /**
         * created. 网络发送前
         */
        CREATE
    }

    /**
     * 消息方向
     */
    public enum Direct {

        /**
         * send. 发送消息
         */
        SEND,
        /**
         * receive. 接收消息
         */
        RECEIVE
    }
    public String customerNo;
    public long msgId;// id
    // 消息类型
    public int msgType = -1;
    public int bubbleMessageType;
    // 消息内容
    public  String msgContent;
    // 消息方向
    public Direct direct = Direct.SEND;
    // 消息状态
    public Status status;
    // 发送方
    public String sender;
    // 发送方Id
    public int senderId;
    // 接收方
    public String receiver;
    // 接收方的Id
    public int receiverId;
    // 是否已发送
    public boolean isSended;
    // 图片路径
    public String imageUrl;
    // 语音路径
    public String voicePath;
    // 语音anim播放时常
    public String voiceDuration;

    /**
     * create a send X2MessageObj
     * @param msgType
     * @param content
     * @param customerNo
     * @return
     */
    public static X2MessageObj createSendMessage(int msgType, String content, String customerNo) {

        X2MessageObj X2MessageObj = new X2MessageObj();
        // Two messages created in the same millisecond get the same msgId.
        X2MessageObj.msgId = System.currentTimeMillis();
        X2MessageObj.direct = Direct.SEND;
        X2MessageObj.msgType = msgType;
        X2MessageObj.msgContent = content;
        // Outgoing messages start in CREATE, while parseReceiveMessage leaves status null.
        X2MessageObj.status = Status.CREATE;
        X2MessageObj.customerNo = customerNo;
        X2MessageObj.save();
        return X2MessageObj;
    }


    /**
     * parse receive message
     *
     * @param msg
     * @param customerNo
     * @return
     */
    public static X2MessageObj parseReceiveMessage(X2Message msg, String customerNo) {


        X2MessageObj X2MessageObj = new X2MessageObj();
                X2MessageObj.msgId = System.currentTimeMillis();
                X2MessageObj.direct = Direct.RECEIVE;
        String type = msg.type;
        String content = msg.content;

        // Maps the incoming type string to msgType: text to 0, img to 3, file to 7, html to 9; any
        // other type keeps the default -1.
        if (type.equals("text")){
            X2MessageObj.msgType = 0;
        }else if (type.equals("img")){
            X2MessageObj.msgType = 3;
        }else if (type.equals("file")){
            X2MessageObj.msgType = 7;
        }else if (type.equals("html")){
            X2MessageObj.msgType = 9;
        }

        String msgContent = null;
        if (type.equals("text")) {
            // The regex matches two literal backslashes and the replacement is a single literal
            // backslash, so every doubled backslash in text content is halved. Other types keep
            // their content unchanged.
            msgContent = content.replaceAll("\\\\\\\\", "\\\\");
        } else {
            msgContent = content;
        }

        X2MessageObj.msgContent = msgContent;


        X2MessageObj.customerNo = customerNo;

        X2MessageObj.save();

        return X2MessageObj;
    }


    public static List<X2MessageObj> getHistoryMessage(String customerNo) {


        String sql = "Select * from X2_MESSAGE_OBJ Where CUSTOMER_NO = ? ORDER BY ID DESC";
        // The placeholder is bound to customerNo; String.valueOf turns a null customerNo into the
        // text "null".
        List<X2MessageObj> X2MessageObjs = X2MessageObj.findWithQuery(X2MessageObj.class, sql, String.valueOf(customerNo));

        // The query sorts by ID descending, so reversing the list gives oldest-first order.
        Collections.reverse(X2MessageObjs);

        return X2MessageObjs;


    }

}
