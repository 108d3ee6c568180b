package app.account.ui;

/** Token of one opening of a list dialog, by its size; two tokens are equal when their sizes are. */
public final class OpenState {
    public final int size;

    public OpenState(int size) {
        this.size = size;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof OpenState && ((OpenState) other).size == this.size);
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.size);
    }

    @Override
    public String toString() {
        return "OpenState(size=" + this.size + ")";
    }
}
