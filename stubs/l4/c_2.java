// Stand-in for kotlin-reflect's ProtoBuf.Annotation.Argument.Value.Type under its minified name l4.c_2.
package l4;

public enum c_2 {
    BYTE, CHAR, SHORT, INT, LONG, FLOAT, DOUBLE, BOOLEAN, STRING, CLASS, ENUM, ANNOTATION, ARRAY
}
