// Stand-in for the Google Mobile Ads SDK's ResponseInfo (not served): the public view of
// the internal response info. The stand-in's ads carry none, so the response id is null.
package adsdk;

import app.ads.client.ResponseInfo;

public class ResponseDetails {
    private final ResponseInfo info;

    public ResponseDetails(ResponseInfo info) {
        this.info = info;
    }

    public String getResponseId() {
        return info == null ? null : info.getResponseId();
    }
}
