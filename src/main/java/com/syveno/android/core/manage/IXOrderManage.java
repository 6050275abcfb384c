/*
 * Keeps an in-memory cache of orders grouped by account id, held in one shared instance. addOrders
 * and addOrder insert or replace orders by id, using queryOrderIndexByOrderId to find an existing
 * entry, then sort the account's list by creation time, newest first. addOrders also empties every
 * other account's list. deleteOrder, updateOrder and queryOrderByOrderId find entries by id with a
 * linear scan. Lists are created on demand by getAccountOrders, so the other methods always
 * receive a list rather than null.
 */
package com.syveno.android.core.manage;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.syveno.android.core.common.IXLog;
import com.syveno.android.core.utils.SharedPreferencesUtils;

import ix.IxItemOrder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class IXOrderManage {
  /**
   * Maps an account id to that account's orders; an account can map to an empty list after a
   * lookup created it or after another account's batch cleared it.
   */
  @NonNull private volatile ConcurrentHashMap<Long, ArrayList<IxItemOrder.item_order>> mOrderList =
      new ConcurrentHashMap<>();

  private IXOrderManage() {}

  @NonNull
  public static IXOrderManage getInstance() {
    // The holder class is initialised on the first call, so the single instance is created then
    // and reused afterwards.
    return IXOrderManage.LazyHolder.INSTANCE;
  }

  /**
   * Returns the live list stored in the map, storing a new empty list first when the account has
   * none; callers change this list directly, so their edits are seen by every later caller.
   */
  public ArrayList<IxItemOrder.item_order> getAccountOrders(long accountId) {
    if (null == mOrderList.get(accountId)) {
      mOrderList.put(accountId, new ArrayList());
    }
    return mOrderList.get(accountId);
  }

  /**
   * Removes only the first order whose id matches, and only from the list of the order's own
   * account; when nothing matches, that list is left unchanged.
   */
  public void deleteOrder(@NonNull IxItemOrder.item_order order) {
    IXLog.d("WILLQW deleteOrder order " + order.getId());
    long accountid = order.getAccountid();
    long orderId = order.getId();
    int index = -1;
    ArrayList<IxItemOrder.item_order> ixItemOrderArrayList = getAccountOrders(accountid);
    if (null != ixItemOrderArrayList) {
      for (int i = 0; i < ixItemOrderArrayList.size(); i++) {
        IxItemOrder.item_order item_order = ixItemOrderArrayList.get(i);
        if (item_order.getId() == orderId) {
          index = i;
          break;
        }
      }
    }
    // index is still -1 when the scan found no order with this id.
    if (index != -1) {
      ixItemOrderArrayList.remove(index);
    }
    IXLog.d("deleteOrder " + orderId + " size=+" + mOrderList.size());
  }

  @NonNull
  public ConcurrentHashMap<Long, ArrayList<IxItemOrder.item_order>> getmOrderList() {
    return mOrderList;
  }

  /**
   * The whole batch is merged into the list of the account read from the first element; a null or
   * empty batch returns before anything changes.
   */
  public synchronized void addOrders(@Nullable List<IxItemOrder.item_order> orderInfoList) {
    if (orderInfoList == null || orderInfoList.size() == 0) {
      return;
    }
    IXLog.d("WILLQW order jiexi addOrders 集合");
    long accountid = orderInfoList.get(0).getAccountid();
    ArrayList<IxItemOrder.item_order> ixItemOrderArrayList = getAccountOrders(accountid);
    int length = orderInfoList.size();
    for (int i = 0; i < length; i++) {
      IxItemOrder.item_order item_order = orderInfoList.get(i);
      // A result of -1 appends the order, otherwise it replaces the cached one in place, so a
      // repeated id keeps the later copy: with cache [id 5] and batch [id 5, id 7], id 5 is
      // replaced at index 0 and id 7 is appended.
      int index = queryOrderIndexByOrderId(item_order);
      if (index == -1) {
        ixItemOrderArrayList.add(item_order);
      } else {
        ixItemOrderArrayList.set(index, item_order);
      }
    }
    ConcurrentHashMap<Long, ArrayList<IxItemOrder.item_order>> orderDb = getmOrderList();
    // 遍历
    Iterator<Map.Entry<Long, ArrayList<IxItemOrder.item_order>>> it1 =
        orderDb.entrySet().iterator();
    // Clears the lists of all other accounts but keeps their keys, so after a batch only the
    // batch's account holds orders.
    while (it1.hasNext()) {
      Map.Entry<Long, ArrayList<IxItemOrder.item_order>> entry = it1.next();
      long as = entry.getKey();
      ArrayList<IxItemOrder.item_order> lq = entry.getValue();
      if (as != accountid) {
        lq.clear();
      }
    }

    long testAccountId = orderInfoList.get(0).getAccountid();
    ArrayList<IxItemOrder.item_order> ixItemPositionArrayList1 = getAccountOrders(testAccountId);
    IXLog.d(
        "tcpserver addOrders后 testAccountId="
            + testAccountId
            + "订单数量 size="
            + ixItemPositionArrayList1.size());
    try {
      // 排序，从大到小
      if (ixItemOrderArrayList.size() > 0) {
        Collections.sort(
            ixItemOrderArrayList,
            new Comparator<IxItemOrder.item_order>() {
              @Override
              public int compare(
                  IxItemOrder.item_order itemPosition, IxItemOrder.item_order t1) {
                Long position1 = itemPosition.getCreateTime();
                Long position2 = t1.getCreateTime();
                // Arguments are compared in reverse, so an order created at 200 sorts before one
                // created at 100.
                return position2.compareTo(position1);
              }
            });
      }
    } catch (Exception e) {
      IXLog.d("order " + e.getMessage());
      e.printStackTrace();
    }
  }

  /**
   * Only replaces an order already cached under the same id and account; an order that is not
   * found is not added, unlike addOrder.
   */
  public void updateOrder(@NonNull IxItemOrder.item_order order) {
    IXLog.d("WILLQW updateOrder order=" + order.getId());
    if (order != null) {
      long orderid = order.getId();
      long accountid = order.getAccountid();
      int index = -1;
      ArrayList<IxItemOrder.item_order> orders = getAccountOrders(accountid);
      if (orders != null) {
        for (int i = 0; i < orders.size(); i++) {
          IxItemOrder.item_order order1 = orders.get(i);
          if (order1.getId() == orderid) {
            index = i;
            break;
          }
        }
        IXLog.d("WILLQW updateOrder 更新订单order=+" + order.getId() + "成功");
        if (index != -1) {
          orders.set(index, order);
        }
      } else {
        IXLog.d("WILLQW updateOrder 更新订单order=+" + order.getId() + "失败");
      }
    }
  }

  @Nullable
  public IxItemOrder.item_order queryOrderByOrderId(long orderId) {
    IXLog.d("WILLQW queryOrderByOrderId orderId=" + orderId);
    // The search covers only the account id stored in shared preferences, so an order cached under
    // any other account yields null.
    long accountId = SharedPreferencesUtils.getInstance().getAccountId();
    ArrayList<IxItemOrder.item_order> orders = getAccountOrders(accountId);
    IxItemOrder.item_order order = null;
    if (orders != null) {
      for (int i = 0; i < orders.size(); i++) {
        IxItemOrder.item_order order1 = orders.get(i);
        if (order1.getId() == orderId) {
          order = order1;
          break;
        }
      }
      IXLog.d("WILLQW queryOrderByOrderId accountId=" + accountId + "找到orderId=" + orderId + "成功");
    } else {
      IXLog.d("WILLQW queryOrderByOrderId accountId=" + accountId + "找到orderId=" + orderId + "失败");
    }
    return order;
  }

  /**
   * Returns the position of the cached order with the same id in that order's account, or -1. It
   * locks the same instance as addOrders and addOrder, which call it while already holding that
   * lock.
   */
  public synchronized int queryOrderIndexByOrderId(
      @NonNull IxItemOrder.item_order queueOrder) { // 根据从后台订单查询缓存订单序列
    IXLog.d(
        "WILLQW order 缓存查找queryOrderIndexByOrderId order=" + queueOrder.getId());
    int index = -1;
    long accountid = queueOrder.getAccountid();
    long orderic = queueOrder.getId();
    ArrayList<IxItemOrder.item_order> ixItemOrderArrayList = getAccountOrders(accountid);
    if (ixItemOrderArrayList != null) {
      for (int i = 0; i < ixItemOrderArrayList.size(); i++) {
        IxItemOrder.item_order item_position = ixItemOrderArrayList.get(i);
        if (item_position.getId() == orderic) {
          index = i;
          break;
        }
      }
    }
    if (index == -1) {
      IXLog.d(
          "WILLQW order 缓存查找queryOrderIndexByOrderId order=" + queueOrder.getId() + "失败");
    } else {
      IXLog.d("WILLQW order 缓存查找queryOrderIndexByOrderId order=" + queueOrder.getId() + "成功");
    }
    return index;
  }

  /**
   * Same insert-or-replace and newest-first sort as addOrders, but for a single order, and the
   * lists of other accounts are left untouched.
   */
  public synchronized void addOrder(@NonNull IxItemOrder.item_order order) {
    IXLog.d("WILLQW addOrder 增加 order=" + order.getId());
    long accountid = order.getAccountid();
    int index = queryOrderIndexByOrderId(order);
    ArrayList<IxItemOrder.item_order> ixItemOrderArrayList = getAccountOrders(accountid);
    if (index == -1) {
      ixItemOrderArrayList.add(order);
    } else {
      ixItemOrderArrayList.set(index, order);
    }
    try {
      // 排序，从大到小
      if (ixItemOrderArrayList.size() > 0) {
        Collections.sort(
            ixItemOrderArrayList,
            new Comparator<IxItemOrder.item_order>() {
              @Override
              public int compare(
                  IxItemOrder.item_order itemPosition, IxItemOrder.item_order t1) {
                Long position1 = itemPosition.getCreateTime();
                Long position2 = t1.getCreateTime();
                return position2.compareTo(position1);
              }
            });
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Holder for the lazily created single instance returned by getInstance.
   */
  private static class LazyHolder {

    private static final IXOrderManage INSTANCE = new IXOrderManage();
  }

}
