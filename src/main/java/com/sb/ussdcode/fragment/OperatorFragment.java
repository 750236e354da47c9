/*
 * Shows the operators of the saved country in a three-column grid and lets the user change the
 * country. onCreateView wires the RecyclerView, creates the session and database helpers, and
 * fills the grid from the saved country. If no country is saved, it opens a country picker that
 * cannot be dismissed. The toolbar flag opens the same picker as dismissible. Picking a country
 * saves its id, refills operatorItems and refreshes the adapter, while isShowCountryList keeps a
 * second picker from opening.
 */
package com.sb.ussdcode.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.sb.ussdcode.adapter.CountryAdapter;
import com.sb.ussdcode.adapter.CountryItems;
import com.sb.ussdcode.adapter.ItemoffsetDecoration;
import com.sb.ussdcode.adapter.OperatorAdapter;
import com.sb.ussdcode.adapter.OperatorItems;
import com.sb.ussdcode.database.OperatorDataBaseHelper;
import com.sb.ussdcode.utility.SessionManager;
import com.sbi.drsecret.R;

import java.util.ArrayList;
import java.util.List;

public class OperatorFragment extends MasterFragment implements View.OnClickListener {

    private View mRootView;
    private RecyclerView operatorListView;
    private GridLayoutManager lLayout;
    private OperatorAdapter operatorAdapter;
    private CountryAdapter countryAdapter;
    private Dialog dialog;
    private OperatorDataBaseHelper operatorDataBaseHelper;
    private List<OperatorItems> operatorItems;
    private SessionManager sessionManager;
    /**
     * True while a picker is open. The flag menu item checks it so repeated taps do not stack
     * dialogs.
     */
    private boolean isShowCountryList = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.mobile_device_fragment, container, false);
        setUpView();
        // Both helpers must exist before fillOperatorAdapter, which reads the saved country and
        // queries the database.
        sessionManager = new SessionManager(getActivity());
        operatorDataBaseHelper = new OperatorDataBaseHelper(getActivity());
        fillOperatorAdapter();
        // The null test comes first so length() is never called on null. Either null or an empty
        // string counts as no country chosen.
        if (sessionManager.getCountry() == null || sessionManager.getCountry().length() == 0) {
            showCountryList(false);
        }
        return mRootView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, the menu callbacks below are not called for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first leaves only the flag item in the menu while this fragment is shown.
        menu.clear();
        MenuItem item = menu.add(Menu.NONE, R.id.country, 10, "");
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        item.setIcon(R.mipmap.ic_flag);
        super.onCreateOptionsMenu(menu, inflater);
    }

    private void setUpView() {
        operatorListView = mRootView.findViewById(R.id.recycler_view);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = false;
        switch (item.getItemId()) {
            case R.id.country:
                if (!isShowCountryList) {
                    showCountryList(true);
                }
                // The tap counts as handled even when a picker is already open, so it is not
                // passed on.
                handled = true;
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * With isCancelable false, the close text is hidden and back press cannot dismiss the dialog,
     * so choosing a country is the only exit. The first opening passes false, the flag passes true.
     */
    private void showCountryList(boolean isCancelable) {
        // Set before showing, and cleared by the item click, the close text and a back press.
        isShowCountryList = true;
        // Each opening makes a new Dialog and stores it in the field, which the click handlers and
        // onDestroyView dismiss.
        dialog = new Dialog(getActivity());
        // Window features must be requested before the content view is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(isCancelable);
        // Cancel fires on a back press but not on dismiss(), so the item and close handlers reset
        // the flag themselves.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                isShowCountryList = false;
            }
        });
        dialog.setContentView(R.layout.country_dialog);
        dialog.show();
        ListView listview_coutry_list = dialog.findViewById(R.id.listview_coutry_list);
        TextView txt_close = dialog.findViewById(R.id.txt_close);
        if (!isCancelable) {
            txt_close.setVisibility(View.GONE);
        } else {
            txt_close.setVisibility(View.VISIBLE);
        }
        final List<CountryItems> countryItems = operatorDataBaseHelper.getCountry();
        // Rebuilds operatorItems and operatorAdapter from the saved country, so the item click
        // below works on the current list and adapter.
        fillOperatorAdapter();
        // The adapter is built on the first opening and reused after that. The item click indexes
        // the list fetched above by position.
        if (countryAdapter == null) {
            countryAdapter = new CountryAdapter(getActivity(), R.id.listview_coutry_list, countryItems);
        }
        listview_coutry_list.setAdapter(countryAdapter);
        listview_coutry_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                sessionManager.setCountry(countryItems.get(position).getId());
                // Clears and refills the list given to the adapter, then notifyDataSetChanged
                // redraws it. For example, 5 operators shown and 3 for the new country leaves 3
                // items.
                operatorItems.clear();
                operatorItems.addAll(operatorDataBaseHelper.getOperatorByCountry(countryItems.get(position).getId()));
                operatorAdapter.notifyDataSetChanged();
                dialog.dismiss();
                isShowCountryList = false;
            }
        });

        txt_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                isShowCountryList = false;
            }
        });
    }

    /**
     * Each call makes a new list, layout manager and adapter from the saved country. The item
     * decoration is added only once.
     */
    private void fillOperatorAdapter() {
        operatorItems = new ArrayList<>();
        operatorItems.addAll(operatorDataBaseHelper.getOperatorByCountry(sessionManager.getCountry()));
        lLayout = new GridLayoutManager(getActivity(), 3);
        ItemoffsetDecoration itemDecoration = new ItemoffsetDecoration(getActivity(), R.dimen.item_offset);
        // Without this check, each refill (one from onCreateView and one per picker opening) would
        // add another offset and widen the gaps.
        if (operatorListView.getItemDecorationCount() == 0) {
            operatorListView.addItemDecoration(itemDecoration);
        }
        operatorListView.setHasFixedSize(true);
        operatorListView.setLayoutManager(lLayout);
        operatorAdapter = new OperatorAdapter(getActivity(), operatorItems);
        operatorListView.setAdapter(operatorAdapter);
    }

    @Override
    public void onDestroyView() {
        // A picker still showing goes with the view, so its window does not outlive the activity.
        if (dialog != null) {
            dialog.dismiss();
            // Reset so a recreated view can open a picker again from the flag item.
            isShowCountryList = false;
        }
        super.onDestroyView();
    }


}
