// Stand-in for Navigation's NavHostController under the second name the code uses (the home's AppNavigator is one).
package unnamed;

public class AppNavigation extends AppNavigator {
}
