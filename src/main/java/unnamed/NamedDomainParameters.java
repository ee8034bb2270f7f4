/*
 * Domain parameters that also carry a public, mutable name; every other argument goes to the
 * superclass constructor unchanged.
 */
package unnamed;

import java.math.BigInteger;

public class NamedDomainParameters extends ECDomainParams {
    public String name;

    public NamedDomainParameters(String name, com.tuya.bouncycastle.math.ec.b curve, com.tuya.bouncycastle.math.ec.d g,
            BigInteger n, BigInteger h, byte[] seed) {
        super(curve, g, n, h, seed);
        this.name = name;
    }
}
