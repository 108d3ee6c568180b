// One named colour of the app theme (a Compose Color long), as AppColors hands it to the account cards.
package theme;

public class TintColor {
    public final long color;

    public TintColor(long color) {
        this.color = color;
    }
}
