/*
 * Exposes one permission name string, reachable as the nested constant
 * Manifest.permission.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION.
 */
package com.tt.whitenoise;

public final class Manifest {

    public static final class permission {
        public static final String DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION = "com.tt.whitenoise.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
    }
}
