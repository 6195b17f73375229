package com.selsanex.ambecine.utils

/**
 * A back press in MainActivity, passed on to the screen that registered for it.
 */
interface backPressInterface {
    fun activityBackPressCalls()
}
