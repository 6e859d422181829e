// Stand-in for the hot-fix hook interface (com.xiaomi.gamecenter.sdk.robust.ChangeQuickRedirect): a patch, if one were installed.
package com.xiaomi.gamecenter.sdk.robust;

public interface ChangeQuickRedirect {
    boolean isSupport(String methodKey, Object[] args);

    Object accessDispatch(String methodKey, Object[] args);
}
