// Stand-in for Compose's LineHeightStyle (part of the Compose stand-in): a paragraph attribute compared by identity.
package app.text.attr;

public final class LineHeightStyle {
}
