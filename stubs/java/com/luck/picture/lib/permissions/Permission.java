/* Stand-in for PictureSelector's old API (com.luck.picture.lib.permissions), which no registry serves in the
 * form the app calls: whether one runtime permission is granted. */
package com.luck.picture.lib.permissions;

public class Permission {

    public final boolean granted;

    Permission(boolean granted) {
        this.granted = granted;
    }
}
