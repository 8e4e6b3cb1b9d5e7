package net.selladex;

import android.content.Context;

import java.io.IOException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import tls.BaseTrustManager;

/**
 * Deprecated {@link BaseTrustManager} built from a context.
 */
@Deprecated
public class ContextTrustManager extends BaseTrustManager {
    /**
     * Builds a {@link BaseTrustManager} object from the given context.
     *
     * @throws IOException
     * @throws KeyStoreException
     * @throws NoSuchAlgorithmException
     * @throws CertificateException
     * @throws IllegalAccessException
     */
    @Deprecated
    public ContextTrustManager(Context trustContext) throws IOException, NoSuchAlgorithmException, CertificateException, KeyStoreException, IllegalAccessException {
        // Reading the trusted certificates from trustContext happens in BaseTrustManager. Its
        // checked exceptions, including IllegalAccessException, reach the socket factories'
        // constructors unchanged.
        super(trustContext);
    }
}
