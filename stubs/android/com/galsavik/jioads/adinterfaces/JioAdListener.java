// Stand-in for the JioAds SDK's ad listener (see JioAdView). Java, so that overriders may declare the views nullable or not.
package com.galsavik.jioads.adinterfaces;

public abstract class JioAdListener {
    public abstract void onAdPrepared(JioAdView jioAdView);

    public abstract void onAdRender(JioAdView jioAdView);

    public abstract void onAdMediaEnd(JioAdView jioAdView);

    public abstract void onAdClosed(JioAdView jioAdView, boolean isVideoCompleted, boolean isEligibleForReward);

    public abstract void onAdFailedToLoad(JioAdView jioAdView, JioAdError jioAdError);
}
