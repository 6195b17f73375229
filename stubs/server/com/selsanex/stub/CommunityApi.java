// Part of the stand-in for the app's backend.
package com.selsanex.stub;

class CommunityApi {
    static void register(ApiServer s) { }
}
