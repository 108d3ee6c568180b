// Stand-in for Compose's PlatformParagraphStyle (part of the Compose stand-in): the default platform paragraph
// style, compared by identity.
package app.text.style;

public final class PlatformParagraphStyle {
}
