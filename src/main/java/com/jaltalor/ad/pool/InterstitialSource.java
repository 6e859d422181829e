/*
 * Singleton source that rotates over the configured hfIds and creates one BannerAdWrapper per unit
 * id; it stores ids only and no loaded wrappers.
 */
package com.jaltalor.ad.pool;

import com.StringDecoder;
import com.jaltalor.VMP;
import com.jaltalor.ad.wrapper.BannerAdWrapper;
import com.jaltalor.conf.ConfigManager;

/**
 * 插页广告来源管理类，负责管理插页广告实例的创建与配置。
 */
public class InterstitialSource extends AdSource<BannerAdWrapper> {
    static {
        VMP.classes2Init0(219);
    }

    private static final String label = StringDecoder.decode(new byte[]{}, "");
    /**
     * 单例实例
     */
    private static final InterstitialSource INSTANCE = new InterstitialSource();

    /**
     * 私有构造方法，防止外部实例化
     */
    private InterstitialSource() {
        super(StringDecoder.decode(new byte[]{}, ""));
    }

    /**
     * 获取单例实例
     *
     * @return InterstitialSource单例
     */
    public static InterstitialSource getInstance() {
        // Config is consulted lazily; an empty or missing id list keeps the count at 0, so every
        // later call consults it again.
        if (INSTANCE.getCount() == 0) {
            INSTANCE.setSources(ConfigManager.getAdIds().hfIds);
        }
        return INSTANCE;
    }

    /**
     * 根据广告单元ID创建BannerAdWrapper实例
     *
     * @param unitId 广告单元ID
     * @return BannerAdWrapper实例
     */
    @Override
    protected BannerAdWrapper createWrapper(String unitId) {
        return new BannerAdWrapper(unitId);
    }

    /**
     * 设置广告单元ID列表
     *
     * @param sources 广告单元ID数组
     */
    @Override
    public void setSources(String[] sources) {
        // Overriding only raises access to public and defers to the base setter.
        super.setSources(sources);
    }
}
