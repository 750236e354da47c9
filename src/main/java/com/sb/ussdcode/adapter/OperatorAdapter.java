/*
 * Lists mobile operators in a grid that reuses the device row layout, with each row showing the
 * operator title and a logo decoded from the app's assets. Tapping a row passes the operator's id
 * and logo name to a new UssdCodeListFragment and opens it through MainActivity under the operator
 * title.
 */
package com.sb.ussdcode.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sb.ussdcode.activity.MainActivity;
import com.sb.ussdcode.fragment.UssdCodeListFragment;
import com.sbi.drsecret.R;

import java.io.InputStream;
import java.util.List;

public class OperatorAdapter extends RecyclerView.Adapter<OperatorAdapter.MobileDeviceHolder> {

    private List<OperatorItems> itemList;
    /**
     * Must be a MainActivity, since row clicks cast it to load the fragment, and it also supplies
     * the assets the logos are read from.
     */
    private Context context;

    public OperatorAdapter(Context context, List<OperatorItems> itemList) {
        this.itemList = itemList;
        this.context = context;
    }

    @Override
    public MobileDeviceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.mobile_device_ussd_row, null);
        return new MobileDeviceHolder(layoutView);
    }

    @Override
    public void onBindViewHolder(MobileDeviceHolder holder, final int position) {

        holder.name.setText(itemList.get(position).getTitle());

        // A null drawable from a missing asset simply leaves the image empty.
        Drawable drawable = loadDrawableFromAssets(context, itemList.get(position).getLogo());
        holder.iv_gridrow_photo.setImageDrawable(drawable);

        holder.rl_device_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike device rows, the id, logo and fragment title come from the item itself.
                Bundle bundle = new Bundle();
                // Setting "From" to "Operator" distinguishes these arguments from the ones the
                // device grid sends.
                bundle.putString("From", "Operator");
                bundle.putString("id", itemList.get(position).getId());
                bundle.putString("logo", itemList.get(position).getLogo());
                UssdCodeListFragment ussdCodeListFragment = new UssdCodeListFragment();
                ussdCodeListFragment.setArguments(bundle);
                ((MainActivity) context).loadFragment(ussdCodeListFragment, true, itemList.get(position).getTitle());
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public class MobileDeviceHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public ImageView iv_gridrow_photo;
        private RelativeLayout rl_device_main;

        public MobileDeviceHolder(View itemView) {
            super(itemView);

            name = itemView.findViewById(R.id.name);
            iv_gridrow_photo = itemView.findViewById(R.id.iv_gridrow_photo);
            rl_device_main = itemView.findViewById(R.id.rl_device_main);
        }
    }

    public Drawable loadDrawableFromAssets(Context context, String path) {
        InputStream stream = null;
        Drawable drawable = null;
        Log.d("PAth-->",  "/monco/" + path.replace(".png","@2x.png"));
        try {
            stream = context.getAssets().open("monco/" + path.replace(".png","@2x.png"));
            drawable = Drawable.createFromStream(stream, null);
        } catch (Exception ignored) {
            // missing asset: no logo is shown
        } finally {
            try {
                if (stream != null)
                    stream.close();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }

        return drawable;
    }
}
