/*
 * Reads and writes AssistantConfigPayload, using one shared adapter for its four strings and
 * another for forceUpdate. Reading clears one mask bit for each property it sees, from bit 0 for
 * version to bit 4 for bulletinContent. When an adapter yields null, reading throws the error
 * built by e_2.k. When all five properties appear, the primary constructor is called directly.
 * Otherwise a reflective constructor, looked up once and cached, fills the unseen properties with
 * their declared defaults. Writing emits all five properties in declaration order.
 */
package com.caltavik.xiyou.net

import W4.A_2

import java.lang.reflect.Constructor

import l3.k_2
import l3.o_2
import l3.r_2
import l3.y_2

import m3.e_2

class AssistantConfigPayloadJsonAdapter(
    moshi: y_2
) : k_2<AssistantConfigPayload>() {
    private val options: A_2 = A_2.A0("version", "downloadUrl", "forceUpdate",
        "bulletinTitle", "bulletinContent")

    private val stringAdapter: k_2<String> = moshi.c(String::class.java, emptySet(), "version")

    private val booleanAdapter: k_2<Boolean> = moshi.c(Boolean::class.javaPrimitiveType, emptySet(),
        "forceUpdate")

    @Volatile
    private var constructorRef: Constructor<AssistantConfigPayload>? = null

    override fun b(reader: o_2): AssistantConfigPayload {
        reader.d()

        var versionValue: String? = null
        var downloadUrlValue: String? = null
        // Starts as false rather than null so the reflective call never passes null to the
        // primitive boolean parameter, which would throw; while bit 2 stays set, the value is
        // replaced by the default.
        var forceUpdateValue: Boolean? = false
        var bulletinTitleValue: String? = null
        var bulletinContentValue: String? = null
        // A cleared bit marks a property read from JSON; set bits fall back to constructor defaults
        var mask = -1
        while (reader.j()) {
            when (reader.R(options)) {
                -1 -> {
                    reader.S()
                    reader.T()
                }

                0 -> {
                    versionValue = stringAdapter.b(reader) ?: throw e_2.k("version", "version",
                        reader)
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    downloadUrlValue = stringAdapter.b(reader) ?: throw e_2.k("downloadUrl",
                        "downloadUrl", reader)
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    forceUpdateValue = booleanAdapter.b(reader) ?: throw e_2.k("forceUpdate",
                        "forceUpdate", reader)
                    mask = mask and 0xfffffffb.toInt()
                }

                3 -> {
                    bulletinTitleValue = stringAdapter.b(reader) ?: throw e_2.k("bulletinTitle",
                        "bulletinTitle", reader)
                    mask = mask and 0xfffffff7.toInt()
                }

                4 -> {
                    bulletinContentValue = stringAdapter.b(reader) ?: throw e_2.k("bulletinContent",
                        "bulletinContent", reader)
                    mask = mask and 0xffffffef.toInt()
                }
            }
        }
        reader.f()
        // 0xffffffe0 means bits 0 through 4 are all clear, so every property was read and none of
        // the casts below can meet null; the 0xfffffffa example fails this test and goes to the
        // reflective branch, where downloadUrl and both bulletin fields take their defaults.
        return if (mask == 0xffffffe0.toInt()) {
            AssistantConfigPayload(
                version = versionValue as String,
                downloadUrl = downloadUrlValue as String,
                forceUpdate = forceUpdateValue as Boolean,
                bulletinTitle = bulletinTitleValue as String,
                bulletinContent = bulletinContentValue as String,
            )
        } else {
            // Cached in the volatile field after the first lookup, so later partial reads skip the
            // reflective search.
            val localConstructor: Constructor<AssistantConfigPayload> = constructorRef ?:
                AssistantConfigPayload::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    e_2.c,
                ).also { constructorRef = it }
            // Unset strings are passed here as null, but because their bits are set, the defaults
            // replace them.
            localConstructor.newInstance(
                versionValue,
                downloadUrlValue,
                forceUpdateValue,
                bulletinTitleValue,
                bulletinContentValue,
                mask,
                null,
            )
        }
    }

    override fun d(writer: r_2, value_: AssistantConfigPayload?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All five properties are written on every call, including ones equal to their defaults,
        // with each name passed to g before its value.
        writer.d()
        writer.g("version")
        stringAdapter.d(writer, value_.version)
        writer.g("downloadUrl")
        stringAdapter.d(writer, value_.downloadUrl)
        writer.g("forceUpdate")
        booleanAdapter.d(writer, value_.forceUpdate)
        writer.g("bulletinTitle")
        stringAdapter.d(writer, value_.bulletinTitle)
        writer.g("bulletinContent")
        stringAdapter.d(writer, value_.bulletinContent)
        writer.e()
    }

    /**
     * Capacity 44 is 21 for "GeneratedJsonAdapter(", 22 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("AssistantConfigPayload").append(')')
    }
}
