/*
 * Holds the integer resource ID under which the network_security_config XML resource is looked up.
 */
package com.ixrivia.glstatisticslib;

public final class R$xml {
    public static final int network_security_config = 2132082705;

    private R$xml() {
    }
}
