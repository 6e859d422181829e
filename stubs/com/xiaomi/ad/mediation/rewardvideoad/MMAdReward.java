// Stand-in for the ad service's reward record (com.xiaomi.ad.mediation.rewardvideoad.MMAdReward).
package com.xiaomi.ad.mediation.rewardvideoad;

public class MMAdReward {
    /** True when the reward was earned (the video played to its end). */
    public boolean mIsRewardVerify;
    public String rewardName;
    public int rewardAmount;

    public MMAdReward(boolean rewardVerify, String rewardName, int rewardAmount) {
        this.mIsRewardVerify = rewardVerify;
        this.rewardName = rewardName == null ? "" : rewardName;
        this.rewardAmount = rewardAmount;
    }

    public boolean isRewardVerify() {
        return mIsRewardVerify;
    }
}
