/*
 * One device-maker tile, pairing the shown name with an int photo. Both are fixed at construction.
 */
package com.sb.ussdcode.adapter;

public class MobileDeviceItems {

    private String name;
    private int photo;

    public MobileDeviceItems(String name, int photo) {
        this.name = name;
        this.photo = photo;
    }

    public String getName() {
        return name;
    }

    public int getPhoto() {
        return photo;
    }
}
