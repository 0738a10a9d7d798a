/*
 * Receives PermissionsController's permission and GPS outcomes, each tagged with its request code.
 */
package com.lorveza.bot.Util;

public interface PermissionsRequestCallback {
    void onPermissionsGranted(int requestCode);
    void onPermissionDenied(int requestCode);
    void onGpsDenied(int requestCode);
    void onGpsEnabled(int requestCode);
}
