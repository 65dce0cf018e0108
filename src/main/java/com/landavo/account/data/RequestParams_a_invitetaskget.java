/*
 * Wraps a single task id in ThreeNStoneTaskInfo inside a body. The tree is created eagerly, so the
 * id can be set directly, and it defaults to 0.
 */
package com.landavo.account.data;

import java.io.Serializable;

public class RequestParams_a_invitetaskget {

    public BodyBean body = new BodyBean();

    public class BodyBean implements Serializable {
        public ThreeNStoneTaskInfo threeNStoneTaskInfo = new ThreeNStoneTaskInfo();
    }

    public class ThreeNStoneTaskInfo implements Serializable {
        public int id;
    }
}
