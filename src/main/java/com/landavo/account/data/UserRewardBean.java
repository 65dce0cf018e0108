/*
 * Holds a status code and a nested DataBean of five int counters. Each counter sits behind a
 * getter and setter that store and return the value unchanged.
 */
package com.landavo.account.data;

public class UserRewardBean {

    private int code;
    /**
     * Null until setData is called, so reading a counter through getData needs a null check first.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without an enclosing UserRewardBean; its counters
     * default to 0.
     */
    public static class DataBean {

        private int taskUser;
        private int allFriend;
        private int todayReward;
        private int allReward;
        private int allUser;

        public int getTaskUser() {
            return taskUser;
        }

        public void setTaskUser(int taskUser) {
            this.taskUser = taskUser;
        }

        public int getAllFriend() {
            return allFriend;
        }

        public void setAllFriend(int allFriend) {
            this.allFriend = allFriend;
        }

        public int getTodayReward() {
            return todayReward;
        }

        public void setTodayReward(int todayReward) {
            this.todayReward = todayReward;
        }

        public int getAllReward() {
            return allReward;
        }

        public void setAllReward(int allReward) {
            this.allReward = allReward;
        }

        public int getAllUser() {
            return allUser;
        }

        public void setAllUser(int allUser) {
            this.allUser = allUser;
        }
    }
}
