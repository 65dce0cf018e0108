// Stand-in for the WindMill ad SDK (not served by the registries here): start settings; the stand-in reads nothing from the device.
package com.windmill.sdk;

public class WMAdConfig {
    public static class Builder {
        public Builder customController(WMCustomController controller) {
            return this;
        }

        public WMAdConfig build() {
            return new WMAdConfig();
        }
    }
}
