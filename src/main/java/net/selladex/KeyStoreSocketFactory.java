package net.selladex;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

import org.apache.http.conn.ssl.BrowserCompatHostnameVerifier;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.conn.ssl.StrictHostnameVerifier;
import org.apache.http.conn.ssl.X509HostnameVerifier;

import tls.TlsHelper;

/**
 * Apache socket factory whose sockets come from an SSL context set up by {@link TlsHelper}.
 */
@Deprecated
public class KeyStoreSocketFactory extends SSLSocketFactory {

    /**
     * Hostname verifier that mimics most common browser behavior.
     *
     * @see org.apache.http.conn.ssl.BrowserCompatHostnameVerifier
     */
    public static final X509HostnameVerifier BROWSER_COMPAT_HOSTNAME_VERIFIER = new BrowserCompatHostnameVerifier();

    /**
     * Hostname verifier that does a strict check.
     *
     * @see org.apache.http.conn.ssl.StrictHostnameVerifier
     */
    public static final X509HostnameVerifier STRICT_HOSTNAME_VERIFIER = new StrictHostnameVerifier();

    /**
     * Sockets are made from this context rather than the parent's. Every constructor that sets it
     * also initializes it, so createSocket never sees an uninitialized context.
     */
    private SSLContext sslContext;

    /**
     * Singleton instance of {@code KeyStoreSocketFactory} created with the {@link #getInstance(KeyStore, Context)} method.
     */
    private static volatile KeyStoreSocketFactory instance = null;

    /**
     * Gets the single instance of {@code KeyStoreSocketFactory}, creating it from the given keyStore and context on the first call.
     *
     * @param keyStore KeyStore to use
     * @param ctx      Context passed to the trust manager
     * @return KeyStoreSocketFactory object
     * @throws java.security.NoSuchAlgorithmException
     * @throws java.security.KeyManagementException
     * @throws java.security.KeyStoreException
     * @throws java.security.UnrecoverableKeyException
     */
    @Deprecated
    public static KeyStoreSocketFactory getInstance(KeyStore keyStore, Context ctx) throws NoSuchAlgorithmException, KeyManagementException, KeyStoreException, UnrecoverableKeyException, CertificateException, IOException, IllegalAccessException {
        // Double-checked locking. The unlocked read skips the lock once the factory exists, and
        // volatile makes other threads see it fully built. Only the first successful call's
        // keyStore and ctx take effect; later calls get that same instance whatever they pass.
        if (instance == null) {
            synchronized (KeyStoreSocketFactory.class) {
                // Checked again under the lock so two threads that both passed the first check
                // build only one factory.
                if (instance == null) {
                    // If the constructor throws, instance stays null and the next call tries
                    // again.
                    instance = new KeyStoreSocketFactory(keyStore, ctx);
                }
            }
        }
        return instance;
    }

    private Context context;

    private KeyStoreSocketFactory(KeyStore keyStore) throws NoSuchAlgorithmException, KeyManagementException, KeyStoreException,
            UnrecoverableKeyException {
        super(keyStore);
    }

    /**
     * Creates a factory for the keyStore whose SSL context trusts through a {@link ContextTrustManager}.
     *
     * @param keyStore     KeyStore passed to the parent factory
     * @param trustContext Context passed to the trust manager
     * @throws java.security.NoSuchAlgorithmException
     * @throws java.security.KeyManagementException
     * @throws java.security.KeyStoreException
     * @throws java.security.UnrecoverableKeyException
     * @throws java.security.cert.CertificateException
     * @throws IOException
     * @throws IllegalAccessException
     */
    private KeyStoreSocketFactory(KeyStore keyStore, Context trustContext) throws UnrecoverableKeyException, NoSuchAlgorithmException, KeyManagementException, KeyStoreException,
            CertificateException, IOException, IllegalAccessException {
        // The parent still receives keyStore, but the sockets handed out below come from
        // sslContext. Trust decisions are therefore the ContextTrustManager's.
        super(keyStore);
        this.context = trustContext;
        sslContext = TlsHelper.newSslContext();
        ContextTrustManager trustManager = new ContextTrustManager(trustContext);
        // With null key managers this context presents no client certificate. With a null
        // SecureRandom the provider's default randomness is used.
        sslContext.init(null, new X509TrustManager[]{trustManager}, null);
    }

    /**
     * Creates a factory for the keyStore whose SSL context trusts through a {@link StreamTrustManager}.
     *
     * @param keyStore       KeyStore passed to the parent factory
     * @param trustedCertsIs Stream containing the truststore to use
     * @param trustPassword  Password for truststore
     * @throws java.security.NoSuchAlgorithmException
     * @throws java.security.KeyManagementException
     * @throws java.security.KeyStoreException
     * @throws java.security.UnrecoverableKeyException
     * @throws java.security.cert.CertificateException
     * @throws IOException
     */
    @Deprecated
    public KeyStoreSocketFactory(KeyStore keyStore, InputStream trustedCertsIs, String trustPassword) throws UnrecoverableKeyException, NoSuchAlgorithmException, KeyManagementException, KeyStoreException,
            CertificateException, IOException {
        super(keyStore);
        sslContext = TlsHelper.newSslContext();
        StreamTrustManager trustManager = new StreamTrustManager(trustedCertsIs, trustPassword);
        // Same setup as the context constructor, but trust comes from the stream's truststore and
        // password.
        sslContext.init(null, new X509TrustManager[]{trustManager}, null);
    }

    /**
     * Overridden so unconnected sockets also come from sslContext and get the same preparation as
     * layered ones.
     */
    @Override
    public Socket createSocket() throws IOException {
        javax.net.ssl.SSLSocketFactory factory = sslContext.getSocketFactory();
        Socket socket = factory.createSocket();
        prepareSocket(socket);
        return socket;
    }

    @Override
    public Socket createSocket(Socket plainSocket, String host, int port, boolean autoClose) throws IOException {
        javax.net.ssl.SSLSocketFactory factory = sslContext.getSocketFactory();
        // Layers TLS over an already connected plain socket. With autoClose true, closing the TLS
        // socket also closes plainSocket.
        Socket socket = factory.createSocket(plainSocket, host, port, autoClose);
        prepareSocket(socket);
        return socket;
    }

    /**
     * The cast holds because both callers pass sockets from sslContext's factory. Configuring
     * always precedes securing.
     */
    private void prepareSocket(Socket socket) {
        SSLSocket sslSocket = (SSLSocket) socket;
        TlsHelper.configureSocket(sslSocket);
        TlsHelper.secureSocket(sslSocket);
    }

}
