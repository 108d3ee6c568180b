// Stand-in for kotlin-reflect's ClassifierDescriptorWithTypeParameters (AppBridge's name app.reflect.types.ClassifierInfo): type only.
package app.reflect.types;

public interface ClassifierInfo {
}
