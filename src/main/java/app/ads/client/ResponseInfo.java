/*
 * Binder interface for response metadata: IDs, the mediation adapter class name, adapter response
 * entries and extras.
 */
package app.ads.client;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface ResponseInfo extends IInterface {
    String getMediationAdapterClassName();
    String getResponseId();
    String getRequestId();
    AdapterResponseInfoParcel getLoadedAdapterResponseInfo();
    List getAdapterResponses();
    Bundle getExtras();
}
