/*
 * One network row from getOperatorByCountry, holding its id, title and logo as strings read in
 * constructor order. There are no setters.
 */
package com.sb.ussdcode.adapter;

public class OperatorItems {

    private String id;
    private String title;
    private String logo;

    public OperatorItems(String id, String title, String logo) {
        this.id = id;
        this.title = title;
        this.logo = logo;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getLogo() {
        return logo;
    }
}
