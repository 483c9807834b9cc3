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

    public native ClientMap putValue(String key, String value);
}
