// Part of the stand-in for the app's backend.
package com.selsanex.stub;

class CatalogueApi {
    static void register(ApiServer s) { }
}
