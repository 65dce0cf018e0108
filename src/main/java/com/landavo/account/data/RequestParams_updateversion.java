/*
 * Wraps a Bag holding version and apkId, both 1 by default, which exists only once bag() is
 * called.
 */
package com.landavo.account.data;

public class RequestParams_updateversion {
    public Body body = new Body();

    public class Body {

        /**
         * Each call replaces the stored Bag with a new one and returns it.
         */
        public Bag bag() {
            return bag = new Bag();
        }

        private Bag bag = null;
    }

    public class Bag {

        public int version = 1;    //int 版本更新
        public int apkId = 1;  //int 应用id

    }
}
