/*
 * Holds the wallet reply: a code and nleeBonus, which holds the two balances. nleeBonus may be
 * null, so check it before reading them.
 */
package com.landavo.account.data;

/**
 * The wallet: species is the gold count, nStone the stone count.
 */
public class PersonInfoBean {

    private int code;
    private NleeBonusBean nleeBonus;

    public int getCode() {
        return code;
    }

    public NleeBonusBean getNleeBonus() {
        return nleeBonus;
    }

    public static class NleeBonusBean {

        private int species;
        private int nStone;

        public int getSpecies() {
            return species;
        }

        public int getNStone() {
            return nStone;
        }
    }
}
