package com.landavo.account.data;

/**
 * Another user's home page. userBlack 1 means I have blocked the user.
 */
public class OtherPersonBean {

    private int code;
    private int userBlack;
    /**
     * May be null when not filled, so check it before reading the profile.
     */
    private UserListBean userList;

    public int getCode() {
        return code;
    }

    public int getUserBlack() {
        return userBlack;
    }

    public UserListBean getUserList() {
        return userList;
    }

    /**
     * sex "0" is male; birthDay is yyyy-MM-dd.
     */
    public static class UserListBean {

        private String userName;
        private String invitationCode;
        private String phone;
        private String headImg;
        private String backgroundImg;
        /**
         * sex is a string, so compare it with "0", not the int 0.
         */
        private String sex;
        /**
         * birthDay is yyyy-MM-dd text, so any age must first be worked out by parsing it.
         */
        private String birthDay;
        private String province;
        private String city;
        private String introduce;
        /**
         * The follow flag for this user, read-only here, unlike in SearchAuthorBean.
         */
        private int attentionType;

        public String getUserName() {
            return userName;
        }

        public String getInvitationCode() {
            return invitationCode;
        }

        public String getPhone() {
            return phone;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getBackgroundImg() {
            return backgroundImg;
        }

        public String getSex() {
            return sex;
        }

        public String getBirthDay() {
            return birthDay;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getIntroduce() {
            return introduce;
        }

        public int getAttentionType() {
            return attentionType;
        }
    }
}
