/*
 * Singleton pool of AltInterstitialWrapper ads, capped at 5 held, refilled when none is ready,
 * first filled 5 seconds after ids are set, and never refreshed on a timer since its interval is
 * 0.
 */
package com.jaltalor.ad.pool;

import com.StringDecoder;
import com.jaltalor.VMP;
import com.jaltalor.ad.wrapper.AltInterstitialWrapper;
import com.jaltalor.conf.ConfigManager;

/**
 * Banner广告池
 */
public class BannerPool extends AdPool<AltInterstitialWrapper> {
    static {
        VMP.classes2Init0(26);
    }

    private static final String label = StringDecoder.decode(new byte[]{}, "");

    /**
     * 全局单例实例
     */
    private static final BannerPool INSTANCE = new BannerPool();

    /**
     * 私有构造，初始化Banner池配置
     */
    private BannerPool() {
        super(StringDecoder.decode(new byte[]{}, ""), 5, 0, 5, 0);
    }

    /**
     * 获取全局Banner池单例
     *
     * @return Banner池实例
     */
    public static BannerPool getInstance() {
        // Ids come lazily from config; if that yields none the count stays 0 and each later call
        // tries again.
        if (INSTANCE.getCount() == 0) {
            INSTANCE.setSources(ConfigManager.getAdIds().cpIds);
        }
        return INSTANCE;
    }

    /**
     * 判断是否接受该Banner实例
     *
     * @param wrapper 待检测Banner包装对象
     * @return true：可接受；false：不可接受
     */
    @Override
    protected boolean accepts(AltInterstitialWrapper wrapper) {
        // A wrapper joins only if ready and while fewer than 5 are held; the load callback
        // destroys rejected ones.
        return isValid(wrapper) && hasRoom();
    }

    /**
     * 创建Banner实例
     *
     * @param unitId 广告单元ID
     * @return 对应的Banner包装对象
     */
    @Override
    protected AltInterstitialWrapper createWrapper(String unitId) {
        return new AltInterstitialWrapper(unitId);
    }

    /**
     * 判断Banner是否有效
     *
     * @param wrapper Banner包装对象
     * @return true：有效；false：无效
     */
    @Override
    protected boolean isValid(AltInterstitialWrapper wrapper) {
        return wrapper.isReady();
    }
}
