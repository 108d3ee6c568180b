// Stand-in for Kotlin's string-template builder under the readable name helper.StringBuilders (of: a builder holding three parts; createViewModel, a factory merged into the same facade).
package helper;

public final class StringBuilders {
    private StringBuilders() {}

    public static StringBuilder of(String first, String second, String third) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        builder.append(third);
        return builder;
    }

    /** A view-model factory's create for a Kotlin model class: the create for its Java class. */
    public static androidx.lifecycle.ViewModel createViewModel(androidx.lifecycle.ViewModelProvider.Factory factory, app.keepalive.ModelClass modelClass, androidx.lifecycle.viewmodel.CreationExtras extras) {
        return factory.create(app.jvm.ClassMapping.javaClassOf(modelClass), extras);
    }
}
