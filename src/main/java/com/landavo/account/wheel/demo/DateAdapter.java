/*
 * Serves a fixed list of strings to a wheel view through the WheelAdapter interface, keeping its
 * own copy of the list passed to the constructor.
 */
package com.landavo.account.wheel.demo;

import com.landavo.account.wheel.WheelAdapter;

import java.util.ArrayList;
import java.util.List;

public class DateAdapter implements WheelAdapter<String> {

  public List<String> dataList = new ArrayList<>();

  public DateAdapter(List<String> dataList) {
    this.dataList.addAll(dataList);
  }

  @Override
  public int getItemsCount() {
    return dataList.size();
  }

  @Override
  public String getItem(int index) {
    if (index >= 0 && index < dataList.size()) {
      return dataList.get(index);
    }
    // Any index outside the list gets the string "0" instead of an exception.
    return "0";
  }

  @Override
  public int indexOf(String o) {
    if (o == null) {
      return -1;
    }
    return dataList.indexOf(o);
  }
}
