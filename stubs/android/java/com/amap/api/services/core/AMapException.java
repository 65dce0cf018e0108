// Stand-in for the AMap search SDK (not served by the registries here): search error, and the result code of a search that worked.
package com.amap.api.services.core;

public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;
}
