// Stand-in for Navigation's @Navigator.Name: the name a navigator class is registered under.
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface jv2 {
    String value();
}
