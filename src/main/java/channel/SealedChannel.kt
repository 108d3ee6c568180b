package channel

import app.net.RsaEncryptor

/** The gateways' channel: replies sealed through the RSA port, messages to the gateway callback. */
class SealedChannel(@JvmField val port: RsaEncryptor, @JvmField val kind: Int, @JvmField val callback: Any)
