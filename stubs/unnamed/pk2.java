// Stand-in for activity-compose's ManagedActivityResultLauncher under the name the code uses: the contract and the result callback it was remembered with.
package unnamed;

public final class pk2 {
    public final l3 contract;
    public mk1 onResult;

    private pk2(l3 contract) {
        this.contract = contract;
    }

    /** The launcher remembered at this position; it takes the latest result callback. */
    static pk2 remember(l3 contract, mk1 onResult, sl1 composer) {
        Object launcher = composer.rememberedValue();
        if (launcher == Composer.EMPTY) {
            launcher = new pk2(contract);
            composer.updateRememberedValue(launcher);
        }
        ((pk2) launcher).onResult = onResult;
        return (pk2) launcher;
    }
}
