/*
 * Holds one SecureRandom instance shared across the process.
 */
package app.net;

import java.security.SecureRandom;

public abstract class RandomHolder {
    public static final SecureRandom RANDOM = new SecureRandom();
}
