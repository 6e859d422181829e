package com.jaltalor.ad.pool;

import com.StringDecoder;
import com.jaltalor.VMP;
import com.jaltalor.ad.wrapper.RewardVideoWrapper;
import com.jaltalor.conf.ConfigManager;

/**
 * 激励视频广告池
 */
public class RewardPool extends AdPool<RewardVideoWrapper> {
    static {
        VMP.classes2Init0(215);
    }

    private static final String label = StringDecoder.decode(new byte[]{}, "");

    /**
     * 单例实例
     */
    private static final RewardPool INSTANCE = new RewardPool();

    /**
     * 私有构造方法，初始化广告池
     */
    private RewardPool() {
        super(StringDecoder.decode(new byte[]{}, ""), 3, 0, 3, 2);
    }

    /**
     * 获取单例实例
     */
    public static RewardPool getInstance() {
        if (INSTANCE.getCount() == 0) {
            INSTANCE.setSources(ConfigManager.getAdIds().jlIds);
        }
        return INSTANCE;
    }

    /**
     * 是否接受该激励视频广告包装器
     *
     * @param wrapper 要检测的激励视频广告包装器
     * @return true - 接受, false - 不接受
     */
    @Override
    protected boolean accepts(RewardVideoWrapper wrapper) {
        return isValid(wrapper) && hasRoom();
    }

    /**
     * 创建指定广告单位的激励视频包装器
     *
     * @param unitId 广告单位ID
     * @return RewardVideoWrapper 实例
     */
    @Override
    protected RewardVideoWrapper createWrapper(String unitId) {
        return new RewardVideoWrapper(unitId);
    }

    /**
     * 检查广告包装器是否有效
     *
     * @param wrapper 激励视频广告包装器
     * @return 是否有效, true - 有效, false - 无效
     */
    @Override
    protected boolean isValid(RewardVideoWrapper wrapper) {
        return wrapper.isReady();
    }
}
