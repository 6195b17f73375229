// Stand-in for the JioAds SDK's ad view: the ad service can't be reached here, so no ad is ever served.
// cacheAd() tells the listener, on the main thread, that the ad failed to load; the view stays empty.
package com.galsavik.jioads.adinterfaces;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import com.galsavik.jioads.util.Constants;
import java.util.List;

public class JioAdView extends FrameLayout {
    public enum AD_TYPE { DYNAMIC_DISPLAY, INTERSTITIAL }

    public enum AdState { NOT_REQUESTED, FAILED, PREPARED }

    private JioAdListener adListener;
    private AdState adState = AdState.NOT_REQUESTED;

    public JioAdView(Context context, String adSpotKey, AD_TYPE adType) {
        super(context);
    }

    public void setAdListener(JioAdListener listener) {
        adListener = listener;
    }

    public void setDisplayAdSize(List<Constants.DynamicDisplaySize> sizes) {
    }

    public void cacheAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            adState = AdState.FAILED;
            if (adListener != null) adListener.onAdFailedToLoad(this, new JioAdError("No ad: the ads stand-in serves none"));
        });
    }

    public void loadAd() {
    }

    public AdState getAdState() {
        return adState;
    }

    public void onDestroy() {
        adListener = null;
    }
}
