package net.selladex;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import tls.BaseTrustManager;

/**
 * Deprecated {@link BaseTrustManager} built from a stream.
 */
@Deprecated
public class StreamTrustManager extends BaseTrustManager {

    /**
     * Builds a {@link tls.BaseTrustManager} object based on a stream containing a truststore.
     *
     * @param trustStream Stream containing the truststore
     */
    @Deprecated
    public StreamTrustManager(InputStream trustStream, String trustStorePassword) throws CertificateException, NoSuchAlgorithmException, KeyStoreException, IOException {
        // Loading happens entirely in BaseTrustManager. The stream and password are passed through
        // unchanged, so the parent decides what null or empty input means.
        super(trustStream, trustStorePassword);
    }
}
