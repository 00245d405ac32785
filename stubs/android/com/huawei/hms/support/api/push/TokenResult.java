// Stand-in for Huawei Push's token request result (com.huawei.hms.support.api.push.TokenResult),
// which is not served. As with Huawei Push 2.x, the token itself reaches PushReceiver.onToken.
package com.huawei.hms.support.api.push;

public class TokenResult {
}
