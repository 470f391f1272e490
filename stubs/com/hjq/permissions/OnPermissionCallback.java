// Stands in for XXPermissions' OnPermissionCallback: the outcome of one permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** permissions: the granted ones; all: every requested permission is granted. */
    void onGranted(List<String> permissions, boolean all);

    /** permissions: the denied ones; never: at least one of them was denied for good. */
    void onDenied(List<String> permissions, boolean never);
}
