/*
 * Certificate chain cleaner for OkHttp that delegates to Android's
 * X509TrustManagerExtensions.checkServerTrusted and returns the chain the platform validated.
 * Certificate failures surface as SSLPeerUnverifiedException. Two wrappers are equal only when
 * they hold the same trust manager instance.
 */
package unnamed;

import android.net.http.X509TrustManagerExtensions;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.Objects;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

import okhttp3.internal.tls.CertificateChainCleaner;

public final class TrustManagerWrapper extends CertificateChainCleaner {

  public final X509TrustManager trustManager;
  public final X509TrustManagerExtensions trustManagerExtensions;

  public TrustManagerWrapper(
      X509TrustManager trustManager, X509TrustManagerExtensions trustManagerExtensions) {
    this.trustManager = trustManager;
    this.trustManagerExtensions = trustManagerExtensions;
  }

  @Override
  public final List clean(List chain, String str) {
    try {
      Objects.requireNonNull(chain);
      Objects.requireNonNull(str);
      // If the list holds any element that is not an X509Certificate, toArray throws
      // ArrayStoreException.
      X509Certificate[] certs = (X509Certificate[]) chain.toArray(new X509Certificate[] {});
      try {
        return trustManagerExtensions.checkServerTrusted(certs, "RSA", str);
      } catch (CertificateException e) {
        // Keeps the CertificateException as the cause so callers can still reach the original
        // failure.
        SSLPeerUnverifiedException exception = new SSLPeerUnverifiedException(e.getMessage());
        exception.initCause(e);
        throw exception;
      }
    } catch (Throwable thrown) {
      // Rethrows every Throwable unchanged, including the checked SSLPeerUnverifiedException, even
      // though clean declares no checked exceptions.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final boolean equals(Object obj) {
    // Compares trust managers by reference; hashCode uses identityHashCode to stay consistent with
    // this.
    return obj instanceof TrustManagerWrapper &&
        ((TrustManagerWrapper) obj).trustManager == trustManager;
  }

  @Override
  public final int hashCode() {
    return System.identityHashCode(trustManager);
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
