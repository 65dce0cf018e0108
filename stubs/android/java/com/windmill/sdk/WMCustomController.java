// Stand-in for the WindMill ad SDK (not served by the registries here): what the app lets the SDK read.
package com.windmill.sdk;

public interface WMCustomController {
    boolean isCanUsePhoneState();

    boolean isCanUseLocation();

    boolean isCanUseAndroidId();

    boolean isCanUseAppList();
}
