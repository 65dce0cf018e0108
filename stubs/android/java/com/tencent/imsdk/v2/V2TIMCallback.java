// Stand-in for the Tencent IM SDK (not served by the registries here): result of a call with no value.
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
