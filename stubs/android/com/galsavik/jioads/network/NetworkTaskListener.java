// Stand-in for the JioAds SDK's network callback (see NetworkTask).
package com.galsavik.jioads.network;

import java.util.Map;

public interface NetworkTaskListener {
    void onSuccess(String response, Map<String, String> headers);

    void onError(int responseCode, Object error);
}
