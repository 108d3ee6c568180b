// Stand-in for kotlin-reflect's KotlinType under its minified name H4.w_2 (T constructor).
package H4;

public abstract class w_2 {
    public abstract K T();
}
