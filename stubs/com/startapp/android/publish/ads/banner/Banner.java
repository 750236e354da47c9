/*
 * Stand-in for StartApp's Banner, which no package registry here serves. The app only declares a
 * field of this type.
 */
package com.startapp.android.publish.ads.banner;

/**
 * Has no members here, unlike StartApp's Banner.
 */
public class Banner {
}
