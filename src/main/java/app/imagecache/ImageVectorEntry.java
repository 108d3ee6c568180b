/*
 * Immutable pair of an image vector and an int of config flags. Two entries are equal when k_2.a
 * accepts both vectors and the flags match, and the hash mixes both fields.
 */
package app.imagecache;

import C3.k_2;

import Q.a0_2;

public final class ImageVectorEntry {
    public final q0.e_2 imageVector;
    public final int configFlags;

    public ImageVectorEntry(q0.e_2 imageVector, int configFlags) {
        this.imageVector = imageVector;
        this.configFlags = configFlags;
    }

    @Override
    public final String toString() {
        return a0_2.q(new StringBuilder("ImageVectorEntry(imageVector=").append(this.imageVector).append(", configFlags="), this.configFlags, ')');
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ImageVectorEntry)) {
            return false;
        } else {
            ImageVectorEntry entry = (ImageVectorEntry) other;
            if (!k_2.a(this.imageVector, entry.imageVector)) {
                return false;
            } else {
                return this.configFlags == entry.configFlags;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Computed as 31 times the vector hash plus the flags, so a vector hash of 2 with flags 3
        // gives 65; imageVector must be non-null here.
        return configFlags + imageVector.hashCode() * 31;
    }
}
