/*
 * Gathers unrelated static helpers for a Compose-based Android app: theme and attribute
 * resolution, Compose modifiers and composition-local reads, key-event dispatch for older platform
 * versions, protobuf-style extension access, name-to-property conversion, Base64 and hex coding,
 * packed-float checks and an encrypted-payload builder. The payload path chains randomBytes,
 * toRawKeyBytes, deriveSharedSecret, hkdfSha256 and aesGcmEncrypt, then wraps the Base64-encoded
 * results in a JSON map. The four static fields are shared by every caller of
 * dispatchKeyEventForCallback and cache reflective lookups so each is attempted at most once per
 * process.
 */
package app.compose.util;

import N.T0_2;
import N.p0_2;

import Q.P0_2;
import Q.k0_2;

import R3.L;

import android.animation.TimeInterpolator;
import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.widget.Toast;

import androidx.compose.foundation.BorderModifierNodeElement;

import app.bridge.AccountManager;
import app.util.CommonUtils;
import app.dialog.HashMixer;
import app.dialog2.DelegatingContent;
import app.json.JsonUtils;

import crypto.Constants;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.WeakHashMap;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import k0.S_2;
import k0.U_2;

import o.U0_2;

import theme.LoggerFactoryA;
import theme.LoggerFactoryB;
import theme.ThemeProvider;
import theme.TypographyMetrics;

import w1.P_2;
import w1.Q_2;
import w1.l_2;

public abstract class ComposeUtils {
	/**
	 * Filled on the first Dialog dispatch and stays null if the field lookup failed;
	 * dialogKeyLookupDone keeps the lookup from running again.
	 */
	public static Field dialogOnKeyListenerField;
	/**
	 * Filled on the first menu-key dispatch to an Activity with an action bar; menuKeyLookupDone
	 * records that the lookup ran, whatever its outcome.
	 */
	public static Method onMenuKeyEventMethod;
	public static boolean dialogKeyLookupDone;
	public static boolean menuKeyLookupDone;

	/**
	 * Returns the element at index i of a repeated extension, passed through
	 * extensionDescriptor.a, or null when i is at or past the stored list's size (an absent list
	 * counts as size 0). A non-repeated descriptor throws IllegalArgumentException, and so does a
	 * negative index only if List.get rejects it.
	 */
	public static final Object getRepeatedFieldValue(r4.l_2 extendableMessage, r4.n_2 extensionDescriptor, int i) {
		C3.k_2.e(extendableMessage, "<this>");
		C3.k_2.e(extensionDescriptor, "extension");
		extendableMessage.p(extensionDescriptor);
		r4.i_2 fieldSet = extendableMessage.a;
		fieldSet.getClass();
		r4.m_2 fieldDescriptor = extensionDescriptor.d;
		if (!fieldDescriptor.c) {
			throw new IllegalArgumentException("getRepeatedField() can only be called on repeated fields.");
		}
		r4.D_2 fieldStorage = fieldSet.a;
		Object obj = fieldStorage.get(fieldDescriptor);
		// The size test comes first so that an out-of-range index gives null instead of an
		// exception.
		if (i < (obj == null ? 0 : ((List) obj).size())) {
			extendableMessage.p(extensionDescriptor);
			if (!fieldDescriptor.c) {
				throw new IllegalArgumentException("getRepeatedField() can only be called on repeated fields.");
			}
			Object values = fieldStorage.get(fieldDescriptor);
			if (values == null) {
				throw new IndexOutOfBoundsException();
			}
			return extensionDescriptor.a(((List) values).get(i));
		}
		return null;
	}

	/**
	 * Parses one control point, for example " 0.2" from a split bezier string; Float.parseFloat
	 * trims the spaces, and values outside 0..1 throw.
	 */
	public static float parseEasingControlPoint(int i, String[] strArr) {
		float parseFloat = Float.parseFloat(strArr[i]);
		if (parseFloat < 0.0f || parseFloat > 1.0f) {
			throw new IllegalArgumentException("Motion easing control point value must be between 0 and 1; instead got: " + parseFloat);
		}
		return parseFloat;
	}

	/**
	 * The Y and q(false) calls bracket the composition-local read in its own group, so they must
	 * stay paired.
	 */
	public static TypographyMetrics getLocalTypographyMetrics(Q.q_2 composer) {
		composer.Y(1047747664);
		TypographyMetrics metrics = (TypographyMetrics) composer.l(ThemeProvider.localTypographyMetrics);
		composer.q(false);
		return metrics;
	}

	/**
	 * Emits two lowercase hex digits per byte, high nibble first; the & 15 mask drops sign
	 * extension, so byte 0xAF gives "af", not a negative digit.
	 */
	public static String toHexString(byte[] bytes) {
		C3.k_2.e(bytes, "bytes");
		StringBuilder sb = new StringBuilder(bytes.length * 2);
		for (byte b : bytes) {
			sb.append(Character.forDigit((b >> 4) & 15, 16));
			sb.append(Character.forDigit(b & 15, 16));
		}
		String hex = sb.toString();
		C3.k_2.d(hex, "toString(...)");
		return hex;
	}

	/**
	 * HKDF with HMAC-SHA256: extract turns salt and ikm into prk, then expand chains HMAC(prk,
	 * previous block || info || counter) until 32 bytes exist. A single HMAC-SHA256 block is 32
	 * bytes, so the loop runs once with counter 1. A null ikm or info, or a missing algorithm,
	 * gives null.
	 */
	public static byte[] hkdfSha256(byte[] salt, byte[] ikm, byte[] info) {
		if (ikm == null || info == null) {
			return null;
		}
		try {
			Mac mac = Mac.getInstance("HmacSHA256");
			// A null or empty salt is replaced with a new 32-byte array before extraction.
			if (salt == null || salt.length == 0) {
				salt = new byte[32];
			}
			mac.init(new SecretKeySpec(salt, "HmacSHA256"));
			byte[] prk = mac.doFinal(ikm);
			java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
			byte[] prev = new byte[0];
			int counter = 1;
			while (out.size() < 32) {
				// The MAC is re-keyed with prk on each round because doFinal resets it, and it was
				// keyed with the salt for extraction.
				mac.init(new SecretKeySpec(prk, "HmacSHA256"));
				mac.update(prev);
				mac.update(info);
				mac.update((byte) counter);
				prev = mac.doFinal();
				int toWrite = Math.min(prev.length, 32 - out.size());
				out.write(prev, 0, toWrite);
				counter++;
			}
			return out.toByteArray();
		} catch (GeneralSecurityException e) {
			return null;
		}
	}

	// True when neither of the two packed floats has an all-ones exponent (infinite or NaN).
	public static final boolean isPackedFloatFinite(long packed) {
		// XOR leaves a half at zero exactly when its exponent bits were all set; the
		// subtract-and-mask test on the next line then looks for a zero half in either 32-bit
		// lane.
		long exponents = packed & 0x7f8000007f800000L ^ 0x7f8000007f800000L;
		return (~exponents & exponents - 4294967297L & 0x8000000080000000L) == 0L;
	}

	public static boolean isLargeFontScale(Context context) {
		// Treats a font scale of 1.3 or more as large, so 1.3 itself counts.
		return context.getResources().getConfiguration().fontScale >= 1.3f;
	}

	public static final boolean isNullResult(L result) {
		C3.k_2.e(result, "<this>");
		return result.c() == null;
	}

	/**
	 * Example: "path(M 0,0)" with "path" is true; a bare "path" or "path(x" is false.
	 */
	public static boolean isFunctionCall(String str, String str2) {
		return str.startsWith(str2.concat("(")) && str.endsWith(")");
	}

	/**
	 * Clears the sign bit of each 32-bit half and compares the result with one fixed constant;
	 * isInfinite below is its exact negation.
	 */
	public static final boolean isNotInfinite(long packed) {
		return (packed & 0x7fffffff7fffffffL) != 9205357640488583168L;
	}

	public static final boolean isInfinite(long packed) {
		long masked = packed & 0x7fffffff7fffffffL;
		return masked == 9205357640488583168L;
	}

	/**
	 * Flag bit 4 enables case conversion of the part after the prefix, and bit 8 drops any
	 * replacement. A null result means the name is special (name.b), lacks the prefix, equals it,
	 * or continues with a lowercase ASCII letter, or the converted text fails q4.f.f.
	 */
	public static q4.f removePrefixToProperty(q4.f name, String prefix, String replacement, int flags) {
		boolean stripPrefix = (flags & 4) != 0;
		if ((flags & 8) != 0) {
			replacement = null;
		}
		if (name.b) {
			return null;
		}
		String identifier = name.c();
		if (!S4.p_2.i0(identifier, prefix, false) || identifier.length() == prefix.length()) {
			return null;
		}
		char nextChar = identifier.charAt(prefix.length());
		// '{' comes right after 'z', so this rejects a..z directly after the prefix, as in
		// "getter" for prefix "get".
		if ('a' <= nextChar && nextChar < '{') {
			return null;
		}
		// With a replacement the method returns here, so the case conversion below runs only when
		// no replacement is given.
		if (replacement != null) {
			return q4.f.e(replacement.concat(S4.i_2.B0(prefix, identifier)));
		}
		// Without bit 4 the original name object comes back unchanged once the prefix test has
		// passed.
		if (!stripPrefix) {
			return name;
		}
		String rest = S4.i_2.B0(prefix, identifier);
		if (rest.length() != 0 && E3.a_2.x0(0, rest)) {
			// When the first two characters both pass E3.a_2.x0, the run of such characters is
			// handled as a block; otherwise only a first character in A..Z is lowered.
			if (rest.length() != 1 && E3.a_2.x0(1, rest)) {
				// Find the first index whose character is not upper case.
				Iterator it = new H3.d_2(0, rest.length() - 1, 1).iterator();
				Integer firstNonUpper = null;
				while (true) {
					H3.c_2 indices = (H3.c_2) it;
					if (!indices.c) {
						break;
					}
					Object index = indices.next();
					if (!E3.a_2.x0(((Number) index).intValue(), rest)) {
						firstNonUpper = (Integer) index;
						break;
					}
				}
				if (firstNonUpper != null) {
					// The split point sits one before the first failing index, so the last
					// character of the run goes into the tail with the rest of the word; for rest
					// "URLValue" the block is "URL" and the tail is "Value".
					int end = firstNonUpper.intValue() - 1;
					String upperPart = rest.substring(0, end);
					C3.k_2.d(upperPart, "this as java.lang.String…ing(startIndex, endIndex)");
					String lowered = E3.a_2.X0(upperPart);
					String tail = rest.substring(end);
					C3.k_2.d(tail, "this as java.lang.String).substring(startIndex)");
					rest = lowered.concat(tail);
				} else {
					rest = E3.a_2.X0(rest);
				}
			} else {
				char firstChar = rest.charAt(0);
				// '[' comes right after 'Z', so this limits lowering to ASCII capitals.
				if ('A' <= firstChar && firstChar < '[') {
					char lowerCase = Character.toLowerCase(firstChar);
					String tail = rest.substring(1);
					C3.k_2.d(tail, "this as java.lang.String).substring(startIndex)");
					rest = lowerCase + tail;
				}
			}
		}
		if (!q4.f.f(rest)) {
			return null;
		}
		return q4.f.e(rest);
	}

	/**
	 * A count of 0 gives an empty array; a negative count throws NegativeArraySizeException when
	 * the array is created.
	 */
	public static byte[] randomBytes(int count) {
		byte[] bytes = new byte[count];
		Constants.RANDOM.nextBytes(bytes);
		return bytes;
	}

	public static int resolveThemeInt(Context context, int attr, int defaultValue) {
		TypedValue typedValue = FontFileReader.resolveAttribute(context, attr);
		// Type 16 is TypedValue.TYPE_INT_DEC; an unresolved attribute or any other type yields
		// defaultValue.
		return (typedValue == null || typedValue.type != 16) ? defaultValue : typedValue.data;
	}

	/**
	 * An unresolved attribute returns the given interpolator. A string attribute is read as
	 * "cubic-bezier(a,b,c,d)" or "path(...)", and any other string is loaded as an interpolator
	 * resource through its resourceId. Non-string types throw.
	 */
	public static TimeInterpolator resolveMotionEasing(Context context, int attr, Interpolator interpolator) {
		TypedValue typedValue = new TypedValue();
		if (!context.getTheme().resolveAttribute(attr, typedValue, true)) {
			return interpolator;
		}
		if (typedValue.type != 3) {
			throw new IllegalArgumentException("Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes.");
		}
		String value = String.valueOf(typedValue.string);
		if (!isFunctionCall(value, "cubic-bezier") && !isFunctionCall(value, "path")) {
			return AnimationUtils.loadInterpolator(context, typedValue.resourceId);
		}
		if (isFunctionCall(value, "cubic-bezier")) {
			// 13 is the length of "cubic-bezier(", and the final character dropped is the closing
			// parenthesis; "cubic-bezier(0.2,0,0,1)" splits into four points.
			String[] controlPoints = value.substring(13, value.length() - 1).split(",");
			if (controlPoints.length != 4) {
				throw new IllegalArgumentException("Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: " + controlPoints.length);
			}
			return y1.a_2.b(parseEasingControlPoint(0, controlPoints), parseEasingControlPoint(1, controlPoints), parseEasingControlPoint(2, controlPoints), parseEasingControlPoint(3, controlPoints));
		}
		if (!isFunctionCall(value, "path")) {
			throw new IllegalArgumentException("Invalid motion easing type: ".concat(value));
		}
		// 5 is the length of "path(", so only the path data inside the parentheses is passed to
		// FileUtils.parsePath.
		return y1.a_2.c(FileUtils.parsePath(value.substring(5, value.length() - 1)));
	}

	/**
	 * Builds a JSON payload: a fresh 32-byte ephemeral private key and 12-byte IV, a shared secret
	 * with the key held in serverKey.subject, an AES key from HKDF salted with serverKey.delegate,
	 * and AES-GCM over the plaintext. Any failed step returns null instead of a partial payload.
	 */
	public static byte[] buildEncryptedPayload(AccountManager serverKey, byte[] plaintext, long timestamp) {
		byte[] clientEphemeralPrivateKey = randomBytes(32);
		byte[] iv = randomBytes(12);
		if (clientEphemeralPrivateKey.length != 32 || iv.length != 12) {
			return null;
		}
		byte[] rawPublicKey = toRawKeyBytes(clientEphemeralPrivateKey);
		byte[] sharedSecret = deriveSharedSecret(clientEphemeralPrivateKey, (byte[]) serverKey.subject);
		if (rawPublicKey == null || sharedSecret == null) {
			return null;
		}
		byte[] encryptionKey = hkdfSha256((byte[]) serverKey.delegate, sharedSecret, Constants.HKDF_INFO);
		if (encryptionKey == null) {
			return null;
		}
		String base64ClientKey = base64Encode(rawPublicKey);
		String keyId = (String) serverKey.owner;
		C3.k_2.e(keyId, "kid");
		String challengeId = (String) serverKey.store;
		C3.k_2.e(challengeId, "challengeId");
		// The AAD carries the version, kid, challengeId, timestamp and client key joined by
		// newlines, so changing any of those JSON fields breaks GCM authentication on decryption;
		// the order and "\n" separators must match the reader's.
		String aad = "v2\n" + keyId + "\n" + challengeId + "\n" + timestamp + "\n" + base64ClientKey;
		Charset charset = StandardCharsets.UTF_8;
		C3.k_2.d(charset, "UTF_8");
		byte[] bytes = aad.getBytes(charset);
		C3.k_2.d(bytes, "getBytes(...)");
		byte[] aes = aesGcmEncrypt(encryptionKey, iv, bytes, plaintext);
		if (aes == null) {
			return null;
		}
		// LinkedHashMap keeps the insertion order of the keys in the serialized JSON.
		LinkedHashMap map = new LinkedHashMap();
		map.put("v", 2);
		map.put("alg", "X25519-HKDF-SHA256+A256GCM");
		map.put("kid", keyId);
		map.put("challengeId", challengeId);
		map.put("ts", Long.valueOf(timestamp));
		map.put("clientEphemeralPublicKey", base64ClientKey);
		map.put("iv", base64Encode(iv));
		map.put("payload", base64Encode(aes));
		return JsonUtils.toJsonBytes(map);
	}

	/**
	 * Returns the 32-byte digest, or null when the platform lacks SHA-256.
	 */
	public static byte[] sha256(byte[] input) {
		try {
			return MessageDigest.getInstance("SHA-256").digest(input);
		} catch (GeneralSecurityException e) {
			return null;
		}
	}

	/**
	 * Takes the two components of the packed size from j0.a_2, subtracts amount from each, clamps
	 * each at zero and repacks them, so shrinking 10x4 by 6 gives 4x0.
	 */
	public static final long shrinkSize(float amount, long size) {
		return CommonUtils.sizeOf(Math.max(0.0f, j0.a_2.b(size) - amount), Math.max(0.0f, j0.a_2.c(size) - amount));
	}

	/**
	 * Produces the bytes sent as clientEphemeralPublicKey from the private key; any exception
	 * becomes null.
	 */
	public static byte[] toRawKeyBytes(byte[] privateKeyBytes) {
		try {
			return CommonUtils.keyBytes((byte[]) new u5.d_2(0, privateKeyBytes).T().n);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * The secret is written by key.J into a new 32-byte buffer; any exception from either key
	 * constructor or J gives null.
	 */
	public static byte[] deriveSharedSecret(byte[] privateKeyBytes, byte[] peerPublicKeyBytes) {
		try {
			g2.e_2 key = new g2.e_2(17, false);
			key.b = new u5.d_2(0, privateKeyBytes);
			((r5.c_2) r5.d_2.a.get()).getClass();
			byte[] sharedSecret = new byte[32];
			key.J(new u5.d_2(1, peerPublicKeyBytes), sharedSecret);
			return sharedSecret;
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Composable that lays out a full-width column padded by 20, holding a 32-size element drawn
	 * by p0_2.a in the accent color, a 10-high spacer and the text in the configured text color.
	 * The int i carries the caller's change bits for text.
	 */
	public static final void AppText(String text, d0.q_2 modifier, Q.q_2 composer, int i) {
		int i2;
		C3.k_2.e(text, "text");
		composer.a0(1943928649);
		// When the caller gave no state for text, composer.g records whether it changed: 4 for
		// changed, 2 for unchanged.
		if ((i & 6) == 0) {
			i2 = i | (composer.g(text) ? 4 : 2);
		} else {
			i2 = i;
		}
		int i3 = i2 | 48;
		d0.q_2 usedModifier;
		// Rendering is skipped only when text is unchanged and the composer allows skipping; the
		// old modifier is then kept for the restart lambda.
		if ((i3 & 19) == 18 && composer.D()) {
			composer.S();
			usedModifier = modifier;
		} else {
			d0.n_2 companion = d0.n_2.b;
			d0.q_2 paddedModifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.c(companion, 1.0f), 20.0f, 20.0f);
			z.r_2 measurePolicy = z.p_2.a(z.i_2.c, d0.b_2.x, composer, 48);
			int i4 = composer.P;
			k0_2 compositionLocals = composer.n();
			d0.q_2 materializedModifier = d0.a_2.d(composer, paddedModifier);
			C0.k_2.i.getClass();
			C0.i_2 nodeFactory = C0.j.b;
			// The layout node is created only under the expected applier type; any other applier
			// ends in the throw.
			if (!(composer.a instanceof Q.e_2)) {
				Q.d_2.I();
				throw null;
			}
			composer.c0();
			// O is true while inserting, so a new node is created from nodeFactory; otherwise the
			// existing node is reused.
			if (composer.O) {
				composer.m(nodeFactory);
			} else {
				composer.l0();
			}
			Q.d_2.U(C0.j.f, composer, measurePolicy);
			Q.d_2.U(C0.j.e, composer, compositionLocals);
			C0.h_2 compositeKeyHashSetter = C0.j.g;
			// The composite key hash is written on insert or when the stored value differs from
			// i4.
			if (composer.O || !C3.k_2.a(composer.N(), Integer.valueOf(i4))) {
				e1.c_2.t(i4, composer, i4, compositeKeyHashSetter);
			}
			Q.d_2.U(C0.j.d, composer, materializedModifier);
			d0.q_2 indicatorModifier = androidx.compose.foundation.layout.c_2.k(companion, 32);
			composer.Y(1117908553);
			P0_2 textStyleConfigLocal = ThemeProvider.localTextStyleConfig;
			LoggerFactoryA indicatorConfig = (LoggerFactoryA) composer.l(textStyleConfigLocal);
			composer.q(false);
			p0_2.a(indicatorModifier, indicatorConfig.accentColor, 3, 0L, 0, composer, 390, 24);
			z.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(companion, 10));
			composer.Y(1117908553);
			LoggerFactoryA textConfig = (LoggerFactoryA) composer.l(textStyleConfigLocal);
			composer.q(false);
			long textColor = textConfig.textColor;
			long fontSize = I3.F_2.G(13);
			long lineHeight = I3.F_2.G(18);
			T0_2.b(text, androidx.compose.foundation.layout.c_2.c(companion, 1.0f), textColor, fontSize, null, null, null, 0L, null, new W0.i_2(3), lineHeight, 0, false, 0, 0, null, null, composer, (i3 & 14) | 3120, 6, 129520);
			composer.q(true);
			usedModifier = companion;
		}
		// The restart scope keeps the text, modifier and original flags so the composable can run
		// again on recomposition.
		Q.p0_2 scope = composer.u();
		if (scope != null) {
			scope.d = new DelegatingContent(text, usedModifier, i, 4);
		}
	}

	/**
	 * v1 goes into the high 32 bits and v2 into the low 32; the mask stops v2's sign bit from
	 * filling the upper half.
	 */
	public static final long packFloats(float v1, float v2) {
		return (Float.floatToRawIntBits(v2) & 4294967295L) | ((long) Float.floatToRawIntBits(v1) << 32);
	}

	/**
	 * Null or empty messages show nothing; 0 is Toast.LENGTH_SHORT.
	 */
	public static final void showToast(Context context, String message) {
		if (message != null && !message.isEmpty()) {
			Toast.makeText(context, message, 0).show();
		}
	}

	/**
	 * Skips self-suppression, which Throwable.addSuppressed rejects. When x3.a_2.a holds a value
	 * below 19, the method held by w3.a_2.a is called reflectively and nothing happens if it is
	 * null; any throwable is rethrown unchecked.
	 */
	public static void addSuppressedCompat(Throwable throwable, Throwable exception) {
		try {
			C3.k_2.e(throwable, "<this>");
			C3.k_2.e(exception, "exception");
			if (throwable != exception) {
				Integer apiVersion = x3.a_2.a;
				if (apiVersion != null && apiVersion.intValue() < 19) {
					Method addSuppressed = w3.a_2.a;
					if (addSuppressed != null) {
						addSuppressed.invoke(throwable, exception);
					}
				} else {
					throwable.addSuppressed(exception);
				}
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Mode 1 is Cipher.ENCRYPT_MODE with a 128-bit tag, which GCM appends to the ciphertext, so
	 * the output is plaintext length plus 16 bytes. A null aad skips updateAAD, and any security
	 * failure returns null.
	 */
	public static byte[] aesGcmEncrypt(byte[] encryptionKey, byte[] iv, byte[] aad, byte[] plaintext) {
		C3.k_2.e(encryptionKey, "key");
		try {
			Cipher encrypter = Cipher.getInstance("AES/GCM/NoPadding");
			encrypter.init(1, new SecretKeySpec(encryptionKey, "AES"), new GCMParameterSpec(128, iv));
			if (aad != null) {
				encrypter.updateAAD(aad);
			}
			return encrypter.doFinal(plaintext);
		} catch (GeneralSecurityException e) {
			return null;
		}
	}

	/**
	 * No bounds are checked here: callers must keep both offsets plus byteCount within the arrays,
	 * or the access throws. A byteCount of zero or less returns true.
	 */
	public static final boolean regionMatches(int aOffset, int bOffset, int byteCount, byte[] a, byte[] b) {
		C3.k_2.e(a, "a");
		C3.k_2.e(b, "b");
		for (int i = 0; i < byteCount; i++) {
			if (a[i + aOffset] != b[i + bOffset]) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Strict standard Base64 decoder with no whitespace or URL-safe characters. Null gives null,
	 * empty gives an empty array, and a length not a multiple of 4, a bad character, misplaced '='
	 * or nonzero unused bits give null.
	 */
	public static byte[] base64Decode(String s) {
		if (s == null) {
			return null;
		}
		int length = s.length();
		if (length == 0) {
			return new byte[0];
		}
		if ((length & 3) != 0) {
			return null;
		}
		int pad = 0;
		// A one-character string passes the length test only if it is empty, so the smallest
		// string reaching here has 4 characters and charAt(length - 2) is in range.
		if (s.charAt(length - 1) == '=') {
			if (s.charAt(length - 2) == '=') {
				pad = 2;
			} else {
				pad = 1;
			}
		}
		int dataEnd = length - pad;
		// Any '=' before the padding region returns -1 from base64Value and is rejected here.
		for (int i = 0; i < dataEnd; i++) {
			if (base64Value(s.charAt(i)) < 0) {
				return null;
			}
		}
		for (int i = dataEnd; i < length; i++) {
			if (s.charAt(i) != '=') {
				return null;
			}
		}
		if (pad == 1) {
			// With one '=', the last data character holds 2 unused bits; requiring them to be zero
			// rejects non-canonical forms such as "TWF=" for "TWE=".
			if ((base64Value(s.charAt(length - 2)) & 3) != 0) {
				return null;
			}
		}
		if (pad == 2) {
			// With two '=', the last data character holds 4 unused bits, which must also be zero.
			if ((base64Value(s.charAt(length - 3)) & 15) != 0) {
				return null;
			}
		}
		// Example: "TWE=" has length 4 and pad 1, so outLen is 3 * 1 - 1 = 2 bytes.
		int outLen = 3 * (length / 4) - pad;
		byte[] out = new byte[outLen];
		int i = 0;
		int o = 0;
		while (i < length) {
			int v;
			// Each group of four 6-bit values is packed into 24 bits, with '=' counting as 0; the
			// outLen checks keep padding from writing bytes.
			int n = (base64Value(s.charAt(i + 0)) << 6) | base64Value(s.charAt(i + 1));
			if (s.charAt(i + 2) == '=') {
				v = 0;
			} else {
				v = base64Value(s.charAt(i + 2));
			}
			n = (n << 6) | v;
			if (s.charAt(i + 3) == '=') {
				v = 0;
			} else {
				v = base64Value(s.charAt(i + 3));
			}
			n = (n << 6) | v;
			if (o < outLen) {
				out[o++] = (byte) (n >> 16);
			}
			if (o < outLen) {
				out[o++] = (byte) (n >> 8);
			}
			if (o < outLen) {
				out[o++] = (byte) n;
			}
			i += 4;
		}
		return out;
	}

	/**
	 * Encodes full 3-byte groups as four characters, then pads a final 1-byte group with "==" and
	 * a 2-byte group with "="; two bytes give 3 characters plus '=' for 4 in all.
	 */
	public static String base64Encode(byte[] data) {
		C3.k_2.e(data, "data");
		StringBuilder sb = new StringBuilder(((data.length + 2) / 3) * 4);
		int i = 0;
		while (i + 3 <= data.length) {
			int n = ((data[i] & 255) << 16) | ((data[i + 1] & 255) << 8) | (data[i + 2] & 255);
			char[] alphabet = Constants.BASE64_ALPHABET;
			sb.append(alphabet[(n >> 18) & 0x3F]);
			sb.append(alphabet[(n >> 12) & 0x3F]);
			sb.append(alphabet[(n >> 6) & 0x3F]);
			sb.append(alphabet[n & 0x3F]);
			i += 3;
		}
		int rem = data.length - i;
		if (rem == 1) {
			int n = (data[i] & 255) << 16;
			char[] alphabet = Constants.BASE64_ALPHABET;
			sb.append(alphabet[(n >> 18) & 0x3F]);
			sb.append(alphabet[(n >> 12) & 0x3F]);
			sb.append("==");
		} else if (rem == 2) {
			int n = ((data[i] & 255) << 16) | ((data[i + 1] & 255) << 8);
			char[] alphabet = Constants.BASE64_ALPHABET;
			sb.append(alphabet[(n >> 18) & 0x3F]);
			sb.append(alphabet[(n >> 12) & 0x3F]);
			sb.append(alphabet[(n >> 6) & 0x3F]);
			sb.append('=');
		}
		String encoded = sb.toString();
		C3.k_2.d(encoded, "toString(...)");
		return encoded;
	}

	/**
	 * Maps A..Z to 0..25, a..z to 26..51 (97 - 71 = 26) and 0..9 to 52..61 (48 + 4 = 52), then '+'
	 * and '/' to 62 and 63; anything else gives -1, which base64Decode treats as invalid.
	 */
	public static int base64Value(char c) {
		if (C3.k_2.f(c, 65) >= 0 && C3.k_2.f(c, 90) <= 0) {
			return c - 65;
		}
		if (C3.k_2.f(c, 97) >= 0 && C3.k_2.f(c, 122) <= 0) {
			return c - 71;
		}
		if (C3.k_2.f(c, 48) >= 0 && C3.k_2.f(c, 57) <= 0) {
			return c + 4;
		}
		if (c == '+') {
			return 62;
		}
		if (c == '/') {
			return 63;
		}
		return -1;
	}

	// Swaps the bits selected by mask with the bits shift positions above them.
	public static int xorShiftMix(int value, int mask, int shift) {
		// Example: value 0b10, mask 0b01, shift 1 gives r = 1 and value ^ 0b11 = 0b01, so the two
		// bits traded places.
		int r = mask & ((value >>> shift) ^ value);
		return value ^ (r ^ (r << shift));
	}

	/**
	 * Wraps the color in a U_2 brush and appends a BorderModifierNodeElement after the existing
	 * modifier chain.
	 */
	public static final d0.q_2 withBorder(d0.q_2 modifier, float width, long color, S_2 shape) {
		U_2 brush = new U_2(color);
		return modifier.b(new BorderModifierNodeElement(width, brush, shape));
	}

	public static void checkArgument(String message, boolean condition) {
		if (!condition) {
			throw new IllegalArgumentException(message);
		}
	}

	public static void checkNonNegative(int value) {
		if (value < 0) {
			throw new IllegalArgumentException();
		}
	}

	public static void checkNotNull(Object value, String message) {
		if (value == null) {
			throw new NullPointerException(message);
		}
	}

	public static final void checkBounds(long size, long offset, long byteCount) {
		// OR-ing offset and byteCount catches either being negative in one test, and comparing
		// size - offset with byteCount avoids the overflow that offset + byteCount could cause.
		if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
			throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
		}
	}

	public static final d0.q_2 withColorFilter(d0.q_2 modifier, S_2 shape) {
		return androidx.compose.ui.graphics.a_2.b(modifier, 0.0f, 0.0f, 0.0f, shape, true, 124927);
	}

	public static final d0.q_2 withoutColorFilter(d0.q_2 modifier) {
		return androidx.compose.ui.graphics.a_2.b(modifier, 0.0f, 0.0f, 0.0f, null, true, 126975);
	}

	/**
	 * On API 28 and later this returns false at once. Earlier, a per-view record in a view tag
	 * remembers the last event by weak reference, so a repeated dispatch of the same event returns
	 * false. On key up (action 1) the entry for the key code is removed; the method returns true
	 * whenever an entry was found.
	 */
	public static boolean dispatchUnhandledKeyEvent(View view, KeyEvent keyEvent) {
		WeakHashMap weakHashMap = Q_2.a;
		if (Build.VERSION.SDK_INT >= 28) {
			return false;
		}
		ArrayList arrayList = P_2.d;
		P_2 manager = (P_2) view.getTag(2131296703);
		if (manager == null) {
			manager = new P_2();
			manager.a = null;
			manager.b = null;
			manager.c = null;
			view.setTag(2131296703, manager);
		}
		Reference lastEvent = manager.c;
		if (lastEvent != null && lastEvent.get() == keyEvent) {
			return false;
		}
		manager.c = new WeakReference(keyEvent);
		if (manager.b == null) {
			manager.b = new SparseArray();
		}
		SparseArray sparseArray = manager.b;
		Reference weakReference = null;
		if (keyEvent.getAction() == 1) {
			int index = sparseArray.indexOfKey(keyEvent.getKeyCode());
			if (index >= 0) {
				weakReference = (WeakReference) sparseArray.valueAt(index);
				sparseArray.removeAt(index);
			}
		}
		if (weakReference == null) {
			weakReference = (WeakReference) sparseArray.get(keyEvent.getKeyCode());
		}
		if (weakReference == null) {
			return false;
		}
		View target = (View) weakReference.get();
		if (target != null && target.isAttachedToWindow()) {
			ArrayList listeners = (ArrayList) target.getTag(2131296704);
			if (listeners != null) {
				int last = listeners.size() - 1;
				if (last >= 0) {
					Q.a0_2.w(listeners.get(last));
					throw null;
				}
			}
		}
		return true;
	}

	/**
	 * On API 28 and later, and for callbacks that are neither Activity nor Dialog, the dispatcher
	 * decides. For an Activity or Dialog this runs the platform order itself: menu key to the
	 * action bar, or the dialog's key listener, then the window, then Q_2.b on the decor view,
	 * then KeyEvent.dispatch.
	 */
	public static boolean dispatchKeyEventForCallback(l_2 dispatcher, View view, Window.Callback callback, KeyEvent keyEvent) {
		if (dispatcher == null) {
			return false;
		}
		if (Build.VERSION.SDK_INT >= 28) {
			return dispatcher.d(keyEvent);
		}
		if (callback instanceof Activity) {
			Activity activity = (Activity) callback;
			activity.onUserInteraction();
			Window window = activity.getWindow();
			// Feature 8 is Window.FEATURE_ACTION_BAR, and key code 82 is KEYCODE_MENU.
			if (window.hasFeature(8)) {
				ActionBar actionBar = activity.getActionBar();
				if (keyEvent.getKeyCode() == 82 && actionBar != null) {
					// The lookup flag is set even after NoSuchMethodException, so a missing method
					// is not searched for again.
					if (!menuKeyLookupDone) {
						try {
							onMenuKeyEventMethod = actionBar.getClass().getMethod("onMenuKeyEvent", KeyEvent.class);
						} catch (NoSuchMethodException ignored) {
						}
						menuKeyLookupDone = true;
					}
					Method method = onMenuKeyEventMethod;
					boolean z = false;
					if (method != null) {
						try {
							// A null return or a failed invocation counts as not handled, and
							// dispatch goes on to the window.
							Object objInvoke = method.invoke(actionBar, keyEvent);
							if (objInvoke != null) {
								z = ((Boolean) objInvoke).booleanValue();
							}
						} catch (IllegalAccessException ignored) {
						} catch (InvocationTargetException ignored) {
						}
					}
					if (z) {
						return true;
					}
				}
			}
			if (window.superDispatchKeyEvent(keyEvent)) {
				return true;
			}
			View decorView = window.getDecorView();
			if (Q_2.b(decorView, keyEvent)) {
				return true;
			}
			return keyEvent.dispatch(activity, decorView != null ? decorView.getKeyDispatcherState() : null, activity);
		}
		if (callback instanceof Dialog) {
			Dialog dialog = (Dialog) callback;
			// Reads Dialog's private mOnKeyListener by reflection; a missing field leaves the
			// listener null and the dialog skips straight to its window.
			if (!dialogKeyLookupDone) {
				try {
					Field declaredField = Dialog.class.getDeclaredField("mOnKeyListener");
					dialogOnKeyListenerField = declaredField;
					declaredField.setAccessible(true);
				} catch (NoSuchFieldException ignored) {
				}
				dialogKeyLookupDone = true;
			}
			Field field = dialogOnKeyListenerField;
			DialogInterface.OnKeyListener onKeyListener = null;
			if (field != null) {
				try {
					onKeyListener = (DialogInterface.OnKeyListener) field.get(dialog);
				} catch (IllegalAccessException ignored) {
				}
			}
			if (onKeyListener != null && onKeyListener.onKey(dialog, keyEvent.getKeyCode(), keyEvent)) {
				return true;
			}
			Window window2 = dialog.getWindow();
			if (window2.superDispatchKeyEvent(keyEvent)) {
				return true;
			}
			View decorView2 = window2.getDecorView();
			if (Q_2.b(decorView2, keyEvent)) {
				return true;
			}
			return keyEvent.dispatch(dialog, decorView2 != null ? decorView2.getKeyDispatcherState() : null, dialog);
		}
		if (view != null && Q_2.b(view, keyEvent)) {
			return true;
		}
		return dispatcher.d(keyEvent);
	}

	/**
	 * An e_2 signature joins name and descriptor directly, a d_2 signature passes both to
	 * HashMixer.join with '#', and any other type throws H0.e_2.
	 */
	public static j4.r_2 toMethodSignature(FontFileReader signature) {
		if (signature instanceof p4.e_2) {
			p4.e_2 target = (p4.e_2) signature;
			String name = target.n;
			C3.k_2.e(name, "name");
			String desc = target.o;
			C3.k_2.e(desc, "desc");
			return new j4.r_2(name.concat(desc));
		}
		if (signature instanceof p4.d_2) {
			p4.d_2 target = (p4.d_2) signature;
			String name = target.n;
			C3.k_2.e(name, "name");
			String desc = target.o;
			C3.k_2.e(desc, "desc");
			return new j4.r_2(HashMixer.join(name, '#', desc));
		}
		throw new H0.e_2(0);
	}

	/**
	 * A resource id is tried first through MedicineDecision.getColorStateList, and the
	 * TypedArray's own getColorStateList is used when there is no id or that lookup returns null.
	 */
	public static ColorStateList getColorStateList(Context context, TypedArray typedArray, int index) {
		if (typedArray.hasValue(index)) {
			int resourceId = typedArray.getResourceId(index, 0);
			if (resourceId != 0) {
				ColorStateList colorStateList = MedicineDecision.getColorStateList(context, resourceId);
				if (colorStateList != null) {
					return colorStateList;
				}
			}
		}
		return typedArray.getColorStateList(index);
	}

	/**
	 * Same order as getColorStateList, but the fallback goes through the wrapper's e method
	 * instead of the raw TypedArray.
	 */
	public static ColorStateList getColorStateListFromWrapper(Context context, U0_2 typedArrayWrapper, int index) {
		TypedArray typedArray = (TypedArray) typedArrayWrapper.b;
		if (typedArray.hasValue(index)) {
			int resourceId = typedArray.getResourceId(index, 0);
			if (resourceId != 0) {
				ColorStateList colorStateList = MedicineDecision.getColorStateList(context, resourceId);
				if (colorStateList != null) {
					return colorStateList;
				}
			}
		}
		return typedArrayWrapper.e(index);
	}

	/**
	 * The Y key matches the group AppText opens around the same local read.
	 */
	public static LoggerFactoryA getLocalTextStyleConfig(Q.q_2 composer) {
		composer.Y(1117908553);
		LoggerFactoryA loggerFactoryA = (LoggerFactoryA) composer.l(ThemeProvider.localTextStyleConfig);
		composer.q(false);
		return loggerFactoryA;
	}

	public static LoggerFactoryB getLocalMotionScheme(Q.q_2 composer) {
		composer.Y(1474003436);
		LoggerFactoryB loggerFactoryB = (LoggerFactoryB) composer.l(ThemeProvider.localMotionScheme);
		composer.q(false);
		return loggerFactoryB;
	}

	/**
	 * Tries the resource id through FileUtils.getDrawable first and falls back to
	 * TypedArray.getDrawable, which can return null.
	 */
	public static android.graphics.drawable.Drawable getDrawableOrResource(Context context, TypedArray typedArray, int index) {
		if (typedArray.hasValue(index)) {
			int resourceId = typedArray.getResourceId(index, 0);
			if (resourceId != 0) {
				android.graphics.drawable.Drawable drawable = FileUtils.getDrawable(context, resourceId);
				if (drawable != null) {
					return drawable;
				}
			}
		}
		return typedArray.getDrawable(index);
	}

	/**
	 * Returns null when the message's l check fails for the extension, and calls k only after that
	 * check passes.
	 */
	public static final Object getExtensionOrNull(r4.l_2 extendableMessage, r4.n_2 extensionDescriptor) {
		C3.k_2.e(extendableMessage, "<this>");
		C3.k_2.e(extensionDescriptor, "extension");
		if (!extendableMessage.l(extensionDescriptor)) {
			return null;
		}
		return extendableMessage.k(extensionDescriptor);
	}

	// Rethrows a checked throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Generic erasure makes the cast unchecked, so the original throwable propagates
		// unwrapped; the RuntimeException return type lets callers write throw sneakyThrow(t) to
		// end a code path.
		throw (T) thrown;
	}
}
