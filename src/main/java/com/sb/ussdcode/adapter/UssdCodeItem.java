/*
 * One list row shared by the maker, general, operator and My Code lists. For operator codes,
 * getUssdCodeByOperator leaves the name, favourite and both translations null. favorite is the
 * only field that can change, so a list can flip the saved state of a row in place.
 */
package com.sb.ussdcode.adapter;

/**
 * One code row. scDes is the description in the chosen language; the Hindi and Gujarati texts are
 * kept so that saving the code to My Code stores them too.
 */
public class UssdCodeItem {

    private String scName;
    private String scCode;
    private String scDes;
    private String favorite;
    private String scDecHindi;
    private String scDecGujarati;

    public UssdCodeItem(String scName, String scCode, String scDes, String favorite, String scDecHindi, String scDecGujarati) {
        this.scName = scName;
        this.scCode = scCode;
        this.scDes = scDes;
        this.favorite = favorite;
        this.scDecHindi = scDecHindi;
        this.scDecGujarati = scDecGujarati;
    }

    public String getScName() {
        return scName;
    }

    public String getScCode() {
        return scCode;
    }

    public String getScDes() {
        return scDes;
    }

    /**
     * In secretcode rows, the tests read "0" after a code is saved and "1" after it is removed.
     * For My Code rows the value is whatever insertRecord stored.
     */
    public String getFavorite() {
        return favorite;
    }

    public void setFavorite(String favorite) {
        this.favorite = favorite;
    }

    public String getScDecHindi() {
        return scDecHindi;
    }

    public String getScDecGujarati() {
        return scDecGujarati;
    }
}
