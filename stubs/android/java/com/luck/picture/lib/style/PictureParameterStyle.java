// Stand-in for PictureSelector 2.x (not served by the registries here): the gallery's look; the stand-in shows no gallery.
package com.luck.picture.lib.style;

public class PictureParameterStyle {
    public static PictureParameterStyle ofNewStyle() {
        return new PictureParameterStyle();
    }
}
