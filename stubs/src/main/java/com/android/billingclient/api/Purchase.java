// Stand-in for Play Billing: a purchase made from the purchase JSON a caller gives; it grants nothing.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    public final JSONObject YMGe7kUJN2A1AAypUcD5BoNMXZh;

    public Purchase(String json) throws JSONException {
        this.YMGe7kUJN2A1AAypUcD5BoNMXZh = new JSONObject(json);
    }
}
