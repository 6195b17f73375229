/*
 * Declares an empty class with no fields, constructor arguments or methods.
 */
package com.selsanex.ambecine.data.model

class AppUpdateExternalSyntheticBackport0
