package com.jaltalor.ad.pool;

import com.StringDecoder;
import com.jaltalor.VMP;
import com.jaltalor.ad.wrapper.NativeAdWrapper;
import com.jaltalor.conf.ConfigManager;

/**
 * 开屏广告池。
 */
public class SplashPool extends AdPool<NativeAdWrapper> {

    static {
        VMP.classes2Init0(216);
    }

    private static final String label = StringDecoder.decode(new byte[]{}, "");

    /**
     * 全局单例实例
     */
    private static final SplashPool INSTANCE = new SplashPool();

    /**
     * 私有构造函数，初始化开屏广告池参数
     */
    private SplashPool() {
        super(StringDecoder.decode(new byte[]{}, ""), 5, 1,
                7, 0);
    }

    /**
     * 获取全局唯一实例
     *
     * @return SplashPool 单例
     */
    public static SplashPool getInstance() {
        if (INSTANCE.getCount() == 0) {
            INSTANCE.setSources(ConfigManager.getAdIds().ysIds);
        }
        return INSTANCE;
    }

    /**
     * 创建指定广告单元 ID 的开屏广告实例
     *
     * @param unitId 广告单元 ID
     * @return NativeAdWrapper 实例
     */
    @Override
    protected NativeAdWrapper createWrapper(String unitId) {
        return new NativeAdWrapper(unitId);
    }

    /**
     * 检查开屏广告是否为有效广告
     *
     * @param wrapper 广告包装实例
     * @return true 有效，false 无效
     */
    @Override
    protected boolean isValid(NativeAdWrapper wrapper) {
        return wrapper.isReady();
    }

    /**
     * 检查开屏广告是否可被接受
     *
     * @param wrapper 广告包装实例
     * @return true 接受，false 不接受
     */
    @Override
    protected boolean accepts(NativeAdWrapper wrapper) {
        return isValid(wrapper) && hasRoom();
    }
}
