// Stands for Bouncy Castle's org.bouncycastle.asn1.ASN1ObjectIdentifier.
package asn1;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

/**
 * Passes the dotted-decimal string to Bouncy Castle, which parses it and rejects a malformed
 * identifier.
 */
public class ObjectIdentifier extends ASN1ObjectIdentifier {
    public ObjectIdentifier(String identifier) {
        super(identifier);
    }
}
