package app.net;

/**
 * A single-method interface, usable as a lambda, that returns a string on demand.
 */
public interface StringSupplier {
    String get();
}
