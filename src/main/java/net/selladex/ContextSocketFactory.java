package net.selladex;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import org.apache.http.conn.ssl.BrowserCompatHostnameVerifier;
import org.apache.http.conn.ssl.StrictHostnameVerifier;
import org.apache.http.conn.ssl.X509HostnameVerifier;

import tls.TlsHelper;

/**
 * Socket factory whose sockets come from an SSL context set up by {@link TlsHelper}.
 */
@Deprecated
public class ContextSocketFactory extends SSLSocketFactory {

    /**
     * Hostname verifier that mimics most common browser behavior.
     *
     * @see BrowserCompatHostnameVerifier
     */
    public static final X509HostnameVerifier BROWSER_COMPAT_HOSTNAME_VERIFIER = new org.apache.http.conn.ssl.BrowserCompatHostnameVerifier();

    /**
     * Hostname verifier that does a strict check.
     *
     * @see StrictHostnameVerifier
     */
    public static final X509HostnameVerifier STRICT_HOSTNAME_VERIFIER = new org.apache.http.conn.ssl.StrictHostnameVerifier();

    /**
     * Singleton instance of {@code ContextSocketFactory} created with the {@link ContextSocketFactory#getInstance(Context)} method.
     */
    private static volatile ContextSocketFactory instance = null;

    /**
     * Gets the single instance of {@code ContextSocketFactory}, creating it from the given context on the first call.
     *
     * @param ctx Context passed to the trust manager
     * @return ContextSocketFactory object
     * @throws IOException
     * @throws KeyManagementException
     * @throws KeyStoreException
     * @throws CertificateException
     * @throws NoSuchAlgorithmException
     * @throws IllegalAccessException
     */
    @Deprecated
    public static ContextSocketFactory getInstance(Context ctx) throws IOException, NoSuchAlgorithmException, CertificateException, KeyStoreException, IllegalAccessException,
            KeyManagementException {
        // Double-checked locking over a volatile field. Only the first successful call's ctx is
        // used; later calls return that instance and ignore their argument.
        if (instance == null) {
            synchronized (ContextSocketFactory.class) {
                // Rechecked under the lock so racing threads create only one factory.
                if (instance == null) {
                    // A constructor failure leaves instance null, so a later call retries.
                    instance = new ContextSocketFactory(ctx);
                }
            }
        }
        return instance;
    }

    private SSLContext sslContext = null;

    private Context context;

    /**
     * Creates a factory whose SSL context trusts through a {@link ContextTrustManager}.
     *
     * @param trustContext Context passed to the trust manager
     * @throws java.io.IOException
     * @throws java.security.NoSuchAlgorithmException
     * @throws java.security.KeyStoreException
     * @throws java.security.KeyManagementException
     * @throws java.security.cert.CertificateException
     * @throws IllegalAccessException
     */
    private ContextSocketFactory(Context trustContext) throws IOException, NoSuchAlgorithmException, CertificateException, KeyStoreException, KeyManagementException, IllegalAccessException {
        this.context = trustContext;
        sslContext = TlsHelper.newSslContext();
        ContextTrustManager trustManager = new ContextTrustManager(trustContext);
        // Null key managers mean no client certificate is offered. Null SecureRandom selects the
        // provider default. Without init the context cannot hand out socket factories.
        sslContext.init(null, new X509TrustManager[]{trustManager}, null);
    }

    /**
     * Creates a factory whose SSL context trusts through a {@link StreamTrustManager}.
     *
     * @param trustedCertsIs Stream containing the truststore to use
     * @param trustPassword  Password for truststore
     * @throws java.io.IOException
     * @throws java.security.NoSuchAlgorithmException
     * @throws java.security.cert.CertificateException
     * @throws java.security.KeyStoreException
     * @throws java.security.KeyManagementException
     */
    @Deprecated
    public ContextSocketFactory(InputStream trustedCertsIs, String trustPassword) throws IOException, NoSuchAlgorithmException, CertificateException, KeyStoreException, KeyManagementException {
        sslContext = TlsHelper.newSslContext();
        StreamTrustManager trustManager = new StreamTrustManager(trustedCertsIs, trustPassword);
        // Trust comes from the given truststore stream and password instead of a context.
        sslContext.init(null, new X509TrustManager[]{trustManager}, null);
    }

    @Override
    public Socket createSocket(Socket plainSocket, String host, int port, boolean autoClose) throws IOException {
        // Wraps an existing connected socket. When autoClose is true, closing the result closes
        // plainSocket too.
        Socket socket = sslContext.getSocketFactory().createSocket(plainSocket, host, port, autoClose);
        // The instanceof check guards the cast in prepareSocket; any other socket is returned
        // unprepared.
        if (socket instanceof SSLSocket) {
            prepareSocket(socket);
        }
        return socket;
    }

    @Override
    public Socket createSocket(InetAddress address, int port) throws IOException {
        // Passing the literal IP string means no second name lookup for an address that is already
        // resolved.
        return createSocket(address.getHostAddress(), port);
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException, UnknownHostException {
        Socket socket = sslContext.getSocketFactory().createSocket(host, port);
        if (socket instanceof SSLSocket) {
            prepareSocket(socket);
        }
        return socket;
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        // The local address and port are not forwarded. The call behaves exactly like
        // createSocket(address, port).
        return createSocket(address.getHostAddress(), port);
    }

    @Override
    public Socket createSocket(String hostname, int port, InetAddress localAddress, int localPort) throws IOException, UnknownHostException {
        // Local binding arguments are dropped here too; the socket is the same as from
        // createSocket(hostname, port).
        return createSocket(hostname, port);
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return new String[0];
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return new String[0];
    }

    /**
     * Called only after the instanceof check, so the cast cannot fail. Configuring precedes
     * securing.
     */
    private void prepareSocket(Socket socket) {
        SSLSocket sslSocket = (SSLSocket) socket;
        TlsHelper.configureSocket(sslSocket);
        TlsHelper.secureSocket(sslSocket);
    }

}
