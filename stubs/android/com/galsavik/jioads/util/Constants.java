// Stand-in for the JioAds SDK's constants (see adinterfaces.JioAdView).
package com.galsavik.jioads.util;

public class Constants {
    public enum DynamicDisplaySize { SIZE_300x50, SIZE_300x250 }
}
