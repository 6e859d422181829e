/*
 * Carries application identifiers that fastjson fills from JSON by the public field names;
 * toString prints them back as JSON.
 */
package com.jaltalor.conf;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.jaltalor.VMP;

public class AppInfo {
    public String appId;
    public String mediaKey;
    public String mediaId;
    public String umengKey;
    public String tdAppId;

    static {
        VMP.classes2Init0(69);
    }

    @NonNull
    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }

}
