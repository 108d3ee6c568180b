// Text sizes of the app theme (sp).
package theme;

public class TypographyMetrics {
}
