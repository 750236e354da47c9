/*
 * Shows a list of USSD codes with actions to dial, copy, share and mark each one as a favorite,
 * and switches to an empty-state message when the list is empty. Favorite changes go to both the
 * in-memory item and DeviceDatabaseHelper: adding inserts a copy of the code's record, and
 * removing deletes it by code. In "MyCode" mode every row shows only the remove control, and
 * removing a row also drops it from the list. The second row also carries a native ad, and dialing
 * may first show the interstitial passed in.
 */
package com.sb.ussdcode.adapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;
import com.sb.ussdcode.database.DeviceDatabaseHelper;
import com.sbi.drsecret.R;

import java.util.List;

public class UssdCodeAdapter extends RecyclerView.Adapter<UssdCodeAdapter.UssdCodeHolder> {

    private List<UssdCodeItem> itemList;
    private Context context;
    /**
     * Compared against "MyCode"; any other value makes each row follow its item's favorite flag.
     */
    private String from;
    /**
     * Both views are toggled by getItemCount, so the adapter controls their visibility.
     */
    private RecyclerView recycler_view_code_list;
    private TextView txt_no_record_found;
    private InterstitialAd interstitialAd;
    private ClipboardManager myClipboard;
    private ClipData myClip;
    private DeviceDatabaseHelper deviceDatabaseHelper;

    public UssdCodeAdapter(Context context, List<UssdCodeItem> itemList, String from, RecyclerView recycler_view_code_list, TextView txt_no_record_found, InterstitialAd interstitialAd) {

        this.itemList = itemList;
        this.context = context;
        this.from = from;
        this.recycler_view_code_list = recycler_view_code_list;
        this.txt_no_record_found = txt_no_record_found;
        this.interstitialAd = interstitialAd;

        deviceDatabaseHelper = new DeviceDatabaseHelper(context);
    }

    @Override
    public UssdCodeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ussd_list_row, null);
        return new UssdCodeHolder(layoutView);
    }

    @Override
    public void onBindViewHolder(UssdCodeHolder holder, final int position) {

        // Only position 1 loads an ad. The else branch hides the ad view because holders are
        // recycled, and one that showed an ad may be rebound to another position.
        if (position == 1) {
            AdRequest adRequest = new AdRequest.Builder().build();
            holder.adView.setVisibility(View.VISIBLE);
            holder.adView.loadAd(adRequest);
        } else {
            holder.adView.setVisibility(View.GONE);
        }

        if (from.equals("MyCode")) {
            holder.iv_unfav.setVisibility(View.VISIBLE);
            holder.iv_fav.setVisibility(View.GONE);
        } else {

            // Flag "0" marks a stored favorite, so the remove control shows. "1" or null shows the
            // add control instead, so a null flag shows the add control.
            if (itemList.get(position).getFavorite() != null && itemList.get(position).getFavorite().equals("0")) {
                holder.iv_unfav.setVisibility(View.VISIBLE);
                holder.iv_fav.setVisibility(View.GONE);
            } else {
                holder.iv_fav.setVisibility(View.VISIBLE);
                holder.iv_unfav.setVisibility(View.GONE);
            }
        }


        holder.txt_code.setText(itemList.get(position).getScCode());
        holder.txt_desc.setText(itemList.get(position).getScDes());

        holder.iv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("text/plain");

                i.putExtra(Intent.EXTRA_SUBJECT, "");
                // The shared text is the description, the code, and a store listing address built
                // from the package name.
                String shareText = itemList.get(position).getScDes()
                        + "\n Secret Code : " + itemList.get(position).getScCode()
                        + "\nhttps://play.google.com/store/apps/details?id=" + context.getPackageName();

                i.putExtra(Intent.EXTRA_TEXT, shareText);
                context.startActivity(Intent.createChooser(i, "Share Using"));


            }
        });

        holder.iv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                myClipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the code and the description, separated by a newline.
                myClip = ClipData.newPlainText("label", itemList.get(position).getScCode() + "\n" + itemList.get(position).getScDes());
                myClipboard.setPrimaryClip(myClip);
                Toast.makeText(context, "Copied to clipboard", Toast.LENGTH_SHORT).show();
            }
        });

        holder.ll_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The interstitial is shown only if it has already loaded, and dialing goes ahead
                // either way.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                // Uri.encode escapes characters such as '#' that would otherwise be read as URI
                // syntax. ACTION_DIAL opens the dialer with the code filled in but does not place
                // the call. A non-Activity context or a missing dialer throws here, and the
                // exception is only logged.
                try {
                    ((Activity) context).startActivityForResult(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(itemList.get(position).getScCode()))), 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        holder.iv_fav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adding writes flag "0" to the item and the database, inserts the full record
                // (name, description, code, and the Gujarati and Hindi descriptions), and swaps
                // the icons to the remove control.
                itemList.get(position).setFavorite("0");
                deviceDatabaseHelper.setFavorite(itemList.get(position).getScCode(), "0");
                deviceDatabaseHelper.insertRecord(itemList.get(position).getScName(), itemList.get(position).getScDes(), itemList.get(position).getScCode(), itemList.get(position).getScDecGujarati(), itemList.get(position).getScDecHindi());
                Toast.makeText(context, R.string.addToFavorite, Toast.LENGTH_SHORT).show();
                holder.iv_unfav.setVisibility(View.VISIBLE);
                holder.iv_fav.setVisibility(View.GONE);
            }
        });

        holder.iv_unfav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removing writes flag "1" and deletes the stored record by code, which is the key
                // that setFavorite and deleteRecord share.
                holder.iv_unfav.setVisibility(View.GONE);
                holder.iv_fav.setVisibility(View.VISIBLE);
                itemList.get(position).setFavorite("1");
                deviceDatabaseHelper.setFavorite(itemList.get(position).getScCode(), "1");
                deviceDatabaseHelper.deleteRecord(itemList.get(position).getScCode());
                Toast.makeText(context, R.string.deleteRecord, Toast.LENGTH_SHORT).show();

                // Only the favorites list drops the row. notifyDataSetChanged rebinds every row so
                // each listener captures its shifted position, and getItemCount shows the empty
                // message once the last row is gone.
                if (from.equals("MyCode")) {
                    itemList.remove(position);
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public int getItemCount() {

        // switch between the list and the empty-state message
        if (itemList.size() == 0) {
            // Runs each time the RecyclerView asks for the count, so after the last favorite is
            // removed the list hides and the message shows.
            recycler_view_code_list.setVisibility(View.GONE);
            txt_no_record_found.setVisibility(View.VISIBLE);
        } else {
            recycler_view_code_list.setVisibility(View.VISIBLE);
            txt_no_record_found.setVisibility(View.GONE);
        }
        return itemList.size();
    }

    public class UssdCodeHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView txt_code, txt_desc;
        public LinearLayout ll_call;
        private ImageView iv_share, iv_copy, iv_fav, iv_unfav;
        /**
         * Present in every row but made visible only for position 1.
         */
        private NativeExpressAdView adView;

        public UssdCodeHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);

            adView = itemView.findViewById(R.id.adView);
            txt_code = itemView.findViewById(R.id.txt_code);
            txt_desc = itemView.findViewById(R.id.txt_desc);
            ll_call = itemView.findViewById(R.id.ll_call);
            iv_share = itemView.findViewById(R.id.iv_share);
            iv_copy = itemView.findViewById(R.id.iv_copy);
            iv_fav = itemView.findViewById(R.id.iv_fav);
            iv_unfav = itemView.findViewById(R.id.iv_unfav);

        }

        @Override
        public void onClick(View v) {

        }
    }
}
