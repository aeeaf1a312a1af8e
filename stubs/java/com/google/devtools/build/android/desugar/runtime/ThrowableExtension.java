/*
 * Stand-in for the desugar runtime's ThrowableExtension (com.google.devtools.build.android.desugar
 * .runtime), which the Android build tools inject and no registry serves. Only the member the
 * project calls is here; on a JVM and on Android API 19+ it can simply defer to Throwable.
 */
package com.google.devtools.build.android.desugar.runtime;

public final class ThrowableExtension {

    private ThrowableExtension() {
    }

    public static void printStackTrace(Throwable throwable) {
        throwable.printStackTrace();
    }
}
