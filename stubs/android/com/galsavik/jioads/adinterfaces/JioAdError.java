// Stand-in for the JioAds SDK's error (see JioAdView).
package com.galsavik.jioads.adinterfaces;

public class JioAdError {
    private final String errorDescription;

    public JioAdError(String errorDescription) {
        this.errorDescription = errorDescription;
    }

    @Override
    public String toString() {
        return errorDescription;
    }
}
