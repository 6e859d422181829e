/*
 * Reply shape of the config request: a status code, a settings block and ad IDs. The constructor
 * presets both objects, copy deep-copies through a JSON round trip, and isDataEqual compares two
 * settings blocks by their JSON text.
 */
package com.jaltalor.conf;

import com.alibaba.fastjson.JSON;
import com.jaltalor.VMP;

public class ConfigResponse {
    public int code;
    /**
     * 配置文件data对象
     */
    public ConfigData data;

    public AdIds adData;

    static {
        VMP.classes2Init0(161);
    }

    public ConfigResponse() {
        data = new ConfigData();
        adData = new AdIds();
    }

    public boolean isDataEqual(ConfigData data) {
        // Equal JSON text means every public settings field matches, since fastjson writes the
        // same fields in a consistent order; a null argument gives false.
        return data != null && dataToString(this.data).equals(dataToString(data));
    }

    public ConfigResponse copy() {
        return JSON.parseObject(JSON.toJSONString(this), ConfigResponse.class);
    }


    /**
     * 配置文件数据对象
     */
    public static class ConfigData {
        public int c00 = 0;
        public int c01 = 0;
        public int c02 = 0;
        public int c03 = 1;
        public int c04 = 0;
        public String c05 = "";
        public int c06 = 0;
        public int c07 = 0;
        public int c08 = 0;
        public int c09 = 1;
        public int c10 = 0;
    }

    public static String dataToString(ConfigData data) {
        return JSON.toJSONString(data);
    }

}
