// Stand-in for Compose's ParagraphIntrinsics (part of the Compose stand-in): a paragraph's measured intrinsics
// (type only; measuring is a no-op in the stand-in).
package app.text.style;

public interface ParagraphIntrinsics {
}
