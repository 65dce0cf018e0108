/*
 * Holds a result code, a message and one NleeBonus record of counts and flags.
 */
package com.landavo.account.data;

public class ResponseResult_getnleebonusbyonlyid {

    public int code = -1;
    public String resMsg = "";
    /**
     * Starts null, unlike the outer defaults, so check it before reading bonus fields. An instance
     * that is never filled reports code -1.
     */
    public NleeBonus nleeBonus = null;

    public class NleeBonus {

        public int id = 0;
        public String onlyId = "";
        public int species = 0;
        public int lotteryTicket = 0;
        public int nStone = 0;
        public int balance = 0;
        public int privilegeCard = 0;
        public int exchangeType = 0;
        public boolean needTutorial = false;
        public boolean doublePrivilegeFlag = false;
        public int doublePrivilegeId = 0;
    }
}
