/*
 * Reports Umeng events through MobclickAgent after adding channel, phone, platform and device
 * model to the attribute map. onEvent starts from an empty map, while the other two methods fill
 * in the map the caller passes.
 */
package com.dalroro.im.util;

import android.content.Context;

import com.dalroro.im.App;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class AnalysisUtil {

    public static void onEvent(Context context, String eventId) {
        HashMap<String, String> hashMap = new HashMap<>();
        onEventData(context, eventId, hashMap);
    }
    public static void onEventData(Context context, String eventId, java.util.Map hashMap) {
        // These four put calls overwrite any caller value stored under the same keys and change
        // the caller's own map.
        hashMap.put("sem", Utils.getChannel(context));
        // An empty stored phone is replaced by a fixed Chinese notice that no number was entered.
        hashMap.put("phone", ((UserPrefs.getInstance(context).getPhone().equals(""))?"用户未填写手机号":UserPrefs.getInstance(context).getPhone()));
        hashMap.put("platform", "android");
        App app = (App) context.getApplicationContext();
        hashMap.put("devicemodel", App.getDeviceInfo().getDevicemodel());
        MobclickAgent.onEvent(context, eventId, hashMap);
    }
    public static void onEventValue(Context context, String eventId, HashMap<String,String> hashMap, int value) {
        hashMap.put("sem", Utils.getChannel(context));
        hashMap.put("phone", ((UserPrefs.getInstance(context).getPhone().equals(""))?"用户未填写手机号":UserPrefs.getInstance(context).getPhone()));
        hashMap.put("platform", "android");
        App app = (App) context.getApplicationContext();
        hashMap.put("devicemodel", App.getDeviceInfo().getDevicemodel());
        // Also passes value as the event's numeric value.
        MobclickAgent.onEventValue(context, eventId, hashMap, value);
    }
}
