package com.landavo.account.data;

/**
 * Reply to the ad-reward check: bonusFlag 1 means the ad view earned species points.
 */
public class AdRecieveGoldBean {

    private int code;
    private int bonusFlag;
    private int species;

    public int getCode() {
        return code;
    }

    public int getBonusFlag() {
        return bonusFlag;
    }

    public int getSpecies() {
        return species;
    }
}
