/*
 * Opens operator.db, which runScript seeds from operator.sql on first use. The lookups go country
 * list, then the networks with that country id, then that network's codes. Callers pass ids taken
 * from the previous level's items. The codes come back through DeviceDatabaseHelper.readItems, so
 * operator codes reach the same row type and list screen as the maker codes.
 */
package com.sb.ussdcode.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.sb.ussdcode.adapter.CountryItems;
import com.sb.ussdcode.adapter.OperatorItems;
import com.sb.ussdcode.adapter.UssdCodeItem;
import com.sb.ussdcode.constant.Constant;

import java.util.ArrayList;
import java.util.List;

/**
 * Countries, their networks and each network's codes. The schema and seed are the asset
 * operator.sql, run when the database is first created.
 */
public class OperatorDataBaseHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "operator.db";
    private static final int DATABASE_VERSION = 1;
    /**
     * Needed later by onCreate, which runs on the first database open rather than in the
     * constructor.
     */
    private Context context;

    public OperatorDataBaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        DeviceDatabaseHelper.runScript(context, db, "operator.sql");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public List<CountryItems> getCountry() {
        Cursor cursor = getReadableDatabase().query(Constant.Country.USSD_COOUNTRIES_TABLE,
                new String[]{Constant.Country.ID, Constant.Country.DESCRIPTION, Constant.Country.CODE},
                null, null, null, null, Constant.Country.DESCRIPTION);
        List<CountryItems> items = new ArrayList<>();
        while (cursor.moveToNext()) {
            items.add(new CountryItems(cursor.getString(0), cursor.getString(1), cursor.getString(2)));
        }
        cursor.close();
        return items;
    }

    public List<OperatorItems> getOperatorByCountry(String countryId) {
        Cursor cursor = getReadableDatabase().query(Constant.OperatorByCountryList.USSD_Networks_TABLE,
                new String[]{Constant.OperatorByCountryList.ID, Constant.OperatorByCountryList.TITLE,
                        Constant.OperatorByCountryList.LOGO},
                Constant.OperatorByCountryList.COUNTRY_ID + " = ?", new String[]{countryId},
                null, null, Constant.OperatorByCountryList.ID);
        List<OperatorItems> items = new ArrayList<>();
        while (cursor.moveToNext()) {
            items.add(new OperatorItems(cursor.getString(0), cursor.getString(1), cursor.getString(2)));
        }
        cursor.close();
        return items;
    }

    /**
     * The network's codes as code rows: no maker name, favourite or translations.
     */
    public List<UssdCodeItem> getUssdCodeByOperator(String networkId) {
        return DeviceDatabaseHelper.readItems(getReadableDatabase().query(Constant.OperatorUssdCodeList.USSD_CODES_TABLE,
                new String[]{"NULL", Constant.OperatorUssdCodeList.USSD_NUMBER, Constant.OperatorUssdCodeList.USSD_TITLE,
                        "NULL", "NULL", "NULL"},
                Constant.OperatorUssdCodeList.NETWORK_ID + " = ?", new String[]{networkId},
                null, null, Constant.OperatorUssdCodeList.ID));
    }
}
