package com.landavo.account.data;

import java.util.List;

/**
 * Ad slot reply. result holds the waterfall filter rows: the beans of one row are chained, rows
 * are joined with or.
 */
public class ApkAdBean {

    private int code;
    private String resMsg;
    private AdvertisementBean advertisement;
    public List<List<ResultBean>> result;

    public int getCode() {
        return code;
    }

    public String getResMsg() {
        return resMsg;
    }

    public AdvertisementBean getAdvertisement() {
        return advertisement;
    }

    public static class AdvertisementBean {

        private String adUpId;

        public String getAdUpId() {
            return adUpId;
        }
    }

    public static class ResultBean {
        public String symbol;
        public String key_channel_id;
        public String key_e_cpm;
        public List<String> key_adn_placement_id;
        public List<String> key_bidding_type;
    }
}
