// Stand-in for the WindMill ad SDK (not served by the registries here): the reward a watched video grants.
package com.windmill.sdk.reward;

public class WMRewardInfo {
    @Override
    public String toString() {
        return "WMRewardInfo{isReward=true}";
    }
}
