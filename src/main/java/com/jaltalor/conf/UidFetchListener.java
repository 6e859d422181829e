package com.jaltalor.conf;

import com.common.utils.DeviceIdHelper;
import com.jaltalor.VMP;

class UidFetchListener implements DeviceIdHelper.OaidCallback {
    final Runnable onUidFetched;

    static {
        VMP.classes2Init0(305);
    }

    UidFetchListener(final Runnable onUidFetched) {
        this.onUidFetched = onUidFetched;
    }

    @Override
    public native void onSuccess(String oaid);
    @Override
    public native void onFailure(String oaid);
}
