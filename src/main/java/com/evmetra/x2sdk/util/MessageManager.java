/*
 * Keeps one shared, in-memory list of X2MessageObj messages that callers add to, read by position
 * or msgId, remove from and clear. The single instance comes from getInstance. Every method that
 * touches the list does so inside synchronized(this), so each add, remove or lookup is one step
 * for concurrent callers. Nothing here persists the list.
 */
package com.evmetra.x2sdk.util;

import android.content.Context;

import com.evmetra.x2corelib.X2SDKManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MessageManager {

    /**
     * Created lazily by getInstance and never replaced, so any Context passed after the first call
     * is ignored; the constructor does not keep it either.
     */
    private static MessageManager ourInstance = null;

    private List<X2MessageObj> mMessageList = new ArrayList<X2MessageObj>();


    private MessageManager(Context ctxt) {
    }

    /**
     * Class-level synchronization stops two threads from both seeing null and building two
     * instances.
     */
    public static synchronized MessageManager getInstance(Context ctxt) {
        if (ourInstance == null) {
            ourInstance = new MessageManager(ctxt);
        }
        return ourInstance;
    }


    /**
     * message count
     *
     * @return
     */
    public int getMessageCount() {

        int count = 0;
        synchronized (this) {
            count = mMessageList.size();
        }
        return count;
    }


    /**
     * add new Message
     *
     * @param message
     */
    public void addMessage(X2MessageObj message) {
        X2SDKManager.log("adding message into memory" + message);
        synchronized (this) {
            mMessageList.add(message);
        }
    }

    /**
     * add new Message
     *
     * @param messages
     */
    public void addMessages(List<X2MessageObj> messages) {
        synchronized (this) {
            // The whole batch is appended under one lock, so no other method here sees a
            // half-added batch; a null list throws before anything is added.
            for (X2MessageObj message : messages) {
                X2SDKManager.log("adding message into memorysssss" + message);
                mMessageList.add(message);
            }

        }
    }

    /**
     * remove message by position
     *
     * @param position
     */
    public void removeMessage(int position) {
        X2SDKManager.log("remove message from memory");
        synchronized (this) {
            // ArrayList.remove(int) throws IndexOutOfBoundsException outside 0..size-1 and shifts
            // later messages down by one, so positions held by callers change.
            mMessageList.remove(position);
        }
    }

    /**
     * remove massage by message_obj
     *
     * @param messageObj
     */
    public void removeMessage(X2MessageObj messageObj) {
        X2SDKManager.log("remove message from memory");
        synchronized (this) {
            mMessageList.remove(messageObj);
        }
    }


    /**
     * get message bu position
     *
     * @param position
     * @return
     */
    public X2MessageObj getMessage(int position) {

        X2MessageObj messageObj = null;
        synchronized (this) {
            try {

                // An out-of-range position throws here and the empty catch turns it into a null
                // return, so callers must check for null.
                messageObj = mMessageList.get(position);

            } catch (Exception e) {

            }
        }
        return messageObj;
    }

    /**
     * clear all message from mMessages
     */
    public void clearMessage() {
        synchronized (this) {
            mMessageList.clear();
        }
    }

    /**
     * get Message by msg_id
     *
     * @param msgId
     * @return
     */
    public X2MessageObj getMessageByMsgId(long msgId) {
        synchronized (this) {
            try {

                // Linear scan in list order; if several messages share a msgId, the earliest added
                // one is returned.
                for (X2MessageObj message : mMessageList) {

                    if (message.msgId == msgId) {
                        return message;
                    }
                }


            } catch (Exception e) {
                return null;
            }

        }

        return null;
    }


}
