/*
 * Value type pairing a text with an optional colour string, compared and hashed over both fields.
 */
package app.bulletin;

import Q.a0_2;

public final class BulletinSegment {
    public final String color;
    public final String text;

    public BulletinSegment(String str, String str2) {
        // text must be non-null; color may be null.
        C3.k_2.e(str, "text");
        this.text = str;
        this.color = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BulletinSegment)) {
            return false;
        }
        BulletinSegment bulletinSegment = (BulletinSegment) obj;
        return C3.k_2.a(this.text, bulletinSegment.text) && C3.k_2.a(this.color, bulletinSegment.color);
    }

    @Override
    public final int hashCode() {
        int hash = this.text.hashCode() * 31;
        String str = this.color;
        // A null color adds 0, so ("a", null) hashes to 97 * 31 = 3007.
        return hash + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BulletinSegment(text=");
        sb.append(this.text);
        sb.append(", color=");
        return a0_2.r(sb, this.color, ')');
    }
}
