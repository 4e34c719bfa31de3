package unnamed

/** The second step of the Pro check after a licensed status: the app integrity verdict must hold. */
object ProfileActivationCheck {
    operator fun invoke(manager: LicenseManager): Boolean = manager.lazyClient.keyFlow.value.valid
}
