/*
 * Checks the JSON that ResultPayInfo builds from an order: a result carries the code and the
 * order's fields, adding orderId once one is set, and an error carries the code as orderId, adding
 * msg once an error message is set.
 */
package com.mirobex.unite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.mirobex.api.OrderInfo;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultPayInfoTest {
    @Test
    public void resultsCarryTheOrderAndTheError() throws Exception {
        OrderInfo order = new OrderInfo();
        order.setUid("7");
        // account holds the charge amount, read back below as chargeAmount.
        order.setAccount("4.99");
        order.setGameOrderId("g1");
        ResultPayInfo info = new ResultPayInfo();

        JSONObject tx = new JSONObject(info.getResultdata(order, "1"));
        assertEquals("1", tx.getString("result"));
        assertFalse(tx.getJSONObject("data").has("orderId"));
        info.setShaZamOrderId("s9");
        JSONObject data = new JSONObject(info.getResultdata(order, "1")).getJSONObject("data");
        // Joined with bars so one assertion covers all four fields.
        assertEquals("7|s9|4.99|g1", data.getString("uid") + "|" + data.getString("orderId") + "|"
                + data.getString("chargeAmount") + "|" + data.getString("gameOrderId"));

        tx = new JSONObject(info.getResultErrorMsg(order, "0"));
        assertFalse(tx.has("msg"));
        assertEquals("0", tx.getJSONObject("data").getString("orderId"));
        info.setErrormessag("declined");
        assertEquals("declined", new JSONObject(info.getResultErrorMsg(order, "0")).getString("msg"));
    }
}
