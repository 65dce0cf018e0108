/*
 * Wraps the exchangeType, nStone and species ints in an NleeBonus inside a body. Both are created
 * eagerly, and neither class here is Serializable.
 */
package com.landavo.account.data;

public class RequestParams_bonusex {

    public Body body = new Body();

    public class Body {

        public NleeBonus nleeBonus = new NleeBonus();
    }

    public class NleeBonus {

        public int exchangeType;// 兑换类型
        public int nStone;// 兑换钻石数量
        public int species;// 兑换物种数量
    }
}
