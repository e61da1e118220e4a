/*
 * Holds the order ids, developer payload and error message of one payment, and combines them with
 * an OrderInfo into a JSON reply string. getResultdata reports a completed order using the stored
 * ShaZam order id, and getResultErrorMsg reports a failed one with the stored error message. Set
 * ShaZamOrderId or errormessag before calling the matching method.
 */
package com.mirobex.unite;

import com.mirobex.api.OrderInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class ResultPayInfo {

    private String developerPayload;
    private String errormessag;
    /**
     * Stays null until set; getResultdata copies it into data.orderId.
     */
    private String ShaZamOrderId = null;//ShaZam订单id
    private String GoogleOrderId = null;//Google
    private String GameOrderId = null;//游戏订单id

    public String getDeveloperPayload() {
        return developerPayload;
    }

    public void setDeveloperPayload(String developerPayload) {
        this.developerPayload = developerPayload;
    }

    public String getShaZamOrderId() {
        return ShaZamOrderId;
    }

    public void setShaZamOrderId(String shaZamOrderId) {
        ShaZamOrderId = shaZamOrderId;
    }

    public String getGoogleOrderId() {
        return GoogleOrderId;
    }

    public void setGoogleOrderId(String googleOrderId) {
        GoogleOrderId = googleOrderId;
    }

    public String getGameOrderId() {
        return GameOrderId;
    }

    public void setGameOrderId(String gameOrderId) {
        GameOrderId = gameOrderId;
    }
    public String getErrormessag() {
        return errormessag;
    }

    public void setErrormessag(String errormessag) {
        this.errormessag = errormessag;
    }

    /**
     * Returns an object of the form {"result": result, "data": {uid, orderId, chargeAmount,
     * gameOrderId}}, taking uid, amount and game order id from orderInfo.
     */
    public String getResultdata(OrderInfo orderInfo, String result) {
        JSONObject tx = new JSONObject();
        JSONObject txData = new JSONObject();

        try {
            txData.put("uid",orderInfo.getUid());
            txData.put("orderId", ShaZamOrderId);
            txData.put("chargeAmount", orderInfo.getAccount());
            txData.put("gameOrderId", orderInfo.getGameOrderId());
            tx.put("result",result);
            tx.put("data",txData);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return tx.toString();
    }
    public String getResultErrorMsg(OrderInfo orderInfo, String result) {
        JSONObject tx = new JSONObject();
        JSONObject txData = new JSONObject();

        try {
            txData.put("uid",orderInfo.getUid());
            // A fixed "0" stands in for the ShaZam order id.
            txData.put("orderId", "0");
            txData.put("chargeAmount", orderInfo.getAccount());
            txData.put("gameOrderId", orderInfo.getGameOrderId());
            tx.put("result",result);
            // Sends the message from setErrormessag; it is not taken from orderInfo.
            tx.put("msg",errormessag);
            tx.put("data",txData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return tx.toString();
    }
}
