package com.jaltalor.ad.wrapper;

import androidx.annotation.NonNull;

import com.StringDecoder;
import com.adsdk.callback.SdkCallback;
import com.jaltalor.VMP;
import com.jaltalor.ad.render.RewardVideoAdRenderer;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

public class RewardVideoWrapper extends AdWrapper {

    private final String sdkTag = StringDecoder.decode(new byte[]{}, "");
    private RewardVideoAdRenderer renderer;
    private MMRewardVideoAd rewardAd;

    static {
        VMP.classes2Init0(184);
    }

    public RewardVideoWrapper(String id) {
        super(id);
    }

    private final SdkCallback sdkCallback = new SdkCallback() {
        static {
            VMP.classes2Init0(267);
        }

        @Override
        public native void onStop();
    };

    private native void QQQoQQo();

    public native void oQQOoOo();

    public static void triggerShowReward(RewardVideoWrapper wrapper) {
        wrapper.Qo0QQOO();
    }

    private native void Qo0QQOO();

    private final MMAdRewardVideo.RewardVideoAdListener loadListener = new MMAdRewardVideo.RewardVideoAdListener() {
        static {
            VMP.classes2Init0(290);
        }

        @Override
        public native void onRewardVideoAdLoaded(MMRewardVideoAd ad);

        @Override
        public native void onRewardVideoAdLoadError(MMAdError error);
    };

    public native void setRenderer(RewardVideoAdRenderer renderer);

    private final MMRewardVideoAd.RewardVideoAdInteractionListener interactionListener = new MMRewardVideoAd.RewardVideoAdInteractionListener() {
        static {
            VMP.classes2Init0(179);
        }

        @Override
        public native void onAdShown(MMRewardVideoAd ad);

        @Override
        public native void onAdClicked(MMRewardVideoAd ad);

        @Override
        public native void onAdVideoSkipped(MMRewardVideoAd ad);

        @Override
        public native void onAdVideoComplete(MMRewardVideoAd ad);

        @Override
        public native void onAdClosed(MMRewardVideoAd ad);

        @Override
        public native void onAdError(MMRewardVideoAd ad, MMAdError error);

        @Override
        public native void onAdReward(MMRewardVideoAd ad, MMAdReward reward);
    };

    private native void o0QoooO();

    @Override
    public native boolean Q00O00Q();

    @Override
    public native void o00QO0O();

    @NonNull
    @Override
    public native String toString();

    @Override
    public native void Oo0Q0O0();

    @Override
    public native void QOoo0oO();
}
