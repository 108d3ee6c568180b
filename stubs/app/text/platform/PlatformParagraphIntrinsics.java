// Stand-in for Compose's AndroidParagraphIntrinsics under the readable name app.text.platform.PlatformParagraphIntrinsics
// (part of the Compose stand-in; type only, measuring is a no-op).
package app.text.platform;

public final class PlatformParagraphIntrinsics implements app.text.style.ParagraphIntrinsics {
}
