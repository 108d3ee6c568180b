package app.net;

/** Turns a plain text into its sealed text form. */
public interface Encryptor {
    String encrypt(String plain);
}
