/*
 * Holds a result code and message, an allSum total and two lists. AllAgentBonusBean entries carry
 * one bonusNum int, and AllUpBean entries carry one topSecondAgent string; both lists stay null
 * until assigned.
 */
package com.landavo.account.data;

import java.io.Serializable;
import java.util.List;

public class ResponseResult_low5 implements Serializable {

    public int code = -1;
    public String resMsg = "";// msg

    public int allSum; // 总收益
    public List<AllAgentBonusBean> allAgentBonus; // 推广数据
    public List<AllUpBean> allUp; // 返佣记录


    public static class AllAgentBonusBean implements Serializable {
        public int bonusNum;
    }

    public static class AllUpBean implements Serializable {
        public String topSecondAgent;
    }
}
