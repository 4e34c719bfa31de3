package com.ralnetix.privacykit.data.license;

/**
 * Where the license server is and the public key its entitlements are signed with. Licensing is
 * configured only when both are set.
 */
public final class LicenseServerConfig {
    private final String baseUrl;
    private final String publicKey;

    public LicenseServerConfig(String baseUrl, String publicKey) {
        this.baseUrl = baseUrl == null ? "" : baseUrl;
        this.publicKey = publicKey == null ? "" : publicKey;
    }

    public final String getBaseUrl() {
        return baseUrl;
    }

    /** The server's EC public key, X.509 SubjectPublicKeyInfo in URL-safe Base64. */
    public final String getPublicKey() {
        return publicKey;
    }

    /** The config holds the server's URL and public key only; no shared secret of the former scheme. */
    public final boolean getHasLegacySecret() {
        return false;
    }

    public final boolean isConfigured() {
        return !baseUrl.trim().isEmpty() && !publicKey.trim().isEmpty();
    }
}
