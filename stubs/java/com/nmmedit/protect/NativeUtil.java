// Stand-in for the registrar of the app's native method bodies. Those bodies now ship as source,
// so it registers nothing.
package com.nmmedit.protect;

public final class NativeUtil {

    private NativeUtil() {}

    public static void classesInit0(int index) {}

    public static void classes2Init0(int index) {}
}
