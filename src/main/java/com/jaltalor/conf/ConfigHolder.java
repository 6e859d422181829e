/*
 * Top-level shape of the bundled settings JSON: app identifiers under appData and ad IDs under
 * adData, each preset to an empty object.
 */
package com.jaltalor.conf;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.jaltalor.VMP;

public class ConfigHolder {
    public AppInfo appData = new AppInfo();
    public AdIds adData = new AdIds();

    static {
        VMP.classes2Init0(152);
    }

    @NonNull
    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
