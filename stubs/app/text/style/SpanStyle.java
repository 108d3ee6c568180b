// Stand-in for Compose's SpanStyle (part of the Compose stand-in): a character style, compared by identity.
package app.text.style;

public final class SpanStyle {
}
