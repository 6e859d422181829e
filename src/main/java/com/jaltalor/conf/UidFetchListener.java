/*
 * OAID callback that runs its follow-up action at most once. The first success stores the id
 * through LocalConfig.saveUid before running it, the first failure runs it without storing, and
 * later calls are ignored.
 */
package com.jaltalor.conf;

import com.common.utils.DeviceIdHelper;
import com.jaltalor.VMP;

class UidFetchListener implements DeviceIdHelper.OaidCallback {
    final Runnable onUidFetched;
    private boolean fetched;

    static {
        VMP.classes2Init0(305);
    }

    UidFetchListener(final Runnable onUidFetched) {
        this.onUidFetched = onUidFetched;
    }

    @Override
    public void onSuccess(String oaid) {
        if (!fetched) {
            fetched = true;
            LocalConfig.saveUid(oaid);
            onUidFetched.run();
        }
    }
    @Override
    public void onFailure(String oaid) {
        if (!fetched) {
            fetched = true;
            onUidFetched.run();
        }
    }
}
