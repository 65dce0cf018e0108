/*
 * Generic single-method callback that returns one value of type T.
 */
package com.landavo.account.inter;

public interface BackDataListener<T> {
    public void back(T value);
}
