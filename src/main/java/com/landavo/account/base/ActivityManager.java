/*
 * Keeps a process-wide registry of live activities, which BaseActivity fills in onCreate and
 * empties in onDestroy. Through it, every registered screen, or every screen except the loading
 * page, can be finished in one call.
 */
package com.landavo.account.base;

import android.app.Activity;

import com.landavo.account.page.PageLoadingActivity;
import com.landavo.account.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class ActivityManager {
    private static ActivityManager _ins;
    List<Activity> list = new ArrayList<>();

    public static ActivityManager ins(){
        if(_ins == null){
            _ins = new ActivityManager();
        }
        return _ins;
    }

    public void add(Activity a){
        list.add(a);
    }

    public void remove(Activity a){
        list.remove(a);
    }

    /**
     * finish() only schedules destruction, and entries leave the list later through onDestroy, so
     * this loop does not modify the list it walks.
     */
    public void finishAll(){
        for(Activity a : list){
            a.finish();
        }
    }

    /**
     * Finishes every registered activity except instances of PageLoadingActivity.
     */
    public void toLoading(){
        for(Activity a : list){
            if(!(a instanceof PageLoadingActivity)){
                a.finish();
            }
        }
    }


    public void printActivityInfo(){
        for(Activity a : list){
            LogUtil.i("printActivityInfo >>", a.getClass().getSimpleName());
        }
    }
}
