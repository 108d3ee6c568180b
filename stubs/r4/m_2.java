// Stand-in for protobuf's ExtensionDescriptor under its minified name r4.m_2 (c isRepeated; the field number).
package r4;

public final class m_2 {
    public final int number;
    public final boolean c;

    public m_2(int number, boolean c) {
        this.number = number;
        this.c = c;
    }
}
