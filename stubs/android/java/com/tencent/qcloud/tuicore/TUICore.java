// Stand-in for Tencent's TUICore (not served by the registries here): the chat pages are not here, so each start is recorded instead.
package com.tencent.qcloud.tuicore;

import android.os.Bundle;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class TUICore {
    /** Each startActivity call in order: the page name and its bundle. */
    public static final List<Pair<String, Bundle>> STARTED = new ArrayList<>();

    public static void startActivity(String activityName, Bundle param) {
        STARTED.add(new Pair<>(activityName, param));
    }
}
