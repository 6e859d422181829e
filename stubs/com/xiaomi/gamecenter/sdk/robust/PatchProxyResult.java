// Stand-in for the hot-fix hook's answer (com.xiaomi.gamecenter.sdk.robust.PatchProxyResult).
package com.xiaomi.gamecenter.sdk.robust;

public class PatchProxyResult {
    /** True when a patch ran in place of the method; then result is its return value. */
    public boolean isSupported;
    public Object result;
}
