// Stand-in for Huawei Mobile Services' pending result
// (com.huawei.hms.support.api.client.PendingResult), which is not served.
package com.huawei.hms.support.api.client;

public interface PendingResult<R> {
    void setResultCallback(ResultCallback<R> callback);
}
