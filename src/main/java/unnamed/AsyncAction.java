package unnamed;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

/**
 * The proxy form's Add/Save button: makes the proxy config from the fields as typed (trimmed; a port
 * that is no number is 0, an empty username, password or country is none) and hands the proxy
 * being edited (null for a new one), the label and the config to onSave, which checks and stores
 * them.
 */
public final class AsyncAction implements Function0 {
    public final Function3 onSave;
    public final ProxyEntry proxy;
    public final MutableValue name;
    public final MutableValue host;
    public final MutableValue port;
    public final MutableValue username;
    public final MutableValue password;
    public final MutableValue exitCountry;

    public AsyncAction(Function3 onSave, ProxyEntry proxy, MutableValue name, MutableValue host, MutableValue port,
            MutableValue username, MutableValue password, MutableValue exitCountry) {
        this.onSave = onSave;
        this.proxy = proxy;
        this.name = name;
        this.host = host;
        this.port = port;
        this.username = username;
        this.password = password;
        this.exitCountry = exitCountry;
    }

    private static String orNull(String text) {
        return text.isEmpty() ? null : text;
    }

    @Override
    public Object invoke() {
        int portNumber;
        try {
            portNumber = Integer.parseInt(((String) port.getValue()).trim());
        } catch (NumberFormatException e) {
            portNumber = 0;
        }
        String country = ((String) exitCountry.getValue()).trim().toUpperCase(Locale.ROOT);
        ProxyConfig config = new ProxyConfig(((String) host.getValue()).trim(), portNumber,
                orNull(((String) username.getValue()).trim()), orNull((String) password.getValue()), orNull(country));
        onSave.invoke(proxy, ((String) name.getValue()).trim(), config);
        return Unit.INSTANCE;
    }
}
