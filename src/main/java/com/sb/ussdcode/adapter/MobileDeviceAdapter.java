/*
 * Shows a grid of device makers, each with a name and an image resource from MobileDeviceItems,
 * and opens the matching code list when a row is tapped. onBindViewHolder fills the row and
 * attaches a click handler that builds the arguments for a new UssdCodeListFragment and hands it
 * to MainActivity.loadFragment. The maker title passed on comes from getTitle, which depends only
 * on the row position, so the list's order must match that switch.
 */
package com.sb.ussdcode.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.sb.ussdcode.activity.MainActivity;
import com.sb.ussdcode.fragment.UssdCodeListFragment;
import com.sbi.drsecret.R;

import java.util.List;

public class MobileDeviceAdapter extends RecyclerView.Adapter<MobileDeviceAdapter.MobileDeviceHolder> {

    private List<MobileDeviceItems> itemList;
    /**
     * Must be a MainActivity, since row clicks cast it to open the fragment.
     */
    private Context context;
    private RewardedVideoAd rewardedVideoAd;

    public MobileDeviceAdapter(Context context, List<MobileDeviceItems> itemList,RewardedVideoAd rewardedVideoAd) {
        this.itemList = itemList;
        this.context = context;
        this.rewardedVideoAd = rewardedVideoAd;
    }

    @Override
    public MobileDeviceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.mobile_device_ussd_row, null);
        return new MobileDeviceHolder(layoutView);
    }

    @Override
    public void onBindViewHolder(MobileDeviceHolder holder, final int position) {

        holder.name.setText(itemList.get(position).getName());
        holder.photo.setImageResource(itemList.get(position).getPhoto());

        // The listener captures this bind's position, and the title it sends is looked up by that
        // position rather than read from the item.
        holder.rl_device_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The key "From" marks the arguments as coming from device rows, and the title
                // stored under "MobileDevice" is also used as the fragment's title.
                bundle.putString("From", "MobileDevice");
                bundle.putString("MobileDevice", getTitle(position));
                UssdCodeListFragment ussdCodeListFragment = new UssdCodeListFragment();
                ussdCodeListFragment.setArguments(bundle);
                ((MainActivity) context).loadFragment(ussdCodeListFragment, true, getTitle(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public class MobileDeviceHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public ImageView photo;
        private RelativeLayout rl_device_main;

        public MobileDeviceHolder(View itemView) {
            super(itemView);

            name = itemView.findViewById(R.id.name);
            photo = itemView.findViewById(R.id.iv_gridrow_photo);
            rl_device_main = itemView.findViewById(R.id.rl_device_main);
        }
    }

    /**
     * Maps a row position to a fixed maker title, where positions 0 through 8 each have their own
     * name. Any other position, such as 9 or a negative one, yields "General".
     */
    private String getTitle(int pos) {

        String title;
        switch (pos) {
            case 0:
                title = "Apple";
                break;
            case 1:
                title = "HTC";
                break;
            case 2:
                title = "LG";
                break;
            case 3:
                title = "Lenovo";
                break;
            case 4:
                title = "Motorola";
                break;
            case 5:
                title = "Oppo";
                break;
            case 6:
                title = "Samsung";
                break;
            case 7:
                title = "Sony";
                break;
            case 8:
                title = "Xiaomi";
                break;
            default:
                title = "General";
                break;
        }
        return title;
    }
}
