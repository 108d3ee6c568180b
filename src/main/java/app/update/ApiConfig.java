package app.update;

import app.json.JsonFactory;

import com.caltavik.xiyou.net.AssistantConfigEnvelopeJsonAdapter;

import l3.k_2;

/**
 * Addresses of the assistant's public configuration service. The base address can be pointed
 * elsewhere (a local stand-in) with the system property "xiyou.config.base".
 */
public final class ApiConfig {
    public static final String baseUrl = System.getProperty("xiyou.config.base", "https://config.example");
    public static final String CONFIG_URL = baseUrl + "/api/v1/public/assistant/config";
    public static final String communityImage = baseUrl + "/api/v1/public/assistant/community-image";
    public static final String supportImage = baseUrl + "/api/v1/public/assistant/support-image";
    /** Reads the JSON body of CONFIG_URL into an AssistantConfigEnvelope. */
    public static final k_2 configAdapter = new AssistantConfigEnvelopeJsonAdapter(JsonFactory.moshi);

    private ApiConfig() {
    }
}
