/*
 * Single-method callback that WheelView calls when a settle ends, but never from setCurrentItem.
 */
package com.landavo.account.wheel;

/**
 * Told the index a WheelView settles on after the user scrolls it.
 */
public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
