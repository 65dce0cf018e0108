// Stand-in for the WindMill ad SDK (not served by the registries here): ad network start callbacks.
package com.windmill.sdk;

public interface WMNetworkInitListener {
    void onNetworkInitBefore(int networkId, Object instance);

    void onNetworkInitSuccess(int networkId);

    void onNetworkInitFailed(int networkId, int code, String message);
}
