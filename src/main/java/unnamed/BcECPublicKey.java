/*
 * Holds an elliptic-curve public key as a curve point plus optional domain parameters, and
 * converts it to and from the X.509 SubjectPublicKeyInfo encoding. Java serialization writes the
 * default fields followed by the getEncoded() bytes, and readObject rebuilds the transient point
 * and parameters by parsing those bytes through populateFromKeyInfo. When ecParams is null, domain
 * parameters come from the provider configuration's implicitlyCA value instead. equals, hashCode
 * and toString all combine the point with getDomainParameters().
 */
package unnamed;

import com.tuya.bouncycastle.asn1.ASN1OctetString;
import com.tuya.bouncycastle.asn1.ASN1Primitive;
import com.tuya.bouncycastle.asn1.DEROctetString;
import com.tuya.bouncycastle.asn1.x509.AlgorithmIdentifier;
import com.tuya.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import com.tuya.bouncycastle.asn1.x9.X962Parameters;
import com.tuya.bouncycastle.asn1.x9.X9ECPoint;
import com.tuya.bouncycastle.asn1.x9.X9IntegerConverter;
import com.tuya.bouncycastle.asn1.x9.X9ObjectIdentifiers;
import com.tuya.bouncycastle.jcajce.provider.asymmetric.util.EC5Util;
import com.tuya.bouncycastle.jcajce.provider.asymmetric.util.ECUtil;
import com.tuya.bouncycastle.jcajce.provider.asymmetric.util.KeyUtil;
import com.tuya.bouncycastle.jcajce.provider.config.ProviderConfiguration;
import com.tuya.bouncycastle.jce.interfaces.ECPointEncoder;
import com.tuya.bouncycastle.math.ec.ECCurve;
import com.tuya.bouncycastle.util.Properties;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;

public class BcECPublicKey
        implements ECPublicKey, com.tuya.bouncycastle.jce.interfaces.ECPublicKey, ECPointEncoder {
    public static final long serialVersionUID = 2422789860422731812L;

    public String algorithm;
    public boolean withCompression;

    public transient ECParameterSpec ecParams;

    public transient ECPointHolder publicPoint;
    /**
     * All three transient fields are rebuilt on deserialization, and providerConfig must be set
     * first because populateFromKeyInfo reads it for the curve and domain lookup.
     */
    public transient ProviderConfiguration providerConfig;

    private void populateFromKeyInfo(SubjectPublicKeyInfo keyInfo) {
        X962Parameters tempECParams = X962Parameters.getInstance(keyInfo.getAlgorithm().getParameters());
        ECCurve tempCurve = EC5Util.getCurve(this.providerConfig, tempECParams);
        this.ecParams = EC5Util.convertToSpec(tempECParams, tempCurve);
        byte[] key = keyInfo.getPublicKeyData().getBytes();
        ASN1OctetString derEnc = new DEROctetString(key);
        // Detects point data that is itself a DER OCTET STRING wrapping a compressed point: tag 4,
        // a length byte equal to the remaining bytes, then a 2 or 3 prefix. For a 32-byte field,
        // 04 21 02 followed by 32 bytes is 35 bytes long, and 0x21 = 33 = 35 - 2.
        if (key[0] == 4 && key[1] == key.length - 2 && (key[2] == 2 || key[2] == 3)) {
            int qLength = new X9IntegerConverter().getByteLength(tempCurve);
            // Unwraps only when the inner content fits a compressed point for this curve; in the
            // 35-byte example 32 >= 35 - 3, so the outer wrapper is stripped before decoding.
            if (qLength >= key.length - 3) {
                try {
                    derEnc = (ASN1OctetString) ASN1Primitive.fromByteArray(key);
                } catch (IOException ex) {
                    throw new IllegalArgumentException("error recovering public key");
                }
            }
        }
        X9ECPoint q = new X9ECPoint(tempCurve, derEnc);
        // The point is paired with domain parameters resolved from the same X9.62 parameters, so
        // an implicitlyCA key picks up the provider's defaults.
        this.publicPoint = new ECPointHolder(q.getPoint(), ECUtil.getDomainParameters(this.providerConfig, tempECParams));
    }

    private void readObject(ObjectInputStream in)
            throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        byte[] enc = (byte[]) in.readObject();
        // Set before parsing, since the curve and domain lookups inside populateFromKeyInfo depend
        // on it.
        this.providerConfig = ProviderConfigs.CONFIGURATION;
        populateFromKeyInfo(SubjectPublicKeyInfo.getInstance(ASN1Primitive.fromByteArray(enc)));
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        // The order must match readObject: default fields first, then one object holding the
        // encoded key bytes.
        out.defaultWriteObject();
        out.writeObject(getEncoded());
    }

    @Override
    public com.tuya.bouncycastle.math.ec.ECPoint D() {
        return this.ecParams == null ? this.publicPoint.getPoint().k() : this.publicPoint.getPoint();
    }

    public ECDomainParameters getDomainParameters() {
        // With no explicit parameters, falls back to the provider's implicitlyCA setting.
        return (this.ecParams != null) ? EC5Util.convertSpec(this.ecParams) : this.providerConfig.getEcImplicitlyCa();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BcECPublicKey)) {
            return false;
        }
        BcECPublicKey other = (BcECPublicKey) o;
        // Algorithm name and compression flag are not compared, so keys differing only in those
        // are equal; hashCode combines the same two parts to stay consistent.
        return (this.publicPoint.getPoint().equals(other.publicPoint.getPoint()) &&
                getDomainParameters().equals(other.getDomainParameters()));
    }

    @Override
    public String getAlgorithm() {
        return this.algorithm;
    }

    @Override
    public byte[] getEncoded() {
        // Either the instance flag or the system override property turns on compressed output, and
        // that one choice drives both parameter and point encoding.
        boolean ltc_ec_force_point_compression = (this.withCompression || Properties.isOverrideSet("com.tuya.bouncycastle.ec.enable_pc"));
        AlgorithmIdentifier algId = new AlgorithmIdentifier(X9ObjectIdentifiers.id_ecPublicKey, ECPointEncoding.encodeParameters(this.ecParams, ltc_ec_force_point_compression));

        return KeyUtil.getEncodedSubjectPublicKeyInfo(algId, this.publicPoint.getPoint().getEncoded(ltc_ec_force_point_compression));
    }

    @Override
    public String getFormat() {
        // Names the SubjectPublicKeyInfo structure that getEncoded returns.
        return "X.509";
    }

    @Override
    public ECParameterSpec getParams() {
        return this.ecParams;
    }

    @Override
    public ECPoint getW() {
        return EC5Util.convertPoint(this.publicPoint.getPoint());
    }

    @Override
    public int hashCode() {
        return this.publicPoint.getPoint().hashCode() ^ getDomainParameters().hashCode();
    }

    @Override
    public String toString() {
        return ECUtil.publicKeyToString("EC", this.publicPoint.getPoint(), getDomainParameters());
    }
}
