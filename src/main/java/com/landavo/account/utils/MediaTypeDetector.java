/*
 * Sorts media addresses into video or picture by their file extension.
 */
package com.landavo.account.utils;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class MediaTypeDetector {

    private static final List<String> VIDEO = Arrays.asList("mp4", "mov", "3gp", "avi", "mkv", "webm", "flv", "m3u8", "wmv");

    /** 2 for a video file address (by its extension, query left out), 1 for anything else. */
    public static int getMediaType(String url) {
        String path = url.split("\\?")[0].toLowerCase(Locale.ROOT);
        // The text after the last dot is compared, so b.MP4?t=1 gives mp4 and 2; with no dot the
        // whole path is compared. url must not be null.
        return VIDEO.contains(path.substring(path.lastIndexOf('.') + 1)) ? 2 : 1;
    }
}
