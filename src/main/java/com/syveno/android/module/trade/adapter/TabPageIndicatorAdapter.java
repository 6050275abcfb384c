/*
 * Feeds a ViewPager with one ProductItemFragment per symbol category. Page 0 is the hot list, and
 * every other page gets its category id and market id as arguments. The adapter keeps its own copy
 * of the category list. setData replaces that list, removes every fragment held by the
 * FragmentManager, and sets a counter so that getItemPosition reports POSITION_NONE and the pager
 * builds its pages again. Page titles come from the same list, except index 0, which uses the hot
 * string resource.
 */
package com.syveno.android.module.trade.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.view.ViewGroup;

import com.syveno.android.R;
import com.syveno.android.core.common.IXLog;
import com.syveno.android.module.trade.ProductItemFragment;
import com.syveno.android.module.trade.WholeFragment;

import ix.IxItemSymbolCata.item_symbol_cata;

import java.util.ArrayList;
import java.util.List;

public class TabPageIndicatorAdapter extends FragmentPagerAdapter {

    private FragmentManager fm;
    public Context context;
    /**
     * Counts the getItemPosition calls still due to return POSITION_NONE after setData; at 0 the
     * default behaviour applies.
     */
    private int mChildCount = 0;
    @NonNull
    private List<item_symbol_cata> symbolcataList = new ArrayList<>();

    public TabPageIndicatorAdapter(Context context, FragmentManager fm,
                                   @Nullable List<item_symbol_cata> temp) {
        super(fm);
        this.fm = fm;
        this.context = context;
        // Copies the entries, so later changes to the caller's list have no effect until setData.
        // A null or empty list leaves the adapter with a count of 0.
        symbolcataList.clear();
        if (temp != null && temp.size() > 0)
            symbolcataList.addAll(temp);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container,position,object);
    }



    public void setData(List<item_symbol_cata> temp) {
        symbolcataList.clear();
        // temp must not be null, because addAll(null) throws NullPointerException.
        symbolcataList.addAll(temp);

        mChildCount = getCount();
        // getFragments returns every fragment added to this manager, not only this pager's pages,
        // and all of them are removed.
        List<Fragment> fragments = fm.getFragments();

        if (fragments != null && fragments.size() > 0) {
            FragmentTransaction ft = fm.beginTransaction();
            for (Fragment f : fragments) {
                if (f != null)
                    ft.remove(f);
            }
            ft.commitAllowingStateLoss();
            // Runs the removal now, so the instantiateItem calls that follow notifyDataSetChanged
            // cannot find the old fragments by tag and reuse them.
            fm.executePendingTransactions();
        }
        notifyDataSetChanged();
    }

    //Fragment是用来在需要的时候去调用getItemPosition判断是否重新实例化，我们可以利用这点，实现刷新Fragment。
    // mChildCount 在setData的时候设为页面数，之后每次返回POSITION_NONE使页面重新new
    @Override
    public int getItemPosition(Object object) {
        if (mChildCount > 0) {
            IXLog.d("5555 getItemPosition 重新new" );
            // Example: with 4 categories mChildCount starts at 4, the first four calls return
            // POSITION_NONE, and the fifth falls through to the default.
            mChildCount--;
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }

    @Override
    @NonNull
    public Fragment getItem(int position) {
        IXLog.log("cmd  TabPageIndicatorAdapter 实例化产品页面  getItem position=",""+position);
        IXLog.log( WholeFragment.TAGX+"  yxxxxx  cmd  TabPageIndicatorAdapter 实例化产品页面  getItem position=",""+position);
        ProductItemFragment itemFragment = new ProductItemFragment();
        //0是热门数据，其它position才会有marketid
        if(position!=0){
            Bundle bundle = new Bundle();
            // List entry 0 still counts as a page, but its id and market id are never passed on.
            item_symbol_cata itemCata = symbolcataList.get(position);
            long CATA_ID =itemCata.getId();
            int marketid=itemCata.getMarketid();

            bundle.putLong("CATA_ID",CATA_ID);
            bundle.putInt("MARKETID",marketid);
            itemFragment.setArguments(bundle);
        }
        return itemFragment;
    }

    public Fragment instantiateIxItem(ViewGroup container, int position) {

        // Returns a plain Fragment when the position is outside the list, so callers always get a
        // non-null value but not always a ProductItemFragment.
        return position < symbolcataList.size() && position >= 0 && symbolcataList.size() > 0 ?
                instantiateItem(container, position) : new Fragment();
    }

    @Override
    @NonNull
    public ProductItemFragment instantiateItem(ViewGroup container, int position) {
        // The superclass looks up a fragment by a tag built from the container id and
        // getItemId(position), and calls getItem only when none is found. The cast therefore
        // relies on every fragment under that tag being a ProductItemFragment.
        ProductItemFragment itemFragment = (ProductItemFragment) super.instantiateItem(container, position);
        IXLog.d("5555 instantiateItem " + position+ " itemFragment "+itemFragment.hashCode()+" " );
        // Set on every call, including for reused fragments, so each fragment knows the position
        // it currently occupies.
        itemFragment.setCurrentPageIndex(position);
        return itemFragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        IXLog.d("destroyItem position=" + position);
        super.destroyItem(container, position, object);
    }


    @Override
    public CharSequence getPageTitle(int position) {
        int index = position % symbolcataList.size();

        String name = "";
        if (index == 0) {
            name = context.getResources().getText(R.string.hot).toString();
        } else {
            item_symbol_cata itemCata = symbolcataList.get(position);
            name = itemCata.getName();
        }
        return name;
    }

    @Override
    public int getCount() {
        // Returns the category count, which is 0 when the list is empty.
        return symbolcataList.size()==0?0:symbolcataList.size();
    }
}
