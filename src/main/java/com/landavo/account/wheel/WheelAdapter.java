/*
 * Index-based item source; WheelView reads the count and each item to measure and draw its rows.
 */
package com.landavo.account.wheel;

/**
 * Supplies the items of a WheelView; the wheel shows String.valueOf of each item.
 */
public interface WheelAdapter<T> {

    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
