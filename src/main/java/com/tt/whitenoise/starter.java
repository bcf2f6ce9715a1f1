/*
 * A service that cannot be bound, because onBind returns null.
 */
package com.tt.whitenoise;

/**
 * The starter service module; it has nothing to do in this app.
 */
public class starter extends android.app.Service {
@Override
public android.os.IBinder onBind(android.content.Intent intent) {
    return null;
}
}
