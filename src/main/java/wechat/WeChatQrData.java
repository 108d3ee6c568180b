package wechat;

/** A WeChat login QR as the server sends it (sub-packet 831): its name, the ticket to poll and the text the QR encodes. */
public final class WeChatQrData {
    public final String name;
    public final String ticket;
    public final String content;

    public WeChatQrData(String name, String ticket, String content) {
        this.name = name;
        this.ticket = ticket;
        this.content = content;
    }
}
