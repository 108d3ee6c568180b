// Stand-in for the text input session listener (onValueChanged(old, new)) under its minified name R0.G_2.
package R0;

public interface G_2 {
    void a(B_2 oldValue, B_2 newValue);
}
