// Stand-in for Umeng Push's message (com.umeng.message.entity.UMessage), which is not served. It
// reads the message id and the "custom" string from the message JSON, at its top level or inside
// its "body" object.
package com.umeng.message.entity;

import org.json.JSONObject;

public class UMessage {
    public String msg_id;
    public String custom;

    public UMessage(JSONObject json) {
        msg_id = json.optString("msg_id");
        JSONObject body = json.optJSONObject("body");
        custom = (body != null ? body : json).optString("custom");
    }
}
