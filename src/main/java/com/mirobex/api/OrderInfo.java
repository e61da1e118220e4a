package com.mirobex.api;

/**
 * One payment's order: the user, the charge amount and the game's order id.
 */
public class OrderInfo {
    private String uid;
    private String account;
    private String gameOrderId;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getGameOrderId() {
        return gameOrderId;
    }

    public void setGameOrderId(String gameOrderId) {
        this.gameOrderId = gameOrderId;
    }
}
