// Part of the stand-in for the app's backend.
package com.selsanex.stub;

class PaymentApi {
    static void register(ApiServer s) { }
}
