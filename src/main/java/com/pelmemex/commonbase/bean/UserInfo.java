/*
 * Holds five strings for one user: a store name and store id, a user name, a name and a password.
 * The single constructor sets all of them, and setters can change each one afterwards.
 */
package com.pelmemex.commonbase.bean;

public class UserInfo {

    /**
     * This is the only constructor, so every instance must be given all five values at creation,
     * although any of them may be null.
     */
    public UserInfo(String CP_C_STORE_ENAME, String userName, String CP_C_STORE_ID, String eName, String passWord) {
        this.CP_C_STORE_ENAME = CP_C_STORE_ENAME;
        this.userName = userName;
        this.CP_C_STORE_ID = CP_C_STORE_ID;
        this.eName = eName;
        this.passWord = passWord;
    }


    /**
     * The fields are package-private, so code in the same package can bypass the accessors.
     */
    String CP_C_STORE_ENAME;
    String userName;
    String CP_C_STORE_ID;
    String eName;
    String passWord;

    public String getCP_C_STORE_ENAME() {
        return CP_C_STORE_ENAME;
    }

    public void setCP_C_STORE_ENAME(String CP_C_STORE_ENAME) {
        this.CP_C_STORE_ENAME = CP_C_STORE_ENAME;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCP_C_STORE_ID() {
        return CP_C_STORE_ID;
    }

    public void setCP_C_STORE_ID(String CP_C_STORE_ID) {
        this.CP_C_STORE_ID = CP_C_STORE_ID;
    }

    public String geteName() {
        return eName;
    }

    public void seteName(String eName) {
        this.eName = eName;
    }

    public String getPassWord() {
        return passWord;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }
}
