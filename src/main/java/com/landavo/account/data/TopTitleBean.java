/*
 * Holds a status code, a message and a list of topic labels. Each label pairs its parsed id, label
 * text, time, status and apkId with a local selection flag.
 */
package com.landavo.account.data;

import java.io.Serializable;
import java.util.List;

public class TopTitleBean implements Serializable {

    public int code;
    public String resMsg;
    public List<TopicLabelListBean> topicLabelList;

    public static class TopicLabelListBean  implements Serializable{

        public Integer id;
        public String lable;
        public String createTime;
        public int lableStatus;
        private Boolean isSelector = false;//本地设置，先默认是不选中

        public int apkId;
        /**
         * Returns the boxed flag. It is null only if setSelector was given null, and unboxing it
         * then throws NullPointerException.
         */
        public Boolean getSelector() {
            return isSelector;
        }

        public void setSelector(Boolean selector) {
            isSelector = selector;
        }
    }
}
