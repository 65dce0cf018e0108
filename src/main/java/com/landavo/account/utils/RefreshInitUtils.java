/*
 * Applies the app's colours to a pull-to-refresh layout's optional Material header and ball-pulse
 * footer, and lets its content scroll after a refresh completes.
 */
package com.landavo.account.utils;

import com.landavo.account.R;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.utils.ResUtils;

public class RefreshInitUtils {

    public static void initFresh(SmartRefreshLayout refresh, MaterialHeader header, BallPulseFooter footer) {
        // Header and footer may each be null independently; the layout itself must not be.
        if (header != null) {
            header.setColorSchemeColors(ResUtils.getResources().getColor(R.color.common_bg));
            header.setShowBezierWave(true);
            header.setPrimaryColors(ResUtils.getResources().getColor(R.color.transparent));
        }
        if (footer != null) {
            footer.setPrimaryColors(ResUtils.getResources().getColor(R.color.common_bg));
        }
        refresh.setEnableScrollContentWhenRefreshed(true);
    }
}
