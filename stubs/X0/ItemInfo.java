// Stand-in for a Compose UI value type the code only casts to, under the readable name X0.ItemInfo.
package X0;

public interface ItemInfo {
}
