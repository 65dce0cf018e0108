// Stand-in for PictureSelector 2.x (not served by the registries here): told when an image engine load ends.
package com.luck.picture.lib.listener;

public interface OnImageCompleteCallback {
}
