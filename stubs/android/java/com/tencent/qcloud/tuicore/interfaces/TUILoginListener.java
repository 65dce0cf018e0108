// Stand-in for Tencent's TUICore (not served by the registries here): login state events; the stand-in's logins never expire or get kicked off.
package com.tencent.qcloud.tuicore.interfaces;

public abstract class TUILoginListener {
    public void onKickedOffline() {
    }

    public void onUserSigExpired() {
    }
}
