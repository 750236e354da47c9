/*
 * Populates a country picker where each row shows an item's description and a flag image read from
 * the app's assets, found by the item's code. getView builds the row and calls
 * loadDrawableFromAssets for the flag. A missing or unreadable asset leaves the image empty rather
 * than failing the row.
 */
package com.sb.ussdcode.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sbi.drsecret.R;

import java.io.InputStream;
import java.util.List;

public class CountryAdapter extends ArrayAdapter<CountryItems> {

    private Activity activity;

    public CountryAdapter(Context context, int textViewResourceId, List<CountryItems> objects) {
        super(context, textViewResourceId, objects);
        // The cast requires an Activity context, and its assets are what the flags are read from.
        activity = (Activity) context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View myView = inflater.inflate(R.layout.select_country_row, parent, false);

        CountryItems countryItem = getItem(position);

        TextView txt_country_name = myView.findViewById(R.id.txt_country_name);
        txt_country_name.setText(countryItem.getDescription());

        ImageView iv_country_logo = myView.findViewById(R.id.iv_country_logo);
        Drawable drawable = loadDrawableFromAssets(activity, countryItem.getCode());
        iv_country_logo.setImageDrawable(drawable);

        return myView;
    }

    public Drawable loadDrawableFromAssets(Context context, String path) {
        InputStream stream = null;
        Drawable drawable = null;
        Log.d("PAth-->",  "/monco/" + path + ".png");
        try {
            stream = context.getAssets().open("monco/" + path + "@2x.png");
            drawable = Drawable.createFromStream(stream, null);
        } catch (Exception ignored) {
            // missing asset: no flag is shown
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
