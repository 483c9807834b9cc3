package com.calvevan.yfoo.advertising.client;

import com.nmmedit.protect.NativeUtil;

import java.util.HashMap;

/**
 * As a HashMap, a repeated key replaces its earlier value, and null keys are allowed.
 */
public class ClientMap extends HashMap<String, String>{

    static {
        NativeUtil.classes2Init0(58);
    }

    /** Puts the pair and returns this map, so that calls can be chained. */
    public ClientMap putValue(String key, String value) {
        put(key, value);
        return this;
    }
}
