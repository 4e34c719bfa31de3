// Stand-in: the app-store billing client. Nothing is ever bought here: it holds no purchase and answers unpaid.
package unnamed;

/** The callers only hand it on; Pro comes from LicenseManager alone. */
public final class BillingManager {
}
