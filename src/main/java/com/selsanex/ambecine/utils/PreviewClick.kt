package com.selsanex.ambecine.utils

/**
 * Handed to the preview pages (ProgressPagerAdapter, PreviewFullScreenAdapter) for their taps.
 */
interface PreviewClick
