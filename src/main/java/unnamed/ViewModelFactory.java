/*
 * Factory in which every creation path ends in SettingsRowButton.createInstance. createForModel
 * converts the class reference to a Java class first, and createWithExtras ignores the extras.
 */
package unnamed;

public class ViewModelFactory implements ModelFactory {
    public static ViewModelFactory INSTANCE;

    @Override
    public ModelInstance create(Class modelClass) {
        return SettingsRowButton.createInstance(modelClass);
    }

    @Override
    public ModelInstance createWithExtras(Class modelClass, CreationExtras extras) {
        return create(modelClass);
    }

    @Override
    public final ModelInstance createForModel(ClassReference modelClass, CreationExtras extras) {
        return createWithExtras(CursorColumns.toJavaClass(modelClass), extras);
    }
}
