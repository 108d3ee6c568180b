// Stand-in for the SetCompositeKeyHash lambda type under a readable name (C0.KeyHashSetter); C0.h_2 implements it.
package C0;

public interface KeyHashSetter {
}
