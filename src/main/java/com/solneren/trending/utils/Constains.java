/*
 * Holds app-wide constants: an interstitial count, an asset folder name, a developer name, menu
 * labels with their icons, intent extra keys and a page address.
 */
package com.solneren.trending.utils;

import com.solneren.trending.R;

public class Constains {
    public static final int INTERSTITIAL_COUNT = 4;
    public static final String FOLDER_ASSET = "mainfolder";
    public static final String DEV_NAME = "Example+Studio";
    public static final String[] MENU_NAME = {"Open BOOK", "More Apps", "Like Us", "Rate Us", "Find More Game", "Share Friends", "Close App"};
    /**
     * Index-aligned with MENU_NAME: the icon at each of the seven positions belongs to the label
     * at the same position, so adding or reordering a menu entry means changing both arrays
     * together.
     */
    public static final int[] MENU_ICON = new int[]{
            R.mipmap.ic_launcher,
            R.drawable.ic_menu_more_app_100dp,
            R.drawable.ic_menu_like_100dp,
            R.drawable.ic_menu_rate_100dp,
            R.drawable.ic_menu_more_games_100dp,
            R.drawable.ic_menu_share_100dp,
            R.drawable.ic_menu_exit_100dp
    };

    public static final String IMAGE_INTENT = "image";
    public static final String SELECTED_INTENT = "selected";

    public static final String FACEBOOK_PAGE = "https://www.facebook.com/Sample-Page-100000000000000/";
}
