package com.landavo.account.data;

import java.io.Serializable;
import java.util.List;

public class ApkAdBanner implements Serializable {

    public int code = -1;
    public List<DataBean> data;

    /**
     * One banner app. downloadState and progress are kept on this side and follow the download.
     */
    public static class DataBean implements Serializable {

        public String image_url;
        public String bag_name;
        public String scheme;
        public String url;
        public String apk_md5;
        public Consant.DOWNLOAD_STATE downloadState = Consant.DOWNLOAD_STATE.UNKOWN;
        public float progress;
    }
}
