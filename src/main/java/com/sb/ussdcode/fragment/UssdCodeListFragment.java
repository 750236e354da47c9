/*
 * Shows a list of USSD codes in a RecyclerView, choosing the data source and header logo from the
 * "From" argument. "General" and device-name values read from DeviceDatabaseHelper in the saved
 * language. "MyCode" reads the user's own codes. "Operator" reads codes by operator id from
 * OperatorDataBaseHelper and loads its logo from the assets. Each branch passes an interstitial ad
 * and the empty-state text view to UssdCodeAdapter, and the list then gets a linear layout,
 * item-offset spacing and that adapter.
 */
package com.sb.ussdcode.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sb.ussdcode.adapter.ItemoffsetDecoration;
import com.sb.ussdcode.adapter.UssdCodeAdapter;
import com.sb.ussdcode.adsutility.AdsMobUtility;
import com.sb.ussdcode.database.DeviceDatabaseHelper;
import com.sb.ussdcode.database.OperatorDataBaseHelper;
import com.sb.ussdcode.utility.SessionManager;
import com.sbi.drsecret.R;

import java.io.InputStream;

public class UssdCodeListFragment extends MasterFragment {

    private View mRootView;
    private RecyclerView recycler_view_code_list;
    private ImageView iv_device_logo;
    private TextView txt_no_record_found;
    private SessionManager sessionManager;
    private UssdCodeAdapter ussdCodeAdapter;
    private LinearLayoutManager lLayout;
    private Bundle bundle;
    private OperatorDataBaseHelper operatorDataBaseHelper;
    private DeviceDatabaseHelper deviceDatabaseHelper;
    private static String TAG = UssdCodeListFragment.class.getSimpleName();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.ussd_code_list_fragment, container, false);
        setUpView();
        // Must exist before fillUssdCodeAdapter, which reads the saved language from it.
        sessionManager = new SessionManager(getActivity());
        // Besides "From", each case reads "id", "logo" or "MobileDevice" from the arguments.
        bundle = this.getArguments();
        deviceDatabaseHelper = new DeviceDatabaseHelper(getActivity());
        fillUssdCodeAdapter();
        return mRootView;
    }

    public void setUpView() {
        recycler_view_code_list = mRootView.findViewById(R.id.recycler_view_code_list);
        iv_device_logo = mRootView.findViewById(R.id.iv_device_logo);
        txt_no_record_found = mRootView.findViewById(R.id.txt_no_record_found);
    }

    private void fillUssdCodeAdapter() {
        switch (bundle.getString("From")) {
            case "General":
                // The general list is looked up under the name "generic" and shown without a logo.
                ussdCodeAdapter = new UssdCodeAdapter(getActivity(),
                        deviceDatabaseHelper.getCodeByName("generic", sessionManager.getLanguage()), "General",
                        recycler_view_code_list, txt_no_record_found,
                        AdsMobUtility.interstitialAd(getActivity()));
                iv_device_logo.setVisibility(View.GONE);
                break;
            case "MyCode":
                ussdCodeAdapter = new UssdCodeAdapter(getActivity(),
                        deviceDatabaseHelper.getMyCode(sessionManager.getLanguage()), "MyCode",
                        recycler_view_code_list, txt_no_record_found,
                        AdsMobUtility.interstitialAd(getActivity()));
                // The logo view keeps the visibility it has in the layout.
                break;
            case "Operator":
                // The operator helper is only created when this branch is taken.
                operatorDataBaseHelper = new OperatorDataBaseHelper(getActivity());
                ussdCodeAdapter = new UssdCodeAdapter(getActivity(),
                        operatorDataBaseHelper.getUssdCodeByOperator(bundle.getString("id")), "Operator",
                        recycler_view_code_list, txt_no_record_found,
                        AdsMobUtility.interstitialAd(getActivity()));
                iv_device_logo.setVisibility(View.VISIBLE);
                iv_device_logo.setImageDrawable(loadDrawableFromAssets());
                break;
            default:
                // Any "From" outside the three named cases is treated as a device list: codes come
                // from the "MobileDevice" argument and the adapter runs in "General" mode.
                ussdCodeAdapter = new UssdCodeAdapter(getActivity(),
                        deviceDatabaseHelper.getCodeByName(bundle.getString("MobileDevice"), sessionManager.getLanguage()), "General",
                        recycler_view_code_list, txt_no_record_found,
                        AdsMobUtility.interstitialAd(getActivity()));
                iv_device_logo.setVisibility(View.VISIBLE);
                // For a device name that getDeviceIcon does not know, it returns 0, which sets no
                // image.
                iv_device_logo.setImageResource(getDeviceIcon());
        }
        lLayout = new LinearLayoutManager(getActivity());
        ItemoffsetDecoration itemDecoration = new ItemoffsetDecoration(getActivity(), R.dimen.item_offset);
        recycler_view_code_list.addItemDecoration(itemDecoration);
        // Tells the list that adapter changes do not change its size, so it can skip some
        // re-layouts.
        recycler_view_code_list.setHasFixedSize(true);

        recycler_view_code_list.setLayoutManager(lLayout);
        recycler_view_code_list.setAdapter(ussdCodeAdapter);
    }

    /**
     * Maps the nine known device names to bundled icons; any other name yields 0.
     */
    private int getDeviceIcon() {
        int icon = 0;
        switch (bundle.getString("MobileDevice")) {
            case "Samsung":
                icon = R.mipmap.ic_samsung_logo;
                break;
            case "Sony":
                icon = R.mipmap.ic_sony;
                break;
            case "LG":
                icon = R.mipmap.ic_lg;
                break;
            case "HTC":
                icon = R.mipmap.ic_htc;
                break;
            case "Lenovo":
                icon = R.mipmap.ic_lenovo;
                break;
            case "Oppo":
                icon = R.mipmap.ic_oppo;
                break;
            case "Motorola":
                icon = R.mipmap.ic_motorola;
                break;
            case "Xiaomi":
                icon = R.mipmap.ic_xiaomi;
                break;
            case "Apple":
                icon = R.mipmap.ic_apple;
                break;
        }
        return icon;
    }

    public Drawable loadDrawableFromAssets() {
        // get input stream
        InputStream stream = null;
        Drawable drawable = null;
        // The logged path begins with a slash, while the path opened below does not, since asset
        // paths are relative to the assets folder.
        Log.d("PAth-->", "/monco/" + bundle.getString("logo").replace(".png", "@2x.png"));
        try {

            stream = getActivity().getAssets().open("monco/" + bundle.getString("logo").replace(".png", "@2x.png"));
            // load image as Drawable
            drawable = Drawable.createFromStream(stream, null);

        } catch (Exception ex) {

            // Any failure to open or decode gives null, which clears the logo; the finally block
            // still closes the stream first.
            return null;
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }

        return drawable;
    }

}
