/*
 * Shows a fixed grid of phone brands, three per row, each with a logo. onCreateView inflates the
 * mobile_device_fragment layout, which OperatorFragment also uses, and finds the RecyclerView.
 * fillMobileDeviceAdapter then sets the spacing and the grid layout, and installs an adapter built
 * from getAllItemList plus an object from AdsMobUtility.rewardedVideoAds. The list is built in
 * code, not read from storage.
 */
package com.sb.ussdcode.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.sb.ussdcode.adapter.ItemoffsetDecoration;
import com.sb.ussdcode.adapter.MobileDeviceAdapter;
import com.sb.ussdcode.adapter.MobileDeviceItems;
import com.sb.ussdcode.adsutility.AdsMobUtility;
import com.sb.ussdcode.constant.Constant;
import com.sbi.drsecret.R;

import java.util.ArrayList;
import java.util.List;

public class MobileDeviceFragment extends MasterFragment implements View.OnClickListener {

    private View mRootView;
    private static String TAG = MobileDeviceFragment.class.getSimpleName();
    private RecyclerView mobileDeviceList;
    private GridLayoutManager lLayout;
    private MobileDeviceAdapter mobileDeviceAdapter;
    private RewardedVideoAd rewardedVideoAds;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.mobile_device_fragment, container, false);
        // setUpView must come first, because fillMobileDeviceAdapter uses the RecyclerView it
        // finds.
        setUpView();
        fillMobileDeviceAdapter();
        return mRootView;
    }

    private void setUpView() {
        mobileDeviceList = mRootView.findViewById(R.id.recycler_view);
    }

    @Override
    public void onClick(View v) {

    }

    private void fillMobileDeviceAdapter() {
        // Three columns: the nine entries from getAllItemList fill exactly three rows.
        lLayout = new GridLayoutManager(getActivity(), 3);
        ItemoffsetDecoration itemDecoration = new ItemoffsetDecoration(getActivity(), R.dimen.item_offset);
        // The decoration is added once per inflated view. Each onCreateView inflates a new
        // RecyclerView, so offsets do not pile up when the view is recreated.
        mobileDeviceList.addItemDecoration(itemDecoration);
        // Fixed size tells the RecyclerView that its own bounds do not change with the adapter
        // contents, so item changes need no relayout of the view itself.
        mobileDeviceList.setHasFixedSize(true);
        mobileDeviceList.setLayoutManager(lLayout);
        mobileDeviceAdapter = new MobileDeviceAdapter(getActivity(), getAllItemList(), AdsMobUtility.rewardedVideoAds(getActivity()));
        mobileDeviceList.setAdapter(mobileDeviceAdapter);
    }

    private List<MobileDeviceItems> getAllItemList() {
        List<MobileDeviceItems> allItems = new ArrayList<MobileDeviceItems>();
        // The grid follows this add order, left to right and then down: the first three added fill
        // row one, and the ninth lands in the last cell of row three.
        allItems.add(new MobileDeviceItems(Constant.MobileDevice.APPLE, R.mipmap.ic_apple));
        allItems.add(new MobileDeviceItems(Constant.MobileDevice.HTC, R.mipmap.ic_htc));
        allItems.add(new MobileDeviceItems(Constant.MobileDevice.LG, R.mipmap.ic_lg));
        allItems.add(new MobileDeviceItems(Constant.MobileDevice.LENOVO, R.mipmap.ic_lenovo));
        allItems.add(new MobileDeviceItems(Constant.MobileDevice.MOTOROLA, R.mipmap.ic_motorola));
        allItems.add(new MobileDeviceItems(Constant.MobileDevice.OPPO, R.mipmap.ic_oppo));

        allItems.add(new MobileDeviceItems(Constant.MobileDevice.SAMSUNG, R.mipmap.ic_samsung_logo));
        allItems.add(new MobileDeviceItems(Constant.MobileDevice.SONY, R.mipmap.ic_sony));
        allItems.add(new MobileDeviceItems(Constant.MobileDevice.XIAOMI, R.mipmap.ic_xiaomi));

        return allItems;
    }
}
