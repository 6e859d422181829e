package com.miui.zeus.mimo.sdk;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.miui.zeus.mimo.sdk.diagnosis.DiagnosisStep;
import com.xiaomi.gamecenter.sdk.robust.ChangeQuickRedirect;
import com.xiaomi.gamecenter.sdk.robust.PatchProxy;
import com.xiaomi.gamecenter.sdk.robust.PatchProxyResult;

public class w2 {
    public static ChangeQuickRedirect changeQuickRedirect;
    private DiagnosisStep a_5;
    @NonNull
    private int e;
    private String c;
    private Throwable b;
    private a d;

    public w2(@NonNull DiagnosisStep step) {
        this.a_5 = step;
        this.e = 0;
    }

    public w2(@NonNull DiagnosisStep step, String message) {
        this.a_5 = step;
        this.c = message;
        this.e = 0;
    }

    public w2(@NonNull DiagnosisStep step, String message, Throwable error) {
        this.a_5 = step;
        this.c = message;
        this.b = error;
        this.e = 1;
    }

    public w2(@NonNull DiagnosisStep step, String message, a info) {
        this.a_5 = step;
        this.c = message;
        this.d = info;
        this.e = 2;
    }

    public int a() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2417, new Class[]{}, int.class);
        if(result.isSupported) {
            return (Integer) result.result;
        }
        return d != null ? a.a(d) : 0;
    }

    public String b() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2418, new Class[]{}, String.class);
        if(result.isSupported) {
            return (String) result.result;
        }
        return d != null ? a.b(d) : "";
    }

    @NonNull
    public DiagnosisStep c() {
        return a_5;
    }

    public String d() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2416, new Class[]{}, String.class);
        if(result.isSupported) {
            return (String) result.result;
        }
        return b != null ? b.getMessage() : "";
    }

    public String e() {
        PatchProxyResult str = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2420, new Class[]{}, String.class);
        if(str.isSupported) {
            return (String) str.result;
        }
        if (f() == 0) {
            return a(c, "");
        }
        if (f() == 1) {
            return a(c, b != null ? b.getMessage() : "");
        }

        StringBuilder sb = new StringBuilder();
        if (f() == 2 && null != d) {
            if (TextUtils.equals(d.c(), f)) {
                sb.append(mimo_1011.s.s.s.d(new byte[]{}, ""));
            } else if (TextUtils.equals(d.c(), g)) {
                sb.append(mimo_1011.s.s.s.d(new byte[]{}, ""));
            } else {
                sb.append(mimo_1011.s.s.s.d(new byte[]{}, ""));
            }
            sb.append(d.a());
            String detail = d.b();
            if (!TextUtils.isEmpty(detail)) {
                sb.append(mimo_1011.s.s.s.d(new byte[]{}, ""));

                if (TextUtils.equals(d.c(), f)) {
                    sb.append(mimo_1011.s.s.s.d(new byte[]{}, ""));
                } else if (TextUtils.equals(d.c(), g)) {
                    sb.append(mimo_1011.s.s.s.d(new byte[]{}, ""));
                } else {
                    sb.append(mimo_1011.s.s.s.d(new byte[]{}, ""));
                }
                sb.append(detail);
            }
        }

        StringBuilder temp = new StringBuilder();
        String detail = sb.toString();
        if (!TextUtils.isEmpty(detail)) {
            temp.append(mimo_1011.s.s.s.d(new byte[]{}, ""));
            temp.append(detail);
            temp.append(mimo_1011.s.s.s.d(new byte[]{}, ""));
        }
        return a(c, temp.toString());
    }

    public int f() {
        return e;
    }

    private String a(String m1, String m2) {
        PatchProxyResult str = PatchProxy.proxy(new Object[]{m1, m2}, this, changeQuickRedirect, false, 2419, new Class[]{String.class, String.class}, String.class);
        if(str.isSupported) {
            return (String) str.result;
        }
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(m1)) {
            sb.append(m1);
        }
        if (!TextUtils.isEmpty(m2)) {
            sb.append(m2);
        }
        return sb.toString();
    }

    public static class a {
        public static ChangeQuickRedirect changeQuickRedirect;
        private int a;
        private String b;
        private String c;

        public a(int code, String detail, String type) {
            this.a = code;
            this.b = detail;
            this.c = type;
        }

        public static int a(a info) {
            return info.a;
        }

        public static String b(a info) {
            return info.b;
        }

        public String c() {
            return c;
        }

        public int a() {
            return a;
        }

        public String b() {
            return b;
        }
    }

    public static final String f = mimo_1011.s.s.s.d(new byte[]{}, "");

    public static final String g = mimo_1011.s.s.s.d(new byte[]{}, "");
}
