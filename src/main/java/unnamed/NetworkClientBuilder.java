package unnamed;

import java.util.ArrayList;
import java.util.List;

import javax.net.SocketFactory;

/**
 * Defaults are retries on, plain and SSL redirects both followed, and all three timeouts set to
 * 10000. Only cookieJar can be reassigned. The two interceptor lists are mutable in content only.
 */
public final class NetworkClientBuilder {
    public d01 cookieJar = new d01();
    public final tk2 dispatcher = new tk2(19);
    public final ArrayList interceptors = new ArrayList<>();
    public final ArrayList networkInterceptors = new ArrayList<>();
    public final ct4 connectionPool = new ct4(5);
    public final boolean retryOnConnectionFailure;
    public final b61 authenticator;
    public final boolean followRedirects;
    public final boolean followSslRedirects;
    public final b61 proxyAuthenticator;
    public final b61 cacheAuthenticator;
    public final b61 defaultAuthenticator;
    public final SocketFactory socketFactory;
    public final List connectionSpecs;
    public final List protocols;
    public final w03 hostnameVerifier;
    public final g90 certificatePinner;
    public final int connectTimeout;
    public final int readTimeout;
    public final int writeTimeout;

    public NetworkClientBuilder() {
        this.retryOnConnectionFailure = true;
        this.authenticator = b61.I;
        this.followRedirects = true;
        this.followSslRedirects = true;
        this.proxyAuthenticator = b61.S;
        this.cacheAuthenticator = b61.X;
        // This must be assigned after authenticator, because it copies that field's value.
        this.defaultAuthenticator = this.authenticator;
        SocketFactory socketFactory = SocketFactory.getDefault();
        // This throws NullPointerException if no default socket factory is returned.
        socketFactory.getClass();
        this.socketFactory = socketFactory;
        this.connectionSpecs = y03.J;

        List protocols = y03.I;

        this.protocols = protocols;
        this.hostnameVerifier = w03.a;
        this.certificatePinner = g90.c;
        this.connectTimeout = 10000;
        this.readTimeout = 10000;
        this.writeTimeout = 10000;
    }

}
