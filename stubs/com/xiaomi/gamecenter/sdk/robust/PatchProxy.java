// Stand-in for the hot-fix hook entry (com.xiaomi.gamecenter.sdk.robust.PatchProxy): with no patch installed
// (a null redirect) it answers isSupported=false, so the calling method runs its own code.
package com.xiaomi.gamecenter.sdk.robust;

public final class PatchProxy {
    private PatchProxy() {
    }

    public static PatchProxyResult proxy(Object[] args, Object current, ChangeQuickRedirect redirect,
                                         boolean isStatic, int methodNumber, Class<?>[] paramTypes,
                                         Class<?> returnType) {
        PatchProxyResult answer = new PatchProxyResult();
        if (redirect == null) {
            return answer;
        }
        String key = (current == null ? "" : current.getClass().getName()) + ":" + methodNumber;
        if (redirect.isSupport(key, args)) {
            answer.isSupported = true;
            answer.result = redirect.accessDispatch(key, args);
        }
        return answer;
    }
}
