/*
 * One country as OperatorDataBaseHelper.getCountry reads it, with id, description and code taken
 * from the cursor in constructor order and fixed afterwards.
 */
package com.sb.ussdcode.adapter;

public class CountryItems {

    private String id;
    private String description;
    private String code;

    public CountryItems(String id, String description, String code) {
        this.id = id;
        this.description = description;
        this.code = code;
    }

    public String getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public String getCode() {
        return code;
    }
}
